package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestSupport {

    @Test
    public void freshInstallSeedsAddressesTakesKeyAndOpensMain() {
        MainActivity main = launch();
        assertEquals(4, (int) MediaDataService.getInstance(app).findAddresCount());
        assertFalse(SPUtil.getInstance(app).getString("oushuStr").isEmpty());
        assertFalse(SPUtil.getInstance(app).getString("sid").isEmpty());
        System.out.println(texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).contains("首页"));
    }
}

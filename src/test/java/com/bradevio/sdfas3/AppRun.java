package com.bradevio.sdfas3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.bradevio.sdfas3.ui.MainActivity;
import com.cd1369.android.sights.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The app's start command (README): not a test. Starts the app from LaunchActivity against the
 * stand-in server, follows it to MainActivity, taps each bottom tab, and prints what each screen
 * shows, with a screenshot in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun extends AppTestSupport {

    @Override
    public void startServer() throws Exception {
        try {
            super.startServer();
        } catch (BindException e) {
            server = null; // a server started by hand is already listening
        }
    }

    @Test
    public void run() throws Exception {
        MainActivity main = launch();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            waitFor(() -> true);
            // FragmentStateAdapter tags each page's fragment "f" + its position.
            View page = main.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
            System.out.println("== MainActivity, tab " + texts(tabs.getChildAt(i)) + ": " + texts(page));
            screenshot(main.getWindow().getDecorView(), "main-tab" + (i + 1));
        }
    }

    private static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        Path dir = Files.createDirectories(Paths.get("target/screens"));
        try (OutputStream out = new FileOutputStream(dir.resolve(name + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screens/" + name + ".png");
    }
}

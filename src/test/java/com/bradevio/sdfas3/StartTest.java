/*
 * Robolectric tests of start-up and of the request helper BP_Connect. serve stops the shared
 * ApiServer, applies a change to the shared catalogue and restarts the server on the same port, so
 * it must run before launch for the change to be seen. The tests cover the stored key, the address
 * table and the update dialog. They also cover BP_Connect's handling of a decodable and an
 * undecodable answer, and the bottom tabs' page and colour switching. call posts lastappversion
 * and waits for onFinish, returning what each callback received.
 */
package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bradevio.sdfas3.room.DataBase;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.BP_Connect;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.tools.SPUtil;
import com.bradevio.sdfas3.ui.MainActivity;
import com.cd1369.android.sights.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import apiserver.ApiServer;

public class StartTest extends AppTestSupport {

    @Test
    public void freshInstallSeedsAddressesTakesKeyAndOpensMain() {
        MainActivity main = launch();
        // A fresh install seeds four rows in the address table.
        assertEquals(4, (int) MediaDataService.getInstance(app).findAddresCount());
        // Both stored values must be present after the first launch; bpConnectDecodesAnswers reads
        // the key strings back.
        assertFalse(SPUtil.getInstance(app).getString("oushuStr").isEmpty());
        assertFalse(SPUtil.getInstance(app).getString("sid").isEmpty());
        assertTrue(texts(main.getWindow().getDecorView()).contains("首页"));
    }

    @Test
    public void lastnappCode3ReplacesAddressesAndCode4ClearsFilterRows() throws Exception {
        // The served domain list replaces the seeded addresses.
        serve(c -> {
            JsonArray list = new JsonArray();
            list.add("http://api3.example:8843");
            list.add("http://api1.example:8843");
            c.add("domainlist", list);
        });
        launch();
        List<String> urls = new ArrayList<>();
        try (Cursor c = DataBase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("select url from netaddress order by url")) {
            while (c.moveToNext()) urls.add(c.getString(0));
        }
        // Each stored URL gains a trailing slash, and the host in use is switched to one of them.
        assertEquals(Arrays.asList("http://api1.example:8843/", "http://api3.example:8843/"), urls);
        assertTrue(urls.contains(Interface.HOST));

        // The cached sub-tab row must be emptied by the next start.
        MediaDataService.getInstance(app).insertSubTab("cached", "[]");
        launch(); // the next start gets code 4: the category time is newer
        assertEquals("", MediaDataService.getInstance(app).findSubTab("cached"));
    }

    /** BP_Connect hands a body that decodes to JSON to onSuccess, any other to onFailure. */
    @Test
    public void bpConnectDecodesAnswers() throws Exception {
        launch(); // takes the key
        // appversioncode "0" is sent encoded, and an answer of update "1" shows the server decoded
        // it.
        String[] got = call();
        // update "1": the server read the encoded appversioncode
        assertEquals("1", JsonParser.parseString(got[0]).getAsJsonObject().get("update").getAsString());
        assertNull(got[1]);

        // Another server answering text encoded with the key that is not JSON.
        String oushu = SPUtil.getInstance(app).getString("oushuStr");
        String jishu = SPUtil.getInstance(app).getString("jishuStr");
        StringBuilder body = new StringBuilder();
        // Each Base64 character of "not json" is swapped for the jishu character at that
        // character's position in oushu, giving a body that decodes with the stored key into text
        // that is not JSON. Any character missing from oushu makes charAt(-1) throw.
        for (char ch : java.util.Base64.getEncoder().encodeToString("not json".getBytes()).toCharArray())
            body.append(jishu.charAt(oushu.indexOf(ch)));
        byte[] bytes = body.toString().getBytes();
        // Port 0 on loopback picks a free port, which the line after start reads back.
        HttpServer other = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        other.createContext("/", ex -> {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        other.start();
        // Pointing the shared host at this server sends the next request there.
        Interface.HOST = "http://localhost:" + other.getAddress().getPort() + "/";
        try {
            got = call();
        } finally {
            // The server is stopped in finally, so its port is freed even if the call throws.
            other.stop(0);
        }
        assertNull(got[0]);
        // The undecodable answer reaches only onFailure, with this message, and onSuccess is never
        // called.
        assertEquals("错误参数：408", got[1]);
    }

    @Test
    public void bottomTabsSwitchPages() {
        MainActivity main = launch();
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0);
        String[] titles = {"首页", "排行榜", "我的"};
        // The tabs are tapped out of order, ending back on the first, so every tab has been both
        // selected and unselected.
        for (int tap : new int[]{1, 2, 0}) {
            tabs.getChildAt(tap).performClick();
            waitFor(() -> true);
            assertEquals(tap, pager.getCurrentItem());
            for (int i = 0; i < titles.length; i++) {
                ArrayList<View> found = new ArrayList<>();
                // Each tab's title view is found by its text; the selected tab's title must have
                // the first colour and every other tab the second.
                tabs.getChildAt(i).findViewsWithText(found, titles[i], View.FIND_VIEWS_WITH_TEXT);
                int color = ((TextView) found.get(0)).getCurrentTextColor();
                assertEquals(i == tap ? 0xFF00B578 : 0xFF999999, color);
            }
        }
    }

    @Test
    public void newerVersionShowsUpdateDialogThatOpensApkUrl() throws Exception {
        // A server version code of "2" is newer than the app's, so start-up shows the update
        // dialog.
        serve(c -> c.getAsJsonObject("version").addProperty("versioncode", "2"));
        launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        JsonObject version = catalogue.getAsJsonObject("version");
        assertEquals(version.get("title").getAsString(), ((TextView) dialog.findViewById(R.id.txt1)).getText().toString());
        // The description is compared as rendered from HTML, not as raw markup.
        assertEquals(Html.fromHtml(version.get("desc").getAsString()).toString(),
                ((TextView) dialog.findViewById(R.id.txt2)).getText().toString());
        TypedValue background = new TypedValue();
        // The dialog's theme must resolve its window background to the rounded dialog drawable.
        dialog.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(R.drawable.shape_dialog_bg, background.resourceId); // style MyDialgoStyle_xin_x

        // The button must start a view intent whose data is the catalogue's apkurl.
        dialog.findViewById(R.id.btn).performClick();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(version.get("apkurl").getAsString(), view.getDataString());
    }

    /** Restarts the server with a changed catalogue. */
    private void serve(Consumer<JsonObject> change) throws Exception {
        // The server is stopped first so the new one can bind the same port. The catalogue is
        // changed in place, so later assertions that read it see the change.
        server.stop();
        change.accept(catalogue);
        server = new ApiServer(catalogue);
        server.start(PORT);
    }

    /** lastappversion through BP_Connect: {onSuccess result, onFailure message, done}. */
    private String[] call() {
        // Slots: result from onSuccess, message from onFailure, and "done" once onFinish runs.
        String[] got = new String[3];
        BP_Connect.getInstance().rawPost("lastappversion", app, Collections.singletonMap("appversioncode", "0"),
                new BP_Connect.OnResponseListener() {
                    @Override public void onSuccess(Object result) { got[0] = (String) result; }
                    @Override public void onFailure(String msg) { got[1] = msg; }
                    @Override public void onFinish() { got[2] = "done"; }
                });
        // Waiting on onFinish rather than on either result lets the call end on success and on
        // failure alike.
        waitFor(() -> got[2] != null);
        return got;
    }
}

/*
 * Robolectric tests of the My tab and the screens it opens. openMy seeds two play-history rows,
 * with m02 played after m01 and m01 marked a favourite. It then launches the main screen, taps the
 * third bottom tab and polls until the recent list shows text. tap clicks a view on that tab,
 * checks which activity the resulting intent names, and builds that activity. The catalogue
 * override raises the server's version code above the app's, so the settings test's update check
 * finds a newer version.
 */
package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.ui.MainActivity;
import com.bradevio.sdfas3.ui.fragment.MyFragment;
import com.bradevio.sdfas3.ui.home.MsgActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;
import com.bradevio.sdfas3.ui.my.HistoryActivity;
import com.bradevio.sdfas3.ui.my.LoveActivity;
import com.bradevio.sdfas3.ui.my.SetActivity;
import com.cd1369.android.sights.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The My tab and the screens it opens. */
public class MyTest extends AppTestSupport {

    /** The server has version 2 where the app is version 1. */
    @Override
    protected void catalogue(JsonObject catalogue) {
        // Version "2" against the app's "1.0" is what makes the settings screen's version check
        // offer an update.
        catalogue.getAsJsonObject("version").addProperty("versioncode", "2");
    }

    /** Plays m01, then m02, and marks m01 a favourite; then opens the My tab. */
    private View openMy() throws Exception {
        MediaDataService data = MediaDataService.getInstance(app);
        for (String id : new String[]{"m01", "m02"}) {
            data.insertHistory(id, "1", "1", "title " + id, "第1集", "", 0L);
            // The pause makes m02's play time later than m01's, which is the newest-first order
            // the tests expect.
            Thread.sleep(5); // the rows' play times differ
            // Running posted main-thread work lets the insert complete before the next row or the
            // launch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        }
        // m01 becomes the only favourite, so the favourites screen lists only it and clearing
        // history must leave it.
        data.updateIslove("m01", 1);
        MainActivity main = launch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(2).performClick();
        // The first MyFragment among the fragments is returned; if none is present, the
        // AssertionError below ends the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof MyFragment)) continue;
            // Until the page has turned and laid out its recent row (answers still arrive meanwhile).
            for (int i = 0; i < 50 && texts(f.getView().findViewById(R.id.list)).isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            return f.getView();
        }
        throw new AssertionError("no My tab");
    }

    /** Taps a view of the My tab and builds the screen it starts. */
    private <T extends Activity> T tap(View my, int id, Class<T> screen) {
        // The click must start exactly one activity, which nextStarted then hands back for the
        // class check.
        my.findViewById(id).performClick();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(screen, intent);
    }

    private static int shown(View root, int id) {
        // Returns View.VISIBLE, INVISIBLE or GONE for the view with that id.
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void myTabListsRecentNewestFirstAndTogglesBoxes() throws Exception {
        View my = openMy();
        RecyclerView list = my.findViewById(R.id.list);
        List<String> texts = texts(list);
        // indexOf returns -1 when absent, so this holds only if both titles are shown and m02
        // comes before m01.
        assertTrue(texts.toString(), texts.indexOf("title m02") >= 0 && texts.indexOf("title m02") < texts.indexOf("title m01"));
        // Position 0 holds the newest row, m02, so the started VideoActivity must carry mediaid
        // m02.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("m02", video.getStringExtra("mediaid"));

        // The login button opens the login box; the register link then swaps it for the register
        // box, and the login link swaps back.
        my.findViewById(R.id.login_btn).performClick();
        assertEquals(View.VISIBLE, shown(my, R.id.dneglu_box));
        my.findViewById(R.id.zhuce).performClick();
        assertEquals(View.GONE, shown(my, R.id.dneglu_box));
        assertEquals(View.VISIBLE, shown(my, R.id.zhuce_box));
        my.findViewById(R.id.login).performClick();
        assertEquals(View.VISIBLE, shown(my, R.id.dneglu_box));
        assertEquals(View.GONE, shown(my, R.id.zhuce_box));
        // Each close button is reached by first switching boxes, and whichever box is open,
        // closing must hide both.
        for (int close : new int[]{R.id.denglu_close, R.id.zhuce_close}) {
            my.findViewById(R.id.zhuce).performClick();
            my.findViewById(R.id.login_btn).performClick();
            my.findViewById(close).performClick();
            assertEquals(View.GONE, shown(my, R.id.dneglu_box));
            assertEquals(View.GONE, shown(my, R.id.zhuce_box));
        }
    }

    @Test
    public void shareCopiesServerTextOrDefaultWhenCallFails() throws Exception {
        View my = openMy();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // With the server up, the clipboard receives the catalogue's sharecontent, and the toast
        // signals that the copy happened.
        my.findViewById(R.id.share).performClick();
        waitFor(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(catalogue.get("sharecontent").getAsString(), clip(clipboard));

        server.stop();
        server = null;
        // The clipboard is emptied so that the wait below only ends once the new copy lands.
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        my.findViewById(R.id.share).performClick();
        waitFor(() -> !clip(clipboard).isEmpty());
        // With the server gone, the call fails and the tab copies a fixed text built from
        // Interface.HOST.
        assertEquals("#" + Interface.HOST + "海量视频等你来看。", clip(clipboard));

        // Left before the answer came, the tab copies nothing (and does not fail).
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        my.findViewById(R.id.share).performClick();
        Fragment tab = FragmentManager.findFragment(my);
        // The tab is removed before its answer arrives; even the failure path's fixed text must
        // not be copied.
        tab.getParentFragmentManager().beginTransaction().remove(tab).commitNow();
        settle();
        assertEquals("", clip(clipboard));
    }

    private static String clip(ClipboardManager clipboard) {
        // Reads the text of the primary clip's first item.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void historyScreenListsHistoryAndClearingKeepsFavourites() throws Exception {
        // The "more" view opens the full history screen.
        HistoryActivity history = tap(openMy(), R.id.more, HistoryActivity.class);
        View list = history.findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("title m02", "title m01"), texts(list));
        // Clearing history empties the list, but the favourite flag on m01 still makes
        // getListLove(1) return it first.
        history.findViewById(R.id.clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, texts(list).size());
        assertEquals("m01", MediaDataService.getInstance(app).getListLove(1).get(0).getMediaid());
    }

    @Test
    public void favouritesScreenListsFavourites() throws Exception {
        LoveActivity love = tap(openMy(), R.id.love, LoveActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("title m01"), texts(love.findViewById(R.id.list)));
    }

    @Test
    public void settingsShowNameVersionAndCheckOffersUpdate() throws Exception {
        SetActivity set = tap(openMy(), R.id.set, SetActivity.class);
        List<String> texts = texts(set.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("影视", "1.0")));

        set.findViewById(R.id.jcxbb).performClick();
        Dialog[] update = new Dialog[1];
        // Only a dialog whose base context is the settings screen counts, so a dialog shown from
        // another activity cannot satisfy the wait; the one-slot array lets the lambda keep the
        // match.
        waitFor(() -> (update[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> ((ContextWrapper) d.getContext()).getBaseContext() == set).findFirst().orElse(null)) != null);
        assertTrue(update[0].isShowing());
        assertTrue(texts(update[0].getWindow().getDecorView()).contains("发现新版本"));
    }

    @Test
    public void messagesScreenBackCloses() throws Exception {
        MsgActivity msg = tap(openMy(), R.id.msg, MsgActivity.class);
        msg.findViewById(R.id.back).performClick();
        // The back view finishes the messages screen.
        assertTrue(msg.isFinishing());
    }
}

/*
 * Robolectric tests of the title page (VideoActivity) that work through its real views. Before
 * each test, every episode address in the catalogue is registered with ShadowMediaPlayer as a
 * LENGTH-long clip, and each media player the app creates is recorded in players. Tests reach the
 * page from the home list or through open(), read its binding by reflection, and tap views and
 * list rows. They then wait until the newest player holds the expected mediaid/oriid/nid address.
 * Idling the main looper moves playback forward, which drives episode ends and saved positions,
 * and watch history and favourites are read back through MediaDataService.
 */
package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.sdfas3.bean.HistoryBean;
import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.ui.MainActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;
import com.cd1369.android.sights.R;
import com.cd1369.android.sights.databinding.ActivityVideoBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Title page, playback, watch history, favourite toggle. */
@Config(shadows = VideoTest.SpeedShadow.class)
public class VideoTest extends AppTestSupport {
    /**
     * Clip length in milliseconds given to every registered address, so idling the main looper for
     * LENGTH plays a clip to its end.
     */
    private static final int LENGTH = 10000;
    /**
     * Filled in creation order by the create listener; waitPlaying looks only at the last entry,
     * and the size shows whether a new player was made.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * JUnit builds a new instance for each test method, so this is true at the start of every
     * test.
     */
    private boolean keyless = true;

    /** Registers every play address of the catalogue with Robolectric's media player. */
    @Before
    public void registerPlayAddresses() {
        for (JsonElement e : catalogue.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject();
            // One address per source and episode number from 1 up, so a title with 2 sources and 6
            // episodes gives 12 addresses, such as t01/o2/3.
            for (JsonElement o : m.getAsJsonArray("mediaori"))
                for (int n = 1; n <= m.getAsJsonArray("episodes").size(); n++)
                    ShadowMediaPlayer.addMediaInfo(address(m.get("mediaid").getAsString() + "/"
                                    + o.getAsJsonObject().get("oriid").getAsString() + "/" + n),
                            new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        }
        // The second argument of MediaInfo is the preparation delay, so 0 lets every registered
        // clip prepare at once.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    @Test
    public void titleFromHomeListShowsDetailAndPlaysChosenEpisodeAndSource() {
        MainActivity main = launch();
        waitFor(() -> main.findViewById(R.id.list2) != null);
        // The tap's intent carries mediaid t01, and the page is then built from that same intent.
        click(main.findViewById(R.id.list2), 0);
        Intent intent = nextStarted();
        assertEquals("t01", intent.getStringExtra("mediaid"));
        ActivityVideoBinding b = binding(start(VideoActivity.class, intent));
        waitPlaying(b, "t01/o1/1");
        assertEquals("山河长歌", b.title.getText().toString());
        assertEquals("大陆 电视剧", b.area.getText().toString());
        assertEquals("全6集", b.updateinfo.getText().toString());
        b.btn1.performClick();
        assertEquals(Arrays.asList("山河长歌", "主演：沈清 顾言", "导演：秦川", "类型：古装", "地区：大陆",
                "年代：2024", "乱世之中兄妹守护一座城。"), texts(b.box1));

        List<String> episodes = Arrays.asList("第1集", "第2集", "第3集", "第4集", "第5集", "第6集");
        // Positions are 0-based and episode numbers 1-based, so position 2 is 第3集 and plays
        // t01/o1/3.
        click(b.nidList, 2);
        List<String> strip = texts(b.nidList); // the strip scrolls: the first ones show
        assertEquals(6, b.nidList.getAdapter().getItemCount());
        assertEquals(episodes.subList(0, strip.size()), strip);
        waitPlaying(b, "t01/o1/3");
        assertEquals("第3集", b.step.getText().toString());

        b.bofangyuan.performClick();
        waitFor(() -> b.mediaoriList.findViewHolderForAdapterPosition(1) != null);
        assertEquals(Arrays.asList("高清线路", "备用线路"), texts(b.mediaoriList));
        // Switching to the second source (o2) keeps the current episode: the address changes from
        // o1/3 to o2/3.
        click(b.mediaoriList, 1);
        assertEquals(View.GONE, b.box3.getVisibility());
        waitPlaying(b, "t01/o2/3");

        b.btn2.performClick();
        waitFor(() -> b.allJuji.findViewHolderForAdapterPosition(5) != null);
        assertEquals(episodes, texts(b.allJuji));
        // Position 4 of the full list is 第5集, and the source chosen earlier (o2) is kept.
        click(b.allJuji, 4);
        waitPlaying(b, "t01/o2/5");
        assertEquals("第5集", b.step.getText().toString());
    }

    @Test
    public void playbackSpeedNextEpisodeLockAndFullScreenBack() {
        VideoActivity a = open("t01").get();
        ActivityVideoBinding b = binding(a);
        waitPlaying(b, "t01/o1/1");

        b.beisu.performClick();
        assertEquals(View.VISIBLE, b.beisuBox.getVisibility());
        // The 1.5 read back relies on SpeedShadow, installed by the class's @Config, which keeps
        // the params the player is given.
        b.bs4.performClick();
        assertEquals(View.GONE, b.beisuBox.getVisibility());
        assertEquals(1.5f, b.videoView.getSpeed(), 0.001f);
        // Only the chosen button is highlighted; the other five stay white.
        for (TextView bs : Arrays.asList(b.bs1, b.bs2, b.bs3, b.bs4, b.bs5, b.bs6))
            assertEquals(bs == b.bs4 ? Color.parseColor("#1296db") : Color.WHITE, bs.getCurrentTextColor());

        // Running the whole clip length ends episode 1, so the toast comes before episode 2 starts
        // on the same source.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH));
        assertEquals("播放完成，即将播放下一集", ShadowToast.getTextOfLatestToast());
        waitPlaying(b, "t01/o1/2");
        assertEquals("第2集", b.step.getText().toString());

        b.videoView.startFullScreen();
        View lock = a.findViewById(R.id.lock);
        // While locked, back shows the toast and leaves full screen on; after unlocking, back only
        // leaves full screen and does not finish the page.
        lock.performClick();
        a.onBackPressed();
        assertEquals("请先解锁屏幕", ShadowToast.getTextOfLatestToast());
        assertTrue(b.videoView.isFullScreen());
        lock.performClick();
        a.onBackPressed();
        assertFalse(b.videoView.isFullScreen());
        assertFalse(a.isFinishing());
    }

    @Test
    public void historyRecordsLatestEpisodeAndResumesItsPosition() {
        ActivityController<VideoActivity> c = open("t01");
        ActivityVideoBinding b = binding(c.get());
        waitPlaying(b, "t01/o1/1");
        // The row exists as soon as episode 1 plays, before any position is saved.
        HistoryBean row = row("t01");
        assertEquals(Arrays.asList("t01", "1", "山河长歌", "第1集", "http://api1.example:8843/img/t01_thumb.jpg"),
                Arrays.asList(row.getMediaid(), row.getNid(), row.getTitle(), row.getVdesc(), row.getThumburl()));

        click(b.nidList, 2);
        waitPlaying(b, "t01/o1/3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        // The position is read before teardown, because the value saved on leaving must match it.
        long at = b.videoView.getCurrentPosition();
        assertTrue(at >= 4000);
        // Leaving through pause, stop and destroy makes the page store episode 3 and that
        // position.
        c.pause().stop().destroy();
        row = row("t01");
        assertEquals(Arrays.asList("3", "第3集", at), Arrays.asList(row.getNid(), row.getVdesc(), row.getBfsc()));

        // Reopening resumes episode 3 where it was left; another episode starts from the beginning.
        ActivityVideoBinding again = binding(open("t01").get());
        waitPlaying(again, "t01/o1/3");
        assertEquals(at, again.videoView.getCurrentPosition());
        // Only the stored episode resumes; episode 4 (position 3) starts at 0.
        click(again.nidList, 3);
        waitPlaying(again, "t01/o1/4");
        assertEquals(0L, again.videoView.getCurrentPosition());
    }

    @Test
    public void favouriteTogglesAndLastEpisodeEndStops() {
        ActivityVideoBinding b = binding(open("m01").get());
        waitPlaying(b, "m01/o1/1");
        b.love.performClick();
        assertEquals("已收藏", b.scText.getText().toString());
        assertEquals(1, (int) row("m01").getIslove());
        b.love.performClick();
        assertEquals("收藏", b.scText.getText().toString());
        assertEquals(0, (int) row("m01").getIslove());

        // The only episode ends: no next one is asked for.
        int made = players.size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LENGTH));
        assertEquals(5, b.videoView.getCurrentPlayState());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(made, players.size());
    }

    @Test
    public void titleThatNeverPlayedCannotBeFavourite() {
        // A stream that never gets ready: the title stays preparing and writes no history row.
        ShadowMediaPlayer.addMediaInfo(address("m03/o1/1"), new ShadowMediaPlayer.MediaInfo(LENGTH, -1));
        // Registered after the @Before method, this replaces the m03/o1/1 entry; a delay of -1
        // means preparation never completes.
        ActivityVideoBinding b = binding(open("m03").get());
        waitFor(() -> b.videoView.getCurrentPlayState() == 1);
        // The page never played, so tapping the favourite changes neither the label nor the
        // database.
        b.love.performClick();
        assertEquals("收藏", b.scText.getText().toString());
        assertNull(row("m03"));
    }

    /** Robolectric's media player keeps no playback speed; this one keeps it. */
    @Implements(MediaPlayer.class)
    public static class SpeedShadow extends ShadowMediaPlayer {
        /**
         * Starts from default params so the getter has a value before any set.
         */
        private PlaybackParams params = new PlaybackParams();

        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            this.params = params;
        }
    }

    private static DataSource address(String path) {
        return DataSource.toDataSource("http://api1.example:8843/video/" + path + ".mp4");
    }

    /** Opens the title page as the app's list taps do (after the start has taken the key). */
    private ActivityController<VideoActivity> open(String mediaid) {
        // The first open in a test launches the main screen first; a second open in the same test,
        // as in the history test, skips it.
        if (keyless) launch();
        keyless = false;
        // setup() takes the page through create, start and resume, so loading begins before the
        // method returns.
        return Robolectric.buildActivity(VideoActivity.class,
                new Intent(app, VideoActivity.class).putExtra("mediaid", mediaid)).setup();
    }

    private static ActivityVideoBinding binding(VideoActivity a) {
        try {
            // The binding field is private, so a rename makes every test fail here with an
            // AssertionError.
            Field f = VideoActivity.class.getDeclaredField("binding");
            f.setAccessible(true);
            return (ActivityVideoBinding) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the latest player plays the given "mediaid/oriid/nid". */
    private void waitPlaying(ActivityVideoBinding b, String path) {
        DataSource want = address(path);
        // Only the newest player counts, so an earlier player on the same address does not end the
        // wait; the view's play state must also be 3.
        waitFor(() -> !players.isEmpty() && want.equals(players.get(players.size() - 1).getDataSource())
                && b.videoView.getCurrentPlayState() == 3);
    }

    private static void click(RecyclerView list, int position) {
        // Waits until the row is laid out, because findViewHolderForAdapterPosition gives null for
        // a row not yet bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private HistoryBean row(String mediaid) {
        // Gives null when the title has no history row, as the never-played test expects.
        return MediaDataService.getInstance(app).getData(mediaid);
    }
}

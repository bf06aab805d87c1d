package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bradevio.sdfas3.room.MediaDataService;
import com.bradevio.sdfas3.tools.Interface;
import com.bradevio.sdfas3.ui.MainActivity;
import com.bradevio.sdfas3.ui.fragment.HomeFragment;
import com.bradevio.sdfas3.ui.home.HomePage1Fragment;
import com.bradevio.sdfas3.ui.home.HomePage2Fragment;
import com.bradevio.sdfas3.ui.home.VideoActivity;
import com.cd1369.android.sights.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import apiserver.ApiServer;

/**
 * Home tabs, recently-played strip, home page, category pages, ranking. Pulls are finger
 * drags on the app's SmartRefreshLayout (its autoRefresh/autoLoadMore need a header/footer
 * component). What the app sent is read from its HttpLog.
 */
public class HomeTest extends AppTestSupport {

    @Test
    public void homeTabsAreTheServersTabs() {
        Fragment home = home(launch());
        TabLayout tabs = home.getView().findViewById(R.id.home_indicator);
        JsonArray served = catalogue.getAsJsonArray("tabs");
        assertEquals(served.size(), tabs.getTabCount());
        assertTrue(page(home, 0) instanceof HomePage1Fragment);
        for (int i = 0; i < served.size(); i++) {
            JsonObject tab = served.get(i).getAsJsonObject();
            assertEquals(tab.get("mtypename").getAsString(), tabs.getTabAt(i).getText().toString());
            if (i == 0) continue;
            // Each other tab is a category page showing that category's titles.
            assertTrue(page(home, i) instanceof HomePage2Fragment);
            View page = page(home, i).getView();
            waitFor(() -> grid(page).getAdapter().getItemCount() > 0);
            List<String> own = titles(is("mtypecode", tab.get("mtypecode").getAsString()));
            assertEquals(own.subList(0, Math.min(6, own.size())), rows(grid(page), R.id.title));
        }
    }

    @Test
    public void recentlyPlayedStripCountsDownAndContinues() {
        MediaDataService db = MediaDataService.getInstance(app);
        db.insertHistory("t01", "2", "o1", "山河长歌", "第2集", "", System.currentTimeMillis());
        db.updateBfsc("t01", "2", "第2集", 65000);
        MainActivity main = launch();
        View strip = home(main).getView().findViewById(R.id.zjbf_layout);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("山河长歌(第2集)", text(strip, R.id.zjbf_title));
        // Whole seconds left of 21; the first tick lands a moment after the start.
        int left = Integer.parseInt(text(strip, R.id.zjbf_djs).replace("S", ""));
        assertTrue(left == 20 || left == 21);
        idle(5000);
        assertEquals((left - 5) + "S", text(strip, R.id.zjbf_djs));
        strip.findViewById(R.id.zjbf_jxbf).performClick();
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("t01", video.getStringExtra("mediaid"));
        assertEquals(View.GONE, strip.getVisibility());

        // Untouched, the strip hides itself after 21 s.
        View again = home(start(MainActivity.class, main.getIntent())).getView().findViewById(R.id.zjbf_layout);
        assertEquals(View.VISIBLE, again.getVisibility());
        idle(20000);
        assertEquals(View.VISIBLE, again.getVisibility());
        idle(1100);
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void homePageShowsBannerAndSectionsAndRefreshes() throws Exception {
        View page = page(home(launch()), 0).getView();
        waitFor(() -> list(page, 4).getAdapter().getItemCount() > 0 && banner(page).getAdapter().getCount() > 0);
        assertSections(page, catalogue.getAsJsonArray("parts"));
        assertEquals(catalogue.getAsJsonArray("banner").size(), banner(page).getAdapter().getCount());

        // Two quick taps on a title, the second before the rows are bound again, open it once.
        View row = list(page, 1).findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        row.performClick();
        assertEquals("m01", nextStarted().getStringExtra("mediaid"));

        // The banner turns; a tap on the page shown opens that title.
        idle(3500);
        ViewPager banner = banner(page);
        assertEquals(1, banner.getCurrentItem());
        for (int i = 0; i < banner.getChildCount(); i++)
            if (banner.getChildAt(i).getLeft() == banner.getWidth()) banner.getChildAt(i).performClick();
        assertEquals("t01", nextStarted().getStringExtra("mediaid"));

        // A pull reloads the sections from the catalogue as the server has it now.
        JsonArray parts = served().getAsJsonArray("parts");
        parts.remove(3);
        parts.get(0).getAsJsonObject().addProperty("partname", "新片速递");
        parts.get(0).getAsJsonObject().add("mediaids", JsonParser.parseString("[\"m13\", \"m14\"]"));
        pull(page);
        waitFor(() -> list(page, 4).getVisibility() == View.GONE && list(page, 1).getAdapter().getItemCount() == 2);
        assertSections(page, parts);
    }

    @Test
    public void categoryPageFiltersAndPages() {
        MainActivity main = launch();
        View page = page(home(main), 1).getView();
        RecyclerView grid = grid(page);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertFilterRows(page);
        assertFalse(MediaDataService.getInstance(app).findSubTab("1").isEmpty());
        List<String> films = titles(is("mtypecode", "1"));
        assertEquals(films.subList(0, 6), rows(grid, R.id.title));

        // 14 films, 6 a page: two pulls add pages 2 and 3; a third asks for nothing and ends load-more.
        loadMore(page);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        loadMore(page);
        waitFor(() -> grid.getAdapter().getItemCount() == 14);
        assertEquals(films, rows(grid, R.id.title));
        forget();
        loadMore(page);
        settle();
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(0, sent("getmedialist").size());
        loadMore(page);
        assertNotEquals(RefreshState.Loading, refresh(page).getState());

        // A filter tap restarts at page 1 with the filter sent, and load-more is back on.
        tap(page, R.id.type1, 1);
        waitFor(() -> grid.getAdapter().getItemCount() == 4);
        assertEquals(titles(is("mtypecode", "1").and(is("subdetail", "动作"))), rows(grid, R.id.title));
        assertTrue(sent("getmedialist").get(0).contains("\"contentid\":\"c1\""));
        loadMore(page);
        assertEquals(RefreshState.Loading, refresh(page).getState());

        // A second open takes the filter rows from the subtab table.
        forget();
        View again = page(home(start(MainActivity.class, main.getIntent())), 1).getView();
        waitFor(() -> grid(again).getAdapter().getItemCount() > 0);
        assertFilterRows(again);
        assertEquals(0, sent("getsubtablist").size());
    }

    @Test
    public void filterRowsErrorIsAskedAgainAndALeftPageTakesNoAnswer() throws Exception {
        JsonObject subtabs = served().getAsJsonObject("subtabs");
        JsonElement films = subtabs.remove("1"); // the server answers code "1"
        MainActivity main = launch();
        View page = page(home(main), 1).getView();
        waitFor(() -> grid(page).getAdapter().getItemCount() > 0);
        settle();
        assertEquals("", MediaDataService.getInstance(app).findSubTab("1"));

        // Once the server has the rows, the next open asks again and shows them.
        subtabs.add("1", films);
        View again = page(home(start(MainActivity.class, main.getIntent())), 1).getView();
        waitFor(() -> grid(again).getAdapter().getItemCount() > 0);
        settle();
        assertFilterRows(again);

        // A page left before its rows come back takes no answer (and does not fail).
        MediaDataService.getInstance(app).clearSubTab("subtab");
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment left = HomePage2Fragment.newInstance("1");
        fm.beginTransaction().add(android.R.id.content, left).commitNow();
        fm.beginTransaction().remove(left).commitNow();
        settle();
    }

    @Test
    public void recreatedHomeShowsItsTabsOnceAndALeftHomeTakesNoAnswer() {
        Fragment home = home(launch());
        FragmentManager fm = home.getParentFragmentManager();
        fm.beginTransaction().detach(home).commitNow();
        fm.beginTransaction().attach(home).commitNow();
        settle();
        TabLayout tabs = home.getView().findViewById(R.id.home_indicator);
        assertEquals(catalogue.getAsJsonArray("tabs").size(), tabs.getTabCount());

        ((HomeFragment) home).getTabList();
        fm.beginTransaction().remove(home).commitNow();
        settle();
    }

    @Test
    public void rankingShowsFourHotLists() {
        MainActivity main = launch();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1).performClick();
        Fragment live = main.getSupportFragmentManager().findFragmentByTag("f1");
        TabLayout tabs = live.getView().findViewById(R.id.live_indicator);
        String[] hotcodes = {"day", "week", "month", "total"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).view.performClick();
            int n = i;
            waitFor(() -> page(live, n) != null && grid(page(live, n).getView()).getAdapter().getItemCount() > 0);
            JsonArray hot = catalogue.getAsJsonObject("hot").getAsJsonArray(hotcodes[i]);
            assertEquals(titlesOf(hot), rows(grid(page(live, i).getView()), R.id.title1));
        }
    }

    @Test
    public void filterKeysEmptyAndFailedAnswers() throws Exception {
        Fragment home = home(launch());
        // Series (subkeyorder typedata) send the chosen type as typeid, not contentid.
        View series = page(home, 2).getView();
        waitFor(() -> grid(series).getAdapter().getItemCount() > 0);
        forget();
        tap(series, R.id.type1, 1);
        waitFor(() -> grid(series).getAdapter().getItemCount() == 2);
        String params = sent("getmedialist").get(0);
        assertTrue(params, params.contains("\"typeid\":\"古装\"") && !params.contains("contentid"));
        assertEquals(titles(is("subdetail", "古装")), rows(grid(series), R.id.title));

        View page = page(home, 0).getView();
        View films = page(home, 1).getView();
        waitFor(() -> list(page, 4).getAdapter().getItemCount() > 0 && banner(page).getAdapter().getCount() > 0);
        List<String> shown = texts(page);
        List<String> grid = rows(grid(films), R.id.title);

        // An empty section list leaves the sections as they were.
        served().add("parts", new JsonArray());
        forget();
        pull(page);
        settle();
        assertEquals(1, sent("gethomepagpartlist").size());
        assertEquals(shown, texts(page));

        // Answers with a code other than "0" change nothing either.
        forget();
        Interface.HOST += "x/";
        pull(page);
        pull(films);
        tap(films, R.id.type2, 1);
        settle();
        assertEquals(1, sent("gethomepagpartlist").size());
        assertEquals(2, sent("getmedialist").size());
        assertEquals(shown, texts(page));
        assertEquals(3, banner(page).getAdapter().getCount());
        assertEquals(grid, rows(grid(films), R.id.title));
    }

    private void assertSections(View page, JsonArray parts) {
        int[] titles = {R.id.title1, R.id.title2, R.id.title3, R.id.title4, R.id.title5, R.id.title6, R.id.title7};
        for (int i = 0; i < 7; i++) {
            boolean served = i < parts.size();
            assertEquals(served ? View.VISIBLE : View.GONE, page.findViewById(titles[i]).getVisibility());
            assertEquals(served ? View.VISIBLE : View.GONE, list(page, i + 1).getVisibility());
            if (!served) continue;
            JsonObject part = parts.get(i).getAsJsonObject();
            assertEquals(part.get("partname").getAsString(), text(page, titles[i]));
            assertEquals(titlesOf(part.getAsJsonArray("mediaids")), rows(list(page, i + 1), R.id.title));
        }
    }

    /** The films page shows the catalogue's content, area and year rows in its three filter rows. */
    private void assertFilterRows(View page) {
        JsonObject sub = catalogue.getAsJsonObject("subtabs").getAsJsonObject("1");
        String[] rows = {"content", "area", "year"};
        for (int i = 0; i < 3; i++) {
            List<String> names = new ArrayList<>();
            for (JsonElement row : sub.getAsJsonArray(rows[i] + "data")) names.add(row.getAsJsonObject().get(rows[i] + "name").getAsString());
            assertEquals(names, rows(page.findViewById(new int[]{R.id.type1, R.id.type2, R.id.type3}[i]), 0));
        }
    }

    /** The Home tab's fragment, once all its pages exist. */
    private static Fragment home(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> page(home, 3) != null);
        return home;
    }

    /** Page i of the ViewPager2 the fragment owns (FragmentStateAdapter tags it "f" + i). */
    private static Fragment page(Fragment owner, int i) {
        return owner.getChildFragmentManager().findFragmentByTag("f" + i);
    }

    private static RecyclerView list(View page, int i) {
        return page.findViewById(new int[]{R.id.list1, R.id.list2, R.id.list3, R.id.list4, R.id.list5, R.id.list6, R.id.list7}[i - 1]);
    }

    private static RecyclerView grid(View page) {
        return page.findViewById(R.id.list);
    }

    private static SmartRefreshLayout refresh(View page) {
        return page.findViewById(R.id.refreshLayout);
    }

    private static ViewPager banner(View page) {
        return (ViewPager) ((ViewGroup) page.findViewById(R.id.banner)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Each row's text in view id (0: its first text), every row bound through the list's adapter. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(RecyclerView list, int id) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(id == 0 ? texts(h.itemView).get(0) : text(h.itemView, id));
        }
        return out;
    }

    private static void tap(View page, int row, int i) {
        ((RecyclerView) page.findViewById(row)).findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger drag of dy px on the view, starting near its top (dy > 0) or bottom. */
    private static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 210, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Pulls the page down to refresh it and lets the pull finish. */
    private static void pull(View page) {
        drag(refresh(page), 800);
        idle(1500);
    }

    /** Lets the last load finish, scrolls the grid to its end and pulls up there. */
    private static void loadMore(View page) {
        idle(1500);
        grid(page).scrollToPosition(grid(page).getAdapter().getItemCount() - 1);
        idle(100);
        drag(refresh(page), -800);
    }

    /** Lets the calls under way finish, then forgets them. */
    private static void forget() {
        settle();
        ShadowLog.clear();
    }

    /** The parameters of each call of api the app has sent since the last forget(). */
    private static List<String> sent(String api) {
        List<String> out = new ArrayList<>();
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("HttpLog");
        for (int i = 0; i + 1 < log.size(); i++)
            if (log.get(i).msg.startsWith("POST-URL: ") && log.get(i).msg.endsWith("/" + api)) out.add(log.get(i + 1).msg);
        return out;
    }

    /** The catalogue the running stand-in answers from: a change shows in its next answers. */
    private JsonObject served() throws Exception {
        Field cat = ApiServer.class.getDeclaredField("cat");
        cat.setAccessible(true);
        return (JsonObject) cat.get(server);
    }

    private List<String> titles(Predicate<JsonObject> which) {
        List<String> out = new ArrayList<>();
        for (JsonElement m : catalogue.getAsJsonArray("media"))
            if (which.test(m.getAsJsonObject())) out.add(m.getAsJsonObject().get("title").getAsString());
        return out;
    }

    private List<String> titlesOf(JsonArray ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement id : ids) out.addAll(titles(is("mediaid", id.getAsString())));
        return out;
    }

    private static Predicate<JsonObject> is(String field, String value) {
        return m -> m.get(field).getAsString().equals(value);
    }
}

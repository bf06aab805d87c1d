/*
 * Robolectric tests of keyword search, opened from the Home tab's search button. search types a
 * word into the name field, clicks the search button and returns the result list. The tests cover
 * several cases. A search with hits hides the ad container and shows the list, and tapping the
 * first row opens m04. An empty keyword only toasts and sends no request. A search with no match
 * toasts and leaves the previous results in place. The keyboard's search action works like the
 * button.
 */
package com.bradevio.sdfas3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bradevio.sdfas3.ui.home.HomeSearchActivity;
import com.bradevio.sdfas3.ui.home.VideoActivity;
import com.cd1369.android.sights.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Keyword search from the Home tab's search button. */
public class SearchTest extends AppTestSupport {

    private HomeSearchActivity openSearch() {
        // The click must start the search activity, which is then built from that very intent.
        launch().findViewById(R.id.search_btn).performClick();
        Intent intent = nextStarted();
        assertEquals(HomeSearchActivity.class.getName(), intent.getComponent().getClassName());
        return start(HomeSearchActivity.class, intent);
    }

    private static RecyclerView search(HomeSearchActivity search, String word) {
        ((EditText) search.findViewById(R.id.name)).setText(word);
        search.findViewById(R.id.btn).performClick();
        return search.findViewById(R.id.list);
    }

    @Test
    public void keywordFillsListAndTapOpensTitle() {
        HomeSearchActivity search = openSearch();
        View ad = search.findViewById(R.id.ad_container);
        // Before any search the ad area is shown, and it is hidden once results arrive.
        assertEquals(View.VISIBLE, ad.getVisibility());

        RecyclerView list = search(search, "夜");
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(texts(list).containsAll(Arrays.asList("雨夜心事", "夜行者")));

        // The first result row must open m04.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent video = nextStarted();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("m04", video.getStringExtra("mediaid"));

        search.findViewById(R.id.back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void emptyKeywordPostsNothingAndEmptyResultKeepsList() {
        HomeSearchActivity search = openSearch();
        // The log is cleared so the check below sees only what the empty search produced.
        ShadowLog.clear();
        RecyclerView list = search(search, "");
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        // No log line names the searchmedialist endpoint, which shows the empty keyword sent no
        // request.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("searchmedialist")));

        search(search, "夜");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        search(search, "无此片名");
        waitFor(() -> "搜索内容为空".equals(ShadowToast.getTextOfLatestToast()));
        // The no-match search leaves the two earlier results and the visible list untouched.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // The soft keyboard's search key, which brings no key event, searches too.
        EditText name = search.findViewById(R.id.name);
        shadowOf(search).setCurrentFocus(name); // the field the keyboard types into (Robolectric keeps it)
        name.setText("雨夜");
        // With no key event, the search has to be triggered through the editor action alone; one
        // title matching the longer word proves it ran.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
}

/*
 * Robolectric tests of video search against the API stub. They cover opening search from the first
 * home tab, searching by button or keyboard action, blank keywords, no-match and error display,
 * clearing, paging on scroll and opening a result. setUp opens a search screen before each test,
 * and the helpers wait for results and messages rather than sleeping.
 */
package com.elverel.hindimusic;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.statistics.StatisticsManager;
import com.elverel.hindimusic.util.PreferenceStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private MVSearchActivity activity;
    private EditText text;
    private Button button;

    @Before
    public void setUp() throws Exception {
        TestSupport.useApiStub();
        // The search screen must exist first, since it is the context given to StatisticsManager.
        openSearch();
        StatisticsManager.init(activity, new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(activity)));
    }

    /** Lets ButterKnife take clicks again, for the next test. */
    @After
    public void tearDown() {
        TestSupport.idle();
    }

    private void search(String keyword) {
        // Queued work runs before the click so the button takes it.
        TestSupport.idle();
        text.setText(keyword);
        button.performClick();
    }

    private RecyclerView results() {
        return (RecyclerView) activity.findViewById(R.id.mv_search_result_list);
    }

    private void awaitResults(final int count) throws Exception {
        // Also waits for the button to be enabled again, so the search has ended and has not just
        // shown rows.
        TestSupport.await(() -> TestSupport.rowCount(results()) == count && button.isEnabled());
    }

    private void awaitText(final int id, final int text) throws Exception {
        TestSupport.await(() -> {
            TextView view = (TextView) activity.findViewById(id);
            // Matches only a shown view, so a hidden earlier message does not pass.
            return view != null && view.isShown() && activity.getString(text).equals(view.getText().toString());
        });
    }

    @Test
    public void theSearchBarOnTheFirstTabOpensSearch() {
        MVMainActivity main = Robolectric.buildActivity(MVMainActivity.class).setup().get();
        View firstTab = main.mvViewPager.findViewWithTag("mvHomeTab0");
        // The search text on tab 0 opens search and logs mv_search_bar_click; the whole search
        // layout is a target too, and tab 1 keeps its search bar hidden.
        firstTab.findViewById(R.id.mv_search_text).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MVSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(TestSupport.logged("FirebaseAnalytics", "event: mv_search_bar_click"));

        TestSupport.idle();
        firstTab.findViewById(R.id.layout_mv_search).performClick();
        assertEquals(MVSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, main.mvViewPager.findViewWithTag("mvHomeTab1").findViewById(R.id.layout_mv_search).getVisibility());
    }

    @Test
    public void aKeywordListsItsVideosAndANewKeywordStartsAgain() throws Exception {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(text, 0);
        search("hindi");
        // While searching, the button is disabled and shows a label beginning "Searching.", and
        // the keyboard is hidden.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().startsWith("Searching."));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        awaitResults(20);
        // Once results arrive, the button gets its label back and is hidden.
        assertEquals("Search", button.getText().toString());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("Saath Ke Rang", TestSupport.texts(results()).get(0));

        TestSupport.idle();
        text.setText("romantic");
        // The keyboard's search action starts a search too, and its 6 rows replace the 20 from
        // before.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitResults(6);
        assertEquals("Zindagi Ke Paar", TestSupport.texts(results()).get(0));

        search("no such song");
        // A keyword with no match shows the no-result snackbar and leaves no rows.
        awaitText(R.id.snackbar_text, R.string.mv_search_no_result);
        assertEquals(0, TestSupport.rowCount(results()));
    }

    @Test
    public void aBlankKeywordDoesNothing() {
        // A whitespace-only keyword starts nothing: the button stays idle, the result list is
        // never created and no mv_search event is logged.
        search("   ");
        assertTrue(button.isEnabled());
        assertEquals("Search", button.getText().toString());
        assertNull(results());
        assertFalse(TestSupport.logged("FirebaseAnalytics", "event: mv_search"));
    }

    @Test
    public void noMatchAndErrorsAreShown() throws Exception {
        search("no such song");
        awaitText(R.id.snackbar_text, R.string.mv_search_no_result);

        TestSupport.setNetworkOn(false);
        search("melody");
        // Offline, the error view shows the network error, and after clearing, a second search
        // shows it again.
        awaitText(R.id.mv_search_error_text, R.string.mv_search_network_error);
        activity.findViewById(R.id.mv_search_clean).performClick();
        search("romantic");
        awaitText(R.id.mv_search_error_text, R.string.mv_search_network_error);

        TestSupport.setNetworkOn(true);
        TestSupport.useFailingApi();
        // A fresh screen for each case, so earlier errors or results do not carry over.
        openSearch();
        search("melody");
        awaitText(R.id.mv_search_error_text, R.string.mv_search_data_error);

        TestSupport.useApiStub();
        openSearch();
        search("melody");
        awaitResults(6);
        TestSupport.setNetworkOn(false);
        // With results shown, a failed search reports in a snackbar and no error view is created.
        search("melody");
        awaitText(R.id.snackbar_text, R.string.mv_search_network_error);
        assertNull(activity.findViewById(R.id.mv_search_error_text));
    }

    private void openSearch() {
        activity = Robolectric.buildActivity(MVSearchActivity.class).setup().get();
        text = (EditText) activity.findViewById(R.id.mv_search_text);
        button = (Button) activity.findViewById(R.id.mv_search_btn);
    }

    @Test
    public void clearEmptiesTheFieldAndHidesTheResults() throws Exception {
        search("hindi");
        awaitResults(20);
        // Clear empties the field, shows the button again, hides itself and hides the results.
        activity.findViewById(R.id.mv_search_clean).performClick();
        assertEquals("", text.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mv_search_clean).getVisibility());
        assertFalse(results().isShown());

        // Searching the same keyword again shows 20 rows, not 40, so results are replaced.
        search("hindi");
        awaitResults(20);
        TestSupport.settle();
        assertEquals(20, TestSupport.rowCount(results()));
        assertTrue(results().isShown());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() throws Exception {
        search("hindi");
        awaitResults(20);
        // Pages arrive with pageToken 20 and then 40, taking the rows from 20 to 40 to 45; a third
        // scroll adds none.
        results().scrollBy(0, 100000);
        awaitResults(40);
        assertTrue(TestSupport.logged("ApiService", "q=hindi&pageToken=20"));
        results().scrollBy(0, 100000);
        awaitResults(45);
        assertTrue(TestSupport.logged("ApiService", "q=hindi&pageToken=40"));
        results().scrollBy(0, 100000);
        TestSupport.settle();
        assertEquals(45, TestSupport.rowCount(results()));
    }

    @Test
    public void tappingAResultOpensItsVideo() throws Exception {
        search("melody");
        awaitResults(6);
        // The first row opens the detail screen with an entity whose title matches that row.
        results().getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MVDetailActivity.class.getName(), detail.getComponent().getClassName());
        MVEntity entity = (MVEntity) detail.getSerializableExtra("MV_ENTITY");
        assertEquals(TestSupport.texts(results()).get(0), entity.getSnippet().getTitle());
    }
}

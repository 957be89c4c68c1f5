/*
 * Robolectric tests of the home tabs against the API stub. Each tab loads its own playlist, and
 * scrolling to the end appends the next page. Errors go to the error view on the first load and to
 * a snackbar afterwards. A row tap opens its video, and back must be pressed twice within three
 * seconds to exit.
 */
package com.elverel.hindimusic;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elverel.hindimusic.model.MVEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private MVMainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.useApiStub();
    }

    private MVMainActivity startMain() {
        main = Robolectric.buildActivity(MVMainActivity.class).setup().get();
        return main;
    }

    private View window(int position) {
        // Each tab's view carries the tag mvHomeTab plus its position; the lookup returns null
        // until the pager has built that page.
        return main.mvViewPager.findViewWithTag("mvHomeTab" + position);
    }

    private RecyclerView list(int position) {
        View window = window(position);
        return window == null ? null : (RecyclerView) window.findViewById(R.id.mv_rank_list);
    }

    private void awaitRows(final int position, final int count) throws Exception {
        // Polls until the tab's list shows exactly count rows.
        TestSupport.await(() -> TestSupport.rowCount(list(position)) == count);
    }

    private String errorText(int position) {
        TextView error = (TextView) window(position).findViewById(R.id.mv_search_error_text);
        // Returns null when the tab has no error view, as after a successful load.
        return error == null ? null : error.getText().toString();
    }

    private String snackbarText() {
        TextView text = (TextView) main.findViewById(R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void eachTabListsItsOwnPlaylist() throws Exception {
        startMain();
        // At start, tab 0 fills with 20 rows and tab 1 with 8, each from its own playlist, with
        // the first title and duration shown.
        awaitRows(0, 20);
        awaitRows(1, 8);
        List<String> top = TestSupport.texts(list(0));
        assertEquals(Arrays.asList("Saath Ke Rang", "04:13"), top.subList(0, 2));
        assertEquals(Arrays.asList("Dariya Ki Roshni", "04:05"), TestSupport.texts(list(1)).subList(0, 2));
        assertNotNull(((ImageView) list(0).getChildAt(0).findViewById(R.id.mv_item_thumbnail)).getDrawable());

        // Moving to the last tab loads tabs 2 and 3, while the earlier tabs keep their rows.
        main.mvViewPager.setCurrentItem(3);
        awaitRows(2, 6);
        awaitRows(3, 6);
        assertEquals(20, TestSupport.rowCount(list(0)));
        assertEquals(8, TestSupport.rowCount(list(1)));
    }

    @Test
    public void scrollingToTheEndOfATabLoadsTheNextPage() throws Exception {
        startMain();
        awaitRows(0, 20);
        // A scroll far past the end loads the next page, requested with the playlist id and
        // pageToken=20, and adds 5 rows.
        list(0).scrollBy(0, 100000);
        awaitRows(0, 25);
        assertEquals("Loading more…", snackbarText());
        assertTrue(TestSupport.logged("ApiService", "playlistId=PLNCA1T91UH31_SnlMecke_9wsbc-5mamS&pageToken=20"));
        // After 25 rows, a further scroll adds nothing.
        list(0).scrollBy(0, 100000);
        TestSupport.settle();
        assertEquals(25, TestSupport.rowCount(list(0)));
        // Row 0 still holds the first title, so pages are appended rather than swapped in.
        list(0).scrollToPosition(0);
        TestSupport.idle();
        assertEquals("Saath Ke Rang", TestSupport.texts(list(0)).get(0));
    }

    @Test
    public void rankErrorsShowInTheErrorViewOrASnackbar() throws Exception {
        // With no network, the first load shows the network error text and hides the list.
        TestSupport.setNetworkOn(false);
        startMain();
        TestSupport.await(() -> errorText(0) != null);
        assertEquals(main.getString(R.string.mv_search_network_error), errorText(0));
        assertEquals(View.GONE, list(0).getVisibility());

        TestSupport.setNetworkOn(true);
        // A failing API on the first load shows the data error instead.
        TestSupport.useFailingApi();
        startMain();
        TestSupport.await(() -> errorText(0) != null);
        assertEquals(main.getString(R.string.mv_search_data_error), errorText(0));

        TestSupport.useApiStub();
        startMain();
        awaitRows(0, 20);
        // Once rows are shown, a failed page load goes to a snackbar; the rows stay and no error
        // view appears.
        TestSupport.setNetworkOn(false);
        list(0).scrollBy(0, 100000);
        TestSupport.await(() -> main.getString(R.string.mv_search_network_error).equals(snackbarText()));
        assertEquals(null, errorText(0));
        assertEquals(20, TestSupport.rowCount(list(0)));
    }

    @Test
    public void tappingARowOpensItsVideo() throws Exception {
        startMain();
        awaitRows(0, 20);
        // Row 1 opens the detail screen with that row's entity and logs mv_detail.
        list(0).getChildAt(1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MVDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2HPcHyGcFRl", ((MVEntity) detail.getSerializableExtra("MV_ENTITY")).getId());
        assertTrue(TestSupport.logged("FirebaseAnalytics", "event: mv_detail"));

        // Queued work runs between the taps so the second click is taken too.
        TestSupport.idle();
        list(0).getChildAt(2).performClick();
        detail = shadowOf(main).getNextStartedActivity();
        assertEquals("nXNYvMIHa_2", ((MVEntity) detail.getSerializableExtra("MV_ENTITY")).getId());
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() throws Exception {
        startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Sleeps past the three-second window so the next back counts as a first press again.
        Thread.sleep(3100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // A back right after the toast exits.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}

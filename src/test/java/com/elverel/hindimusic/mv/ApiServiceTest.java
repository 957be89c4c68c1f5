/*
 * Drives ApiService against the server that TestSupport.useApiStub starts, and collects every
 * MVRankEvent and SearchEvent posted on AppEventBus. A test makes a call, then waits on the main
 * looper until a new event lands in the list. Together the tests check paging by page token, the
 * end-of-list event, and the status codes. The expected codes are 0 for data, 1 for a failed or
 * unknown load and 2 with no network. They also check the analytics event lines logged for each
 * kind of load.
 */
package com.elverel.hindimusic.mv;

import android.app.Application;
import android.preference.PreferenceManager;

import com.elverel.hindimusic.TestSupport;
import com.elverel.hindimusic.a.b.ApiServiceFactory;
import com.elverel.hindimusic.a.b.NetworkModule;
import com.elverel.hindimusic.a.b.RetrofitFactory;
import com.elverel.hindimusic.data.MVRankQuery;
import com.elverel.hindimusic.eventbus.AppEventBus;
import com.elverel.hindimusic.eventbus.mv.MVRankEvent;
import com.elverel.hindimusic.eventbus.mv.SearchEvent;
import com.elverel.hindimusic.model.MVEntity;
import com.elverel.hindimusic.statistics.StatisticsManager;
import com.elverel.hindimusic.util.PreferenceStore;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * The assertions below expect this playlist to give two pages: 20 rows starting with
     * yGJMuHbEL31, then 5 rows.
     */
    private static final MVRankQuery TOP = new MVRankQuery(1, "Top", "PLNCA1T91UH31_SnlMecke_9wsbc-5mamS");
    /**
     * The server has no data for this playlist, so loading it is expected to give status 1.
     */
    private static final MVRankQuery UNKNOWN = new MVRankQuery(5, "Unknown", "PLunknown");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the bus events in arrival order. The helpers and the end-of-list checks index into it
     * by position.
     */
    private final List<Object> events = new ArrayList<>();
    private final Object subscriber = new Object() {
        @Subscribe
        public void onRank(MVRankEvent event) {
            events.add(event);
        }

        @Subscribe
        public void onSearch(SearchEvent event) {
            events.add(event);
        }
    };

    @Before
    public void setUp() throws Exception {
        TestSupport.useApiStub();
        StatisticsManager.init(app, new PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app)));
        AppEventBus.getInstance().register(subscriber);
    }

    @After
    public void tearDown() {
        AppEventBus.getInstance().unregister(subscriber);
    }

    /**
     * Each call builds a new service from a fresh NetworkModule, the test application and a
     * Retrofit over a plain OkHttpClient.
     */
    private ApiService newApiService() {
        NetworkModule module = new NetworkModule();
        return ApiServiceFactory.create(module, () -> app,
                RetrofitFactory.create(module, OkHttpClient::new)).get();
    }

    /**
     * Counts the events first, then idles until one more arrives (failing after 10 s) and casts
     * the newest one. An event posted during the call itself is already in the count and is not
     * waited for, so the offline case below reads the list directly.
     */
    private MVRankEvent nextRank() throws Exception {
        final int before = events.size();
        TestSupport.await(() -> events.size() > before);
        return (MVRankEvent) events.get(events.size() - 1);
    }

    private SearchEvent nextSearch() throws Exception {
        final int before = events.size();
        TestSupport.await(() -> events.size() > before);
        return (SearchEvent) events.get(events.size() - 1);
    }

    /**
     * This is a substring match on the FirebaseAnalytics log, so "event: mv_rank" would also match
     * a line for mv_rank_load.
     */
    private static boolean counted(String action) {
        return TestSupport.logged("FirebaseAnalytics", "event: " + action);
    }

    @Test
    public void rankAndSearchPageOnWithTheTokenAndStopAfterTheLastPage() throws Exception {
        ApiService api = newApiService();
        api.loadRank(TOP);
        MVRankEvent first = nextRank();
        assertEquals(0, first.getStatus());
        assertSame(TOP, first.getQuery());
        assertEquals(20, first.getData().size());
        assertEquals("yGJMuHbEL31", first.getData().get(0).getId());
        // %2C is a URL-encoded comma. The logged request is expected to carry the first page's ids
        // joined into one id parameter.
        assertTrue(TestSupport.logged("ApiService", "&id=yGJMuHbEL31%2C2HPcHyGcFRl%2C"));
        assertTrue(counted("mv_rank"));

        // Clearing the log here means the pageToken and no-request checks see only lines from the
        // calls that follow.
        ShadowLog.clear();
        api.loadRank(TOP);
        MVRankEvent second = nextRank();
        assertEquals(5, second.getData().size());
        // The second request carries the token from the first page, 20 here, which matches that
        // page's 20 rows.
        assertTrue(TestSupport.logged("ApiService", "&pageToken=20"));
        assertTrue(counted("mv_rank_load"));

        // "Raat" returns a single page of 2 entries, so the next search for it is past the end.
        api.search("Raat");
        assertEquals(2, nextSearch().getEntities().size());

        // After the last page: no request, a status-0 event without data
        ShadowLog.clear();
        // One idle is enough: both end events are in the list, rank first. After the clear, the
        // empty ApiService log shows that neither call logged a request.
        int before = events.size();
        api.loadRank(TOP);
        api.search("Raat");
        TestSupport.idle();
        assertEquals(before + 2, events.size());
        MVRankEvent rankEnd = (MVRankEvent) events.get(before);
        assertEquals(0, rankEnd.getStatus());
        assertSame(TOP, rankEnd.getQuery());
        assertNull(rankEnd.getData());
        SearchEvent searchEnd = (SearchEvent) events.get(before + 1);
        assertEquals(0, searchEnd.getType());
        assertEquals("Raat", searchEnd.getKeyword());
        assertNull(searchEnd.getEntities());
        assertTrue(ShadowLog.getLogsForTag("ApiService").isEmpty());
    }

    @Test
    public void failedLoadsKeepTheTokenAndTellNetworkFromDataErrors() throws Exception {
        ApiService api = newApiService();
        api.loadRank(TOP);
        nextRank();

        // The failed UNKNOWN load and the offline calls below leave TOP's token alone. The later
        // TOP load still returns the 5-row second page.
        api.loadRank(UNKNOWN);
        MVRankEvent failed = nextRank();
        assertEquals(1, failed.getStatus());
        assertNull(failed.getData());

        // With no active network, each call posts its status-2 event during the call itself, so
        // the list is read with no wait.
        TestSupport.setNetworkOn(false);
        int before = events.size();
        api.loadRank(TOP);
        assertEquals(before + 1, events.size());
        MVRankEvent offline = (MVRankEvent) events.get(before);
        assertEquals(2, offline.getStatus());
        assertSame(TOP, offline.getQuery());
        api.search("hindi");
        SearchEvent offlineSearch = (SearchEvent) events.get(before + 1);
        assertEquals(2, offlineSearch.getType());
        assertEquals("hindi", offlineSearch.getKeyword());

        TestSupport.setNetworkOn(true);
        api.loadRank(TOP);
        List<MVEntity> second = nextRank().getData();
        assertEquals(5, second.size());

        // useFailingApi appends "missing/" to the base URL, where every call answers an HTTP
        // error. A fresh service is built after the property changes.
        TestSupport.useFailingApi();
        ApiService failing = newApiService();
        failing.search("hindi");
        SearchEvent failedSearch = nextSearch();
        assertEquals(1, failedSearch.getType());
        assertNull(failedSearch.getEntities());
    }

    /**
     * A repeated search for the same keyword pages on, and resetSearchToken starts again from the
     * top.
     */
    @Test
    public void searchPagesOnUntilTheTokenIsReset() throws Exception {
        ApiService api = newApiService();
        api.search("HINDI");
        SearchEvent first = nextSearch();
        assertEquals(0, first.getType());
        assertEquals("HINDI", first.getKeyword());
        assertEquals(20, first.getEntities().size());
        assertTrue(counted("mv_search"));

        api.search("HINDI");
        SearchEvent second = nextSearch();
        assertNotEquals(first.getEntities().get(0).getId(), second.getEntities().get(0).getId());
        assertTrue(counted("mv_search_load"));

        api.resetSearchToken();
        api.search("hindi");
        // After the reset, the lowercase keyword is expected to return the same first row as the
        // first "HINDI" page.
        assertEquals(first.getEntities().get(0).getId(), nextSearch().getEntities().get(0).getId());

        api.resetSearchToken();
        api.search("no such song");
        // A search with no hits gives type 0 with an empty, non-null list. The end-of-list event
        // instead carries null entities.
        SearchEvent none = nextSearch();
        assertEquals(0, none.getType());
        assertTrue(none.getEntities().isEmpty());
    }
}

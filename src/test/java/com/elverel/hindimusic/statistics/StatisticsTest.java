/*
 * Checks the app's statistics and crash wiring under Robolectric. StatisticsManager.init stores
 * the device id once and makes it the analytics user id. Each MvStatistics action logs an
 * analytics event. PreferenceStore ignores null and empty keys. CrashHandler logs an exception and
 * passes it on. NewsJetInstanceIDService answers the instance-id event. The assertions read
 * Robolectric's ShadowLog through TestSupport.logged.
 */
package com.elverel.hindimusic.statistics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.elverel.hindimusic.MVWelcomeActivity;
import com.elverel.hindimusic.TestSupport;
import com.elverel.hindimusic.crash.CrashHandler;
import com.elverel.hindimusic.service.NewsJetInstanceIDService;
import com.elverel.hindimusic.util.PreferenceStore;
import com.elverel.hindimusic.util.StatConfigHelper;
import com.firebase.client.Firebase;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Robolectric gives each test a fresh application and default preferences, so nothing stored
     * in one test carries into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    private final PreferenceStore store = new PreferenceStore(prefs);

    /** Gives the device-id stand-in this install's id. */
    private void setDeviceId(String id) {
        // Writes the file and key that a_2.a reads, so it returns this id instead of making a
        // random one. commit() writes at once, before init runs.
        app.getSharedPreferences("device_id", Context.MODE_PRIVATE).edit().putString("id", id).commit();
    }

    @Test
    public void initStoresTheDeviceIdOnceAndSetsItAsTheUserId() {
        // The stored id has each "+" turned into "-" and each "/" into "_", with the "==" padding
        // kept: "ab+c/d+e==" becomes "ab-c_d-e==".
        setDeviceId("ab+c/d+e==");
        StatisticsManager.init(app, store);
        assertEquals("ab-c_d-e==", store.get(StatConfigHelper.utdIdKey));
        assertTrue(TestSupport.logged("FirebaseAnalytics", "user id: ab-c_d-e=="));
        assertEquals("android-2.5.2", Firebase.getDefaultConfig().getPlatformVersion());

        // A second init with a different device id keeps the first stored value.
        setDeviceId("other");
        StatisticsManager.init(app, store);
        assertEquals("ab-c_d-e==", store.get(StatConfigHelper.utdIdKey));
    }

    @Test
    public void eachActionReachesAnalytics() {
        StatisticsManager.init(app, store);
        MvStatistics.statsMvRank();
        MvStatistics.statsMvRankLoad();
        MvStatistics.statsMvSearch();
        MvStatistics.statsMvSearchLoad();
        MvStatistics.statsMvDetail();
        MvStatistics.statsMvSearchBarClick();
        MvStatistics.statsFacebookAd("fbad_start");
        // Each action is matched as a substring of an "event: " log line, so the seven checks do
        // not prove seven distinct lines.
        for (String action : new String[] {"mv_rank", "mv_rank_load", "mv_search", "mv_search_load", "mv_detail",
                "mv_search_bar_click", "fbad_start"}) {
            assertTrue(action, TestSupport.logged("FirebaseAnalytics", "event: " + action));
        }
    }

    @Test
    public void preferenceStoreIgnoresEmptyKeys() {
        // Null and empty keys write nothing. get answers "" for a null, empty or absent key, not
        // null.
        store.put("", "value");
        store.put(null, "value");
        assertTrue(prefs.getAll().isEmpty());
        store.put("key", "value");
        assertEquals("value", store.get("key"));
        assertEquals("", store.get(""));
        assertEquals("", store.get(null));
        assertEquals("", store.get("missing"));
    }

    @Test
    public void uncaughtExceptionsAreLoggedAndReported() throws Exception {
        // The default handler is saved and restored in finally, so later tests run with the
        // runner's own handler.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Robolectric.buildActivity(MVWelcomeActivity.class).create();
        final IllegalStateException crash = new IllegalStateException("boom");
        try {
            // Creating MVWelcomeActivity comes first, so this thread's uncaught exception goes to
            // whatever default handler is in place after create.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    throw crash;
                }
            });
            thread.start();
            thread.join();

            final Throwable[] forwarded = new Throwable[1];
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded[0] = e);
            // A CrashHandler made after the capturing handler is set is expected to pass the same
            // exception on to it.
            new CrashHandler().uncaughtException(thread, crash);
            assertSame(crash, forwarded[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertTrue(TestSupport.logged("CrashHandler", "boom"));
        // Both paths report the same crash object, so the first FirebaseCrash line holds it
        // whichever path logged first.
        assertSame(crash, ShadowLog.getLogsForTag("FirebaseCrash").get(0).throwable);
    }

    @Test
    public void theInstanceIdServiceSendsTheRefreshedToken() {
        // The query finds services declared for this action in the app's own package, and
        // NewsJetInstanceIDService is expected as the first match.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(event, 0);
        assertEquals(NewsJetInstanceIDService.class.getName(), services.get(0).serviceInfo.name);

        // Runs onCreate, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(NewsJetInstanceIDService.class, event).create().startCommand(0, 1);
        assertTrue(TestSupport.logged("FirebaseInstanceId", "token read"));
        assertTrue(TestSupport.logged("NewsJetInstanceIDService", "sendRegistrationToServer"));
        // The service logs that it sends the token, but its log lines must not contain the token
        // value.
        assertFalse(TestSupport.logged("NewsJetInstanceIDService", FirebaseInstanceId.getInstance().getToken()));
    }
}

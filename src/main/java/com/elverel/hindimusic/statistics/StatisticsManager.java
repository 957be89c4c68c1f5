/*
 * Holds one process-wide FirebaseAnalytics instance that init creates and statAction uses, so init
 * must run first; before that, analytics is null.
 */
package com.elverel.hindimusic.statistics;

import android.content.Context;
import android.util.Log;

import com.firebase.client.Firebase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.elverel.hindimusic.util.PreferenceStore;
import com.elverel.hindimusic.util.StatConfigHelper;

public class StatisticsManager {
    private static final String TAG = StatisticsManager.class.getSimpleName();

    private static FirebaseAnalytics analytics = null;

    /**
     * The UUID is set up before anything else because its stored value becomes the analytics user
     * id at the end.
     */
    public static void init(Context context, PreferenceStore preferenceStore) {
        StatConfigHelper.initUuid(context, preferenceStore);

        Firebase.setAndroidContext(context);
        analytics = FirebaseAnalytics.getInstance(context);
        analytics.setAnalyticsCollectionEnabled(true);

        analytics.setUserId(StatConfigHelper.getUuid(preferenceStore));
    }

    public static void statAction(String action) {
        Log.d(TAG, "statAction action:" + action);

        // Events carry only their name, with no parameters.
        analytics.logEvent(action, null);
    }

}

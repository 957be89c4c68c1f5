package com.google.firebase.crash;

import android.util.Log;

/**
 * Stand-in for Firebase Crash Reporting (not served here): a report goes to the log, under the tag
 * FirebaseCrash.
 */
public final class FirebaseCrash {

    private FirebaseCrash() {
    }

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "crash report", throwable);
    }
}

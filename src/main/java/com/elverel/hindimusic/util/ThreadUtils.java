/*
 * Tells whether the caller runs on the main thread by comparing its Looper with the main one.
 */
package com.elverel.hindimusic.util;

import android.os.Looper;

public class ThreadUtils {

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}

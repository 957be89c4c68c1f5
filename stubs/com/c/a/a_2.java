package com.c.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

/**
 * Stand-in for the device-id SDK (not served here): a(context) returns this install's id, a Base64
 * string of random bytes made on the first call and kept in the app's preferences.
 */
public final class a_2 {

    private static final String PREFS = "device_id";
    private static final String KEY = "id";

    private a_2() {
    }

    public static synchronized String a(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            id = Base64.encodeToString(bytes, Base64.NO_WRAP);
            prefs.edit().putString(KEY, id).commit();
        }
        return id;
    }
}

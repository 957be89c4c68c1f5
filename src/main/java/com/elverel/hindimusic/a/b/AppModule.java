/*
 * Supplies the caller's Context and, from it, the default SharedPreferences and a PreferenceStore
 * wrapping them. ContextFactory, SharedPreferencesFactory and PreferenceStoreFactory call these
 * package-private methods.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.elverel.hindimusic.util.PreferenceStore;

public class AppModule {
    Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    Context provideContext() {
        return context;
    }

    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    PreferenceStore providePreferenceStore(SharedPreferences preferences) {
        return new PreferenceStore(preferences);
    }

}

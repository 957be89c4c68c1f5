/*
 * Application class that builds an app-level component from an ApplicationModule in onCreate and
 * keeps it in a field.
 */
package com.elverel.hindimusic;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.elverel.hindimusic.a.a.EmptyComponent;
import com.elverel.hindimusic.a.a.EmptyComponentImpl;
import com.elverel.hindimusic.a.b.ApplicationModule;

public class MainApplication extends MultiDexApplication {

    private static final String TAG = MainApplication.class.getSimpleName();

    private EmptyComponent appComponent;

    @Override public void onCreate() {
        super.onCreate();

        Log.d(TAG, "MainApplication onCreate()");

        appComponent = EmptyComponentImpl.builder().initialize(new ApplicationModule(this)).build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs before super.attachBaseContext, so classes outside the primary dex
        // can be loaded during the rest of startup.
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

}

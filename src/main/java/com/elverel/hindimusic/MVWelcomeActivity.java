/*
 * Splash screen. It installs a process-wide crash handler, shows the welcome layout, requests a
 * desktop shortcut and starts loading an AdMob interstitial. Three seconds later it shows the
 * interstitial if loaded, or else goes straight to MVMainActivity; closing a shown ad also
 * navigates there.
 */
package com.elverel.hindimusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.elverel.hindimusic.crash.CrashHandler;
import com.elverel.hindimusic.util.ActivityStyler;

public class MVWelcomeActivity extends Activity {

    private static final String TAG = MVWelcomeActivity.class.getSimpleName();

    @BindView(R.id.welcome_container)
    ViewGroup container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler is installed first, so exceptions from the rest of setup reach CrashHandler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());

        setContentView(R.layout.activity_welcome);

        final View splashView = findViewById(R.id.splash);
        ActivityStyler.createDesktopShortcut(this);

        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Only onAdClosed drives navigation. A load failure is only logged, and the delayed check
        // handles the not-loaded case.
        interstitialAd.setAdListener(new AdListener() {
            @Override public void onAdLoaded() {
                Log.i(TAG, "onAdLoaded");
            }

            @Override public void onAdFailedToLoad(int errorCode) {
                Log.i(TAG, "onAdFailedToLoad, errorCode:" + errorCode);
            }

            @Override public void onAdOpened() {
                Log.i(TAG, "onAdOpened");
            }

            @Override public void onAdLeftApplication() {
                Log.i(TAG, "onAdLeftApplication");
            }

            @Override public void onAdClosed() {
                Log.i(TAG, "onAdClosed");
                navigateToMain();
            }
        });

        // After the splash delay, show the interstitial if it is ready, otherwise go straight on
        splashView.postDelayed(new Runnable() {
            @Override public void run() {
                // isFinishing stops a late callback from opening the main screen after the splash
                // has already been left during the 3000 ms delay.
                if (!isFinishing()) {
                    Log.d(TAG, "mInterstitialAd.isLoaded():" + interstitialAd.isLoaded());
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        navigateToMain();
                    }
                }
            }
        }, 3000);
    }

    /**
     * finish runs after startActivity, so back from the main screen does not return to the splash.
     */
    private void navigateToMain() {
        Intent intent = new Intent(this, MVMainActivity.class);
        startActivity(intent);

        finish();
    }
}

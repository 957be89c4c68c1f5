package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (the SDK is not served here). No ad network is
 * reached: a load is answered with no fill, so the ad is never loaded and never shown.
 */
public final class InterstitialAd implements AdRequest.AdListenerSource {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        request.answerNoFill(this);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

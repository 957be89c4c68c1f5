/*
 * Base for ad sources: a subclass loads an ad into the row given as an AdViewListener and may
 * report back through listener.
 */
package com.elverel.hindimusic.ad;

import android.content.Context;

public abstract class AdFetcher {

    protected String adId;
    protected Listener listener;

    public AdFetcher(String adId) {
        this.adId = adId;
    }

    public abstract void loadAd(Context context, AdViewListener holder);

    public interface Listener {
        void onFetched(AdFetcher fetcher);
    }
}

/*
 * Loads an AdMob express ad into one row, with at most one request in flight. loadAd records the
 * row, hides it and sets loading under the lock. requestAd then gives the row's view a unit id, a
 * 360 by 100 size and a callback, and asks the row to start the request. The callback clears
 * loading and either shows the row or hides it and notifies listener.
 */
package com.elverel.hindimusic.ad;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class AdmobAdFetcher extends AdFetcher {
    private static final String TAG = AdmobAdFetcher.class.getSimpleName();

    private final Object lock = new Object();
    private boolean loading;
    private AdViewListener holder;

    @Override
    public void loadAd(Context context, AdViewListener holder) {
        synchronized (lock) {
            // loading is set while a request is under way and cleared by its callback, on failure
            // or success. Until then, later loadAd calls only log.
            if (loading) {
                Log.d(TAG, "AdmobAdFetcher is already loading an ad.");
            } else {
                this.holder = holder;
                this.holder.setVisible(false);
                loading = true;
                requestAd();
            }
        }
    }

    private void requestAd() {
        if (holder != null) {
            // The row must be an AdmobExpressViewHolder; any other AdViewListener makes this cast
            // throw ClassCastException.
            AdmobExpressViewHolder holder = (AdmobExpressViewHolder) this.holder;
            holder.setAdUnitId(adId);
            // The holder writes the id and size only while its view has none, so a reused view
            // keeps the values it first received.
            holder.setAdSize(new AdSize(360, 100));
            holder.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {
                    loading = false;
                    AdmobAdFetcher.this.holder.setVisible(false);
                    if (listener != null) {
                        listener.onFetched(AdmobAdFetcher.this);
                    }
                    Log.d(TAG, "AdmobView is onAdFailedToLoad. code:" + i);
                }

                // Success only shows the row; unlike failure, it does not notify listener.
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "AdmobView is onAdLoaded.");
                    loading = false;
                    AdmobAdFetcher.this.holder.setVisible(true);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.d(TAG, "AdmobView is onAdOpen.");
                }
            });
            // Passing null is what starts the request here: this holder ignores the argument and
            // lets the view fetch its own ad.
            this.holder.populateView(null);
        }
    }

    protected AdmobAdFetcher() {
        super(null);
    }
}

/*
 * Loads one Facebook native ad per fetcher and pushes it into whichever row is currently bound.
 * preload creates the NativeAd once, with this object as its listener, and starts a load. loadAd
 * binds a row and then calls preload, which pushes the content at once if the ad is already loaded
 * and has a title. When the load finishes, onAdLoaded fills the bound row and registers its view
 * with the ad. onError hides the row and notifies listener. A fetcher can therefore be preloaded
 * before any row exists and rebound to new rows later.
 */
package com.elverel.hindimusic.ad;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.elverel.hindimusic.statistics.MvStatistics;
import com.elverel.hindimusic.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FacebookAdFetcher extends AdFetcher implements AdListener {
    private static final String TAG = FacebookAdFetcher.class.getSimpleName();

    /**
     * Guards creation of nativeAd and the loading flag. loadAd re-enters the same lock through
     * preload, which is allowed because Java monitors are reentrant.
     */
    private final Object lock = new Object();
    /**
     * Created on the first preload and kept afterwards, so only the Context from that first call
     * is used to build it.
     */
    private NativeAd nativeAd;
    /**
     * Set when a load starts; this class never clears it, so preload starts at most one load.
     */
    private boolean loading;
    private boolean firstLoadPending = true;
    private boolean isFirstLoaded = true;
    private AdViewListener holder;

    public FacebookAdFetcher(String adId) {
        super(adId);
        Log.d(TAG, "new FacebookAdFetcher");
    }

    public void preload(Context context) {
        Log.v(TAG, "preload() hash:" + hashCode());
        synchronized (lock) {
            if (nativeAd == null) {
                Log.v(TAG, "new NativeAd(context, mAdId)");
                nativeAd = new NativeAd(context, adId);
                nativeAd.setAdListener(this);
            }

            // An ad that is already loaded is replayed to the newly bound row by calling
            // onAdLoaded directly; the title check skips an ad whose title is null or empty.
            if (nativeAd.isAdLoaded()) {
                Log.d(TAG, "AppInstallAdFetcher is already loading an ad.");

                if (StringUtils.isNotEmpty(nativeAd.getAdTitle())) {
                    onAdLoaded(nativeAd);
                }
            } else {
                // If a load is already under way, nothing more is done here, and the row is filled
                // when the callback arrives.
                if (!loading) {
                    Log.d(TAG, "start to load mNativeAd!");
                    MvStatistics.statsFacebookAd("fbad_start");
                    loading = true;
                    nativeAd.loadAd();
                }
            }
        }
    }

    @Override
    public void loadAd(Context context, AdViewListener holder) {
        Log.v(TAG, "loadAd() hash:" + hashCode());
        synchronized (lock) {
            // Set before preload so that an immediate push reaches the new row, not the old one.
            this.holder = holder;
            preload(context);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e(TAG, "onError code:" + adError.getErrorCode() + " msg:" + adError.getErrorMessage() + " hash:" + hashCode());
        // The failure statistic and the hiding happen only when a row is bound, but listener is
        // notified either way. The error code goes into the event name, e.g. code 2 gives
        // fbad_fail_2.
        if (holder != null) {
            MvStatistics.statsFacebookAd("fbad_fail_" + adError.getErrorCode());
            holder.setVisible(false);
        }
        if (listener != null) {
            listener.onFetched(this);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d(TAG, "onAdLoaded ad:" + ad + " mNativeAd:" + nativeAd + " isFirstLoaded:" + isFirstLoaded + " hash:" + hashCode());
        // Counted before the identity check, so replays from preload and callbacks for a different
        // ad are counted as successes too.
        MvStatistics.statsFacebookAd("fbad_success");
        // Callbacks for any ad other than the one this fetcher created are ignored after logging.
        if (nativeAd != ad) {
            Log.d(TAG, "mNativeAd != ad");
            return;
        }

        if (isFirstLoaded) {
            isFirstLoaded = false;
        }

        // With no holder bound yet, the content is pushed later when loadAd calls preload.
        if (holder != null) {
            holder.populateView(buildCommonAd());
            // Ties the ad to the bound row's view so the SDK can handle clicks and impressions on
            // it; each rebind registers the new row's view.
            nativeAd.registerViewForInteraction(holder.getView());

            if (firstLoadPending) {
                firstLoadPending = false;
            }
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(TAG, "onAdClicked");
    }

    /**
     * Copies the loaded ad's fields into a new AppInstallAd, so nativeAd must already be loaded.
     * The title gets a leading space, e.g. Song becomes " Song". The icon is optional; when
     * present, its URL fills both iconUrl and a one-entry image list.
     */
    private AppInstallAd buildCommonAd() {
        AppInstallAd appInstallAd = new AppInstallAd();
        appInstallAd.setTitle(" " + nativeAd.getAdTitle());
        appInstallAd.setSubtitle(nativeAd.getAdSubtitle());
        appInstallAd.setCallToAction(nativeAd.getAdCallToAction());
        appInstallAd.setCoverImageUrl(nativeAd.getAdCoverImage().getUrl());
        if (nativeAd.getAdIcon() != null) {
            appInstallAd.setIconUrl(nativeAd.getAdIcon().getUrl());
            List<String> adImageUrls = new ArrayList<String>(1);
            adImageUrls.add(nativeAd.getAdIcon().getUrl());
            Log.d(TAG, "ad.getAdIcon().getUrl():" + nativeAd.getAdIcon().getUrl());
            appInstallAd.setImageUrls(adImageUrls);
        }
        appInstallAd.setAdBody(nativeAd.getAdBody());
        return appInstallAd;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(TAG, "onLoggingImpression ad:" + ad.getPlacementId());
    }
}

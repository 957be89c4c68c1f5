/*
 * Recycler row wrapping a NativeExpressAdView, which itemView must be because most methods cast
 * it. bindData hands the row to the AdmobAdFetcher given as item data. That fetcher configures the
 * view through setAdUnitId, setAdSize and setAdListener, then calls populateView to start the
 * load. Hiding uses GONE, so a hidden row takes no space.
 */
package com.elverel.hindimusic.ad;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.elverel.hindimusic.util.StringUtils;
import com.elverel.hindimusic.view.MVBaseViewHolder;

public class AdmobExpressViewHolder extends MVBaseViewHolder implements AdViewListener {
    private static final String TAG = AdmobExpressViewHolder.class.getSimpleName();
    /**
     * Only ever false within this class, so whether populateView requests an ad depends on
     * adView.isLoading() alone.
     */
    private boolean requested;

    public AdmobExpressViewHolder(View itemView) {
        super(itemView);
        requested = false;
    }

    @Override
    public void setVisible(boolean visible) {
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void populateView(AppInstallAd appInstallAd) {
        Log.d(TAG, "populateView " + " item view visibility = " + (itemView.getVisibility() == View.VISIBLE));
        NativeExpressAdView adView = (NativeExpressAdView) itemView;
        // A bind while the view is still loading starts no second request, so rebinding the same
        // row does not stack loads.
        if (!isRequested() && !adView.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
    }

    public void setAdUnitId(String unitId) {
        NativeExpressAdView adView = (NativeExpressAdView) itemView;
        // Written only while the view has no id, so later calls with a different id leave the
        // first one in place.
        if (StringUtils.isEmpty(adView.getAdUnitId())) {
            adView.setAdUnitId(unitId);
        }
    }

    public void setAdSize(AdSize adSize) {
        NativeExpressAdView adView = (NativeExpressAdView) itemView;
        // Same once-only rule as the unit id: a view that already has a size keeps it.
        if (adView.getAdSize() == null) {
            adView.setAdSize(adSize);
        }
    }

    public boolean isRequested() {
        return requested;
    }

    public void setAdListener(AdListener adListener) {
        ((NativeExpressAdView) itemView).setAdListener(adListener);
    }

    @Override
    public View getView() {
        return itemView;
    }

    /**
     * Item data must be an AdmobAdFetcher; any other object fails the cast.
     */
    @Override
    public void bindData(Object obj) {
        ((AdmobAdFetcher) obj).loadAd(itemView.getContext(), this);
    }
}

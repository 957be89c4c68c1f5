/*
 * Contract a list row implements so that an ad fetcher can hide, fill and show it.
 */
package com.elverel.hindimusic.ad;

import android.view.View;

public interface AdViewListener {

    void setVisible(boolean visible);

    void populateView(AppInstallAd appInstallAd);

    View getView();

}

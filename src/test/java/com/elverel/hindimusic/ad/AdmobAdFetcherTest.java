/*
 * Binds two AdmobExpressViewHolder rows to one AdmobAdFetcher and checks that each ad view is left
 * GONE, and that the second view ends up with an ad listener set.
 */
package com.elverel.hindimusic.ad;

import android.view.View;

import com.elverel.hindimusic.TestSupport;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class AdmobAdFetcherTest {

    @Test
    public void aFetcherHidesAndRequestsAnAdForEachRowItIsBoundTo() {
        AdmobAdFetcher fetcher = new AdmobAdFetcher();
        AdmobExpressViewHolder first = new AdmobExpressViewHolder(new NativeExpressAdView(RuntimeEnvironment.getApplication()));
        AdmobExpressViewHolder second = new AdmobExpressViewHolder(new NativeExpressAdView(RuntimeEnvironment.getApplication()));
        first.bindData(fetcher);
        // Runs what is posted to the main looper, such as the no-fill answer that
        // NativeExpressAdView.loadAd posts, before the visibility is checked.
        TestSupport.idle();
        assertEquals(View.GONE, first.getView().getVisibility());

        // The second row is checked with no idling, so it must already be GONE straight after
        // binding.
        second.bindData(fetcher);
        assertEquals(View.GONE, second.getView().getVisibility());
        assertNotNull(((NativeExpressAdView) second.getView()).getAdListener());
    }
}

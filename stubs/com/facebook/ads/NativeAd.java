package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network's NativeAd (the SDK is not served here). No ad network is
 * reached: a load is answered with a no-fill error through the listener, so the ad never loads and
 * has no content.
 */
public class NativeAd implements Ad {

    private final String placementId;
    private AdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers later, on the main thread, as the SDK does. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NativeAd.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** The icon. */
    public Image b() {
        return null;
    }

    /** The cover image. */
    public Image c() {
        return null;
    }

    /** The title. */
    public String d() {
        return null;
    }

    /** The subtitle. */
    public String e() {
        return null;
    }

    /** The call to action. */
    public String f() {
        return null;
    }

    /** The body. */
    public String g() {
        return null;
    }

    public void registerViewForInteraction(View view) {
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        /** The image's URL. */
        public String a() {
            return url;
        }
    }
}

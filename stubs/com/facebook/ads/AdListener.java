package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdListener (the SDK is not served here): onError, and
 * a() loaded, b() clicked, c() impression logged.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);
}

/*
 * Creates the HTTP pieces: a disk cache in the app's cache directory, a bare client builder, and
 * the finished client.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public class OkHttpModule {
    Cache provideCache(Context context) {
        // 50 * 1024 * 1024 = 52,428,800 bytes, a 50 MiB limit.
        return new Cache(context.getCacheDir(), 50 * 1024 * 1024);
    }

    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder, Cache cache) {
        // Mutates the builder it is given; 5000 ms sets five-second connect and read timeouts.
        return builder.cache(cache)
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(5000, TimeUnit.MILLISECONDS)
                .build();
    }

}

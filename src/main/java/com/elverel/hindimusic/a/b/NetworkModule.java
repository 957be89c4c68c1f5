/*
 * Builds a Retrofit instance with Gson conversion on a given OkHttpClient, and builds an
 * ApiService from a Context and that Retrofit.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;

import com.elverel.hindimusic.mv.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("hindimusic.api.url", "https://www.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    ApiService provideApiService(Context context, Retrofit retrofit) {
        return new ApiService(context, retrofit);
    }

}

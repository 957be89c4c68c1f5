/*
 * Produces the OkHttpClient by giving the builder and the Cache from their providers to
 * OkHttpModule.provideOkHttpClient, which applies the cache and timeouts before building. The
 * factory keeps no result; AppComponent memoizes it, and RetrofitFactory consumes that single
 * client.
 */
package com.elverel.hindimusic.a.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpModule okHttpModule;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Cache> cacheProvider;

  public OkHttpClientFactory(OkHttpModule okHttpModule,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    assert okHttpModule != null;
    this.okHttpModule = okHttpModule;
    assert okHttpBuilderProvider != null;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is fetched before the cache, so a first call may create both, with the cache
    // pulling in the Context; a null client throws NullPointerException.
    return Preconditions.checkNotNull(
        okHttpModule.provideOkHttpClient(okHttpBuilderProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(OkHttpModule okHttpModule,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    return new OkHttpClientFactory(okHttpModule, okHttpBuilderProvider, cacheProvider);
  }
}

/*
 * Returns a fresh OkHttpClient.Builder from OkHttpModule on every get and rejects null with
 * NullPointerException. AppComponent memoizes it, so the component creates one builder, which
 * OkHttpClientFactory then configures.
 */
package com.elverel.hindimusic.a.b;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpModule okHttpModule;

  public OkHttpBuilderFactory(OkHttpModule okHttpModule) {
    assert okHttpModule != null;
    this.okHttpModule = okHttpModule;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(
        okHttpModule.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(OkHttpModule okHttpModule) {
    return new OkHttpBuilderFactory(okHttpModule);
  }
}

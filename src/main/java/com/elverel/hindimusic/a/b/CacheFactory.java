/*
 * Produces the HTTP Cache by handing the Context from its provider to OkHttpModule.provideCache,
 * and throws NullPointerException if that returns null. Each get builds a new Cache, so
 * AppComponent wraps this factory in DoubleCheck to hand out a single Cache per component.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class CacheFactory implements Factory<Cache> {
  private final OkHttpModule okHttpModule;

  private final Provider<Context> contextProvider;

  public CacheFactory(OkHttpModule okHttpModule, Provider<Context> contextProvider) {
    assert okHttpModule != null;
    this.okHttpModule = okHttpModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return Preconditions.checkNotNull(
        okHttpModule.provideCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(OkHttpModule okHttpModule,
      Provider<Context> contextProvider) {
    return new CacheFactory(okHttpModule, contextProvider);
  }
}

/*
 * Produces an ApiService by passing the Context and Retrofit from upstream providers to
 * NetworkModule.provideApiService. It keeps no result of its own: each get calls the module again,
 * so AppComponent wraps it in DoubleCheck to keep one ApiService.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;

import com.elverel.hindimusic.mv.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule networkModule;

  private final Provider<Context> contextProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(NetworkModule networkModule, Provider<Context> contextProvider,
      Provider<Retrofit> retrofitProvider) {
    assert networkModule != null;
    this.networkModule = networkModule;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Arguments are evaluated left to right, so the Context is fetched before Retrofit; a null
    // result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        networkModule.provideApiService(contextProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(NetworkModule networkModule,
      Provider<Context> contextProvider, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(networkModule, contextProvider, retrofitProvider);
  }
}

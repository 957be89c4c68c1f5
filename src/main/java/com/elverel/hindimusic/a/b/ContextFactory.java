/*
 * Returns the Context stored in AppModule and throws NullPointerException if it is null. The Cache
 * and ApiService factories receive their Context through this factory, which AppComponent
 * memoizes.
 */
package com.elverel.hindimusic.a.b;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule appModule;

  public ContextFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(appModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(AppModule appModule) {
    return new ContextFactory(appModule);
  }
}

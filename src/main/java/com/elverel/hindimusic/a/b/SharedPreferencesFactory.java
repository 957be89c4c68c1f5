/*
 * Returns the default SharedPreferences for AppModule's Context and rejects null with
 * NullPointerException. AppComponent wraps it in DoubleCheck and hands it only to
 * PreferenceStoreFactory.
 */
package com.elverel.hindimusic.a.b;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule appModule;

  public SharedPreferencesFactory(AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(appModule.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule appModule) {
    return new SharedPreferencesFactory(appModule);
  }
}

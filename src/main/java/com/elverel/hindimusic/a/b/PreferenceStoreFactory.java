/*
 * Produces a PreferenceStore by passing the SharedPreferences from its provider to
 * AppModule.providePreferenceStore, and throws NullPointerException on a null result. It holds no
 * instance itself. AppComponent wraps it in DoubleCheck and gives that provider to
 * MainActivityMembersInjector, so injected main activities share one store.
 */
package com.elverel.hindimusic.a.b;

import android.content.SharedPreferences;

import com.elverel.hindimusic.util.PreferenceStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  private final AppModule appModule;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreferenceStoreFactory(AppModule appModule,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreferenceStore get() {
    // This is the only consumer of the SharedPreferences provider in AppComponent, so this call is
    // what first creates them.
    return Preconditions.checkNotNull(
        appModule.providePreferenceStore(sharedPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceStore> create(AppModule appModule,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreferenceStoreFactory(appModule, sharedPreferencesProvider);
  }
}

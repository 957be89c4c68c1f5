/*
 * Sets the preferenceStore field of an MVMainActivity from a PreferenceStore provider;
 * AppComponent creates it over its memoized provider and calls it through injectMvMainActivity, so
 * activities injected by one component share a single store.
 */
package com.elverel.hindimusic;

import com.elverel.hindimusic.util.PreferenceStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MVMainActivity> {
  private final Provider<PreferenceStore> preferenceStoreProvider;

  public MainActivityMembersInjector(Provider<PreferenceStore> preferenceStoreProvider) {
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static MembersInjector<MVMainActivity> create(
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new MainActivityMembersInjector(preferenceStoreProvider);
  }

  @Override
  public void injectMembers(MVMainActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferenceStore = preferenceStoreProvider.get();
  }
}

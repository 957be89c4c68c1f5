/*
 * Sets the apiService field of an MVSearchActivity from an ApiService provider; AppComponent
 * builds it over the same memoized provider it gives the window injectors, so all of them receive
 * one shared ApiService.
 */
package com.elverel.hindimusic;

import com.elverel.hindimusic.mv.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivityMembersInjector implements MembersInjector<MVSearchActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public SearchActivityMembersInjector(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<MVSearchActivity> create(Provider<ApiService> apiServiceProvider) {
    return new SearchActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(MVSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so apiService must stay visible to this package.
    instance.apiService = apiServiceProvider.get();
  }
}

/*
 * Gives MVSearchWindow its ApiService. injectMembers writes the provider's result into
 * searchManager, which performSearch uses and onSearchEvent hands on to the result window.
 */
package com.elverel.hindimusic.view.mv;

import com.elverel.hindimusic.mv.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVSearchWindow_MembersInjector implements MembersInjector<MVSearchWindow> {
  private final Provider<ApiService> searchManagerProvider;

  public MVSearchWindow_MembersInjector(Provider<ApiService> searchManagerProvider) {  
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<MVSearchWindow> create(Provider<ApiService> searchManagerProvider) {
    return new MVSearchWindow_MembersInjector(searchManagerProvider);
  }

  @Override
  public void injectMembers(MVSearchWindow instance) {
    // A null target throws at once rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchManager = searchManagerProvider.get();
  }
}

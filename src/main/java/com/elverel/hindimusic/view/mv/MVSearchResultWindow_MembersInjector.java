/*
 * Gives an MVSearchResultWindow its ApiService by writing the provider's result into its presenter
 * field on each injectMembers call.
 */
package com.elverel.hindimusic.view.mv;

import com.elverel.hindimusic.mv.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVSearchResultWindow_MembersInjector implements MembersInjector<MVSearchResultWindow> {
  private final Provider<ApiService> searchManagerProvider;

  public MVSearchResultWindow_MembersInjector(Provider<ApiService> searchManagerProvider) {  
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<MVSearchResultWindow> create(Provider<ApiService> searchManagerProvider) {
    return new MVSearchResultWindow_MembersInjector(searchManagerProvider);
  }

  @Override
  public void injectMembers(MVSearchResultWindow instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // MVSearchWindow overwrites this presenter with its own ApiService after inflating the result
    // window, so both windows end up sharing one ApiService.
    instance.presenter = searchManagerProvider.get();
  }
}

/*
 * Gives an MVMainWindow its ApiService. The injector holds a Provider, and each injectMembers call
 * writes the provider's result into the window's presenter field.
 */
package com.elverel.hindimusic.view.mv;

import com.elverel.hindimusic.mv.ApiService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVMainWindow_MembersInjector implements MembersInjector<MVMainWindow> {
  private final Provider<ApiService> searchManagerProvider;

  public MVMainWindow_MembersInjector(Provider<ApiService> searchManagerProvider) {  
    // The assert fires only when the JVM runs with assertions enabled. Otherwise a null provider
    // shows up later as a NullPointerException inside injectMembers.
    assert searchManagerProvider != null;
    this.searchManagerProvider = searchManagerProvider;
  }

  public static MembersInjector<MVMainWindow> create(Provider<ApiService> searchManagerProvider) {
    return new MVMainWindow_MembersInjector(searchManagerProvider);
  }

  @Override
  public void injectMembers(MVMainWindow instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = searchManagerProvider.get();
  }
}

/*
 * Builds the application's object graph and injects it into activities and windows. initialize
 * wires factories from the three modules into DoubleCheck providers, so each object is created
 * lazily on first request and then reused for the life of this component. The Context feeds the
 * HTTP cache, the builder and cache form the OkHttpClient, which backs Retrofit, which together
 * with the Context yields the ApiService; SharedPreferences likewise yields the PreferenceStore.
 * The five inject methods hand targets to per-type members injectors that write those shared
 * instances into fields. Instances come only from builder().initialize(appModule).build().
 */
package com.elverel.hindimusic.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.elverel.hindimusic.MVMainActivity;
import com.elverel.hindimusic.MVSearchActivity;
import com.elverel.hindimusic.MainActivityMembersInjector;
import com.elverel.hindimusic.SearchActivityMembersInjector;
import com.elverel.hindimusic.a.b.ApiServiceFactory;
import com.elverel.hindimusic.a.b.AppModule;
import com.elverel.hindimusic.a.b.CacheFactory;
import com.elverel.hindimusic.a.b.ContextFactory;
import com.elverel.hindimusic.a.b.NetworkModule;
import com.elverel.hindimusic.a.b.OkHttpBuilderFactory;
import com.elverel.hindimusic.a.b.OkHttpClientFactory;
import com.elverel.hindimusic.a.b.OkHttpModule;
import com.elverel.hindimusic.a.b.PreferenceStoreFactory;
import com.elverel.hindimusic.a.b.RetrofitFactory;
import com.elverel.hindimusic.a.b.SharedPreferencesFactory;
import com.elverel.hindimusic.mv.ApiService;
import com.elverel.hindimusic.util.PreferenceStore;
import com.elverel.hindimusic.view.mv.MVMainWindow;
import com.elverel.hindimusic.view.mv.MVMainWindow_MembersInjector;
import com.elverel.hindimusic.view.mv.MVSearchResultWindow;
import com.elverel.hindimusic.view.mv.MVSearchResultWindow_MembersInjector;
import com.elverel.hindimusic.view.mv.MVSearchWindow;
import com.elverel.hindimusic.view.mv.MVSearchWindow_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppComponent implements MvInjector {
  private Provider<Context> contextProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<Cache> cacheProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiService> apiServiceProvider;

  private MembersInjector<MVMainWindow> mvMainWindowMembersInjector;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PreferenceStore> preferenceStoreProvider;

  private MembersInjector<MVMainActivity> mvMainActivityMembersInjector;

  private MembersInjector<MVSearchActivity> mvSearchActivityMembersInjector;

  private MembersInjector<MVSearchResultWindow> mvSearchResultWindowMembersInjector;

  private MembersInjector<MVSearchWindow> mvSearchWindowMembersInjector;

  /**
   * Private, so every instance comes through AppComponentBuilder.build, which ensures all three
   * modules are set before initialize reads them.
   */
  private AppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider references it is given, so a provider must
   * be assigned before any factory that depends on it. Swapping the context and cache lines, for
   * example, would hand CacheFactory a null and fail on first use. Nothing is built here, only
   * wired.
   */
  private void initialize(AppComponentBuilder builder) {
    contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    okHttpBuilderProvider = DoubleCheck.provider(OkHttpBuilderFactory.create(builder.okHttpModule));
    cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.okHttpModule, contextProvider));
    okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(builder.okHttpModule, okHttpBuilderProvider, cacheProvider));
    retrofitProvider = DoubleCheck.provider(
        RetrofitFactory.create(builder.networkModule, okHttpClientProvider));
    apiServiceProvider = DoubleCheck.provider(
        ApiServiceFactory.create(builder.networkModule, contextProvider, retrofitProvider));
    // Members injectors are not memoized themselves; they call the memoized apiServiceProvider, so
    // all four ApiService consumers share one instance.
    mvMainWindowMembersInjector = MVMainWindow_MembersInjector.create(apiServiceProvider);
    sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(builder.appModule));
    preferenceStoreProvider = DoubleCheck.provider(
        PreferenceStoreFactory.create(builder.appModule, sharedPreferencesProvider));
    mvMainActivityMembersInjector = MainActivityMembersInjector.create(preferenceStoreProvider);
    mvSearchActivityMembersInjector = SearchActivityMembersInjector.create(apiServiceProvider);
    mvSearchResultWindowMembersInjector = MVSearchResultWindow_MembersInjector.create(apiServiceProvider);
    mvSearchWindowMembersInjector = MVSearchWindow_MembersInjector.create(apiServiceProvider);
  }

  /**
   * The first call through any ApiService injector triggers the whole chain: ApiServiceFactory
   * asks for the Context, then for Retrofit, which builds the OkHttpClient from the builder and
   * the cache.
   */
  @Override
  public void injectMvMainWindow(MVMainWindow mvMainWindow) {
    mvMainWindowMembersInjector.injectMembers(mvMainWindow);
  }

  @Override
  public void injectMvMainActivity(MVMainActivity mvMainActivity) {
    mvMainActivityMembersInjector.injectMembers(mvMainActivity);
  }

  @Override
  public void injectMvSearchActivity(MVSearchActivity mvSearchActivity) {
    mvSearchActivityMembersInjector.injectMembers(mvSearchActivity);
  }

  @Override
  public void injectMvSearchResultWindow(MVSearchResultWindow mvSearchResultWindow) {
    mvSearchResultWindowMembersInjector.injectMembers(mvSearchResultWindow);
  }

  @Override
  public void injectMvSearchWindow(MVSearchWindow mvSearchWindow) {
    mvSearchWindowMembersInjector.injectMembers(mvSearchWindow);
  }

  public static final class AppComponentBuilder {
    private AppModule appModule;

    private OkHttpModule okHttpModule;

    private NetworkModule networkModule;

    private AppComponentBuilder() {}

    /**
     * AppModule is mandatory because only the caller can supply the Context, while OkHttpModule
     * and NetworkModule are created with no-argument constructors if absent. Calling build twice
     * yields two components with separate singletons that share the same module objects.
     */
    public MvInjector build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpModule == null) {
        okHttpModule = new OkHttpModule();
      }
      if (networkModule == null) {
        networkModule = new NetworkModule();
      }
      return new AppComponent(this);
    }

    /**
     * Throws NullPointerException on null; a second call replaces the earlier module, and the
     * builder is returned for chaining.
     */
    public AppComponentBuilder initialize(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

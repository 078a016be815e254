/*
 * Builds HomeDataSource for Dagger. provideInstance calls the constructor with an AppExecutors and
 * a HomeService from their providers, then sets the Session through
 * HomeDataSource_MembersInjector. get() makes a new instance every time, because nothing is cached
 * in this class.
 */
package com.sollerel.data.datasource;

import com.sollerel.core.AppExecutors;
import com.sollerel.core.Session;
import com.sollerel.data.service.HomeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeDataSource_Factory implements Factory<HomeDataSource> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<Session> sessionProvider;

  public HomeDataSource_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<Session> sessionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.homeServiceProvider = homeServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public HomeDataSource get() {
    return provideInstance(appExecutorsProvider, homeServiceProvider, sessionProvider);
  }

  public static HomeDataSource provideInstance(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<Session> sessionProvider) {
    // The object must exist before the Session can be written into it, so the constructor call
    // comes first.
    HomeDataSource instance =
        new HomeDataSource(appExecutorsProvider.get(), homeServiceProvider.get());
    HomeDataSource_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  public static HomeDataSource_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HomeService> homeServiceProvider,
      Provider<Session> sessionProvider) {
    // Only keeps the providers; nothing is constructed until get() is called.
    return new HomeDataSource_Factory(appExecutorsProvider, homeServiceProvider, sessionProvider);
  }

  /** Proxies {@link HomeDataSource#HomeDataSource(AppExecutors, HomeService)}. */
  public static HomeDataSource newHomeDataSource(
      AppExecutors appExecutors, HomeService homeService) {
    // Skips field injection, so session is null on the returned object until it is injected
    // separately.
    return new HomeDataSource(appExecutors, homeService);
  }
}

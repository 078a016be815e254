/*
 * Builds AuthenticationDataSource for Dagger. provideInstance calls the constructor with an
 * AppExecutors and a Service from their providers, then sets the Session through the members
 * injector. Each get() call creates a new instance, since this class keeps no cached one.
 */
package com.sollerel.data.datasource;

import com.sollerel.core.AppExecutors;
import com.sollerel.core.Session;
import com.sollerel.data.service.Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationDataSource_Factory implements Factory<AuthenticationDataSource> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Service> serviceProvider;

  private final Provider<Session> sessionProvider;

  public AuthenticationDataSource_Factory(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Service> serviceProvider,
      Provider<Session> sessionProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public AuthenticationDataSource get() {
    return provideInstance(appExecutorsProvider, serviceProvider, sessionProvider);
  }

  public static AuthenticationDataSource provideInstance(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Service> serviceProvider,
      Provider<Session> sessionProvider) {
    // Construction comes first because the Session can only be assigned to an object that already
    // exists; each provider is read once per instance.
    AuthenticationDataSource instance =
        new AuthenticationDataSource(appExecutorsProvider.get(), serviceProvider.get());
    AuthenticationDataSource_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static AuthenticationDataSource_Factory create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<Service> serviceProvider,
      Provider<Session> sessionProvider) {
    return new AuthenticationDataSource_Factory(
        appExecutorsProvider, serviceProvider, sessionProvider);
  }

  /** Proxies {@link AuthenticationDataSource#AuthenticationDataSource(AppExecutors, Service)}. */
  public static AuthenticationDataSource newAuthenticationDataSource(
      AppExecutors appExecutors, Service service) {
    // Builds through the constructor only, so the returned object's session stays null until
    // something injects it.
    return new AuthenticationDataSource(appExecutors, service);
  }
}

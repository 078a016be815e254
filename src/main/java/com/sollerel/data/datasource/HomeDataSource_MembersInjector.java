/*
 * Writes the Session into an already built HomeDataSource. injectMembers reads the provider on
 * each call, and the static injectSession lets the factory set the package-private field directly.
 */
package com.sollerel.data.datasource;

import com.sollerel.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDataSource_MembersInjector implements MembersInjector<HomeDataSource> {
  private final Provider<Session> sessionProvider;

  public HomeDataSource_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<HomeDataSource> create(Provider<Session> sessionProvider) {
    return new HomeDataSource_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(HomeDataSource instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(HomeDataSource instance, Session session) {
    instance.session = session;
  }
}

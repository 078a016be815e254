/*
 * Assigns the Session field of AuthenticationDataSource after construction. injectMembers takes a
 * value from the provider on each call, and the factory also uses the static injectSession to
 * write the field directly.
 */
package com.sollerel.data.datasource;

import com.sollerel.core.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationDataSource_MembersInjector
    implements MembersInjector<AuthenticationDataSource> {
  private final Provider<Session> sessionProvider;

  public AuthenticationDataSource_MembersInjector(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AuthenticationDataSource> create(
      Provider<Session> sessionProvider) {
    return new AuthenticationDataSource_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(AuthenticationDataSource instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(AuthenticationDataSource instance, Session session) {
    instance.session = session;
  }
}

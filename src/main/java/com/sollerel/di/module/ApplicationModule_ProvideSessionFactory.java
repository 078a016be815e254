/*
 * Supplies the Session binding. It fetches an AppSession from its provider and passes it through
 * the module's provideSession, which returns the same object typed as Session. The singleton
 * caching declared on the module method is applied around this factory, not inside it.
 */
package com.sollerel.di.module;

import com.sollerel.core.AppSession;
import com.sollerel.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSessionFactory implements Factory<Session> {
  private final ApplicationModule module;

  /**
   * Asked on every get(). If it hands out new AppSession objects, so does this factory.
   */
  private final Provider<AppSession> appSessionProvider;

  public ApplicationModule_ProvideSessionFactory(ApplicationModule module,
      Provider<AppSession> appSessionProvider) {
    this.module = module;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public Session get() {
    return provideInstance(module, appSessionProvider);
  }

  public static Session provideInstance(ApplicationModule module,
      Provider<AppSession> appSessionProvider) {
    // The session is obtained before the module is called, so a failure in the provider surfaces
    // first.
    return proxyProvideSession(module, appSessionProvider.get());
  }

  public static ApplicationModule_ProvideSessionFactory create(ApplicationModule module,
      Provider<AppSession> appSessionProvider) {
    return new ApplicationModule_ProvideSessionFactory(module, appSessionProvider);
  }

  public static Session proxyProvideSession(ApplicationModule instance, AppSession appSession) {
    // A null AppSession is rejected here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideSession(appSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}

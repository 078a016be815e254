/*
 * Supplies the header Interceptor binding. It fetches the current Session from its provider and
 * passes it to the module's provideHeaderInterceptor, so the interceptor is built around whatever
 * Session object that provider returns.
 */
package com.sollerel.di.module;

import com.sollerel.core.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  /**
   * Queried on every get(), once per call.
   */
  private final Provider<Session> sessionProvider;

  public NetModule_ProvideHeaderInterceptorFactory(NetModule module,
      Provider<Session> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, sessionProvider);
  }

  public static Interceptor provideInstance(NetModule module, Provider<Session> sessionProvider) {
    // The session is resolved before the interceptor is built, so it is the one current at
    // construction time.
    return proxyProvideHeaderInterceptor(module, sessionProvider.get());
  }

  public static NetModule_ProvideHeaderInterceptorFactory create(NetModule module,
      Provider<Session> sessionProvider) {
    return new NetModule_ProvideHeaderInterceptorFactory(module, sessionProvider);
  }

  public static Interceptor proxyProvideHeaderInterceptor(NetModule instance, Session session) {
    // NullPointerException with this message if the module returns no interceptor.
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(session), "Cannot return null from a non-@Nullable @Provides method");
  }
}

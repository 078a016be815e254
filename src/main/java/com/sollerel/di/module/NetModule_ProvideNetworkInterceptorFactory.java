/*
 * Supplies the network Interceptor binding. get() calls the module's provideNetworkInterceptor
 * with no dependencies and rejects a null result, asking the module again on every call.
 */
package com.sollerel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetModule_ProvideNetworkInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  public NetModule_ProvideNetworkInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module);
  }

  public static Interceptor provideInstance(NetModule module) {
    return proxyProvideNetworkInterceptor(module);
  }

  public static NetModule_ProvideNetworkInterceptorFactory create(NetModule module) {
    // Static equivalent of the constructor. No argument check, so a null module only fails on the
    // first get().
    return new NetModule_ProvideNetworkInterceptorFactory(module);
  }

  public static Interceptor proxyProvideNetworkInterceptor(NetModule instance) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message if the
    // module returns null.
    return Preconditions.checkNotNull(instance.provideNetworkInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

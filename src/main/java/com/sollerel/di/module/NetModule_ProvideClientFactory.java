/*
 * Supplies the OkHttpClient binding. On each get() it fetches a header interceptor and a network
 * interceptor from two separate providers and passes both to the module's provideClient, which
 * builds the client. A null client is rejected with NullPointerException.
 */
package com.sollerel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * Both providers share the Interceptor type, so only argument order tells them apart here.
   * Swapping them in the constructor or create would hand each interceptor to the other's slot.
   */
  private final Provider<Interceptor> headerInterceptorProvider;

  /**
   * Takes the second Interceptor argument. Keep it second in every signature here.
   */
  private final Provider<Interceptor> networkInterceptorProvider;

  public NetModule_ProvideClientFactory(NetModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.networkInterceptorProvider = networkInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient provideInstance(NetModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    // Both interceptors are fetched on every call, header first, before provideClient runs.
    return proxyProvideClient(module, headerInterceptorProvider.get(), networkInterceptorProvider.get());
  }

  public static NetModule_ProvideClientFactory create(NetModule module,
      Provider<Interceptor> headerInterceptorProvider,
      Provider<Interceptor> networkInterceptorProvider) {
    return new NetModule_ProvideClientFactory(module, headerInterceptorProvider, networkInterceptorProvider);
  }

  public static OkHttpClient proxyProvideClient(NetModule instance, Interceptor headerInterceptor,
      Interceptor networkInterceptor) {
    // The two interceptors are passed in the same order as the providers were given.
    return Preconditions.checkNotNull(instance.provideClient(headerInterceptor, networkInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

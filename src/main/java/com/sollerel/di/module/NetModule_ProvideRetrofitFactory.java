/*
 * Builds Retrofit for injection by calling NetModule.provideRetrofit with the client from the
 * OkHttpClient provider. Calls pass from get() through provideInstance to the proxy, and the proxy
 * rejects a null result.
 */
package com.sollerel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit, built by the module on the OkHttpClient binding.
 */
public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider);
  }

  public static Retrofit provideInstance(NetModule module, Provider<OkHttpClient> clientProvider) {
    // The client is taken from its provider only when Retrofit is requested, not when the factory
    // is made.
    return proxyProvideRetrofit(module, clientProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetModule_ProvideRetrofitFactory(module, clientProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetModule instance, OkHttpClient client) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}

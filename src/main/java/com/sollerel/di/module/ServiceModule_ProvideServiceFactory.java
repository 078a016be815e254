/*
 * Supplies the Service binding. Each get() fetches a Retrofit instance from its provider and
 * passes it to the module's provideService, whose non-null result is returned. The Service
 * therefore depends on how that Retrofit was configured.
 */
package com.sollerel.di.module;

import com.sollerel.data.service.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final ServiceModule module;

  /**
   * Asked for a Retrofit on every get(), once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Service get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Service provideInstance(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved before the module method is called.
    return proxyProvideService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static Service proxyProvideService(ServiceModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if provideService returns null.
    return Preconditions.checkNotNull(instance.provideService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

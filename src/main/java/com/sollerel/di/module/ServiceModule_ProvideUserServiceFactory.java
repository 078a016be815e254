/*
 * Supplies the HomeService binding through the module's provideUserService. Each get() fetches a
 * Retrofit from its provider, passes it to that method, and returns the result after a null check.
 * It shares its Retrofit dependency type with the Service factory, so both services come from
 * whatever Retrofit that binding yields.
 */
package com.sollerel.di.module;

import com.sollerel.data.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideUserServiceFactory implements Factory<HomeService> {
  private final ServiceModule module;

  /**
   * Queried on every get(), once per call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HomeService provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit instance is fetched first, then handed to provideUserService.
    return proxyProvideUserService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideUserServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static HomeService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
    // NullPointerException with this message if provideUserService returns null.
    return Preconditions.checkNotNull(instance.provideUserService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the HomeRepository binding. Each get() fetches a HomeDataSource from its provider and
 * passes it to the module's provideHomeRepository, then rejects a null result. Any sharing of the
 * repository depends on caching applied around this factory, since nothing is stored here.
 */
package com.sollerel.di.module;

import com.sollerel.data.datasource.HomeDataSource;
import com.sollerel.data.repository.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final ServiceModule module;

  /**
   * Queried on every get(). A provider that makes new data sources yields new repositories each
   * time.
   */
  private final Provider<HomeDataSource> homeDataSourceProvider;

  public ServiceModule_ProvideHomeRepositoryFactory(ServiceModule module,
      Provider<HomeDataSource> homeDataSourceProvider) {
    this.module = module;
    this.homeDataSourceProvider = homeDataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    return provideInstance(module, homeDataSourceProvider);
  }

  public static HomeRepository provideInstance(ServiceModule module,
      Provider<HomeDataSource> homeDataSourceProvider) {
    // The data source is resolved first, then given to the module method.
    return proxyProvideHomeRepository(module, homeDataSourceProvider.get());
  }

  public static ServiceModule_ProvideHomeRepositoryFactory create(ServiceModule module,
      Provider<HomeDataSource> homeDataSourceProvider) {
    // Static equivalent of the constructor. Arguments are stored unchecked.
    return new ServiceModule_ProvideHomeRepositoryFactory(module, homeDataSourceProvider);
  }

  public static HomeRepository proxyProvideHomeRepository(ServiceModule instance,
      HomeDataSource homeDataSource) {
    // NullPointerException with this message if the module returns no repository.
    return Preconditions.checkNotNull(instance.provideHomeRepository(homeDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the AuthenticationRepository binding. On each get() it fetches an
 * AuthenticationDataSource from its provider and hands it to the module's provideDemoRepository,
 * whose result is returned after a null check. A repository built from a different data source
 * means supplying a different provider, not changing this class.
 */
package com.sollerel.di.module;

import com.sollerel.data.datasource.AuthenticationDataSource;
import com.sollerel.data.repository.AuthenticationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDemoRepositoryFactory implements Factory<AuthenticationRepository> {
  private final ServiceModule module;

  /**
   * Source of the AuthenticationDataSource passed to provideDemoRepository, queried once per
   * get().
   */
  private final Provider<AuthenticationDataSource> demoDataSourceProvider;

  public ServiceModule_ProvideDemoRepositoryFactory(ServiceModule module,
      Provider<AuthenticationDataSource> demoDataSourceProvider) {
    this.module = module;
    this.demoDataSourceProvider = demoDataSourceProvider;
  }

  @Override
  public AuthenticationRepository get() {
    return provideInstance(module, demoDataSourceProvider);
  }

  public static AuthenticationRepository provideInstance(ServiceModule module,
      Provider<AuthenticationDataSource> demoDataSourceProvider) {
    // The data source is fetched before the module method runs, so a provider failure surfaces
    // first.
    return proxyProvideDemoRepository(module, demoDataSourceProvider.get());
  }

  public static ServiceModule_ProvideDemoRepositoryFactory create(ServiceModule module,
      Provider<AuthenticationDataSource> demoDataSourceProvider) {
    // Static equivalent of the constructor. Neither checks its arguments, so a null provider only
    // fails on the first get().
    return new ServiceModule_ProvideDemoRepositoryFactory(module, demoDataSourceProvider);
  }

  public static AuthenticationRepository proxyProvideDemoRepository(ServiceModule instance,
      AuthenticationDataSource demoDataSource) {
    // Throws NullPointerException with this message if provideDemoRepository returns null.
    return Preconditions.checkNotNull(instance.provideDemoRepository(demoDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

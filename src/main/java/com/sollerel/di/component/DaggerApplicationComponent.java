/*
 * Implements ApplicationComponent by wiring one provider per binding when the builder builds it.
 * initialize chains the providers so data flows from the application context through preferences
 * and the session into the OkHttp client, then Retrofit, then the two services, their data sources
 * and finally the two repositories. Almost every provider is wrapped in DoubleCheck, so each
 * yields one shared instance per component, created lazily on the first get. The getters just call
 * those providers. The Builder must receive an ApplicationModule and fills in default network and
 * service modules.
 */
package com.sollerel.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.sollerel.core.AppExecutors;
import com.sollerel.core.AppExecutors_Factory;
import com.sollerel.core.AppPreferences;
import com.sollerel.core.AppPreferences_Factory;
import com.sollerel.core.AppSession;
import com.sollerel.core.AppSession_Factory;
import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.core.NetworkChangeReceiver_Factory;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.core.Validator_Factory;
import com.sollerel.data.datasource.AuthenticationDataSource;
import com.sollerel.data.datasource.AuthenticationDataSource_Factory;
import com.sollerel.data.datasource.HomeDataSource;
import com.sollerel.data.datasource.HomeDataSource_Factory;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.data.service.HomeService;
import com.sollerel.data.service.Service;
import com.sollerel.di.module.ApplicationModule;
import com.sollerel.di.module.ApplicationModule_ProvideApiKeyFactory;
import com.sollerel.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.sollerel.di.module.ApplicationModule_ProvideCacheDirFactory;
import com.sollerel.di.module.ApplicationModule_ProvideGsonFactory;
import com.sollerel.di.module.ApplicationModule_ProvideSessionFactory;
import com.sollerel.di.module.NetModule;
import com.sollerel.di.module.NetModule_ProvideClientFactory;
import com.sollerel.di.module.NetModule_ProvideHeaderInterceptorFactory;
import com.sollerel.di.module.NetModule_ProvideNetworkInterceptorFactory;
import com.sollerel.di.module.NetModule_ProvideRetrofitFactory;
import com.sollerel.di.module.ServiceModule;
import com.sollerel.di.module.ServiceModule_ProvideDemoRepositoryFactory;
import com.sollerel.di.module.ServiceModule_ProvideHomeRepositoryFactory;
import com.sollerel.di.module.ServiceModule_ProvideServiceFactory;
import com.sollerel.di.module.ServiceModule_ProvideUserServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Kept only for provideCacheDir, which calls the module directly instead of going through a
   * stored provider.
   */
  private ApplicationModule applicationModule;

  /**
   * Unlike the other providers, this one is not wrapped in DoubleCheck, so each get asks the
   * module for the key again. It is typed as the concrete factory rather than as Provider.
   */
  private ApplicationModule_ProvideApiKeyFactory provideApiKeyProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AppSession> appSessionProvider;

  private Provider<Session> provideSessionProvider;

  private Provider<Validator> validatorProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<Interceptor> provideHeaderInterceptorProvider;

  private Provider<Interceptor> provideNetworkInterceptorProvider;

  private Provider<OkHttpClient> provideClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Service> provideServiceProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  /**
   * Backs provideAuthenticationRepository despite its name.
   */
  private Provider<AuthenticationRepository> provideDemoRepositoryProvider;

  private Provider<HomeService> provideUserServiceProvider;

  private Provider<HomeDataSource> homeDataSourceProvider;

  private Provider<HomeRepository> provideHomeRepositoryProvider;

  /**
   * Private, so instances come only from Builder.build, after its null check and defaults.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields it is given at creation time, so
   * a provider must be assigned before any later one that takes it. Moving appSessionProvider
   * above appPreferencesProvider, for example, would make it capture a still-null field. No object
   * is constructed in this method, because DoubleCheck defers creation to the first get.
   */
  private void initialize(final Builder builder) {

    // The context feeds the preferences and the session below, so it must come first.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(
                builder.applicationModule));

    this.appPreferencesProvider =
        DoubleCheck.provider(AppPreferences_Factory.create(provideApplicationContextProvider));

    // This factory takes no dependencies; the same holds for the validator and executors below.
    this.networkChangeReceiverProvider =
        DoubleCheck.provider(NetworkChangeReceiver_Factory.create());

    this.applicationModule = builder.applicationModule;

    this.provideApiKeyProvider = ApplicationModule_ProvideApiKeyFactory.create(builder.applicationModule);

    this.provideGsonProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGsonFactory.create(
                    builder.applicationModule));

    // The session is built from preferences, context, API key and Gson. The key provider is
    // uncached, so the key is fetched whenever a new AppSession is made, and DoubleCheck limits
    // that to once per component.
    this.appSessionProvider =
        DoubleCheck.provider(
            AppSession_Factory.create(
                    appPreferencesProvider,
                    provideApplicationContextProvider,
                    provideApiKeyProvider,
                    provideGsonProvider));

    // The module receives the AppSession provider and returns the result as a Session. The header
    // interceptor and both data sources share this one cached Session.
    this.provideSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSessionFactory.create(
                    builder.applicationModule, appSessionProvider));

    this.validatorProvider = DoubleCheck.provider(Validator_Factory.create());

    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());

    // The header interceptor takes the session provider, so it depends on the session wiring built
    // above.
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideHeaderInterceptorFactory.create(
                builder.netModule, provideSessionProvider));

    this.provideNetworkInterceptorProvider =
        DoubleCheck.provider(
            NetModule_ProvideNetworkInterceptorFactory.create(builder.netModule));

    // The client combines both interceptors. Retrofit, and after it both services, are built on
    // this one client.
    this.provideClientProvider =
        DoubleCheck.provider(
            NetModule_ProvideClientFactory.create(
                    builder.netModule,
                    provideHeaderInterceptorProvider,
                    provideNetworkInterceptorProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofitFactory.create(
                    builder.netModule, provideClientProvider));

    // Service and HomeService come from the same Retrofit instance, so they share its client and
    // interceptors.
    this.provideServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideServiceFactory.create(
                    builder.serviceModule, provideRetrofitProvider));

    // Executors, the service and the session go into the authentication data source. The home data
    // source below takes the same executors and session, but with HomeService.
    this.authenticationDataSourceProvider =
        DoubleCheck.provider(
            AuthenticationDataSource_Factory.create(
                    appExecutorsProvider,
                    provideServiceProvider,
                    provideSessionProvider));

    this.provideDemoRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideDemoRepositoryFactory.create(
                    builder.serviceModule, authenticationDataSourceProvider));

    this.provideUserServiceProvider = DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                    builder.serviceModule, provideRetrofitProvider));

    this.homeDataSourceProvider =
        DoubleCheck.provider(
            HomeDataSource_Factory.create(
                    appExecutorsProvider,
                    provideUserServiceProvider,
                    provideSessionProvider));

    this.provideHomeRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideHomeRepositoryFactory.create(
                    builder.serviceModule, homeDataSourceProvider));
  }

  /**
   * The getters below return the cached instance from their provider. The first call creates that
   * instance and anything it depends on.
   */
  @Override
  public Context context() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public NetworkChangeReceiver networkChangeReceiver() {
    return networkChangeReceiverProvider.get();
  }

  /**
   * Not cached: each call invokes the module method again, so callers may get a new File each
   * time.
   */
  @Override
  public File provideCacheDir() {
    return ApplicationModule_ProvideCacheDirFactory.proxyProvideCacheDir(applicationModule);
  }

  @Override
  public Session provideSession() {
    return provideSessionProvider.get();
  }

  @Override
  public Validator provideValidator() {
    return validatorProvider.get();
  }

  @Override
  public AuthenticationRepository provideAuthenticationRepository() {
    return provideDemoRepositoryProvider.get();
  }

  @Override
  public HomeRepository provideHomeRepository() {
    return provideHomeRepositoryProvider.get();
  }

  /**
   * Collects the modules. The setters reject null through checkNotNull, and a module set twice
   * keeps the last value.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetModule netModule;

    private ServiceModule serviceModule;

    private Builder() {}

    /**
     * Only ApplicationModule is mandatory, because it carries the application and the API key. The
     * other two modules are created with their no-arg constructors when absent. Calling build
     * again makes a separate component with its own singletons but the same module objects.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}

/*
 * Dagger members injector for HomeActivity. It keeps one Provider for each of the seven injected
 * fields, and each injectMembers call asks every provider for a value and writes it into the given
 * activity. The three fields declared on BaseActivity are set through
 * BaseActivity_MembersInjector's static setters. Those fields are protected in another package,
 * and this class is not a subclass, so it cannot write them itself. The four HomeActivity fields
 * are set by this class's own static setters.
 */
package com.sollerel.ui.activity;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.FragmentNavigationFactory;
import com.sollerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a HomeActivity: the three fields declared on the base activity first, then its own four.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Providers are kept rather than values: the value is fetched only when injectMembers runs, so
   * the component's scoping decides whether successive activities get the same instance.
   */
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  public HomeActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.sessionProvider = sessionProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
  }

  /**
   * Returns a fresh injector each time. Each provider is stored as given; nothing is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<Session> sessionProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider) {
    return new HomeActivity_MembersInjector(
        navigationFactoryProvider,
        activityStarterProvider,
        networkChangeReceiverProvider,
        sessionProvider,
        appPreferencesProvider,
        homeRepositoryProvider,
        authenticationRepositoryProvider);
  }

  /**
   * One call fills one activity. A recreated HomeActivity is a new instance and must be injected
   * again, which calls every provider again.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class fields go first, then the activity's own. None of these setters reads another
    // field, so the order only matters if a provider's get() has side effects.
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    // Each get() runs exactly once per injectMembers call, so a provider that builds a new object
    // hands this activity its own instance.
    injectSession(instance, sessionProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
    injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
  }

  /**
   * The setters write the package-private fields directly, so they live in this package.
   */
  public static void injectSession(HomeActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectAppPreferences(HomeActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectHomeRepository(HomeActivity instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }

  public static void injectAuthenticationRepository(
      HomeActivity instance, AuthenticationRepository authenticationRepository) {
    instance.authenticationRepository = authenticationRepository;
  }
}

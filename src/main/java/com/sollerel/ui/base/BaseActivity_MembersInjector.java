/*
 * Dagger members injector for the three BaseActivity fields. T is BaseActivity's component type;
 * it only makes the injector's type match BaseActivity<T> and plays no part in injection. The
 * static setters are public so that injectors of subclasses in other packages, such as
 * HomeActivity's, can set these protected fields.
 */
package com.sollerel.ui.base;

import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three fields declared on BaseActivity. The activity injectors and the component call
 * the static setters, because the fields are declared in this package.
 */
public final class BaseActivity_MembersInjector<T> implements MembersInjector<BaseActivity<T>> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public BaseActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  /**
   * T is inferred at the call site. Any T gives the same behaviour, since no provider depends on
   * it.
   */
  public static <T> MembersInjector<BaseActivity<T>> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new BaseActivity_MembersInjector<T>(
        navigationFactoryProvider, activityStarterProvider, networkChangeReceiverProvider);
  }

  /**
   * Every call fetches three new values from the providers and overwrites whatever the fields
   * held.
   */
  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectNavigationFactory(instance, navigationFactoryProvider.get());
    injectActivityStarter(instance, activityStarterProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  public static <T> void injectNavigationFactory(
      BaseActivity<T> instance, FragmentNavigationFactory navigationFactory) {
    instance.navigationFactory = navigationFactory;
  }

  public static <T> void injectActivityStarter(
      BaseActivity<T> instance, ActivityStarter activityStarter) {
    instance.activityStarter = activityStarter;
  }

  /**
   * The receiver stored here is the one onResume registers and onPause unregisters. If it is null,
   * both steps are skipped.
   */
  public static <T> void injectNetworkChangeReceiver(
      BaseActivity<T> instance, NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}

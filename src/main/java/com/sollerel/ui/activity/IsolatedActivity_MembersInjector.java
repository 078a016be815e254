/*
 * Dagger members injector for IsolatedActivity. It holds providers for the navigation factory,
 * activity starter and network change receiver. On injectMembers it takes one instance from each
 * and assigns it through BaseActivity_MembersInjector's static setters, because those fields
 * belong to the base activity. create builds an injector from the three providers.
 */
package com.sollerel.ui.activity;

import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.FragmentNavigationFactory;
import com.sollerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IsolatedActivity_MembersInjector implements MembersInjector<IsolatedActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public IsolatedActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  public static MembersInjector<IsolatedActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new IsolatedActivity_MembersInjector(
        navigationFactoryProvider, activityStarterProvider, networkChangeReceiverProvider);
  }

  /**
   * The providers are asked again on every call, so whether instances are shared depends on each
   * binding's scope; the assignments run in the order written.
   */
  @Override
  public void injectMembers(IsolatedActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }
}

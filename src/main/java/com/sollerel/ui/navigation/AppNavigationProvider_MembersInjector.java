/*
 * Fills the dependencies of an AppNavigationProvider activity for Dagger. It holds one Provider
 * each for the fragment navigation factory, the activity starter and the network change receiver.
 * injectMembers takes a value from each at call time and passes it to the matching
 * BaseActivity_MembersInjector method, because those fields belong to the BaseActivity superclass.
 */
package com.sollerel.ui.navigation;

import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.FragmentNavigationFactory;
import com.sollerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppNavigationProvider_MembersInjector<T> implements MembersInjector<AppNavigationProvider<T>> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;
  private final Provider<ActivityStarter> activityStarterProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public AppNavigationProvider_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) { 
      this.navigationFactoryProvider = navigationFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  /**
   * Static factory with the constructor's arguments. T comes from the caller's context, so one
   * method serves every AppNavigationProvider<T>.
   */
  public static <T> MembersInjector<AppNavigationProvider<T>> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) { 
      return new AppNavigationProvider_MembersInjector<T>(
        navigationFactoryProvider, activityStarterProvider, networkChangeReceiverProvider);
  }

  /**
   * Call this before the activity's navigation methods run, since they read the injected factory
   * and starter. Provider.get is called anew on every injection.
   */
  @Override
  public void injectMembers(AppNavigationProvider<T> instance) { 
      BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }
}

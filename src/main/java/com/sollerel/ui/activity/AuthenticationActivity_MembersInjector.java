/*
 * Members injector for AuthenticationActivity. It holds one provider per dependency, and each
 * injectMembers call pulls a value from every provider and hands it to the base activity's static
 * setters.
 */
package com.sollerel.ui.activity;

import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.FragmentNavigationFactory;
import com.sollerel.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {

    /**
     * Providers are stored rather than their values, so each injection fetches its dependencies
     * again. Whether the instances are shared depends on the bindings in the component.
     */
    private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

    private final Provider<ActivityStarter> activityStarterProvider;

    private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

    public AuthenticationActivity_MembersInjector(Provider<FragmentNavigationFactory> navigationFactoryProvider,
            Provider<ActivityStarter> activityStarterProvider,
            Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
        this.navigationFactoryProvider = navigationFactoryProvider;
        this.activityStarterProvider = activityStarterProvider;
        this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    }

    /**
     * Static factory that only forwards the three providers to the constructor.
     */
    public static MembersInjector<AuthenticationActivity> create(
            Provider<FragmentNavigationFactory> navigationFactoryProvider,
            Provider<ActivityStarter> activityStarterProvider,
            Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
        return new AuthenticationActivity_MembersInjector(navigationFactoryProvider, activityStarterProvider,
                networkChangeReceiverProvider);
    }

    /**
     * All three fields belong to the base activity, so injection goes through
     * BaseActivity_MembersInjector. This class adds no fields of its own.
     */
    @Override
    public void injectMembers(AuthenticationActivity instance) {
        // Order is navigation factory, then activity starter, then network change receiver. Each
        // get() runs once per injectMembers call.
        BaseActivity_MembersInjector.injectNavigationFactory(instance, navigationFactoryProvider.get());
        BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
        BaseActivity_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    }
}

/*
 * Sets the navigator on an EULAPresenter that is already built. The provider given to the
 * constructor or to create is kept until injectMembers runs. Each call asks it for a value and
 * passes that to the base-class navigator setter.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EULAPresenter_MembersInjector implements MembersInjector<EULAPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public EULAPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EULAPresenter> create(Provider<AppNavigator> navigatorProvider) {
        return new EULAPresenter_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(EULAPresenter instance) {
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }
}

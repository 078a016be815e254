/*
 * Builds EULAPresenter instances whose only injected dependency is the navigator. get() calls
 * provideInstance, which constructs the presenter and sets a navigator freshly taken from the
 * stored provider. newEULAPresenter returns the presenter without that step, leaving the navigator
 * for the caller to set.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EULAPresenter_Factory implements Factory<EULAPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public EULAPresenter_Factory(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public EULAPresenter get() {
        return provideInstance(navigatorProvider);
    }

    public static EULAPresenter provideInstance(Provider<AppNavigator> navigatorProvider) {
        EULAPresenter instance = new EULAPresenter();
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static EULAPresenter_Factory create(Provider<AppNavigator> navigatorProvider) {
        return new EULAPresenter_Factory(navigatorProvider);
    }

    public static EULAPresenter newEULAPresenter() {
        return new EULAPresenter();
    }
}

/*
 * Builds AboutUsPresenter instances on demand: get() delegates to the static provideInstance,
 * which calls the no-argument constructor and then sets a navigator taken from the stored
 * provider. newAboutUsPresenter returns a bare instance with no navigator set, so a caller using
 * it must inject the navigator itself.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public AboutUsPresenter_Factory(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public AboutUsPresenter get() {
        return provideInstance(navigatorProvider);
    }

    public static AboutUsPresenter provideInstance(Provider<AppNavigator> navigatorProvider) {
        AboutUsPresenter instance = new AboutUsPresenter();
        // A fresh navigator value is requested from the provider for every presenter built.
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static AboutUsPresenter_Factory create(Provider<AppNavigator> navigatorProvider) {
        return new AboutUsPresenter_Factory(navigatorProvider);
    }

    public static AboutUsPresenter newAboutUsPresenter() {
        return new AboutUsPresenter();
    }
}

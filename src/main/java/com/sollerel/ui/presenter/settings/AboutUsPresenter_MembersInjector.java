/*
 * Sets the navigator on an AboutUsPresenter that already exists, for cases where the presenter is
 * not built through its factory. The constructor and create only keep the provider; injectMembers
 * asks it for a navigator each time it runs and passes that to the base-class setter.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public AboutUsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<AboutUsPresenter> create(Provider<AppNavigator> navigatorProvider) {
        return new AboutUsPresenter_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(AboutUsPresenter instance) {
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }
}

/*
 * Sets the navigator on an EmployeeDetailsPresenter created elsewhere. create and the constructor
 * only store the provider. Every injectMembers call requests one navigator from it and passes that
 * to the base-class setter, the only field this injector touches.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmployeeDetailsPresenter_MembersInjector implements MembersInjector<EmployeeDetailsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public EmployeeDetailsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static MembersInjector<EmployeeDetailsPresenter> create(Provider<AppNavigator> navigatorProvider) {
        return new EmployeeDetailsPresenter_MembersInjector(navigatorProvider);
    }

    @Override
    public void injectMembers(EmployeeDetailsPresenter instance) {
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    }
}

/*
 * Supplies EmployeeDetailsPresenter instances with their navigator set. get() forwards the stored
 * provider to provideInstance, which calls the no-argument constructor and sets the navigator
 * through the base presenter injector before returning. newEmployeeDetailsPresenter only
 * constructs, so the navigator stays unset on that path.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeDetailsPresenter_Factory implements Factory<EmployeeDetailsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    public EmployeeDetailsPresenter_Factory(Provider<AppNavigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public EmployeeDetailsPresenter get() {
        return provideInstance(navigatorProvider);
    }

    public static EmployeeDetailsPresenter provideInstance(Provider<AppNavigator> navigatorProvider) {
        EmployeeDetailsPresenter instance = new EmployeeDetailsPresenter();
        // Each call to provideInstance asks the provider anew, so presenters share a navigator
        // only if the provider returns the same one.
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }

    public static EmployeeDetailsPresenter_Factory create(Provider<AppNavigator> navigatorProvider) {
        return new EmployeeDetailsPresenter_Factory(navigatorProvider);
    }

    public static EmployeeDetailsPresenter newEmployeeDetailsPresenter() {
        return new EmployeeDetailsPresenter();
    }
}

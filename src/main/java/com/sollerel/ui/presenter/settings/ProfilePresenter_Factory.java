/*
 * Creates ProfilePresenter instances with their navigator and authentication repository in place.
 * The constructor and create keep the two providers, and get() forwards them to provideInstance.
 * provideInstance constructs the presenter, then sets the navigator through the base presenter
 * injector and the repository through ProfilePresenter_MembersInjector. newProfilePresenter only
 * constructs, leaving both fields unset.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public ProfilePresenter_Factory(Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public ProfilePresenter get() {
        return provideInstance(navigatorProvider, authenticationRepositoryProvider);
    }

    public static ProfilePresenter provideInstance(
            Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        ProfilePresenter instance = new ProfilePresenter();
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The repository has to be set before editProfile or getEmployeeDetails is called, because
        // both call it directly; the country-list methods do not need it.
        ProfilePresenter_MembersInjector.injectAuthenticationRepository(instance,
                authenticationRepositoryProvider.get());
        return instance;
    }

    public static ProfilePresenter_Factory create(
            Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new ProfilePresenter_Factory(navigatorProvider, authenticationRepositoryProvider);
    }

    public static ProfilePresenter newProfilePresenter() {
        return new ProfilePresenter();
    }
}

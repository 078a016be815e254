/*
 * Creates ContactUsPresenter instances with their navigator and authentication repository filled
 * in. The two providers are stored at construction, and get() passes them to provideInstance.
 * provideInstance constructs the presenter, then sets each dependency through the static setters
 * of the base presenter injector and ContactUsPresenter_MembersInjector. newContactUsPresenter
 * skips both setters, so its result has neither field set.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public ContactUsPresenter_Factory(Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public ContactUsPresenter get() {
        return provideInstance(navigatorProvider, authenticationRepositoryProvider);
    }

    public static ContactUsPresenter provideInstance(
            Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        ContactUsPresenter instance = new ContactUsPresenter();
        // The navigator is set before the repository, and both are in place before the instance is
        // returned, so callContactUs can use the repository field once the factory hands the
        // presenter out.
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        ContactUsPresenter_MembersInjector.injectAuthenticationRepository(instance,
                authenticationRepositoryProvider.get());
        return instance;
    }

    public static ContactUsPresenter_Factory create(
            Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new ContactUsPresenter_Factory(navigatorProvider, authenticationRepositoryProvider);
    }

    public static ContactUsPresenter newContactUsPresenter() {
        return new ContactUsPresenter();
    }
}

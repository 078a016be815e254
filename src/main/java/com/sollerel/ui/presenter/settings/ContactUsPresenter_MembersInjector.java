/*
 * Injects the navigator and authentication repository into a ContactUsPresenter that already
 * exists. The constructor and create just keep the two providers. injectMembers pulls a value from
 * each and passes it on: the navigator through the base-class setter, the repository through
 * injectAuthenticationRepository.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsPresenter_MembersInjector implements MembersInjector<ContactUsPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    public ContactUsPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    public static MembersInjector<ContactUsPresenter> create(
            Provider<AppNavigator> navigatorProvider,
            Provider<AuthenticationRepository> authenticationRepositoryProvider) {
        return new ContactUsPresenter_MembersInjector(navigatorProvider, authenticationRepositoryProvider);
    }

    @Override
    public void injectMembers(ContactUsPresenter instance) {
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectAuthenticationRepository(instance, authenticationRepositoryProvider.get());
    }

    /**
     * Writes the package-visible field directly. ContactUsPresenter_Factory calls this same
     * method, so the factory path and the member-injection path set the repository in the same
     * way.
     */
    public static void injectAuthenticationRepository(ContactUsPresenter instance,
            AuthenticationRepository authenticationRepository) {
        instance.authenticationRepository = authenticationRepository;
    }
}

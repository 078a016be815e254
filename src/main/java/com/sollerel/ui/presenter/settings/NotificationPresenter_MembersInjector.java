/*
 * Injects the navigator and home repository into a NotificationPresenter that already exists. The
 * constructor and create only hold the providers. Each injectMembers call pulls one value from
 * each provider and passes it on: the navigator to the base-class setter first, then the
 * repository to injectHomeRepository.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationPresenter_MembersInjector implements MembersInjector<NotificationPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public NotificationPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    public static MembersInjector<NotificationPresenter> create(
            Provider<AppNavigator> navigatorProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        return new NotificationPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
    }

    @Override
    public void injectMembers(NotificationPresenter instance) {
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectHomeRepository(instance, homeRepositoryProvider.get());
    }

    /**
     * Assigns the package-visible field directly. NotificationPresenter_Factory calls this same
     * method, so presenters built by the factory and presenters injected here end up set the same
     * way.
     */
    public static void injectHomeRepository(NotificationPresenter instance,
            HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }
}

/*
 * Creates NotificationPresenter instances with both the navigator and the home repository filled
 * in. The constructor and create store two providers, and get() hands them to provideInstance.
 * provideInstance constructs the presenter, sets the navigator through the base presenter injector
 * and sets the repository through NotificationPresenter_MembersInjector.injectHomeRepository.
 * newNotificationPresenter returns a presenter with neither set.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public NotificationPresenter_Factory(Provider<AppNavigator> navigatorProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    @Override
    public NotificationPresenter get() {
        return provideInstance(navigatorProvider, homeRepositoryProvider);
    }

    public static NotificationPresenter provideInstance(Provider<AppNavigator> navigatorProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        NotificationPresenter instance = new NotificationPresenter();
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The repository must be set before the presenter's request methods run, because
        // callGetNotificationList and deleteNotification use it with no null check.
        NotificationPresenter_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
        return instance;
    }

    public static NotificationPresenter_Factory create(Provider<AppNavigator> navigatorProvider,
            Provider<HomeRepository> homeRepositoryProvider) {
        return new NotificationPresenter_Factory(navigatorProvider, homeRepositoryProvider);
    }

    public static NotificationPresenter newNotificationPresenter() {
        return new NotificationPresenter();
    }
}

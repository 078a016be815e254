/*
 * Fills the navigator, session and home repository fields of a QuestionDetailPresenter that
 * already exists, using three providers. The constructor and create only store the providers, and
 * nothing is fetched from them until injectMembers runs. injectMembers takes one value from each
 * provider and hands it to a setter: the base-class navigator setter, then the two static setters
 * below. Those setters write the fields directly and are public, so code that builds the presenter
 * itself can call them too.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailPresenter_MembersInjector implements MembersInjector<QuestionDetailPresenter> {
    private final Provider<AppNavigator> navigatorProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    public QuestionDetailPresenter_MembersInjector(Provider<AppNavigator> navigatorProvider,
                                                   Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.navigatorProvider = navigatorProvider;
        this.sessionProvider = sessionProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    public static MembersInjector<QuestionDetailPresenter> create(Provider<AppNavigator> navigatorProvider,
                                                                  Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new QuestionDetailPresenter_MembersInjector(navigatorProvider, sessionProvider, homeRepositoryProvider);
    }

    @Override
    public void injectMembers(QuestionDetailPresenter instance) {
        // Each provider's get() runs once per injectMembers call, so a provider that makes new
        // objects gives every injected presenter its own instance.
        BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        injectSession(instance, sessionProvider.get());
        injectHomeRepository(instance, homeRepositoryProvider.get());
    }

    public static void injectSession(QuestionDetailPresenter instance, Session session) {
        instance.session = session;
    }

    public static void injectHomeRepository(QuestionDetailPresenter instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }
}

/*
 * Fills a QuestionDetailFragment's injected fields from four providers. The presenter and app
 * preferences go through the base fragment's injector. The session and home repository are written
 * straight into the fragment's package-visible fields. Each injectMembers call asks every provider
 * for a fresh get.
 */
package com.sollerel.ui.fragment.question_and_answer;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.question_and_answer.QuestionDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailFragment_MembersInjector implements MembersInjector<QuestionDetailFragment> {
    private final Provider<QuestionDetailPresenter> presenterProvider;

    private final Provider<AppPreferences> appPreferencesProvider;

    private final Provider<Session> sessionProvider;

    private final Provider<HomeRepository> homeRepositoryProvider;

    /**
     * Only keeps the providers; nothing is resolved until injectMembers runs.
     */
    public QuestionDetailFragment_MembersInjector(Provider<QuestionDetailPresenter> presenterProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.sessionProvider = sessionProvider;
        this.homeRepositoryProvider = homeRepositoryProvider;
    }

    public static MembersInjector<QuestionDetailFragment> create(Provider<QuestionDetailPresenter> presenterProvider, Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider, Provider<HomeRepository> homeRepositoryProvider) {
        return new QuestionDetailFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider, homeRepositoryProvider);
    }

    /**
     * Sets base-class members before this class's own, so both presenter and session are in place
     * before bindData can use them.
     */
    @Override
    public void injectMembers(QuestionDetailFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());

        BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());

        injectSession(instance, sessionProvider.get());

        injectHomeRepository(instance, homeRepositoryProvider.get());

    }

    /**
     * Writes the field directly, which requires the fragment's session field to stay non-private
     * within this package.
     */
    public static void injectSession(QuestionDetailFragment instance, Session session) {
        instance.session = session;
    }

    public static void injectHomeRepository(QuestionDetailFragment instance, HomeRepository homeRepository) {
        instance.homeRepository = homeRepository;
    }
}

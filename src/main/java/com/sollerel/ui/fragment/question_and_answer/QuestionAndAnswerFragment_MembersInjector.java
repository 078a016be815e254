/*
 * Fills the fragment's injected members from three providers: the presenter and app preferences go
 * through the base fragment's injector, and the session is written straight to the fragment's
 * package-visible field. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.sollerel.ui.fragment.question_and_answer;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.question_and_answer.QuestionAndAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAndAnswerFragment_MembersInjector
    implements MembersInjector<QuestionAndAnswerFragment> {

  private final Provider<QuestionAndAnswerPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public QuestionAndAnswerFragment_MembersInjector(
      Provider<QuestionAndAnswerPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<QuestionAndAnswerFragment> create(
      Provider<QuestionAndAnswerPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new QuestionAndAnswerFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerFragment instance) {
    // Base-class members are set before session, so the presenter is in place by the time the
    // session arrives.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so session in the fragment must stay visible to this package and
   * cannot be private.
   */
  public static void injectSession(QuestionAndAnswerFragment instance, Session session) {
    instance.session = session;
  }
}

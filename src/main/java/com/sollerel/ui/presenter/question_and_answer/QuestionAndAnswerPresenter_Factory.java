/*
 * Builds QuestionAndAnswerPresenter instances from three providers. Each get() call constructs a
 * new presenter, then sets the inherited navigator, the session and the home repository in that
 * order. The static provideInstance does the same work without an instance of this class.
 * newQuestionAndAnswerPresenter skips injection entirely.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAndAnswerPresenter_Factory
    implements Factory<QuestionAndAnswerPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public QuestionAndAnswerPresenter_Factory(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public QuestionAndAnswerPresenter get() {
    return provideInstance(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  public static QuestionAndAnswerPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    QuestionAndAnswerPresenter instance = new QuestionAndAnswerPresenter();
    // All three fields must be set before use: isCachingEnabled reads session, and every load or
    // bookmark call reads homeRepository and the view.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    QuestionAndAnswerPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    QuestionAndAnswerPresenter_MembersInjector.injectHomeRepository(
        instance, homeRepositoryProvider.get());
    return instance;
  }

  public static QuestionAndAnswerPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new QuestionAndAnswerPresenter_Factory(
        navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter with navigator, session and repository all unset. Calling isCachingEnabled
   * or any repository method on it before injection would dereference a null field.
   */
  public static QuestionAndAnswerPresenter newQuestionAndAnswerPresenter() {
    return new QuestionAndAnswerPresenter();
  }
}

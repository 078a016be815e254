/*
 * Builds QuestionDetailPresenter instances from navigator, session and repository providers. Each
 * get() call constructs a fresh presenter and sets those three fields in order, asking every
 * provider anew. The questionIdReceived field is not injected and starts as null on every new
 * instance.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionDetailPresenter_Factory implements Factory<QuestionDetailPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public QuestionDetailPresenter_Factory(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public QuestionDetailPresenter get() {
    return provideInstance(navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  public static QuestionDetailPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    QuestionDetailPresenter instance = new QuestionDetailPresenter();
    // The navigator must be set because refresh and openSingleAnswerDetail call it. The session
    // must be set because each answer page reads the caching flag.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    QuestionDetailPresenter_MembersInjector.injectSession(instance, sessionProvider.get());
    QuestionDetailPresenter_MembersInjector.injectHomeRepository(
        instance, homeRepositoryProvider.get());
    return instance;
  }

  public static QuestionDetailPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new QuestionDetailPresenter_Factory(
        navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  /**
   * Returns a presenter with no fields injected. Every method on it other than openEditQuestion
   * would dereference a null view, navigator or repository until injection is done.
   */
  public static QuestionDetailPresenter newQuestionDetailPresenter() {
    return new QuestionDetailPresenter();
  }
}

/*
 * Sets the navigator, session and home repository on an existing QuestionAndAnswerPresenter,
 * asking each provider at injection time. The two static setters write the package-visible fields
 * directly. QuestionAndAnswerPresenter_Factory reuses them, so both construction paths assign
 * fields the same way.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.core.Session;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionAndAnswerPresenter_MembersInjector
    implements MembersInjector<QuestionAndAnswerPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public QuestionAndAnswerPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<QuestionAndAnswerPresenter> create(
      Provider<AppNavigator> navigatorProvider,
      Provider<Session> sessionProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new QuestionAndAnswerPresenter_MembersInjector(
        navigatorProvider, sessionProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswerPresenter instance) {
    // The order matches the factory: the base class navigator first, then session, then the
    // repository.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectSession(instance, sessionProvider.get());
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null Session from the provider is stored as
   * is.
   */
  public static void injectSession(
      QuestionAndAnswerPresenter instance, Session session) {
    instance.session = session;
  }

  public static void injectHomeRepository(
      QuestionAndAnswerPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}

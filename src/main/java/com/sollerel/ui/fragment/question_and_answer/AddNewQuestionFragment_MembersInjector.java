/*
 * Dagger members injector that sets the presenter, app preferences, validator and session on an
 * AddNewQuestionFragment. create and the constructor only store the four providers. injectMembers
 * pulls one value from each per call, routes the first two through the BaseFragment injector, and
 * writes the last two straight into the fragment's fields.
 */
package com.sollerel.ui.fragment.question_and_answer;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.question_and_answer.AddNewQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewQuestionFragment_MembersInjector implements MembersInjector<AddNewQuestionFragment> {
  private final Provider<AddNewQuestionPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public AddNewQuestionFragment_MembersInjector(
      Provider<AddNewQuestionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AddNewQuestionFragment> create(
      Provider<AddNewQuestionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    return new AddNewQuestionFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AddNewQuestionFragment instance) {
    // Base-class fields are set before the fragment's own, in the order presenter, app
    // preferences, validator, session.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Direct field write, so validator must stay non-private in AddNewQuestionFragment for this
   * same-package access.
   */
  public static void injectValidator(AddNewQuestionFragment instance, Validator validator) {
    instance.validator = validator;
  }

  /**
   * Same direct write for session, which must also stay non-private.
   */
  public static void injectSession(AddNewQuestionFragment instance, Session session) {
    instance.session = session;
  }
}

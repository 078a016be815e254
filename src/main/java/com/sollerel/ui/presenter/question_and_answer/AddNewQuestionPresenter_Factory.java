/*
 * Builds AddNewQuestionPresenter instances. Each get() call creates a fresh presenter with the
 * no-argument constructor, then fills the inherited navigator and the repository field from the
 * two providers. The providers are only stored here and are asked for values inside
 * provideInstance, so every get() call resolves them again.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewQuestionPresenter_Factory implements Factory<AddNewQuestionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public AddNewQuestionPresenter_Factory(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public AddNewQuestionPresenter get() {
    return provideInstance(navigatorProvider, homeRepositoryProvider);
  }

  public static AddNewQuestionPresenter provideInstance(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    AddNewQuestionPresenter instance = new AddNewQuestionPresenter();
    // The navigator is set before the repository, the same order injectMembers uses. Both must be
    // in place before any presenter method touches navigator or homeRepository.
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    AddNewQuestionPresenter_MembersInjector.injectHomeRepository(
        instance, homeRepositoryProvider.get());
    return instance;
  }

  public static AddNewQuestionPresenter_Factory create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new AddNewQuestionPresenter_Factory(navigatorProvider, homeRepositoryProvider);
  }

  /**
   * Returns a bare presenter with neither field set. A caller using it must inject the navigator
   * and repository itself before calling addQuestion.
   */
  public static AddNewQuestionPresenter newAddNewQuestionPresenter() {
    return new AddNewQuestionPresenter();
  }
}

/*
 * Fills the injected fields of an AddNewQuestionPresenter that already exists, pulling a navigator
 * and a repository from its providers on each injectMembers call. The static injectHomeRepository
 * writes the package-visible field directly, and AddNewQuestionPresenter_Factory reuses it when
 * building new instances.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.data.repository.HomeRepository;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewQuestionPresenter_MembersInjector
    implements MembersInjector<AddNewQuestionPresenter> {
  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public AddNewQuestionPresenter_MembersInjector(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<AddNewQuestionPresenter> create(
      Provider<AppNavigator> navigatorProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new AddNewQuestionPresenter_MembersInjector(navigatorProvider, homeRepositoryProvider);
  }

  @Override
  public void injectMembers(AddNewQuestionPresenter instance) {
    BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Each call asks the provider again, so injecting the same instance twice can store a
    // different repository object unless the provider returns a shared one.
    injectHomeRepository(instance, homeRepositoryProvider.get());
  }

  public static void injectHomeRepository(
      AddNewQuestionPresenter instance, HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}

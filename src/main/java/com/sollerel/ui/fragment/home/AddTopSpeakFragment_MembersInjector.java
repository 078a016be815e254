/*
 * Injects an AddTopSpeakFragment through Dagger's MembersInjector interface. injectMembers gets
 * one presenter and one AppPreferences from the providers given to the constructor or to create,
 * and hands both to the static BaseFragment helpers. It sets none of the fragment's own fields,
 * only the two held by its base class.
 */
package com.sollerel.ui.fragment.home;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.home.AddTopSpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTopSpeakFragment_MembersInjector
    implements MembersInjector<AddTopSpeakFragment> {
  private final Provider<AddTopSpeakPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AddTopSpeakFragment_MembersInjector(
      Provider<AddTopSpeakPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<AddTopSpeakFragment> create(
      Provider<AddTopSpeakPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AddTopSpeakFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(AddTopSpeakFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}

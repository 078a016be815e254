/*
 * Dagger members injector for ProfileFragment. It sets the inherited presenter and AppPreferences
 * through BaseFragment_MembersInjector, and the fragment's own Validator and Session through the
 * static setters below. Each value is taken from its provider at the moment of injection.
 */
package com.sollerel.ui.fragment.settings;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.settings.ProfilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Validator> validatorProvider;

  private final Provider<Session> sessionProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfilePresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Validator> validatorProvider,
      Provider<Session> sessionProvider) {
    return new ProfileFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, validatorProvider, sessionProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class fields are set before the subclass fields, and each provider is asked once
    // per call.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectValidator(instance, validatorProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectValidator(ProfileFragment instance, Validator validator) {
    instance.validator = validator;
  }

  public static void injectSession(ProfileFragment instance, Session session) {
    instance.session = session;
  }
}

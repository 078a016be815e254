/*
 * Injects an AddNewsFragment. The presenter and preferences go through the base fragment's
 * injector helpers, while the session field, which the base class does not handle, is set here.
 * Instances come from create with three providers, and injectMembers must run before the fragment
 * reads any of the three fields.
 */
package com.sollerel.ui.fragment.news;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.news_and_polls.AddNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills an AddNewsFragment's injected fields, asking each of the three providers once per
 * injectMembers call.
 */
public final class AddNewsFragment_MembersInjector implements MembersInjector<AddNewsFragment> {
  private final Provider<AddNewsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public AddNewsFragment_MembersInjector(Provider<AddNewsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<AddNewsFragment> create(
      Provider<AddNewsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new AddNewsFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AddNewsFragment instance) {
    // The order is presenter, then preferences, then session. Whether each get call returns a
    // shared object or a new one depends on the provider's scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * The Kotlin lateinit property exposes a public backing field, which this writes directly.
   */
  public static void injectSession(AddNewsFragment instance, Session session) {
    // There is no null check here, so a null session is stored as it is.
    instance.session = session;
  }
}

/*
 * Dagger members injector that fills a PollsFragment's injected fields from three providers.
 * injectMembers takes one value from each provider per call, hands the presenter and app
 * preferences to the BaseFragment injector, and then sets session directly.
 */
package com.sollerel.ui.fragment.polls;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.polls.PollsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
  private final Provider<PollsPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public PollsFragment_MembersInjector(
      Provider<PollsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<PollsFragment> create(
      Provider<PollsPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new PollsFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PollsFragment instance) {
    // Base-class fields are set first, then session; whether each get() returns a new or shared
    // instance depends on that provider's binding.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Writes the field directly, so PollsFragment.session must stay non-private.
   */
  public static void injectSession(PollsFragment instance, Session session) {
    instance.session = session;
  }
}

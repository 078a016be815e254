/*
 * Fills a PollDetailFragment's presenter, app preferences and session from three providers when
 * injectMembers runs. The first two go through the base fragment's static helpers, and the session
 * is written straight into the fragment's own @Inject field. Each provider is asked for one get()
 * per call.
 */
package com.sollerel.ui.fragment.polls;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.polls.PollsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollDetailFragment_MembersInjector
    implements MembersInjector<PollDetailFragment> {
  private final Provider<PollsDetailPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public PollDetailFragment_MembersInjector(
      Provider<PollsDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory; the providers are stored unresolved until injectMembers runs.
   */
  public static MembersInjector<PollDetailFragment> create(
      Provider<PollsDetailPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new PollDetailFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(PollDetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // The session comes from its own provider, because the base helpers only cover the presenter
    // and preferences.
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Direct field write, which needs PollDetailFragment.session to stay non-private.
   */
  public static void injectSession(PollDetailFragment instance, Session session) {
    instance.session = session;
  }
}

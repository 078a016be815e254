/*
 * Fills the fragment's injected fields from three providers. The presenter and preferences go
 * through the base fragment's injector helpers, and the session is written straight to the
 * fragment's field. Each injectMembers call calls get() on every provider, so the providers decide
 * whether the instances are shared.
 */
package com.sollerel.ui.fragment.bookmarked;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.bookmarked.MostAndRecentlyPagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MostAndRecentlyViewedFragment_MembersInjector implements MembersInjector<MostAndRecentlyViewedFragment> {
  private final Provider<MostAndRecentlyPagesPresenter> presenterProvider;
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public MostAndRecentlyViewedFragment_MembersInjector(
      Provider<MostAndRecentlyPagesPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<MostAndRecentlyViewedFragment> create(
      Provider<MostAndRecentlyPagesPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Session> sessionProvider) {
    return new MostAndRecentlyViewedFragment_MembersInjector(
        presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(MostAndRecentlyViewedFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    // Session is set here rather than by the base helper, because the field is declared in this
    // fragment.
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(
      MostAndRecentlyViewedFragment instance, Session session) {
    // A direct field write works because session has package access and this class is in the same
    // package.
    instance.session = session;
  }
}

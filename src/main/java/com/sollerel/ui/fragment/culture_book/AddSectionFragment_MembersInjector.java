/*
 * Supplies an AddSectionFragment with its dependencies from three providers given at construction.
 * Each injectMembers call asks every provider for a value and writes the presenter and preferences
 * through the shared base fragment injector, then the session through injectSession. Whether the
 * fragment gets a new or a shared object therefore depends only on what each provider's get
 * returns.
 */
package com.sollerel.ui.fragment.culture_book;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.culture_book.AddSectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddSectionFragment_MembersInjector implements MembersInjector<AddSectionFragment> {
  private final Provider<AddSectionPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Session> sessionProvider;

  public AddSectionFragment_MembersInjector(Provider<AddSectionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor; the providers must be passed
   * in the order presenter, preferences, session.
   */
  public static MembersInjector<AddSectionFragment> create(
      Provider<AddSectionPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Session> sessionProvider) {
    return new AddSectionFragment_MembersInjector(presenterProvider, appPreferencesProvider, sessionProvider);
  }

  @Override
  public void injectMembers(AddSectionFragment instance) {
    // The presenter and preferences fields belong to the base fragment, so the base injector's
    // static setters are reused rather than assigning them here.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * Assigns the session field directly, which requires the field to be reachable from this
   * package; it can also be called alone to set a session without any provider.
   */
  public static void injectSession(AddSectionFragment instance, Session session) {
    instance.session = session;
  }
}

/*
 * Dagger members injector for BookmarkedFragment. It holds providers for the presenter and the app
 * preferences. On injectMembers it takes one value from each and passes them to the base
 * fragment's static injection helpers.
 */
package com.sollerel.ui.fragment.bookmarked;

import com.sollerel.core.AppPreferences;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkedFragment_MembersInjector implements MembersInjector<BookmarkedFragment> {
  private final Provider<BookMarkedPresenter> presenterProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public BookmarkedFragment_MembersInjector(
      Provider<BookMarkedPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  public static MembersInjector<BookmarkedFragment> create(
      Provider<BookMarkedPresenter> presenterProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BookmarkedFragment_MembersInjector(presenterProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BookmarkedFragment instance) {
    // Values are fetched at injection time, presenter first, then preferences.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }
}

/*
 * Routes the home screen's actions to other pages: each public method packs any arguments into a
 * Bundle and starts a page through the navigator inherited from BasePresenter. The add-news,
 * add-poll, add-top-speak and search pages open as isolated activities, while refresh reopens home
 * itself with the chosen page number.
 */
package com.sollerel.ui.presenter.home;

import android.os.Bundle;

import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.home.HomeView;

import javax.inject.Inject;

@PerActivity
public class HomePresenter extends BasePresenter<HomeView> {

    @Inject
    AuthenticationRepository authenticationRepository;

    @Inject
    public HomePresenter() {

    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /*
    Open News Feed news add fragment
     */
    public void openAddNewsFrag() {
        // The add-news page receives is_update set to false; key names used here must match what
        // the target page reads.
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_update", false);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_NEWS)
                .addBundle(bundle)
                .start();
    }

    /*
    Open Polls add fragment
     */
    public void openAddPollFrag() {
        // The poll and top-speak pages get an empty bundle, so they receive no extras.
        Bundle bundle = new Bundle();
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_POLL)
                .addBundle(bundle)
                .start();
    }

    /*
    Open Top Speak add fragment
     */
    public void openAddTopSpeakFrag() {
        Bundle bundle = new Bundle();
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_TOP_SPEAK)
                .addBundle(bundle)
                .start();
    }

    public void openSearch(String currentPage) {
        Bundle bundle = new Bundle();
        bundle.putString("currentPage", currentPage);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.SEARCH)
                .addBundle(bundle)
                .start();
    }

    public void refresh(int currentPage) {
        Bundle bundle = new Bundle();
        // The page number is stored under the key page and handed to openHome, which rebuilds home
        // rather than starting an isolated activity.
        bundle.putInt("page", currentPage);
        navigator.openHome()
                .setBundle(bundle)
                .replace(false);
    }
}

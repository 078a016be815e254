package com.sollerel.ui.presenter.settings;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.AboutUsview;

import javax.inject.Inject;

/**
 * Presenter of the about screen. Its text comes in the screen's arguments, so there is nothing to
 * request.
 */
@PerActivity
public class AboutUsPresenter extends BasePresenter<AboutUsview> {

    @Inject
    public AboutUsPresenter() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}

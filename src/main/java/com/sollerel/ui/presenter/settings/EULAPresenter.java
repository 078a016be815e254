package com.sollerel.ui.presenter.settings;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.EULAview;

import javax.inject.Inject;

/**
 * Presenter of the EULA screen. Its text comes in the screen's arguments, so there is nothing to
 * request.
 */
@PerActivity
public class EULAPresenter extends BasePresenter<EULAview> {

    @Inject
    public EULAPresenter() {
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

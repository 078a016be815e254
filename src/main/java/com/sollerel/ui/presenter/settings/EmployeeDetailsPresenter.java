package com.sollerel.ui.presenter.settings;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.EmployeeDetailsView;

import javax.inject.Inject;

/**
 * Presenter of a colleague's details. The contact is handed to the screen as it opens, so there
 * is nothing to request.
 */
@PerActivity
public class EmployeeDetailsPresenter extends BasePresenter<EmployeeDetailsView> {

    @Inject
    public EmployeeDetailsPresenter() {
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

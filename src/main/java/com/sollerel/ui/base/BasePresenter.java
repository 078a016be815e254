package com.sollerel.ui.base;

import com.sollerel.ui.navigation.AppNavigator;

import javax.inject.Inject;

/**
 * Base of the screen presenters. The navigator is injected; the view is handed over by the
 * fragment that attaches to the presenter (BaseFragment.onAttach). Presenters are cached per
 * activity, so the view is always the fragment attached last.
 */
public abstract class BasePresenter<V extends RootView> {

    @Inject
    protected AppNavigator navigator;

    /**
     * Null until a view is set.
     */
    protected V view;

    public void setView(V view) {
        this.view = view;
    }

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();
}

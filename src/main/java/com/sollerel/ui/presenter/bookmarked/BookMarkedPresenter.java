package com.sollerel.ui.presenter.bookmarked;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.bookmarked.BookMarkedView;

import javax.inject.Inject;

/**
 * Presenter of the bookmarks screen, which only hosts the bookmarked pages and questions tabs;
 * those have presenters of their own, so this one has nothing to do.
 */
@PerActivity
public class BookMarkedPresenter extends BasePresenter<BookMarkedView> {

    @Inject
    public BookMarkedPresenter() {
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

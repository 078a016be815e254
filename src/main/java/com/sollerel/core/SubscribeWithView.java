package com.sollerel.core;

import android.support.annotation.Nullable;

import com.sollerel.ui.base.RootView;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request made for a view. Subclasses handle the answer in onSuccess. A failure
 * goes to the view's onError, which reports it (a request the server refused arrives as a
 * ServerException, see BaseDataSource); subclasses that override onError call super to keep
 * that. The loader is the caller's: it shows it before the request and hides it in onSuccess and
 * after super.onError, since not every request shows one.
 *
 * The view is kept in a private field and no other member is offered, so a bare "view" (or any
 * other name) inside a subclass still means the enclosing presenter's.
 */
public abstract class SubscribeWithView<T> implements SingleObserver<T> {

    /**
     * May be null; failures are then dropped.
     */
    private final RootView rootView;

    public SubscribeWithView(@Nullable RootView rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        // The request is never cancelled from here; it runs until it succeeds or fails.
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (rootView != null) {
            rootView.onError(e);
        }
    }
}

package com.sollerel.ui.base;

import android.content.DialogInterface;

import com.sollerel.exception.ApplicationException;

/**
 * What a presenter may ask of the screen it drives: messages, the loader, the keyboard, the
 * network state and error reporting. Fragments (BaseFragment) and dialogs (BaseDialog) implement
 * it.
 */
public interface RootView {

    void showMessage(String message);

    void showMessage(ApplicationException exception);

    void hideKeyBoard();

    void showToastMessage(String message);

    void showLoader();

    /**
     * False also when the view is no longer attached.
     */
    Boolean isConnectedToNetwork();

    void hideLoader();

    /**
     * Shows the message, and leaves the screen once it is confirmed.
     */
    void goBackWithMessage(String message);

    /**
     * Shows the message; the listener decides what confirming it does.
     */
    void goBackWithMessage(String message, DialogInterface.OnClickListener onClickListener);

    /**
     * Applies the text size stored in Preferences.
     */
    void changeFontSize();

    /**
     * Receives the failures of the requests started for this view (see SubscribeWithView).
     */
    void onError(Throwable e);
}

/*
 * Provides the shared base for the app's dialog fragments: it inflates the subclass layout with
 * view binding, sizes the window to most of the screen width, and implements the RootView
 * callbacks for messages, a blocking progress loader, network checks and error handling.
 * Dependencies arrive through onAttach, which asks the subclass to inject itself via the host
 * activity's component, so appNavigator and appPreferences are set before any view callback runs.
 * showLoader and hideLoader share the loaderRequested flag, which lets hideLoader stop a pending
 * retry of showLoader.
 */
package com.sollerel.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.core.AppPreferences;
import com.sollerel.di.HasComponent;
import com.sollerel.exception.ApplicationException;
import com.sollerel.exception.AuthenticationException;
import com.sollerel.exception.ServerException;
import com.sollerel.ui.base.RootView;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.utils.Utility;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

public abstract class BaseDialog extends DialogFragment implements RootView {


    @Inject
    protected AppNavigator appNavigator;

    /**
     * Created on the first showLoader call and reused afterwards; it stays null until then, which
     * hideLoader checks for.
     */
    private ProgressDialog loaderDialog;

    /**
     * True from showLoader until hideLoader; the delayed retry in showLoader only fires while this
     * is still true.
     */
    private boolean loaderRequested;

    @Inject
    AppPreferences appPreferences;


    /**
     * Subclasses return the layout resource that onCreateView inflates as the dialog content.
     */
    @LayoutRes
    abstract int getLayout();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        // The title feature has to be requested here, before DialogFragment installs the returned
        // view as the dialog's content, because the window throws if a feature is requested after
        // content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        if (dialog != null)
        {

            double width = Utility.getScreenWidth(getActivity());

            // The dialog takes 90% of the screen width, e.g. 1080 becomes 972 after the int cast,
            // while the height wraps the content.
            width = width * 0.90;
            Utility.getScreenHeight(getActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) width, WindowManager.LayoutParams.WRAP_CONTENT);
            // The base dialog cannot be closed by back or by an outside tap; subclasses that call
            // super.onStart and then set these flags again override this.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens at attach time, so injected fields are ready for onCreateView and
        // every later callback.
        injectPresenter();
    }

    protected abstract void injectPresenter();

    /**
     * Casts the host activity to HasComponent and its component to the requested type; a host that
     * is not a HasComponent, or a component of another type, throws ClassCastException.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    @Override
    public void showMessage(String message) {
        appNavigator.showErrorMessage(message);
    }

    @Override
    public void showMessage(ApplicationException exception) {
        appNavigator.showErrorMessage(exception.getMessage());
    }
    @Override
    public void hideKeyBoard() {


    }
    @Override
    public void showToastMessage(String message) {


    }
    @Override
    public void showLoader() {
        loaderRequested = true;
        // Builds a non-cancelable, indeterminate progress dialog once; later calls reuse it.
        if (loaderDialog == null) {
            loaderDialog = new ProgressDialog(getContext());
            loaderDialog.setMessage(getString(R.string.please_wait));
            loaderDialog.setIndeterminate(true);
            loaderDialog.setCancelable(false);
            loaderDialog.setCanceledOnTouchOutside(false);
        }
        try
        {
            loaderDialog.show();
        }catch (IllegalStateException e)
        {
            e.printStackTrace();

            // When show() throws IllegalStateException, it is retried every 500 ms on the calling
            // thread's looper until it succeeds or the loader is hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loaderRequested) {
                        showLoader();
                    }
                }
            },500);

        }

    }

    @Override
    public Boolean isConnectedToNetwork() {
        ConnectivityManager connectivityManager = null;
        // Returns false when the fragment is detached and has no context; otherwise true only when
        // an active network exists and is connected or connecting.
        if (getContext() != null) {
            connectivityManager =(ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    @Override
    public void hideLoader() {
        loaderRequested = false;
        // Only dismisses a loader that exists and is showing, so calling this before showLoader or
        // twice in a row does nothing.
        if (loaderDialog != null && loaderDialog.isShowing()){
            loaderDialog.dismiss();
        }
    }

    @Override
    public void goBackWithMessage(String message) {
        // Shows a modal alert that can only be closed through OK, whose button also dismisses this
        // dialog fragment.
        new AlertDialog.Builder(getContext()).setMessage(message).setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        }).show().setCanceledOnTouchOutside(false);
    }

    @Override
    public void goBackWithMessage(String message,DialogInterface.OnClickListener onClickListener)
    {
        // Same alert, but OK runs the caller's listener instead of dismissing this dialog.
        new AlertDialog.Builder(getContext()).setMessage(message).setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.ok, onClickListener).show().setCanceledOnTouchOutside(false);
    }

    @Override
    public void changeFontSize() {



    }

    @Override
    public void onError(Throwable e) {
        // The type checks run in order and only the first match is handled; exceptions thrown
        // while reporting are caught and printed here.
        try{
            if (e instanceof ServerException) {
                showMessage(e.getMessage());
            } else if (e instanceof ConnectException) {
                // connection failures are not reported to the user
            } else if (e instanceof ApplicationException) {
                showMessage(e.getMessage());
            } else if (e instanceof AuthenticationException) {
                // An authentication failure clears all stored preferences and shows no message.
                appPreferences.clearAll();
            }else if (e instanceof SocketTimeoutException) {
                showMessage("Connection time out");
            } else {
                // Any other throwable falls back to a generic message.
                showMessage("Something wrong here");
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}

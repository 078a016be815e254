package com.sollerel.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.core.AppPreferences;
import com.sollerel.di.HasComponent;
import com.sollerel.exception.ApplicationException;
import com.sollerel.exception.AuthenticationException;
import com.sollerel.exception.ServerException;
import com.sollerel.ui.comman.ImagePicker;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of every screen. On attach the subclass injects itself, the presenter gets this fragment
 * as its view and the host activity becomes the toolbar. The layout from createLayout() is bound
 * with ButterKnife, and bindData() runs once the subclass's onCreateView has returned. The
 * fragment's resume, pause and destroy are passed on to the presenter.
 */
public abstract class BaseFragment<P extends BasePresenter<V>, V extends RootView> extends Fragment
        implements RootView {

    /**
     * Base of the links that HomeActivity opens; shareApp appends the query that names the page.
     */
    private static final String DEEP_LINK_BASE = "http://www.deeplinks.example/";

    @Inject
    protected P presenter;

    @Inject
    protected AppPreferences appPreferences;

    /**
     * The host activity. It is set in onAttach, so it can be used from bindData on.
     */
    protected ToolbarController toolbar;

    private Unbinder unbinder;

    private ProgressDialog loaderDialog;

    private final List<WebView> backgroundWebViews = new ArrayList<>();

    private boolean loaderRequested;

    @LayoutRes
    protected abstract int createLayout();

    /**
     * The view handed to the presenter, normally this fragment.
     */
    protected abstract V createView();

    /**
     * Injects this fragment from the host's component (see getComponent).
     */
    protected abstract void injectPresenter();

    /**
     * Fills the views. Runs after onCreateView, before onActivityCreated.
     */
    protected abstract void bindData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectPresenter();
        if (presenter != null) {
            presenter.setView(createView());
        }
        if (context instanceof ToolbarController) {
            toolbar = (ToolbarController) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(createLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loader belongs to the window of this view; it must not outlive it.
        if (loaderDialog != null && loaderDialog.isShowing()) {
            loaderDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        for (WebView webView : backgroundWebViews) {
            webView.destroy();
        }
        backgroundWebViews.clear();
    }

    /**
     * A WebView that is never shown, for loading a page in the background. It is destroyed with
     * this fragment.
     */
    protected WebView newBackgroundWebView() {
        WebView webView = new WebView(getActivity());
        backgroundWebViews.add(webView);
        return webView;
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host activity must implement HasComponent. The cast throws ClassCastException if the
        // component is not of componentType.
        return componentType.cast(((HasComponent) getActivity()).getComponent());
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showErrorMessage(message);
        }
    }

    @Override
    public void showMessage(ApplicationException exception) {
        showMessage(exception.getMessage());
    }

    @Override
    public void hideKeyBoard() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
    }

    @Override
    public void showToastMessage(String message) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(message, false);
        }
    }

    @Override
    public void showLoader() {
        loaderRequested = true;
        if (getContext() == null) {
            return;
        }
        // The loader is created once and reused, so repeated calls never stack several progress
        // dialogs.
        if (loaderDialog == null) {
            loaderDialog = new ProgressDialog(getContext());
            loaderDialog.setMessage(getString(R.string.please_wait));
            loaderDialog.setIndeterminate(true);
            loaderDialog.setCancelable(false);
            loaderDialog.setCanceledOnTouchOutside(false);
        }
        try {
            loaderDialog.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // Retried every 500 ms on the calling thread's looper until it succeeds or the loader
            // is hidden.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loaderRequested) {
                        showLoader();
                    }
                }
            }, 500);
        }
    }

    @Override
    public Boolean isConnectedToNetwork() {
        // Returns false once detached, when there is no context.
        if (getContext() != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A connection that is still being set up counts as connected.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
        return false;
    }

    @Override
    public void hideLoader() {
        loaderRequested = false;
        if (loaderDialog != null && loaderDialog.isShowing()) {
            loaderDialog.dismiss();
        }
    }

    @Override
    public void goBackWithMessage(String message) {
        if (getContext() == null) {
            return;
        }
        // Only OK closes the alert, and OK also leaves this screen.
        new AlertDialog.Builder(getContext()).setMessage(message).setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        }).show().setCanceledOnTouchOutside(false);
    }

    @Override
    public void goBackWithMessage(String message, DialogInterface.OnClickListener onClickListener) {
        if (getContext() == null) {
            return;
        }
        // The caller's listener decides what OK does beyond closing the alert.
        new AlertDialog.Builder(getContext()).setMessage(message).setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.ok, onClickListener).show().setCanceledOnTouchOutside(false);
    }

    /**
     * Applies the stored text size to what is inflated from now on; callers reload the screen
     * afterwards so that it shows in the new size.
     */
    @Override
    public void changeFontSize() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).applyFontStyle();
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            // The first matching instanceof wins.
            if (e instanceof ServerException) {
                onServerError(e.getMessage());
            } else if (e instanceof ConnectException) {
                // connection failures are not reported to the user
            } else if (e instanceof ApplicationException) {
                showMessage(e.getMessage());
            } else if (e instanceof AuthenticationException) {
                // The server no longer accepts the user: the stored state is cleared and the login
                // screen replaces the app.
                appPreferences.clearAll();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_splash", false);
                presenter.navigator.startAuthenticationActivity().addBundle(bundle).byFinishingAll().start();
            } else if (e instanceof SocketTimeoutException) {
                showMessage("Connection time out");
            } else {
                showMessage("Something wrong here");
            }
        } catch (Exception ex) {
            // Any exception thrown while reporting is printed and swallowed, so onError itself
            // never throws.
            ex.printStackTrace();
        }
    }

    /**
     * The message of a request the server refused (ServerException). It is shown as a message;
     * list screens override this to show it in place of the list.
     */
    public void onServerError(String message) {
        showMessage(message);
    }

    /**
     * Lets the user take or choose a picture; its file path, or null, goes to result.
     */
    protected void pickImage(ImagePicker.ImagePickerResult result) {
        presenter.navigator.selectProfileImage(result);
    }

    /**
     * Offers a link to the app in the store to the apps that share text.
     */
    protected void shareApp() {
        if (getActivity() == null) {
            return;
        }
        String link = "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        share(getActivity(), getString(R.string.app_name), getString(R.string.app_name) + "\n" + link);
    }

    /**
     * Shares the link that opens a page of the app (see HomeActivity), e.g. "chapterId=12" opens
     * that chapter. The title and the description, if any, go before the link. The image is not
     * sent: a text share has no preview picture.
     */
    protected void shareApp(String deepLinkQuery, String title, @Nullable String description,
                            Activity activity, @Nullable String imageUrl) {
        if (activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title).append("\n");
        }
        if (description != null) {
            text.append(description).append("\n");
        }
        text.append(DEEP_LINK_BASE).append(deepLinkQuery);
        share(activity, title, text.toString());
    }

    private void share(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}

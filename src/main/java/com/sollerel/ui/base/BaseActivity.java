package com.sollerel.ui.base;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.core.FontStyle;
import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.core.Preferences;
import com.sollerel.di.HasComponent;
import com.sollerel.di.Injector;
import com.sollerel.di.component.ActivityComponent;
import com.sollerel.di.component.DaggerActivityComponent;
import com.sollerel.di.module.ActivityModule;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.CurrentFragmentProvider;
import com.sollerel.manager.FragmentNavigationFactory;

import javax.inject.Inject;

/**
 * Base of every activity. onCreate builds the activity's Dagger component and hands it to
 * initComponent, whose result getComponent returns to the fragments. It then shows the layout,
 * binds the views and makes the toolbar, when the layout has one, the action bar. Fragments are
 * added into findFragmentPlaceHolder(), and the last one there is the current fragment. The
 * toolbar is driven by the fragments through ToolbarController.
 */
public abstract class BaseActivity<T> extends AppCompatActivity
        implements HasComponent<T>, CurrentFragmentProvider, ToolbarController {

    @Inject
    protected FragmentNavigationFactory navigationFactory;

    @Inject
    protected ActivityStarter activityStarter;

    /**
     * Registered while the activity is resumed.
     */
    @Inject
    protected NetworkChangeReceiver networkChangeReceiver;

    /**
     * Null when the layout has no toolbar.
     */
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbarTitle)
    protected TextView toolbarTitle;

    private T component;

    private Unbinder unbinder;

    /**
     * Injects the activity from the given component and returns the component its fragments use.
     */
    public abstract T initComponent(ActivityComponent activityComponent);

    @LayoutRes
    public abstract int findContentView();

    /**
     * The container the fragments are added into; 0 when the activity has none.
     */
    @IdRes
    public abstract int findFragmentPlaceHolder();

    /**
     * Called once the views are bound; toolbar is null when the layout has none.
     */
    public abstract void setUpToolbar(Toolbar toolbar);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The component is built before super.onCreate: fragments restored from a saved state are
        // attached there, and they inject themselves from getComponent().
        component = initComponent(DaggerActivityComponent.builder()
                .applicationComponent(Injector.INSTANCE.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build());
        super.onCreate(savedInstanceState);
        // The text size has to be applied before anything is inflated.
        applyFontStyle();
        setContentView(findContentView());
        unbinder = ButterKnife.bind(this);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The title is shown by toolbarTitle, not by the action bar.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        setUpToolbar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (networkChangeReceiver != null) {
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public T getComponent() {
        return component;
    }

    /**
     * The fragment shown last in the placeholder, or null when it holds no BaseFragment.
     */
    @Override
    public BaseFragment getCurrentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(findFragmentPlaceHolder());
        if (fragment instanceof BaseFragment) {
            return (BaseFragment) fragment;
        }
        return null;
    }

    public void showToast(String message, Boolean longToast) {
        Toast.makeText(this, message, Boolean.TRUE.equals(longToast) ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the message in an alert that only OK closes.
     */
    public void showErrorMessage(String message) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(message)
                .setCancelable(false).setPositiveButton(R.string.ok, null).show();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Scales the text of the views inflated from now on to the size stored in Preferences. The
     * views already shown keep their size until they are inflated again.
     */
    void applyFontStyle() {
        FontStyle fontStyle = new Preferences(this).getFontStyle();
        float fontScale = 1f;
        if (fontStyle == FontStyle.Small) {
            fontScale = 0.85f;
        } else if (fontStyle == FontStyle.Large) {
            fontScale = 1.15f;
        }
        Configuration configuration = new Configuration(getResources().getConfiguration());
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
    }

    @Override
    public void showToolbar(boolean show) {
        if (toolbar != null) {
            toolbar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null || toolbar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(show);
        if (show) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void setToolbarColor(@ColorRes int color) {
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    public void setToolbarTitle(@StringRes int title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }
}

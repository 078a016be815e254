/*
 * Entry screen for the authentication flow. On creation it applies a font override and hides the
 * toolbar, then puts either the splash or the login screen into the placeholder of
 * auth_main_layout, chosen by the is_splash intent extra.
 */
package com.sollerel.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.sollerel.R;
import com.sollerel.di.component.ActivityComponent;
import com.sollerel.di.component.AuthComponent;
import com.sollerel.di.module.AuthModule;
import com.sollerel.ui.navigation.AppNavigationProvider;
import com.sollerel.utils.FontsOverride;

public class AuthenticationActivity extends AppNavigationProvider<AuthComponent> {

    @Override
    public AuthComponent initComponent(ActivityComponent component) {
        // Injects this activity from the parent component first, then derives and returns the auth
        // subcomponent built with a new AuthModule.
        component.inject(this);
        return component.plus(new AuthModule());
    }

    /**
     * Both start as empty strings, so the login bundle has non-null values when the intent sends
     * no logo. name can still become null if logo is sent without company_name.
     */
    String logo = "", name = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontsOverride.setDefaultFont(this, "MONOSPACE", "pangram_regular.ttf");
        showToolbar(false);
        // A missing is_splash extra counts as true, so a plain launch shows the splash.
        boolean is_splash = getIntent().getBooleanExtra("is_splash", true);
        if (getIntent().getStringExtra("logo") != null) {
            logo = getIntent().getStringExtra("logo");
            name = getIntent().getStringExtra("company_name");
        }

        Bundle args = new Bundle();
        args.putString("logo", logo);
        args.putString("company_name", name);
        if (is_splash) {
            Bundle bundle = new Bundle();
            // The splash gets only the notification type, moved from the notification_type key to
            // notificationtype. The logo and name go only to login.
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("notification_type")) {
                bundle.putString("notificationtype", getIntent().getExtras().getString("notification_type"));
            }
            openSplash().setBundle(bundle).replace(false);
        } else {
            openLogin().setBundle(args).replace(false);

        }

    }

    @Override
    public int findContentView() {
        return R.layout.auth_main_layout;
    }

    @Override
    public int findFragmentPlaceHolder() {
        return R.id.placeHolder;
    }

    @Override
    public void setUpToolbar(Toolbar toolbar) {

    }

}

/*
 * Binds one activity instance into the dependency graph, together with objects read from it: its
 * support FragmentManager, a placeholder int, and the same object viewed as an AppNavigator. The
 * navigator, fragment manager and placeholder bindings take their BaseActivity through the
 * activity() binding, so all of them come from the activity passed to the constructor.
 */
package com.sollerel.di.module;

import android.support.v4.app.FragmentManager;

import com.sollerel.di.PerActivity;
import com.sollerel.manager.FragmentHandler;
import com.sollerel.ui.base.BaseActivity;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ActivityModule {

    /**
     * Held for the module's whole life, and handed out unchanged by activity() on every request.
     */
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    BaseActivity activity() {
        return activity;
    }

    @Provides
    @PerActivity
    AppNavigator navigator(BaseActivity activity) {
        // The activity must implement AppNavigator. If it does not, this cast throws
        // ClassCastException when the navigator is first requested.
        return (AppNavigator) activity;
    }

    @Provides
    @PerActivity
    FragmentManager fragmentManager(BaseActivity activity) {
        return activity.getSupportFragmentManager();
    }

    @Provides
    @PerActivity
    @Named("placeholder")
    int placeHolder(BaseActivity activity) {
        // Resolved by the @Named("placeholder") qualifier, so an injection point must carry that
        // same name to get this int.
        return activity.findFragmentPlaceHolder();
    }

    @Provides
    @PerActivity
    FragmentHandler fragmentHandler(com.sollerel.manager.FragmentManager fragmentManager) {
        // Returns the same object it receives, only typed as FragmentHandler, so both types share
        // one instance.
        return fragmentManager;
    }
}

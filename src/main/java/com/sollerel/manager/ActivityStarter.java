package com.sollerel.manager;

import android.app.Activity;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Starts activities from the current {@link BaseActivity}. Each make() call gives a new
 * {@link ActivityBuilder}.
 */
@PerActivity
public class ActivityStarter {
    private final BaseActivity context;

    @Inject
    public ActivityStarter(BaseActivity context) {
        this.context = context;
    }

    public ActivityBuilder make(Class<? extends Activity> activityClass) {
        return new ActivityBuilder(context, activityClass);
    }
}

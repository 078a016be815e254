package com.sollerel.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import com.sollerel.ui.navigation.AppNavigator;

/**
 * Fluent description of one activity launch, ended by start(). The setters return the builder
 * for chaining.
 */
public class ActivityBuilder {
    private final Activity context;
    private final Intent intent;
    private boolean finishCurrent;
    private boolean finishAll;

    public ActivityBuilder(Activity context, Class<? extends Activity> activityClass) {
        this.context = context;
        this.intent = new Intent(context, activityClass);
    }

    /**
     * The page the started activity opens, put under the "FirstPage" extra (read by
     * IsolatedActivity).
     */
    public ActivityBuilder setPage(AppNavigator.Pages page) {
        intent.putExtra("FirstPage", page);
        return this;
    }

    /**
     * The bundle's entries become extras of the intent themselves, not one nested bundle. A null
     * bundle adds nothing.
     */
    public ActivityBuilder addBundle(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return this;
    }

    /**
     * The current activity is finished once the new one is started.
     */
    public ActivityBuilder byFinishingCurrent() {
        finishCurrent = true;
        return this;
    }

    /**
     * The new activity starts a fresh task, and every activity of the current one is finished.
     */
    public ActivityBuilder byFinishingAll() {
        finishAll = true;
        return this;
    }

    public void start() {
        if (finishAll) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
        if (finishAll) {
            ActivityCompat.finishAffinity(context);
        } else if (finishCurrent) {
            context.finish();
        }
    }
}

/*
 * Base contract for navigators: user messages, activity launches that return an ActivityBuilder,
 * and leaving or finishing the current activity.
 */
package com.sollerel.ui.navigation;

import android.content.Intent;

import com.sollerel.manager.ActivityBuilder;

public interface BaseNavigation {

    void showToast(String message, Boolean longToast);

    void showErrorMessage(String message);

    ActivityBuilder startAuthenticationActivity();

    ActivityBuilder startHomeActivity();

    ActivityBuilder startIsolatedActivity();

    ActivityBuilder startFullScreenVideoActivity();

    void goBack();

    void finish();

    void finishWithResult(int result, Intent data);

    /**
     * Callback for a permission request, with one method for a grant and one for cancellation.
     */
    interface PermissionGrantedListener {
        void onGranted();

        void onCancel();
    }
}

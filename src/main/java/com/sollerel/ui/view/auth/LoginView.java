/*
 * View contract for the login screen, adding nothing beyond RootView's methods.
 */
package com.sollerel.ui.view.auth;

import com.sollerel.ui.base.RootView;

public interface LoginView extends RootView {

}

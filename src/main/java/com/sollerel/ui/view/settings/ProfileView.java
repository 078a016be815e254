/*
 * Screen contract that takes a single User to display.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.model.User;
import com.sollerel.ui.base.RootView;

public interface ProfileView extends RootView {
    void fillData(User user);
}

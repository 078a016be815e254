/*
 * Screen contract whose only addition to RootView is a refresh callback.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.ui.base.RootView;

public interface ContactUsView extends RootView {
    void refresh();
}

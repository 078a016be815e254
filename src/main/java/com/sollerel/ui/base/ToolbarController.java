package com.sollerel.ui.base;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

/**
 * The host activity's toolbar as fragments drive it. BaseActivity implements it, and BaseFragment
 * keeps its host under this type in the toolbar field.
 */
public interface ToolbarController {

    void showToolbar(boolean show);

    /**
     * The back arrow goes back like the device's back key.
     */
    void showBackButton(boolean show);

    void setToolbarColor(@ColorRes int color);

    void setToolbarTitle(String title);

    void setToolbarTitle(@StringRes int title);
}

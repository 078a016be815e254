/*
 * Reports which BaseFragment the implementer currently treats as active.
 */
package com.sollerel.manager;

import com.sollerel.ui.base.BaseFragment;

public interface CurrentFragmentProvider {

    BaseFragment getCurrentFragment();
}

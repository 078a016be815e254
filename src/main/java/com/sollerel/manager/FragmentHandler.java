/*
 * Contract for swapping fragments in one activity's container. openFragment applies an Option with
 * back-stack and shared-element choices, showFragment shows one fragment while hiding others, and
 * clearFragmentHistory unwinds history by tag. Meant for UI-thread use.
 */
package com.sollerel.manager;

import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.Pair;
import android.view.View;

import com.sollerel.ui.base.BaseFragment;

import java.util.List;

/**
 * Handles a template for performing various options with a {@link BaseActivity} FragmentManager.
 */
@UiThread
public interface FragmentHandler {

    void openFragment(BaseFragment fragment,
                      Option option,
                      boolean addToBackStack,
                      String tag,
                      @Nullable final List<Pair<View, String>> sharedElements);

    void showFragment(BaseFragment fragment, BaseFragment... fragments);

    void clearFragmentHistory(String tag);

    public enum Option {
        ADD,
        REPLACE,
        SHOW,
        HIDE;
    }
}

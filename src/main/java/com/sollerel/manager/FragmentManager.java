/*
 * Wraps one support FragmentManager and one container id so callers can add, replace, show or hide
 * a BaseFragment in that container with a single call. openFragment builds one transaction: it
 * applies the chosen option and, if asked, records it on the back stack under the tag. It then
 * wires shared-element transitions from the fragment now in the container, sets that fragment as
 * the new one's target, and commits while allowing state loss. showFragment shows one fragment and
 * hides others, and clearFragmentHistory pops the back stack through a tag.
 */
package com.sollerel.manager;

import android.os.Build;
import android.support.v4.app.FragmentTransaction;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Pair;
import android.view.View;

import com.sollerel.R;
import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Performs various operations such as add or replace a {@link BaseFragment} into the provided
 * placeholder.
 */
@PerActivity
public class FragmentManager implements FragmentHandler {
    private final android.support.v4.app.FragmentManager fragmentManager;
    private final int placeHolder;

    /**
     * Request code passed to setTargetFragment, so the opened fragment can send results back to
     * the one it covered.
     */
    public static final int TARGET_REQUEST_CODE = 1212;

    @Inject
    public FragmentManager(android.support.v4.app.FragmentManager fragmentManager,
                           @Named("placeholder") int placeHolder) {
        this.fragmentManager = fragmentManager;
        this.placeHolder = placeHolder;
    }

    @Override
    public final void openFragment(BaseFragment fragment, Option option,
                                   boolean addToBackStack, String tag,
                                   final List<Pair<View, String>> sharedElements) {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (option) {
            case ADD:
                transaction.add(placeHolder, fragment, tag);
                break;
            case REPLACE:
                transaction.replace(placeHolder, fragment, tag);
                break;
            // SHOW and HIDE do nothing for a fragment that is not yet attached, which leaves the
            // transaction empty apart from any back-stack entry.
            case SHOW:
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                }
                break;
            case HIDE:
                if (fragment.isAdded()) {
                    transaction.hide(fragment);
                }
                break;
        }
        // The tag also names the back-stack entry, which clearFragmentHistory later pops by.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        // Looked up before the commit, so this is the fragment already shown in the placeholder,
        // which becomes the outgoing side of the transition and the target fragment.
        BaseFragment currentFragment = (BaseFragment) fragmentManager.findFragmentById(placeHolder);

        // Transitions are set only on Lollipop or newer and with at least one pair: the outgoing
        // fragment fades out and reverses the image transform on return, while the incoming one
        // fades in with the same transform.
        if (null != sharedElements &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sharedElements.size() > 0) {
            Transition changeImageTransition =
                    TransitionInflater.from(currentFragment.getContext())
                            .inflateTransition(R.transition.change_image_transform);

            currentFragment.setSharedElementReturnTransition(changeImageTransition);
            currentFragment.setExitTransition(new Fade());
            fragment.setSharedElementEnterTransition(changeImageTransition);
            fragment.setEnterTransition(new Fade());


            for (Pair<View, String> pair : sharedElements) {
                transaction.addSharedElement(pair.first, pair.second);
            }

        }

        // Links back only when the change can be undone through the back stack and a fragment was
        // in the container.
        if (null != currentFragment && addToBackStack) {
            fragment.setTargetFragment(currentFragment, TARGET_REQUEST_CODE);
        }

        // Allows the commit after the activity has saved its state; the change may then be lost on
        // restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showFragment(BaseFragment fragment, BaseFragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // An unattached fragment is added in its own committed transaction, tagged "home" and
            // kept off the back stack; the outer transaction then only hides the others.
            openFragment(fragment, Option.ADD, false, "home", null);
        }

        for (BaseFragment frag : fragments) {
            if (frag.isAdded()) {
                transaction.hide(frag);
            }
        }
        // Unlike openFragment, a plain commit throws IllegalStateException if called after state
        // has been saved.
        transaction.commit();
    }

    @Override
    public void clearFragmentHistory(String tag) {
        // POP_BACK_STACK_INCLUSIVE pops the entry named tag and everything above it,
        // synchronously; an unknown tag pops nothing.
        fragmentManager.popBackStackImmediate(tag, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

}

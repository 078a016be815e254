package com.sollerel.manager;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Creates a fragment for each navigation and returns the {@link FragmentActionPerformer} that
 * shows it through the activity's {@link FragmentHandler}.
 */
@PerActivity
public class FragmentNavigationFactory {
    private final FragmentHandler fragmentHandler;

    @Inject
    public FragmentNavigationFactory(FragmentHandler fragmentHandler) {
        this.fragmentHandler = fragmentHandler;
    }

    /**
     * A new instance of fragmentClass, made through its public no-argument constructor. T is the
     * view type the fragment implements; hasData hands the fragment over as a T.
     */
    public <T> FragmentActionPerformer<T> make(Class<? extends BaseFragment> fragmentClass) {
        BaseFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot create " + fragmentClass.getName(), e);
        }
        return new Performer<>(fragment);
    }

    private class Performer<T> implements FragmentActionPerformer<T> {
        private final BaseFragment fragment;
        private List<Pair<View, String>> sharedElements;

        Performer(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public FragmentActionPerformer setBundle(Bundle bundle) {
            fragment.setArguments(bundle);
            return this;
        }

        /**
         * The data is passed at once, before the fragment is shown.
         */
        @SuppressWarnings("unchecked")
        @Override
        public FragmentActionPerformer hasData(Passable<T> passable) {
            passable.passData((T) fragment);
            return this;
        }

        /**
         * Without a tag, the fragment's class name tags it and its back-stack entry.
         */
        @Override
        public void add(boolean addToBackStack) {
            add(addToBackStack, fragment.getClass().getSimpleName());
        }

        @Override
        public void add(boolean addToBackStack, String tag) {
            fragmentHandler.openFragment(fragment, FragmentHandler.Option.ADD, addToBackStack, tag, sharedElements);
        }

        @Override
        public void replace(boolean addToBackStack) {
            replace(addToBackStack, fragment.getClass().getSimpleName());
        }

        @Override
        public void replace(boolean addToBackStack, String tag) {
            fragmentHandler.openFragment(fragment, FragmentHandler.Option.REPLACE, addToBackStack, tag, sharedElements);
        }

        /**
         * Pops the back stack down to and including the entry with this tag; a null tag pops it
         * entirely.
         */
        @Override
        public FragmentActionPerformer clearHistory(String tag) {
            fragmentHandler.clearFragmentHistory(tag);
            return this;
        }

        @Override
        public FragmentActionPerformer addSharedElements(List<Pair<View, String>> sharedElements) {
            this.sharedElements = sharedElements;
            return this;
        }
    }
}

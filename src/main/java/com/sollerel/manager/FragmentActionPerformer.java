/*
 * Fluent builder contract for one fragment change. setBundle, hasData, clearHistory and
 * addSharedElements return the performer for chaining. An add or replace call ends the chain, with
 * a back-stack flag and an optional tag.
 */
package com.sollerel.manager;

import android.os.Bundle;
import android.support.annotation.UiThread;
import android.util.Pair;
import android.view.View;

import java.util.List;

/**
 * Provides a fluent interface for the various available options with a {@link FragmentManager}.
 */
@UiThread
public interface FragmentActionPerformer<T> {

    FragmentActionPerformer setBundle(Bundle bundle);

    FragmentActionPerformer hasData(Passable<T> passable);

    void add(final boolean addToBackStack);

    void add(final boolean addToBackStack, final String tag);

    void replace(final boolean addToBackStack);

    void replace(final boolean addToBackStack, final String tag);

    FragmentActionPerformer clearHistory(String tag);

    FragmentActionPerformer addSharedElements(List<Pair<View, String>> sharedElements);
}

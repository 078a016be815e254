/*
 * Adds no methods to RootView; it only gives the home screen its own view type.
 */
package com.sollerel.ui.view.home;

import com.sollerel.ui.base.RootView;

public interface HomeView extends RootView {
}

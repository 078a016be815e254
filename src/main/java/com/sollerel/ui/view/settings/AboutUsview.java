/*
 * Adds no methods to RootView; it only gives this screen its own view type.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.ui.base.RootView;

public interface AboutUsview extends RootView {
}

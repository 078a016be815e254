/*
 * View contract for the bookmark screen, with only the RootView methods.
 */
package com.sollerel.ui.view.bookmarked;

import com.sollerel.ui.base.RootView;

public interface BookMarkedView extends RootView {

}

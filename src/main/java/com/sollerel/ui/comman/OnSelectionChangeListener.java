/*
 * Callback told which item changed selection and whether that item is now selected.
 */
package com.sollerel.ui.comman;

import android.support.annotation.UiThread;

public interface OnSelectionChangeListener<T> {
  @UiThread
  void onSelectionChange(T t, boolean isSelect);
}

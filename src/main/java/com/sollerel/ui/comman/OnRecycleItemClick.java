/*
 * Callback that receives a tapped row's item and the view that was tapped.
 */
package com.sollerel.ui.comman;

import android.view.View;

public interface OnRecycleItemClick<T> {
  void onClick(T t, View view);
}

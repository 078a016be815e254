/*
 * Wraps BaseHolder with no click callback, so taps on this row trigger nothing.
 */
package com.sollerel.ui.comman;

import android.view.View;

public class LoadingHolder extends BaseHolder {

  public LoadingHolder(View itemView) {
    super(itemView);
  }

}

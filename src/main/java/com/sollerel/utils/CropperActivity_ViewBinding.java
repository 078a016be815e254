/*
 * Binds CropperActivity's cropView field by looking up R.id.cropView under a root view, and clears
 * it again on unbind.
 */
package com.sollerel.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;
import com.isseiaoki.simplecropview.CropImageView;

public class CropperActivity_ViewBinding implements Unbinder {
  private CropperActivity target;

  @UiThread
  public CropperActivity_ViewBinding(CropperActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole content layout set
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropperActivity_ViewBinding(CropperActivity target, View source) {
    this.target = target;

    // Throws if no view with this id exists or if it is not a CropImageView. The quoted field name
    // is used in that error message.
    target.cropView = Utils.findRequiredViewAsType(source, R.id.cropView, "field 'cropView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropperActivity target = this.target;
    // target is cleared before the field, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropView = null;
  }
}

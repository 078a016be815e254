/*
 * Binds SplashFragment's loader image from the inflated layout, throwing if the id is missing or
 * the view is not an AppCompatImageView, and clears it on unbind, which may run only once.
 */
package com.sollerel.ui.fragment.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  @UiThread
  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.imageViewLoader = Utils.findRequiredViewAsType(source, R.id.imageViewLoader, "field 'imageViewLoader'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, imageViewLoader is null, so nothing may use it once the view is destroyed.
    target.imageViewLoader = null;
  }
}

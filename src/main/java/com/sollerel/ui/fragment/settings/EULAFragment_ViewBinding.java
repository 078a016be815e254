/*
 * Binds EULAFragment's single text view from its layout and nulls it again on unbind. No click
 * listeners are registered.
 */
package com.sollerel.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class EULAFragment_ViewBinding implements Unbinder {
  private EULAFragment target;

  @UiThread
  public EULAFragment_ViewBinding(EULAFragment target, View source) {
    this.target = target;

    target.textViewEula = Utils.findRequiredViewAsType(source, R.id.textViewEula, "field 'textViewEula'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EULAFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEula = null;
  }
}

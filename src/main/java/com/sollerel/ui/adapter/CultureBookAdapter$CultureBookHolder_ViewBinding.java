/*
 * Binds the image, title and save-button fields of a CultureBookAdapter.CultureBookHolder to their
 * children in a row view. It clears them on unbind, which can succeed only once.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class CultureBookAdapter$CultureBookHolder_ViewBinding implements Unbinder {
  private CultureBookAdapter.CultureBookHolder target;

  @UiThread
  public CultureBookAdapter$CultureBookHolder_ViewBinding(CultureBookAdapter.CultureBookHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    // The save button is looked up under the btn_save id, although the field is named btnSave.
    // ButterKnife throws if that id is absent from the layout.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureBookAdapter.CultureBookHolder target = this.target;
    // Target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.btnSave = null;
  }
}

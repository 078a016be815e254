/*
 * Fills the image and name view fields of a NewContactsAdapter.ViewHolderItem by looking up their
 * ids in the row view, and unbind clears them again; unbind works once per binding.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class NewContactsAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NewContactsAdapter.ViewHolderItem target;

  @UiThread
  public NewContactsAdapter$ViewHolderItem_ViewBinding(NewContactsAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another class, so
    // a broken layout fails when the row is created.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewContactsAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewName = null;
  }
}

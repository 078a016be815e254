/*
 * Binds the four view fields of a NotificationAdapter.ViewHolderItem to views found by id in a
 * row, and clears them in unbind. Each lookup throws, naming the field, if the id is missing or
 * the view has a different type.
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

public class NotificationAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NotificationAdapter.ViewHolderItem target;

  @UiThread
  public NotificationAdapter$ViewHolderItem_ViewBinding(NotificationAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    // This field shows the notification's message text, as NotificationAdapter sets it.
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", AppCompatTextView.class);
    target.imageviewDelete = Utils.findRequiredViewAsType(source, R.id.imageviewDelete, "field 'imageviewDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationAdapter.ViewHolderItem target = this.target;
    // Unbind is single-use: the first call nulls target, and any later call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewName = null;
    target.imageviewDelete = null;
  }
}

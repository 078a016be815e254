/*
 * Ties the thumbnail and the delete icon of one attachment row to the holder's fields and sends
 * taps on the delete icon to the holder's onViewClicked. unbind clears the fields and removes the
 * listener, and it can run only once.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class AttachmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttachmentAdapter.ViewHolder target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View deleteView;

  @UiThread
  public AttachmentAdapter$ViewHolder_ViewBinding(AttachmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    View view;
    // The delete view is looked up once and kept in view for the listener. It is then cast to
    // AppCompatImageView for the field.
    target.imageviewDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.imageviewDelete, "field 'imageviewDelete' and method 'onViewClicked'"), R.id.imageviewDelete, "field 'imageviewDelete'", AppCompatImageView.class);
    deleteView = view;
    // The debouncing listener merges rapid repeat taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.imageviewDelete = null;

    // Removing the listener stops the view from calling into a holder whose fields are already
    // cleared.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

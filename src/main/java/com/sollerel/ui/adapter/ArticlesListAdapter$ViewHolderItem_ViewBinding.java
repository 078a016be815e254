/*
 * Ties each view of one article row to its field on the holder and undoes that link later. The
 * constructor finds every view in the row by its id, checks its type and stores it in the holder.
 * unbind clears the same fields and can run only once per binding. The constructor must run before
 * the holder's fields are read, and unbind must come after any use of them.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

/**
 * Holds the holder it filled so that unbind can clear the same object.
 */
public class ArticlesListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private ArticlesListAdapter.ViewHolderItem target;

  @UiThread
  public ArticlesListAdapter$ViewHolderItem_ViewBinding(ArticlesListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // If an id is missing from source or the view has another class, the lookup throws, and the
    // quoted text names the field in the error message.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", AppCompatTextView.class);
    // The field name and the layout id differ here: tvAttachmentCount is read from
    // txAttachmentCount.
    target.tvAttachmentCount = Utils.findRequiredViewAsType(source, R.id.txAttachmentCount, "field 'tvAttachmentCount'", AppCompatTextView.class);
    target.RadioButtonLike = Utils.findRequiredViewAsType(source, R.id.RadioButtonLike, "field 'RadioButtonLike'", AppCompatRadioButton.class);
    target.RadioButtonUnlike = Utils.findRequiredViewAsType(source, R.id.RadioButtonUnlike, "field 'RadioButtonUnlike'", AppCompatRadioButton.class);
    target.textViewTotalViews = Utils.findRequiredViewAsType(source, R.id.textViewTotalViews, "field 'textViewTotalViews'", AppCompatTextView.class);
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesListAdapter.ViewHolderItem target = this.target;
    // target is set to null before the fields are cleared, so a second unbind finds null here and
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the row's views.
    target.imageview = null;
    target.textViewTitle = null;
    target.textViewStatus = null;
    target.tvAttachmentCount = null;
    target.RadioButtonLike = null;
    target.RadioButtonUnlike = null;
    target.textViewTotalViews = null;
    target.RadioGroup = null;
    target.checkBox = null;
    target.btnSave = null;
  }
}

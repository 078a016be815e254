/*
 * Fills the ten view fields of a NewQuestionAndAnswerAdapter.ViewHolderItem (nine text views and
 * the bookmark check box) by looking up their ids in the row view. unbind sets the same ten fields
 * back to null and works once per binding.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class NewQuestionAndAnswerAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private NewQuestionAndAnswerAdapter.ViewHolderItem target;

  @UiThread
  public NewQuestionAndAnswerAdapter$ViewHolderItem_ViewBinding(
      NewQuestionAndAnswerAdapter.ViewHolderItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class, so any layout mismatch fails when the row is created.
    target.textViewVote = Utils.findRequiredViewAsType(source, R.id.textViewVote, "field 'textViewVote'", AppCompatTextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewTags = Utils.findRequiredViewAsType(source, R.id.textViewTags, "field 'textViewTags'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
    target.textViewTotalAnswer = Utils.findRequiredViewAsType(source, R.id.textViewTotalAnswer, "field 'textViewTotalAnswer'", AppCompatTextView.class);
    target.textViewDuplicateQuestion = Utils.findRequiredViewAsType(source, R.id.textViewDuplicateQuestion, "field 'textViewDuplicateQuestion'", AppCompatTextView.class);
    target.textViewThreadClose = Utils.findRequiredViewAsType(source, R.id.textViewThreadClose, "field 'textViewThreadClose'", AppCompatTextView.class);
    // The check box is looked up as AppCompatCheckBox, so the layout must use that class or a
    // subclass for this id.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuestionAndAnswerAdapter.ViewHolderItem target = this.target;
    // A second unbind finds target already null and throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are nulled so the holder no longer points at row views after unbind.
    target.textViewVote = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewTags = null;
    target.textViewTime = null;
    target.textViewUserName = null;
    target.textViewTotalAnswer = null;
    target.textViewDuplicateQuestion = null;
    target.textViewThreadClose = null;
    target.checkBox = null;
  }
}

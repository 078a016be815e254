/*
 * Links each view field of a BookMarkQuestionAndAnswerAdapter.QuestionAndAnswerHolder to the
 * matching child of a question row, and releases them again. The constructor fills all seven
 * fields from the source view. unbind clears them and works only once per instance.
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

public class BookMarkQuestionAndAnswerAdapter$QuestionAndAnswerHolder_ViewBinding implements Unbinder {
  private BookMarkQuestionAndAnswerAdapter.QuestionAndAnswerHolder target;

  @UiThread
  public BookMarkQuestionAndAnswerAdapter$QuestionAndAnswerHolder_ViewBinding(BookMarkQuestionAndAnswerAdapter.QuestionAndAnswerHolder target,
      View source) {
    this.target = target;

    // Each view is found by id under source and cast to the stated class. If the layout lacks an
    // id, ButterKnife throws and names the quoted field.
    target.textViewVote = Utils.findRequiredViewAsType(source, R.id.textViewVote, "field 'textViewVote'", AppCompatTextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewTags = Utils.findRequiredViewAsType(source, R.id.textViewTags, "field 'textViewTags'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.textViewTotalAnswer = Utils.findRequiredViewAsType(source, R.id.textViewTotalAnswer, "field 'textViewTotalAnswer'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkQuestionAndAnswerAdapter.QuestionAndAnswerHolder target = this.target;
    // Guards against a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views.
    target.textViewVote = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewTags = null;
    target.textViewTime = null;
    target.textViewTotalAnswer = null;
    target.checkBox = null;
  }
}

/*
 * ButterKnife binding for AddNewQuestionFragment. The constructor looks up each annotated view in
 * the source view, casts it to the declared type, stores it on the fragment, and attaches click
 * listeners to the add-tag icon and the submit button. Both listeners forward to the same
 * onViewClicked, which tells them apart by view id. unbind reverses all of this and may be called
 * only once.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddNewQuestionFragment_ViewBinding implements Unbinder {
  private AddNewQuestionFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's fields are cleared.
   */
  private View imageviewAddTagView;

  private View buttonSubmitView;

  @UiThread
  public AddNewQuestionFragment_ViewBinding(final AddNewQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has another type.
    target.editTextEnterTitle = Utils.findRequiredViewAsType(source, R.id.editTextEnterTitle, "field 'editTextEnterTitle'", AppCompatEditText.class);
    target.editTextEnterQuestion = Utils.findRequiredViewAsType(source, R.id.editTextEnterQuestion, "field 'editTextEnterQuestion'", AppCompatEditText.class);
    target.editTextEnterTag = Utils.findRequiredViewAsType(source, R.id.editTextEnterTag, "field 'editTextEnterTag'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imageviewAddTag, "field 'imageviewAddTag' and method 'onViewClicked'");
    target.imageviewAddTag = Utils.castView(view, R.id.imageviewAddTag, "field 'imageviewAddTag'", AppCompatImageView.class);
    imageviewAddTagView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flowlayoutTag = Utils.findRequiredViewAsType(source, R.id.flowlayoutTag, "field 'flowlayoutTag'", TagFlowLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewQuestionFragment target = this.target;
    // target is cleared right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEnterTitle = null;
    target.editTextEnterQuestion = null;
    target.editTextEnterTag = null;
    target.imageviewAddTag = null;
    target.flowlayoutTag = null;
    target.checkBox = null;
    target.buttonSubmit = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    imageviewAddTagView.setOnClickListener(null);
    imageviewAddTagView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}

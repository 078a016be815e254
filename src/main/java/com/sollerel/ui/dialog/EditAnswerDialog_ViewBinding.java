/*
 * Binds EditAnswerDialog's text field and submit button from the inflated view and routes submit
 * clicks to onViewClicked. Each lookup throws if the view is missing or of the wrong type. unbind
 * can run once: it clears both fields and the click listener, and a second call throws
 * IllegalStateException.
 */
package com.sollerel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class EditAnswerDialog_ViewBinding implements Unbinder {
  private EditAnswerDialog target;

  private View buttonSubmitView;

  @UiThread
  public EditAnswerDialog_ViewBinding(final EditAnswerDialog target, View source) {
    this.target = target;

    View view;
    target.editTextEnterQuestion = Utils.findRequiredViewAsType(source, R.id.editTextEnterQuestion, "field 'editTextEnterQuestion'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    buttonSubmitView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap leads to
    // one submit.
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
    EditAnswerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEnterQuestion = null;
    target.buttonSubmit = null;

    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}

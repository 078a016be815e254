/*
 * Finds the single radio button of a question row and stores it in
 * QuetionsAdapter.ArticleHolder.RadioButton, clearing the field again on unbind; a missing or
 * wrongly typed view fails during construction.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class QuetionsAdapter$ArticleHolder_ViewBinding implements Unbinder {
  private QuetionsAdapter.ArticleHolder target;

  @UiThread
  public QuetionsAdapter$ArticleHolder_ViewBinding(QuetionsAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    target.RadioButton = Utils.findRequiredViewAsType(source, R.id.RadioButton, "field 'RadioButton'", AppCompatRadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuetionsAdapter.ArticleHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RadioButton = null;
  }
}

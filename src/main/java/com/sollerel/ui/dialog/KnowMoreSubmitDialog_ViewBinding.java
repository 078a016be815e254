/*
 * Binds the close button of KnowMoreSubmitDialog and sends its clicks to onViewClicked through a
 * debouncing listener. The constructor throws if the button is missing or is not an
 * AppCompatButton; unbind clears the field and the listener and may run only once, with a second
 * call throwing IllegalStateException.
 */
package com.sollerel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class KnowMoreSubmitDialog_ViewBinding implements Unbinder {
  private KnowMoreSubmitDialog target;

  /**
   * Kept so unbind can remove the listener after the target field is cleared.
   */
  private View buttonCloceView;

  @UiThread
  public KnowMoreSubmitDialog_ViewBinding(final KnowMoreSubmitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonCloce, "field 'buttonCloce' and method 'onViewClicked'");
    target.buttonCloce = Utils.castView(view, R.id.buttonCloce, "field 'buttonCloce'", AppCompatButton.class);
    buttonCloceView = view;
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
    KnowMoreSubmitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonCloce = null;

    buttonCloceView.setOnClickListener(null);
    buttonCloceView = null;
  }
}

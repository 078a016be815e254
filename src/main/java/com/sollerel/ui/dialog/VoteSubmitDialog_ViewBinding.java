/*
 * Binds VoteSubmitDialog's close button from the inflated layout and forwards its clicks to
 * onViewClicked through ButterKnife's debouncing listener. unbind clears the field and the
 * listener, and it may run only once.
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

public class VoteSubmitDialog_ViewBinding implements Unbinder {
  private VoteSubmitDialog target;

  private View view2131230824;

  @UiThread
  public VoteSubmitDialog_ViewBinding(VoteSubmitDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonCloce, "field 'buttonCloce' and method 'onViewClicked'");
    target.buttonCloce = Utils.castView(view, R.id.buttonCloce, "field 'buttonCloce'", AppCompatButton.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The dialog's handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteSubmitDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonCloce = null;

    // Detaching the listener ends the button's hold on the dialog that the anonymous listener
    // captured.
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
  }
}

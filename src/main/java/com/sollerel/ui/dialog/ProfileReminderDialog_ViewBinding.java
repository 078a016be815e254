/*
 * Connects a ProfileReminderDialog to its inflated layout. The constructor looks up four required
 * views and stores them in the dialog's fields. Clicks on the edit text and on the remind-me-later
 * row both go to the dialog's onViewClicked, which receives the clicked view so it can tell the
 * two apart. unbind undoes all of this once and leaves the binding spent.
 */
package com.sollerel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ProfileReminderDialog_ViewBinding implements Unbinder {
  private ProfileReminderDialog target;

  /**
   * Holds the view found for textViewEdit so that unbind can detach its click listener.
   */
  private View view2131231245;

  private View view2131231070;

  @UiThread
  public ProfileReminderDialog_ViewBinding(ProfileReminderDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the layout lacks the
    // view, so a missing id fails at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.textViewEdit, "field 'textViewEdit' and method 'onViewClicked'");
    target.textViewEdit = Utils.castView(view, R.id.textViewEdit, "field 'textViewEdit'", AppCompatTextView.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutRemindMeLater, "field 'linearLayoutRemindMeLater' and method 'onViewClicked'");
    target.linearLayoutRemindMeLater = Utils.castView(view, R.id.linearLayoutRemindMeLater, "field 'linearLayoutRemindMeLater'", LinearLayout.class);
    view2131231070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewUser = Utils.findRequiredViewAsType(source, R.id.imageViewUser, "field 'imageViewUser'", AppCompatImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileReminderDialog target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewEdit = null;
    target.linearLayoutRemindMeLater = null;
    target.imageViewUser = null;
    target.textViewUserName = null;

    // Removing the listeners drops the anonymous classes' captured reference to the dialog, so the
    // views no longer keep it reachable.
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
    view2131231070.setOnClickListener(null);
    view2131231070 = null;
  }
}

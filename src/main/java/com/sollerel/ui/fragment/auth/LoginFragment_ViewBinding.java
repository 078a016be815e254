/*
 * Looks up LoginFragment's five views in the inflated layout and stores them in its fields,
 * failing at once if any id is missing or has the wrong type; unbind sets them back to null. No
 * listeners are attached here, since the fragment sets its own in bindData.
 */
package com.sollerel.ui.fragment.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and casts it, naming the field in the exception if
    // either step fails.
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", AppCompatEditText.class);
    target.textViewLiveDemo = Utils.findRequiredViewAsType(source, R.id.textViewLiveDemo, "field 'textViewLiveDemo'", AppCompatTextView.class);
    target.imageviewlogo = Utils.findRequiredViewAsType(source, R.id.imageviewlogo, "field 'imageviewlogo'", ImageView.class);
    target.textViewCompanyName = Utils.findRequiredViewAsType(source, R.id.textViewCompanyName, "field 'textViewCompanyName'", AppCompatTextView.class);
    target.textViewLogin = Utils.findRequiredViewAsType(source, R.id.textViewLogin, "field 'textViewLogin'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A null target means the views are already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextEmail = null;
    target.textViewLiveDemo = null;
    target.imageviewlogo = null;
    target.textViewCompanyName = null;
    target.textViewLogin = null;
  }
}

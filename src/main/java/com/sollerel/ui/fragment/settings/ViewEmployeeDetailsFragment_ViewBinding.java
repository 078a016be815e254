/*
 * Binds ViewEmployeeDetailsFragment's views to its layout with ButterKnife and routes their
 * clicks. The constructor finds each view by id in source, assigns it to a field of the fragment
 * and, for the email, country code and mobile number views, attaches a click listener that
 * forwards to the fragment's onViewClicked. unbind undoes both steps and works only once per
 * binding.
 */
package com.sollerel.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ViewEmployeeDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ViewEmployeeDetailsFragment target;

  /**
   * Kept only so unbind can remove the listener from this view; the two fields below serve the
   * same purpose.
   */
  private View editTextEmailClickView;

  private View editTextCountryCodeClickView;

  private View editTextMobileNumberClickView;

  /**
   * Must run on the main thread. Each required lookup throws, naming the field, if source lacks
   * the id or the view has another type, so a layout change that drops or retypes an id fails
   * here.
   */
  @UiThread
  public ViewEmployeeDetailsFragment_ViewBinding(ViewEmployeeDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.imageviewUserMainBg = Utils.findRequiredViewAsType(source, R.id.imageviewUserMainBg, "field 'imageviewUserMainBg'", AppCompatImageView.class);
    target.imageviewUserImage = Utils.findRequiredViewAsType(source, R.id.imageviewUserImage, "field 'imageviewUserImage'", AppCompatImageView.class);
    target.imageViewEdit = Utils.findRequiredViewAsType(source, R.id.imageViewEdit, "field 'imageViewEdit'", AppCompatImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
    target.textViewDesgnation = Utils.findRequiredViewAsType(source, R.id.textViewDesgnation, "field 'textViewDesgnation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.editTextEmail, "field 'editTextEmail' and method 'onViewClicked'");
    target.editTextEmail = Utils.castView(view, R.id.editTextEmail, "field 'editTextEmail'", AppCompatTextView.class);
    editTextEmailClickView = view;
    // The debouncing listener collapses rapid repeat taps. All three views share one handler,
    // which receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.editTextCountryCode, "field 'editTextCountryCode' and method 'onViewClicked'");
    target.editTextCountryCode = Utils.castView(view, R.id.editTextCountryCode, "field 'editTextCountryCode'", AppCompatEditText.class);
    editTextCountryCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber' and method 'onViewClicked'");
    target.editTextMobileNumber = Utils.castView(view, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", AppCompatTextView.class);
    editTextMobileNumberClickView = view;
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
    // Copying to a local and clearing this.target first means a second call hits the null check
    // and throws.
    ViewEmployeeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewUserMainBg = null;
    target.imageviewUserImage = null;
    target.imageViewEdit = null;
    target.textViewUserName = null;
    target.textViewDesgnation = null;
    target.editTextEmail = null;
    target.editTextCountryCode = null;
    target.editTextMobileNumber = null;

    // Each anonymous listener captures the fragment, so removing them stops these views from
    // keeping it reachable.
    editTextEmailClickView.setOnClickListener(null);
    editTextEmailClickView = null;
    editTextCountryCodeClickView.setOnClickListener(null);
    editTextCountryCodeClickView = null;
    editTextMobileNumberClickView.setOnClickListener(null);
    editTextMobileNumberClickView = null;
  }
}

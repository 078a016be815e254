/*
 * Binds ProfileFragment's views to its fields and routes clicks on three of them to onViewClicked.
 * ButterKnife.bind in ProfileFragment.onCreateView creates this object. The constructor finds each
 * view by id in the inflated layout, and unbind, run from onDestroyView, undoes all of it. The
 * target and the three clickable views are kept in fields so that unbind can reach them later.
 */
package com.sollerel.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  private View imageViewEditView;

  private View imageButtonDoneView;

  private View editTextCountryCodeView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming this field if the layout has no view with this id or it is of
    // another type.
    target.imageviewUserMainBg = Utils.findRequiredViewAsType(source, R.id.imageviewUserMainBg, "field 'imageviewUserMainBg'", AppCompatImageView.class);
    target.imageviewUserImage = Utils.findRequiredViewAsType(source, R.id.imageviewUserImage, "field 'imageviewUserImage'", AppCompatImageView.class);
    // The description names both the field and the click method, so an error message shows
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.imageViewEdit, "field 'imageViewEdit' and method 'onViewClicked'");
    target.imageViewEdit = Utils.castView(view, R.id.imageViewEdit, "field 'imageViewEdit'", AppCompatImageView.class);
    // Kept so that unbind can remove the click listener.
    imageViewEditView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", AppCompatTextView.class);
    target.textViewDesgnation = Utils.findRequiredViewAsType(source, R.id.textViewDesgnation, "field 'textViewDesgnation'", AppCompatTextView.class);
    target.editTextEmployeeId = Utils.findRequiredViewAsType(source, R.id.editTextEmployeeId, "field 'editTextEmployeeId'", AppCompatTextView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", AppCompatTextView.class);
    target.editTextMobileNumber = Utils.findRequiredViewAsType(source, R.id.editTextMobileNumber, "field 'editTextMobileNumber'", AppCompatEditText.class);
    target.editTextDepartment = Utils.findRequiredViewAsType(source, R.id.editTextDepartment, "field 'editTextDepartment'", AppCompatTextView.class);
    target.editTextGrade = Utils.findRequiredViewAsType(source, R.id.editTextGrade, "field 'editTextGrade'", AppCompatTextView.class);
    target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.editTextLocation, "field 'editTextLocation'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imageButtonDone, "field 'imageButtonDone' and method 'onViewClicked'");
    target.imageButtonDone = Utils.castView(view, R.id.imageButtonDone, "field 'imageButtonDone'", AppCompatImageButton.class);
    imageButtonDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.editTextCountryCode, "field 'editTextCountryCode' and method 'onViewClicked'");
    target.editTextCountryCode = Utils.castView(view, R.id.editTextCountryCode, "field 'editTextCountryCode'", AppCompatEditText.class);
    editTextCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the destroyed view tree while the fragment object lives on.
    target.imageviewUserMainBg = null;
    target.imageviewUserImage = null;
    target.imageViewEdit = null;
    target.textViewUserName = null;
    target.textViewDesgnation = null;
    target.editTextEmployeeId = null;
    target.editTextEmail = null;
    target.editTextMobileNumber = null;
    target.editTextDepartment = null;
    target.editTextGrade = null;
    target.editTextLocation = null;
    target.imageButtonDone = null;
    target.editTextCountryCode = null;

    // Removing the listeners drops their references to the fragment.
    imageViewEditView.setOnClickListener(null);
    imageViewEditView = null;
    imageButtonDoneView.setOnClickListener(null);
    imageButtonDoneView = null;
    editTextCountryCodeView.setOnClickListener(null);
    editTextCountryCodeView = null;
  }
}

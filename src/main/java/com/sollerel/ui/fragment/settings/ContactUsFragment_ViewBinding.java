/*
 * Binds ContactUsFragment's four views from its layout. The comment field and the RecyclerView are
 * only looked up and cast. The add-picture image and the submit button also get debounced click
 * listeners that call the fragment's onViewClicked. unbind clears the four fields, removes both
 * listeners and throws if called a second time.
 */
package com.sollerel.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the check in unbind relies on that.
   */
  private ContactUsFragment target;

  /**
   * Held only so unbind can detach the listener from this view.
   */
  private View imageviewAddPictureView;

  private View buttonSubmitView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.editTextComment, "field 'editTextComment'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.imageviewAddPicture, "field 'imageviewAddPicture' and method 'onViewClicked'");
    target.imageviewAddPicture = Utils.castView(view, R.id.imageviewAddPicture, "field 'imageviewAddPicture'", AppCompatImageView.class);
    imageviewAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    buttonSubmitView = view;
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
    ContactUsFragment target = this.target;
    // Once unbind has run, target is null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextComment = null;
    target.imageviewAddPicture = null;
    target.recycleView = null;
    target.buttonSubmit = null;

    // The fragment's fields are already null at this point, so listeners are removed through the
    // views stored in this binding.
    imageviewAddPictureView.setOnClickListener(null);
    imageviewAddPictureView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
  }
}

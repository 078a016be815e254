/*
 * Binds ContactsFragment's annotated view fields and its close-icon click handler to a layout
 * through ButterKnife's Unbinder contract. The constructor looks up each required view in source
 * and assigns it to the target. unbind reverses this by nulling the same fields and removing the
 * click listener, and it may be called only once.
 */
package com.sollerel.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Holds the close icon so unbind can detach its listener after the target's fields are cleared.
   */
  private View view2131231018;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view has a
    // different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    target.txtSearchResult = Utils.findRequiredViewAsType(source, R.id.txtSearchResult, "field 'txtSearchResult'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onViewClicked'");
    target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", AppCompatImageView.class);
    view2131231018 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and passes each accepted one to the
    // fragment's onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.editTextSearch = null;
    target.txtSearchResult = null;
    target.imageViewClose = null;
    target.swipeRefresh = null;

    view2131231018.setOnClickListener(null);
    view2131231018 = null;
  }
}

/*
 * Connects a SearchFragment to its inflated layout. The constructor finds each required view by
 * id, casts it to the declared type and stores it in the fragment's field. It also attaches click
 * listeners to the close and search icons that forward to onViewClicked. A missing view or a wrong
 * type makes the Utils lookup throw, with the field named in the message. unbind undoes every step
 * and may run only once.
 */
package com.sollerel.ui.fragment.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View imageViewCloseView;

  private View imageViewSearchView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    target.txtSearchResult = Utils.findRequiredViewAsType(source, R.id.txtSearchResult, "field 'txtSearchResult'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onViewClicked'");
    target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", AppCompatImageView.class);
    // The raw view is kept so unbind can later detach its listener.
    imageViewCloseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap starts
    // only one search or clear.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imageViewSearch, "field 'imageViewSearch' and method 'onViewClicked'");
    target.imageViewSearch = Utils.castView(view, R.id.imageViewSearch, "field 'imageViewSearch'", AppCompatImageView.class);
    imageViewSearchView = view;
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
    SearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field clears makes the check above throw IllegalStateException on
    // any repeat call.
    this.target = null;

    target.editTextSearch = null;
    target.txtSearchResult = null;
    target.imageViewClose = null;
    target.recyclerView = null;
    target.imageViewSearch = null;

    // Removing the listeners drops their references to the fragment along with the views.
    imageViewCloseView.setOnClickListener(null);
    imageViewCloseView = null;
    imageViewSearchView.setOnClickListener(null);
    imageViewSearchView = null;
  }
}

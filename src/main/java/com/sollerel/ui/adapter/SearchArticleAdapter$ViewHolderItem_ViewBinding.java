/*
 * Fills the image, title and description fields of a SearchArticleAdapter.ViewHolderItem from a
 * search result row view, and sets them back to null on unbind. Lookups happen in the constructor,
 * so a row view lacking one of these ids, or holding a view of another class there, fails as soon
 * as the holder is built.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class SearchArticleAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private SearchArticleAdapter.ViewHolderItem target;

  @UiThread
  public SearchArticleAdapter$ViewHolderItem_ViewBinding(SearchArticleAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDiscription = Utils.findRequiredViewAsType(source, R.id.textViewDiscription, "field 'textViewDiscription'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchArticleAdapter.ViewHolderItem target = this.target;
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDiscription = null;
  }
}

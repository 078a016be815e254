/*
 * Binds the four view fields of a NewsListAdapter.NewsAndPollsHolder to views in a row and can
 * clear them once. The constructor resolves each id with findRequiredViewAsType. unbind nulls the
 * holder reference first, so a repeat call throws.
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

public class NewsListAdapter$NewsAndPollsHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private NewsListAdapter.NewsAndPollsHolder target;

  @UiThread
  public NewsListAdapter$NewsAndPollsHolder_ViewBinding(NewsListAdapter.NewsAndPollsHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the quoted field name instead of
    // leaving the field null.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.imageviewDelete = Utils.findRequiredViewAsType(source, R.id.imageviewDelete, "field 'imageviewDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListAdapter.NewsAndPollsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.imageviewDelete = null;
  }
}

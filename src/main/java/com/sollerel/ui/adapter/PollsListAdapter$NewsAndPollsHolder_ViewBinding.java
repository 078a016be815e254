/*
 * Looks up the four views of a poll row inside a row view and stores them in the matching fields
 * of a PollsListAdapter.NewsAndPollsHolder, then clears them again on unbind. The constructor does
 * every lookup at once, so a missing id or a view of the wrong class fails while the holder is
 * being built, and unbind may run only once per binding.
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

public class PollsListAdapter$NewsAndPollsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private PollsListAdapter.NewsAndPollsHolder target;

  @UiThread
  public PollsListAdapter$NewsAndPollsHolder_ViewBinding(PollsListAdapter.NewsAndPollsHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.imageviewDelete = Utils.findRequiredViewAsType(source, R.id.imageviewDelete, "field 'imageviewDelete'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollsListAdapter.NewsAndPollsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.imageviewDelete = null;
  }
}

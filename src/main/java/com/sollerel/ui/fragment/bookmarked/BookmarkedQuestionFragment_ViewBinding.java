/*
 * Binds BookmarkedQuestionFragment's RecyclerView and count text view by id from the inflated
 * view. Binding fails with a message naming the field if either view is missing or of another
 * type. unbind nulls both fields.
 */
package com.sollerel.ui.fragment.bookmarked;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class BookmarkedQuestionFragment_ViewBinding implements Unbinder {
  private BookmarkedQuestionFragment target;

  @UiThread
  public BookmarkedQuestionFragment_ViewBinding(BookmarkedQuestionFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarkedQuestionFragment target = this.target;
    // Clearing target makes a second unbind throw instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.textViewCount = null;
  }
}

/*
 * Finds a MostAndRecentlyViewedFragment's RecyclerView in its root view and writes it to the
 * recycleView field; unbind clears that field and may run only once.
 */
package com.sollerel.ui.fragment.bookmarked;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class MostAndRecentlyViewedFragment_ViewBinding implements Unbinder {
  private MostAndRecentlyViewedFragment target;

  @UiThread
  public MostAndRecentlyViewedFragment_ViewBinding(MostAndRecentlyViewedFragment target, View source) {
    this.target = target;

    // A missing view, or one that is not a RecyclerView, throws here with the field name in the
    // message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MostAndRecentlyViewedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
  }
}

/*
 * ButterKnife binding that looks up TopSpeakFragment's four view fields in the inflated view and
 * clears them again on unbind. The fragment's onCreateView creates it through ButterKnife.bind,
 * and onDestroyView calls unbind.
 */
package com.sollerel.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;
import com.sollerel.toro.core.im.ene.toro.widget.Container;

public class TopSpeakFragment_ViewBinding implements Unbinder {
  private TopSpeakFragment target;

  @UiThread
  public TopSpeakFragment_ViewBinding(TopSpeakFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has a different type. The error message names
    // the field.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", Container.class);
    target.linearLayoutTopBookmarked = Utils.findRequiredViewAsType(source, R.id.linearLayoutTopBookmarked, "field 'linearLayoutTopBookmarked'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.textViewCount = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopSpeakFragment target = this.target;
    // A second unbind throws, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the fragment reference before nulling its views.
    this.target = null;

    target.recycleView = null;
    target.linearLayoutTopBookmarked = null;
    target.swipeRefresh = null;
    target.textViewCount = null;
  }
}

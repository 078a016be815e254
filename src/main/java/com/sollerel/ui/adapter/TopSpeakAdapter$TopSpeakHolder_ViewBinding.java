/*
 * Base binding for every row holder: it looks up the six views that all row layouts share, by id,
 * and stores them on a TopSpeakHolder; unbind clears them so the holder no longer refers to its
 * views. Subclass bindings run this constructor first and must end their own unbind by calling
 * this one, which @CallSuper flags in lint.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class TopSpeakAdapter$TopSpeakHolder_ViewBinding implements Unbinder {
  private TopSpeakAdapter.TopSpeakHolder target;

  @UiThread
  public TopSpeakAdapter$TopSpeakHolder_ViewBinding(TopSpeakAdapter.TopSpeakHolder target,
      View source) {
    this.target = target;

    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewURL = Utils.findRequiredViewAsType(source, R.id.textViewURL, "field 'textViewURL'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    // listItem, the row's outer layout, is bound only here; the adapter's long-press listeners
    // reach it through the base type for every kind of row.
    target.listItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'listItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopSpeakAdapter.TopSpeakHolder target = this.target;
    // Clearing target first makes a repeat call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewURL = null;
    target.checkBox = null;
    target.listItem = null;
  }
}

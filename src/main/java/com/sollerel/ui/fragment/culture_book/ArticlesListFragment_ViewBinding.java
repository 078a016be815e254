/*
 * Binds the three fragment views marked with @BindView by finding them by id under the given root
 * view, and sets them back to null on unbind. findRequiredViewAsType throws when an id is missing
 * or has another type, naming the field in its message.
 */
package com.sollerel.ui.fragment.culture_book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ArticlesListFragment_ViewBinding implements Unbinder {
  private ArticlesListFragment target;

  @UiThread
  public ArticlesListFragment_ViewBinding(ArticlesListFragment target, View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.imageViewChapter = Utils.findRequiredViewAsType(source, R.id.imageViewChapter, "field 'imageViewChapter'", AppCompatImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlesListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.imageViewChapter = null;
    target.txtTitle = null;
  }
}

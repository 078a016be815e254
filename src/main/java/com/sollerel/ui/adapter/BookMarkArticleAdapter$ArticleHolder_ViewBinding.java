/*
 * Connects each view field of a BookMarkArticleAdapter.ArticleHolder to the matching child of a
 * row view, and later detaches them. The constructor fills all eight fields from the given row
 * view. unbind clears them and can succeed only once per instance, because it also clears the
 * stored holder.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class BookMarkArticleAdapter$ArticleHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * released.
   */
  private BookMarkArticleAdapter.ArticleHolder target;

  @UiThread
  public BookMarkArticleAdapter$ArticleHolder_ViewBinding(BookMarkArticleAdapter.ArticleHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the child by id under source and casts it to the given class. A missing id
    // makes ButterKnife throw, naming the quoted field in its message, so the row layout must
    // contain all eight ids.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", AppCompatTextView.class);
    target.RadioButtonLike = Utils.findRequiredViewAsType(source, R.id.RadioButtonLike, "field 'RadioButtonLike'", AppCompatRadioButton.class);
    target.RadioButtonUnlike = Utils.findRequiredViewAsType(source, R.id.RadioButtonUnlike, "field 'RadioButtonUnlike'", AppCompatRadioButton.class);
    target.textViewTotalViews = Utils.findRequiredViewAsType(source, R.id.textViewTotalViews, "field 'textViewTotalViews'", AppCompatTextView.class);
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookMarkArticleAdapter.ArticleHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the holder drop its view references once unbound.
    target.imageview = null;
    target.textViewTitle = null;
    target.textViewStatus = null;
    target.RadioButtonLike = null;
    target.RadioButtonUnlike = null;
    target.textViewTotalViews = null;
    target.RadioGroup = null;
    target.checkBox = null;
  }
}

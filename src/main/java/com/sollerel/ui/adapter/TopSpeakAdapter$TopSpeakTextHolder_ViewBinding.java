/*
 * Binds the link row. After the base binding fills the shared fields, the same five views are
 * stored again in the TopSpeakTextHolder fields that hide the base ones. unbind clears these
 * copies and then hands off to the base, which clears its own fields and listItem.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.sollerel.R;

public class TopSpeakAdapter$TopSpeakTextHolder_ViewBinding extends TopSpeakAdapter$TopSpeakHolder_ViewBinding {
  private TopSpeakAdapter.TopSpeakTextHolder target;

  @UiThread
  public TopSpeakAdapter$TopSpeakTextHolder_ViewBinding(TopSpeakAdapter.TopSpeakTextHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // These lookups use the same ids as the base binding, so both sets of fields point at the same
    // view objects; any missing id throws.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewURL = Utils.findRequiredViewAsType(source, R.id.textViewURL, "field 'textViewURL'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    TopSpeakAdapter.TopSpeakTextHolder target = this.target;
    // A repeat unbind throws; this target field is separate from the base binding's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewURL = null;
    target.checkBox = null;

    super.unbind();
  }
}

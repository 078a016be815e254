/*
 * Wires the views of a file row into a TopSpeakFileHolder and later clears them, layering on the
 * base row binding. The constructor lets the base binding fill the shared fields first, then fills
 * the file holder's own copies; unbind undoes this in reverse, subclass fields first and base
 * fields last.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sollerel.R;

public class TopSpeakAdapter$TopSpeakFileHolder_ViewBinding extends TopSpeakAdapter$TopSpeakHolder_ViewBinding {
  private TopSpeakAdapter.TopSpeakFileHolder target;

  @UiThread
  public TopSpeakAdapter$TopSpeakFileHolder_ViewBinding(TopSpeakAdapter.TopSpeakFileHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // TopSpeakFileHolder redeclares these fields and hides the base ones, so each view is stored
    // twice. A missing view, or a view of another type, makes the lookup throw instead of leaving
    // the field null.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewURL = Utils.findRequiredViewAsType(source, R.id.textViewURL, "field 'textViewURL'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.btnDownloadVideo = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownloadVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TopSpeakAdapter.TopSpeakFileHolder target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.textViewTitle = null;
    target.textViewDescription = null;
    target.textViewURL = null;
    target.checkBox = null;
    target.btnDownloadVideo = null;

    super.unbind();
  }
}

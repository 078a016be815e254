/*
 * Binds the video row, including the ExoPlayer PlayerView that the holder hands to the playback
 * framework. The base binding runs first for the shared fields and listItem. This constructor then
 * fills the video holder's own fields, some of which hide base fields of the same name. unbind
 * clears the video fields and then calls the base unbind.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollerel.R;

public class TopSpeakAdapter$TopSpeakVideoHolder_ViewBinding extends TopSpeakAdapter$TopSpeakHolder_ViewBinding {
  private TopSpeakAdapter.TopSpeakVideoHolder target;

  @UiThread
  public TopSpeakAdapter$TopSpeakVideoHolder_ViewBinding(TopSpeakAdapter.TopSpeakVideoHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if raw_top_speak_video lacks the id or holds another view type there, so
    // that layout must contain all nine views.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", AppCompatImageView.class);
    target.imageviewPlay = Utils.findRequiredViewAsType(source, R.id.imageviewPlay, "field 'imageviewPlay'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    // The layout id btnDownload is stored in btnDownloadVideo.
    target.btnDownloadVideo = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownloadVideo'", ImageView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.textViewURL = Utils.findRequiredViewAsType(source, R.id.textViewURL, "field 'textViewURL'", AppCompatTextView.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.linearMain, "field 'linearMain'", LinearLayout.class);
    // playerView is the view the holder returns from getPlayerView.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
  }

  @Override
  public void unbind() {
    TopSpeakAdapter.TopSpeakVideoHolder target = this.target;
    // Fails on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.imageviewPlay = null;
    target.textViewTitle = null;
    target.btnDownloadVideo = null;
    target.textViewDescription = null;
    target.checkBox = null;
    target.textViewURL = null;
    target.linearMain = null;
    target.playerView = null;

    super.unbind();
  }
}

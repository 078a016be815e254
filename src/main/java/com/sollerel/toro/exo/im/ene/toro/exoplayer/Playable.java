package com.sollerel.toro.exo.im.ene.toro.exoplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

/**
 * Media played by an ExoPlayer.
 */
public interface Playable {

  /**
   * One listener for everything a SimpleExoPlayer reports: player state, video size and first
   * frame, subtitle cues and metadata.
   */
  interface EventListener extends Player.EventListener, VideoListener, TextOutput, MetadataOutput {
  }
}

// Stand-in for ExoPlayer 2.9's TextOutput: ExoPlayer is not served by any registry here.
// Receives the subtitle cues to show.
package com.google.android.exoplayer2.text;

import java.util.List;

public interface TextOutput {

    void onCues(List<Cue> cues);
}

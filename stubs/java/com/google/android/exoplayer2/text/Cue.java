// Stand-in for ExoPlayer 2.9's Cue: ExoPlayer is not served by any registry here.
// A piece of subtitle text.
package com.google.android.exoplayer2.text;

public class Cue {

    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}

// Stand-in for ExoPlayer 2.9's AudioAttributes: ExoPlayer is not served by any registry here.
// How the played audio is meant to be used (values of android.media.AudioAttributes); the
// stand-in player only keeps them.
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {

    /** Unknown content, no flags, media usage. */
    public static final AudioAttributes DEFAULT = new AudioAttributes(
            android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN, 0, android.media.AudioAttributes.USAGE_MEDIA);

    public final int contentType;
    public final int flags;
    public final int usage;

    private AudioAttributes(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }
}

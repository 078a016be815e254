// Stand-in for ExoPlayer 2.9's SimpleExoPlayer: ExoPlayer is not served by any registry here.
// A plain player without decoding or rendering: it keeps its state (play-when-ready, position,
// playback state, audio attributes, listeners) and tells its listeners, on the looper it was made
// on, when that state changes. prepare(...) opens the media source on a background thread (see
// MediaSource.prepareSource): the player is then STATE_READY, or reports onPlayerError and goes
// back to STATE_IDLE. While ready and playing, the position advances with the clock; the media's
// duration is not known, so playback does not end by itself.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {

    private final Handler eventHandler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();

    private AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private boolean loading;
    private boolean released;
    /** Counts prepare() calls, so that the outcome of an earlier one is ignored. */
    private int preparation;
    private int windowIndex;
    /** The position at positionTimeMs (elapsed real time), in ms. */
    private long positionMs;
    private long positionTimeMs;

    /** Listeners are called on the given looper. */
    SimpleExoPlayer(Looper looper) {
        this.eventHandler = new Handler(looper);
    }

    public void setAudioAttributes(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes != null ? audioAttributes : AudioAttributes.DEFAULT;
    }

    /**
     * Prepares the given media from its beginning: the position is reset, the state becomes
     * STATE_BUFFERING while the source is opened in the background, then STATE_READY, or
     * STATE_IDLE after onPlayerError if the source cannot be opened.
     */
    public void prepare(MediaSource source) {
        if (released) {
            return;
        }
        final int thisPreparation = ++preparation;
        windowIndex = 0;
        setPosition(0);
        setLoading(true);
        setPlaybackState(STATE_BUFFERING);
        new Thread(() -> {
            IOException failure = null;
            try {
                source.prepareSource();
            } catch (IOException e) {
                failure = e;
            }
            final IOException error = failure;
            eventHandler.post(() -> onSourcePrepared(thisPreparation, error));
        }, "SimpleExoPlayer:prepare").start();
    }

    private void onSourcePrepared(int whichPreparation, IOException error) {
        if (released || whichPreparation != preparation) {
            return;
        }
        setLoading(false);
        if (error == null) {
            setPlaybackState(STATE_READY);
        } else {
            ExoPlaybackException exception = ExoPlaybackException.createForSource(error);
            for (EventListener listener : listeners) {
                listener.onPlayerError(exception);
            }
            setPlaybackState(STATE_IDLE);
        }
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        // Freeze the position at the moment playback starts or stops.
        long position = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        setPosition(position);
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(windowIndex, positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        if (windowIndex < 0) {
            throw new IllegalArgumentException("windowIndex must not be negative: " + windowIndex);
        }
        this.windowIndex = windowIndex;
        setPosition(Math.max(0, positionMs));
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        for (EventListener listener : listeners) {
            listener.onSeekProcessed();
        }
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    @Override
    public long getCurrentPosition() {
        if (playWhenReady && playbackState == STATE_READY) {
            return positionMs + (SystemClock.elapsedRealtime() - positionTimeMs);
        }
        return positionMs;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Stops playback and drops the media and listeners; later events are not reported. */
    @Override
    public void release() {
        released = true;
        preparation++;
        positionMs = getCurrentPosition();
        playbackState = STATE_IDLE;
        loading = false;
        listeners.clear();
    }

    private void setPosition(long position) {
        positionMs = position;
        positionTimeMs = SystemClock.elapsedRealtime();
    }

    private void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        for (EventListener listener : listeners) {
            listener.onLoadingChanged(loading);
        }
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        // Freeze the position when leaving (or entering) the ready state.
        long position = getCurrentPosition();
        playbackState = state;
        setPosition(position);
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}

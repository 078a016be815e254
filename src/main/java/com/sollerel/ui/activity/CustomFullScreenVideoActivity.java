/*
 * Full-screen ExoPlayer screen that plays one media item, either a saved file from the app's audio
 * or video directory or a remote URL, as the intent extras choose. onCreate reads the extras and
 * builds the bandwidth meter and data-source factory once. onStart builds and prepares a new
 * player, onResume restores the saved position and play state, and onStop saves them and releases
 * the player. A playback error shows a toast and closes the screen.
 */
package com.sollerel.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.sollerel.R;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.di.component.ActivityComponent;
import com.sollerel.toro.exo.im.ene.toro.exoplayer.Playable;
import com.sollerel.ui.navigation.AppNavigationProvider;

import java.io.File;
import java.util.List;

public class CustomFullScreenVideoActivity extends AppNavigationProvider<ActivityComponent>

{
    /**
     * Stay empty when the intent has no url extra.
     */
    String urlVideo = "";
    String videoId = "";
    String fileName = "";
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private boolean shouldAutoPlay;
    private BandwidthMeter bandwidthMeter;
    private DataSource.Factory mediaDataSourceFactory;
    private Timeline.Window window;
    private SimpleExoPlayerView simpleExoPlayerView;
    private String TAG = "CustomFullScreenVideoActivity";
    /**
     * Set from the isSaved extra; decides in initializePlayer whether to play the local file or
     * the remote URL.
     */
    private Boolean isMediaSaved = false;
    /**
     * Set from the isAudio extra; selects the audio directory and keeps the controller permanently
     * visible.
     */
    private Boolean isAudioFile = false;
    /**
     * Snapshot written in onStop and applied in onResume. wasPlaying starts true and lastPosition
     * starts at 0, so the first resume plays from the beginning.
     */
    long lastPosition = 0;
    boolean wasPlaying = true;

    @Override
    public ActivityComponent initComponent(ActivityComponent component) {
        // Injects this activity and returns the same component; no subcomponent is created here.
        component.inject(this);
        return component;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbar(false);

        // Every extra is read only when url is present. Otherwise all fields keep their defaults,
        // and isMediaSaved and isAudioFile stay false.
        if (getIntent().getStringExtra("url") != null) {
            urlVideo = getIntent().getStringExtra("url");
            videoId = getIntent().getStringExtra("videoId");
            isMediaSaved = getIntent().getBooleanExtra("isSaved", false);
            isAudioFile = getIntent().getBooleanExtra("isAudio", false);
            // Takes the part after the last slash: a url ending in /clips/intro.mp4 gives
            // intro.mp4. With no slash, lastIndexOf returns -1 and the whole string is used.
            fileName = urlVideo.substring(urlVideo.lastIndexOf("/") + 1);
        }
        shouldAutoPlay = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        // The bandwidth meter is the transfer listener, so it measures traffic through this
        // factory's sources. The same meter drives adaptive track selection in initializePlayer.
        mediaDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"),
                (TransferListener) bandwidthMeter);
        window = new Timeline.Window();
    }

    private void initializePlayer() {
        simpleExoPlayerView = findViewById(R.id.player_view);
        simpleExoPlayerView.requestFocus();
        // A timeout of 0 stops the controller from hiding on its own, and touches don't hide it
        // either. For audio, the controls therefore stay on screen in place of video.
        if(isAudioFile){
            simpleExoPlayerView.setControllerShowTimeoutMs(0);
            simpleExoPlayerView.setControllerHideOnTouch(false);
        }

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // Runs on every onStart, so each start gets a new player and track selector. The previous
        // pair was released in onStop.
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);
        player.setAudioAttributes(AudioAttributes.DEFAULT);
        player.addListener(new Playable.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Every playback error lands here, whatever its cause, and closes the activity.
                Toast.makeText(CustomFullScreenVideoActivity.this, "File not found", Toast.LENGTH_SHORT).show();
                finish();

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                           float pixelWidthHeightRatio) {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }
        });
        simpleExoPlayerView.setPlayer(player);
        player.seekTo(20000);
        DefaultExtractorsFactory extractorsFactory =
                new DefaultExtractorsFactory();
        // Path of the saved copy: fileName inside the audio or the video directory. It is only
        // used when isMediaSaved is true.
        File imagePath = new File((isAudioFile) ?SollerelFileSystem.Companion.getAudiosDir(getApplicationContext()) :  SollerelFileSystem.Companion.getVideosDir(this), fileName);

        // Saved media plays from a file URI. Otherwise the original URL is streamed, and
        // DefaultDataSourceFactory serves both kinds of URI.
        if (isMediaSaved) {
            ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.fromFile(imagePath),
                    mediaDataSourceFactory, extractorsFactory, null, null);
            player.prepare(videoSource);
        } else {
            ExtractorMediaSource videoSource = new ExtractorMediaSource(Uri.parse(urlVideo),
                    mediaDataSourceFactory, extractorsFactory, null, null);
            player.prepare(videoSource);
        }

    }



    /**
     * The null check makes a second call a no-op. The saved play state is read before release,
     * because the player cannot be queried afterwards.
     */
    private void releasePlayer() {
        if (player != null) {
            shouldAutoPlay = player.getPlayWhenReady();

            player.release();
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setup failures are only logged, and the activity stays open.
        try {
            initializePlayer();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Caught because player is null if initializePlayer threw. It runs after onStart, so it
        // acts on the player just prepared there.
        try{
            player.seekTo(lastPosition);
            player.setPlayWhenReady(wasPlaying);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Saves the play state and position for onResume, then pauses playback and releases the
        // player; onStart builds a new one.
        wasPlaying =  player.getPlayWhenReady();

        lastPosition = player.getCurrentPosition();

        player.setPlayWhenReady(false);
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // In the usual order onStop has already released the player, so this call finds null and
        // does nothing.
        releasePlayer();
    }

    @Override
    public int findContentView() {
        return R.layout.activity_video_player;
    }

    @Override
    public int findFragmentPlaceHolder() {
        // Returns 0 instead of a container id; this activity opens no fragments.
        return 0;
    }

    @Override
    public void setUpToolbar(Toolbar toolbar) {

    }


}

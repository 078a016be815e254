/*
 * Feeds a RecyclerView list of TopSpeak posts and shows each one as a link row, an inline video
 * row or a downloadable file row. getItemViewType sorts items by URL and document extension, and
 * createDataHolder inflates the matching layout. onBindDataHolder fills the row and hooks its taps
 * to the BookMarkClick callbacks and the shared Session. A bind with payloads only swaps the
 * download icon. Video rows also act as players for the Toro container, which calls initialize,
 * play, pause and release; their playback position is kept in static HomeActivity fields across
 * rows.
 */
package com.sollerel.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.model.TopSpeak;
import com.sollerel.toro.core.im.ene.toro.ToroPlayer;
import com.sollerel.toro.core.im.ene.toro.ToroUtil;
import com.sollerel.toro.core.im.ene.toro.media.PlaybackInfo;
import com.sollerel.toro.core.im.ene.toro.widget.Container;
import com.sollerel.toro.exo.im.ene.toro.exoplayer.SimpleExoPlayerViewHelper;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;
import com.sollerel.ui.navigation.AppNavigator;

import java.util.ArrayList;
import java.util.List;

public class TopSpeakAdapter extends AdvanceRecycleViewAdapter<TopSpeakAdapter.TopSpeakHolder, TopSpeak> {

    /**
     * View type codes returned by getItemViewType and matched in createDataHolder and in both bind
     * methods.
     */
    private final int TEXT = 0;
    private final int VIDEO = 1;
    private final int FILE = 2;
    private final List<String> texts = new ArrayList<>();
    /**
     * Lower-case extensions that mark a document as video. The list is filled once in the
     * constructor and matched exactly, so case matters.
     */
    private final List<String> videos = new ArrayList<>();
    private final List<String> files = new ArrayList<>();
    OnRecycleItemClick<TopSpeak> onRecycleItemClick;
    /**
     * Glide loads are tied to this activity, and the full-screen player is started from it for a
     * result.
     */
    Activity activity;
    AppNavigator appNavigator;
    Session session;
    /**
     * May be null; several listeners test it before calling it.
     */
    BookMarkClick bookMarkClick;

    public TopSpeakAdapter(Session session, OnRecycleItemClick<TopSpeak> onRecycleItemClick, Activity activity, BookMarkClick bookMarkClick, AppNavigator appNavigator) {
        this.session = session;
        this.onRecycleItemClick = onRecycleItemClick;
        this.activity = activity;
        this.bookMarkClick = bookMarkClick;
        this.appNavigator = appNavigator;
        videos.add("mkv");
        videos.add("mp4");
        videos.add("3gp");
        videos.add("flv");
        videos.add("avi");

        files.add("doc");
        files.add("pdf");
        files.add("txt");
        files.add("xls");
        files.add("ppt");
        files.add("pptx");
        files.add("zip");
    }

    /**
     * Inflates the layout for the view type: links use raw_top_speak, videos raw_top_speak_video
     * and files raw_top_speak_file. Any other code falls back to a plain TopSpeakHolder on the
     * link layout.
     */
    @Override
    public TopSpeakHolder createDataHolder(ViewGroup parent, int viewType) {
        if (viewType == TEXT) {
            return new TopSpeakTextHolder(makeView(parent, R.layout.raw_top_speak), onRecycleItemClick);
        } else if (viewType == VIDEO) {
            return new TopSpeakVideoHolder(makeView(parent, R.layout.raw_top_speak_video), onRecycleItemClick);
        } else if (viewType == FILE) {
            return new TopSpeakFileHolder(makeView(parent, R.layout.raw_top_speak_file), onRecycleItemClick);
        } else {
            return new TopSpeakHolder(makeView(parent, R.layout.raw_top_speak), onRecycleItemClick);
        }
    }

    // Items with a URL are links; otherwise the document's extension decides between video and file.
    @Override
    public int getItemViewType(int position) {
        // The item is inspected only when the list is non-empty; otherwise the superclass decides
        // the type.
        if (getItems().size() > 0) {
            // A URL counts only if it is non-blank after trimming; for example, a URL of spaces
            // only is treated as no URL and the document decides. A real URL gives TEXT even when
            // a document is also set.
            if (!getItems().get(position).getUrl().trim().isEmpty()) {
                return TEXT;
            } else {
                String document = getItems().get(position).getDocument();
                // Takes the text after the last dot: "talk.mp4" gives "mp4" and VIDEO, while
                // "talk.MP4" gives "MP4" and FILE. A name with no dot becomes its own extension,
                // because lastIndexOf returns -1 and the cut starts at 0.
                String extension = document.substring(document.lastIndexOf(".") + 1, document.length());
                if (videos.contains(extension)) {
                    return VIDEO;
                } else {
                    return FILE;
                }
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * With payloads, a row is patched rather than fully rebound. Video and file rows read
     * payloads.get(0) as a download status and only swap the download icon: 0 shows
     * ic_download_white, 1 ic_download_done and 2 ic_pending. The thumbnail and player stay as
     * they are, and any other status leaves the icon unchanged. Link and unknown rows take the
     * superclass path.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            switch (getItemViewType(position)) {
                case TEXT:
                    super.onBindViewHolder(holder, position, payloads);
                    break;
                case VIDEO:
                    // The first payload must be an Integer; any other payload object fails the
                    // cast.
                    switch ((Integer) payloads.get(0)) {
                        case 0:
                            Glide.with(activity).load(R.drawable.ic_download_white).into(((TopSpeakVideoHolder) holder).btnDownloadVideo);
                            break;
                        case 1:
                            Glide.with(activity).load(R.drawable.ic_download_done).into(((TopSpeakVideoHolder) holder).btnDownloadVideo);
                            break;
                        case 2:
                            Glide.with(activity).load(R.drawable.ic_pending).into(((TopSpeakVideoHolder) holder).btnDownloadVideo);
                            break;
                    }
                    break;
                case FILE:
                    switch ((Integer) payloads.get(0)) {
                        case 0:
                            Glide.with(activity).load(R.drawable.ic_download_white).into(((TopSpeakFileHolder) holder).btnDownloadVideo);
                            break;
                        case 1:
                            Glide.with(activity).load(R.drawable.ic_download_done).into(((TopSpeakFileHolder) holder).btnDownloadVideo);
                            break;
                        case 2:
                            Glide.with(activity).load(R.drawable.ic_pending).into(((TopSpeakFileHolder) holder).btnDownloadVideo);
                            break;
                    }
                    break;
                default:
                    super.onBindViewHolder(holder, position, payloads);
                    break;
            }
        }
    }

    /**
     * Fills a whole row for its view type. Each branch reads the item, stores it on the holder,
     * renders the title and description as HTML, loads images with Glide and sets the bookmark
     * box. It then installs listeners that capture this position, so a tap reports the position at
     * which the row was bound.
     */
    @Override
    public void onBindDataHolder(TopSpeakHolder holderRaw, int position) {
        switch (getItemViewType(position)) {
            case TEXT:

                // The cast holds because createDataHolder built this holder for the same view
                // type.
                final TopSpeakTextHolder holder = (TopSpeakTextHolder) holderRaw;
                final TopSpeak item = getItem(position);
                holder.topSpeak = getItem(position);
                // holderRaw.textViewURL and holder.textViewURL are separate fields bound to the
                // same view, so either one reaches the link text.
                holderRaw.textViewURL.setText(item.getUrl());
                holder.textViewTitle.setText(Html.fromHtml(item.getTitle()));
                holder.textViewDescription.setText(Html.fromHtml(item.getDescription()));
                // Thumbnails are scaled to 300x300, and the placeholder covers both loading and a
                // failed load.
                Glide.with(activity)
                        .load(item.getImage()).apply(new RequestOptions().override(300, 300).placeholder(R.drawable.placeholder).error(R.drawable.placeholder)).into(holder.imageview);
                // Both states are set explicitly because a recycled row keeps the previous item's
                // check state; only "Yes", in any letter case, counts as bookmarked.
                if (item.getIsBookmarked().equalsIgnoreCase("Yes")) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }

                holder.textViewURL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped row is saved in the Session before the link is handed to the
                        // host.
                        session.setVideoPosition(position);
                        if (bookMarkClick != null) {
                            bookMarkClick.clickOnLink(item.getUrl());
                        }
                    }
                });

                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bookMarkClick != null) {
                            bookMarkClick.checkUnCheck(item, position, holder.checkBox.isChecked());
                        }
                    }
                });

                // Link rows share on long press; returning true consumes the press, so no normal
                // click follows.
                holderRaw.listItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (bookMarkClick != null) {
                            bookMarkClick.onShareClicked(item.getTitle(), item.getUrl());
                        }
                        return true;
                    }
                });

                break;
            case VIDEO:

                final TopSpeakVideoHolder videoHolder = (TopSpeakVideoHolder) holderRaw;
                final TopSpeak topSpeak = getItem(position);
                videoHolder.topSpeak = getItem(position);
                videoHolder.textViewTitle.setText(Html.fromHtml(topSpeak.getTitle()));
                videoHolder.textViewDescription.setText(Html.fromHtml(topSpeak.getDescription()));
                // The thumbnail is loaded from the document URL itself, not from an image field.
                Glide.with(activity)
                        .load(topSpeak.getDocument()).into(videoHolder.imageview);
                switch (topSpeak.getMediaDownloadStatus()) {
                    case 0:
                        Glide.with(activity).load(R.drawable.ic_download_white).into(videoHolder.btnDownloadVideo);
                        break;
                    case 1:
                        Glide.with(activity).load(R.drawable.ic_download_done).into(videoHolder.btnDownloadVideo);
                        break;
                    case 2:
                        Glide.with(activity).load(R.drawable.ic_pending).into(videoHolder.btnDownloadVideo);
                        break;
                }
                if (topSpeak.getIsBookmarked().equalsIgnoreCase("Yes")) {
                    videoHolder.checkBox.setChecked(true);
                } else {
                    videoHolder.checkBox.setChecked(false);
                }
                // Stores the document Uri for the holder's later initialize, which builds the
                // player helper from it; the adapter and payload arguments are not used.
                videoHolder.bind(this, Uri.parse(topSpeak.getDocument()), null);

                holderRaw.listItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens the action dialog only when the item has a document.
                        if (bookMarkClick != null && topSpeak.getDocument() != null) {
                            bookMarkClick.showActionDialog(position);
                        }
                        return true;
                    }
                });

                videoHolder.btnDownloadVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A download starts only from status 0; taps while the status is done (1)
                        // or pending (2) do nothing.
                        if (topSpeak.getMediaDownloadStatus() == 0) {
                            bookMarkClick.onSaveMediaClicked(position);
                        }
                    }
                });

                videoHolder.textViewURL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        session.setVideoPosition(position);
                        if (bookMarkClick != null) {
                            bookMarkClick.clickOnLink(topSpeak.getUrl());
                        }
                    }
                });

                videoHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bookMarkClick != null) {
                            bookMarkClick.checkUnCheck(topSpeak, position, videoHolder.checkBox.isChecked());
                        }
                    }
                });

                break;
            case FILE:

                final TopSpeakFileHolder fileHolder = (TopSpeakFileHolder) holderRaw;
                final TopSpeak file = getItem(position);
                String document = file.getDocument();
                // Same extension rule as getItemViewType, used here only to pick the fallback
                // icon.
                String extension = document.substring(document.lastIndexOf(".") + 1, document.length());

                fileHolder.topSpeak = getItem(position);
                fileHolder.textViewTitle.setText(Html.fromHtml(file.getTitle()));
                fileHolder.textViewDescription.setText(Html.fromHtml(file.getDescription()));
                // A server image wins; otherwise the icon comes from the extension, so
                // "notes.pptx" shows file_ppt.
                if (file.getImage() != null && !file.getImage().isEmpty()) {
                    Glide.with(activity)
                            .load(file.getImage()).into(fileHolder.imageview);
                } else {
                    Glide.with(activity)
                            .load(getImage(extension)).into(fileHolder.imageview);
                }
                switch (file.getMediaDownloadStatus()) {
                    case 0:
                        Glide.with(activity).load(R.drawable.ic_download_white).into(fileHolder.btnDownloadVideo);
                        break;
                    case 1:
                        Glide.with(activity).load(R.drawable.ic_download_done).into(fileHolder.btnDownloadVideo);
                        break;
                    case 2:
                        Glide.with(activity).load(R.drawable.ic_pending).into(fileHolder.btnDownloadVideo);
                        break;
                }
                if (file.getIsBookmarked().equalsIgnoreCase("Yes")) {
                    fileHolder.checkBox.setChecked(true);
                } else {
                    fileHolder.checkBox.setChecked(false);
                }
                holderRaw.listItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (bookMarkClick != null && file.getDocument() != null) {
                            bookMarkClick.showActionDialog(position);
                        }
                        return true;
                    }
                });

                fileHolder.textViewURL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        session.setVideoPosition(position);
                        if (bookMarkClick != null) {
                            bookMarkClick.clickOnLink(file.getUrl());
                        }
                    }
                });

                fileHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bookMarkClick != null) {
                            bookMarkClick.checkUnCheck(file, position, fileHolder.checkBox.isChecked());
                        }
                    }
                });

                fileHolder.btnDownloadVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (file.getMediaDownloadStatus() == 0) {
                            bookMarkClick.onSaveMediaClicked(position);
                        }
                    }
                });
                break;
            default:
                // Fallback for unknown view types. Title, description and image come from the
                // item's meta object instead of its own fields, so getMeta() must return an object
                // here. This row has no download button.
                TopSpeakHolder holder1 = (TopSpeakHolder) holderRaw;
                final TopSpeak topSpeak1 = getItem(position);
                holderRaw.textViewURL.setText(topSpeak1.getUrl());
                holderRaw.textViewTitle.setText(topSpeak1.getMeta().getTitle());
                holderRaw.textViewDescription.setText(topSpeak1.getMeta().getDescription());
                Glide.with(activity)
                        .load(topSpeak1.getMeta().getImage()).into(holderRaw.imageview);
                holder1.listItem.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (bookMarkClick != null && topSpeak1.getDocument() != null) {
                            bookMarkClick.showActionDialog(position);
                        }
                        return true;
                    }
                });
                if (topSpeak1.getIsBookmarked().equalsIgnoreCase("Yes")) {
                    holder1.checkBox.setChecked(true);
                } else {
                    holder1.checkBox.setChecked(false);
                }

                holderRaw.textViewURL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        session.setVideoPosition(position);
                        if (bookMarkClick != null) {
                            bookMarkClick.clickOnLink(topSpeak1.getUrl());
                        }
                    }
                });

                holder1.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bookMarkClick != null) {
                            bookMarkClick.checkUnCheck(topSpeak1, position, holder1.checkBox.isChecked());
                        }
                    }
                });
                break;
        }

    }

    /**
     * Maps a file extension to its icon. ppt and pptx share file_ppt, and any other or differently
     * cased extension gets the generic file icon.
     */
    private int getImage(String extension) {
        switch (extension) {
            case "doc":
                return R.drawable.file_doc;
            case "pdf":
                return R.drawable.file_pdf;
            case "txt":
                return R.drawable.file_txt;
            case "xls":
                return R.drawable.file_xls;
            case "ppt":
                return R.drawable.file_ppt;
            case "pptx":
                return R.drawable.file_ppt;
            case "zip":
                return R.drawable.file_zip;
            default:
                return R.drawable.file;

        }
    }

    /**
     * Callbacks the hosting screen implements to act on row taps; the adapter only passes on item
     * data and positions.
     */
    public interface BookMarkClick {

        void clickOnLink(String url);

        void showActionDialog(int pos);

        void onShareClicked(String title, String url);

        /**
         * Checked by the video play button: the player opens when connected, or offline when the
         * video is already downloaded; otherwise showConnectionError is called.
         */
        Boolean isNetworkConnected();

        void showConnectionError();

        void onSaveMediaClicked(int position);

        /**
         * isChecked is the box state after the tap, that is, the requested bookmark state.
         */
        void checkUnCheck(TopSpeak topSpeak, int position, boolean isChecked);

    }

    /**
     * Base row holder with the views that every row layout shares, including listItem for long
     * presses; ButterKnife fills the fields from itemView.
     */
    public class TopSpeakHolder extends BaseHolder<TopSpeak> {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.textViewURL)
        AppCompatTextView textViewURL;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;
        @BindView(R.id.item)
        LinearLayout listItem;

        public TopSpeakHolder(View itemView, OnRecycleItemClick<TopSpeak> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The subclasses redeclare the shared fields with the same ids and hide the base ones.
     * ButterKnife fills both sets, so a reference through either type reaches the same view.
     */
    public class TopSpeakTextHolder extends TopSpeakHolder {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.textViewURL)
        AppCompatTextView textViewURL;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;
        /**
         * Item last bound to this row, set in onBindDataHolder.
         */
        TopSpeak topSpeak;

        public TopSpeakTextHolder(View itemView, OnRecycleItemClick<TopSpeak> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Video row that is also a Toro player: the container asks wantsToPlay and getPlayerOrder to
     * decide when it plays, then drives initialize, play, pause and release. Playback itself goes
     * through a SimpleExoPlayerViewHelper, built when first needed from mediaUri.
     */
    public class TopSpeakVideoHolder extends TopSpeakHolder implements ToroPlayer {
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.imageviewPlay)
        AppCompatImageView imageviewPlay;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.btnDownload)
        ImageView btnDownloadVideo;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;
        @BindView(R.id.textViewURL)
        AppCompatTextView textViewURL;


        TopSpeak topSpeak;

        /**
         * Null until initialize, and null again after release.
         */
        SimpleExoPlayerViewHelper helper;
        /**
         * Set by bind. It must be set before initialize, because the helper is created from it.
         */
        Uri mediaUri;

        @BindView(R.id.playerView)
        PlayerView playerView;

        @BindView(R.id.linearMain)
        LinearLayout linearMain;

        private MediaSource mVideoSource;
        private Dialog   mFullScreenDialog;
        private FrameLayout mPlayButton, mPauseButton, mFullScreenButton;
        private ImageView   mPlayIcon, mPauseIcon, mFullScreenIcon;
        private boolean mExoPlayerFullscreen = false;


        public TopSpeakVideoHolder(View itemView, OnRecycleItemClick<TopSpeak> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
            // The play overlay listener is installed once per holder and reads topSpeak at tap
            // time, so it follows whichever item is currently bound.
            initPlayButton();
        }

        @Override
        @NonNull
        public View getPlayerView() {
            return playerView;
        }

        /**
         * Without a helper a fresh PlaybackInfo is returned, so the container always gets a value.
         */
        @NonNull
        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            return helper != null ? helper.getLatestPlaybackInfo() : new PlaybackInfo();
        }

        @Override
        public void initialize(@NonNull Container container, @Nullable PlaybackInfo playbackInfo) {
            // The helper is created once and reused until release; a later bind with a new Uri
            // does not replace an existing helper.
            if (helper == null) {
                helper = new SimpleExoPlayerViewHelper(container, this, mediaUri);
            }
            helper.initialize(playbackInfo);
        }

        @Override
        public void play() {
            if (helper != null) {
                helper.play();
            }
            // The play and pause frames are toggled only when both are set.
            if (mPlayButton != null && mPauseButton != null) {
                mPlayButton.setVisibility(View.GONE);
                mPauseButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void pause() {
            if (helper != null) {
                helper.pause();
            }
            if (mPlayButton != null && mPauseButton != null) {
                mPlayButton.setVisibility(View.VISIBLE);
                mPauseButton.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean isPlaying() {
            return helper != null && helper.isPlaying();
        }

        @Override
        public void release() {
            if (helper != null) {
                helper.release();
                // Dropping the helper makes the next initialize build a new one.
                helper = null;
            }
        }

        // Remembers the current playback position so it can be restored later.
        @Override
        public boolean wantsToPlay() {
            if (playerView.getPlayer() != null) {
                HomeActivity.resumeWindow = playerView.getPlayer().getCurrentWindowIndex();
                // The position is clamped at 0. The document is saved with it so onSettled can
                // tell whether the saved window belongs to this row.
                HomeActivity.resumePosition = Math.max(0, playerView.getPlayer().getContentPosition());
                HomeActivity.url = topSpeak.getDocument();
            }
            // The row plays only when at least 85% of it is visible; for example, a row that is
            // 80% on screen returns false.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // The container ranks candidate players by adapter position.
            return getAdapterPosition();
        }

        /**
         * When scrolling settles, the row pauses at once. 500 ms later, if a player exists and
         * this row's document matches the saved one, it seeks to the start of the saved window.
         */
        @Override
        public void onSettled(Container container) {
            playerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (playerView.getPlayer() != null) {
                        if (topSpeak.getDocument().equals(HomeActivity.url)) {
                            playerView.getPlayer().seekTo(HomeActivity.resumeWindow, 0);
                        }
                    }
                }
            }, 500);
            pause();
        }

        void bind(@NonNull RecyclerView.Adapter adapter, Uri mediaUri, List<Object> payload) {
            // A null Uri keeps the previous one.
            if (mediaUri != null) this.mediaUri = mediaUri;
        }

        private void initPlayButton() {
            imageviewPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen player when online or when the video is downloaded
                    // (status 1), passing the document, id and saved flag. Request code 123 routes
                    // the result back to the activity.
                    if (bookMarkClick.isNetworkConnected() || topSpeak.getMediaDownloadStatus() == 1) {
                        Intent intent = new Intent(itemView.getContext(), CustomFullScreenVideoActivity.class);
                        intent.putExtra("url", topSpeak.getDocument());
                        intent.putExtra("videoId", topSpeak.getId());
                        intent.putExtra("isAudio", false);
                        intent.putExtra("isSaved", topSpeak.getMediaDownloadStatus() == 1);
                        activity.startActivityForResult(intent,123);

                    } else {
                        bookMarkClick.showConnectionError();
                    }

                }
            });
        }
    }

    /**
     * File row holder with a download button; its fields hide the base ones, as in the other
     * holders.
     */
    public class TopSpeakFileHolder extends TopSpeakHolder {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.textViewURL)
        AppCompatTextView textViewURL;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        /**
         * Bound from the btnDownload id, the same id video rows use.
         */
        @BindView(R.id.btnDownload)
        ImageView btnDownloadVideo;
        TopSpeak topSpeak;

        public TopSpeakFileHolder(View itemView, OnRecycleItemClick<TopSpeak> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
        }
    }

}

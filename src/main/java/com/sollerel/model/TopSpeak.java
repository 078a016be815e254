package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A top speak post: a link, a video or a file.
 */
public class TopSpeak {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Empty for media posts; a non-empty url makes the item a link.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("document")
    @Expose
    private String document;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * "Yes" or "No".
     */
    @SerializedName("is_bookmarked")
    @Expose
    private String isBookmarked;
    /**
     * Kept on the device only: 0 not saved, 1 saved, 2 pending. It is stored with the item in the
     * local database.
     */
    @SerializedName("media_download_status")
    @Expose
    private int mediaDownloadStatus;
    @SerializedName("meta")
    @Expose
    private Meta meta;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getDocument() {
        return document;
    }

    public String getImage() {
        return image;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public int getMediaDownloadStatus() {
        return mediaDownloadStatus;
    }

    public void setMediaDownloadStatus(int mediaDownloadStatus) {
        this.mediaDownloadStatus = mediaDownloadStatus;
    }

    public Meta getMeta() {
        return meta;
    }

}

/*
 * Holds the summary of one section as Gson parses it, reused by every list that returns sections.
 * Most fields are read-only; only the like counts, the like state and the bookmark flag have
 * setters, so those are the values a caller can change locally to keep a list in step after an
 * action.
 */
package com.sollerel.model.calturebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Summary of one section, as listed in a chapter and in the bookmarked, most viewed and recently
 * viewed lists.
 */
public class ChapterList {

    /**
     * The section id.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("chapter_id")
    @Expose
    private String chapterId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("views")
    @Expose
    private String views;
    /**
     * Like and unlike counts as decimal strings.
     */
    @SerializedName("up_likes")
    @Expose
    private String upLikes;
    @SerializedName("down_likes")
    @Expose
    private String downLikes;
    /**
     * "1" liked, "0" unliked, "" neither.
     */
    @SerializedName("is_like")
    @Expose
    private String isLike;
    /**
     * "Yes" or "No".
     */
    @SerializedName("is_bookmarked")
    @Expose
    private String isBookmarked;
    @SerializedName("date_modified")
    @Expose
    private String dateModified;
    /**
     * A JSON boolean, not a string like the flags around it; when the key is absent Gson leaves it
     * false.
     */
    @SerializedName("contains_html")
    @Expose
    private boolean containsHtml;
    /**
     * The section's attachments; getAttachmentList returns this same list, so edits through it
     * change the item, and it is null when the key is missing.
     */
    @SerializedName("attachment_list")
    @Expose
    private ArrayList<SectionAttachment> attachmentList;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    @SerializedName("insertdate")
    @Expose
    private String insertdate;
    /**
     * "yes" or "no".
     */
    @SerializedName("is_updated")
    @Expose
    private String isUpdated;

    public String getId() {
        return id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getViews() {
        return views;
    }

    public String getUpLikes() {
        return upLikes;
    }

    /**
     * Takes the count back as a decimal string, so a caller adding one like to "12" stores "13".
     */
    public void setUpLikes(String upLikes) {
        this.upLikes = upLikes;
    }

    public String getDownLikes() {
        return downLikes;
    }

    public void setDownLikes(String downLikes) {
        this.downLikes = downLikes;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    /**
     * Store "Yes" or "No" with that capitalisation; the is_updated flag of this class uses
     * lowercase instead.
     */
    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getDateModified() {
        return dateModified;
    }

    public boolean getContainsHtml() {
        return containsHtml;
    }

    public ArrayList<SectionAttachment> getAttachmentList() {
        return attachmentList;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

}

/*
 * Holds the full detail of one section as Gson parses it, including its HTML body, attachments and
 * a list of comments. It has no chapter id; SectionData carries the Chapter beside it. Only the
 * like counts and the like state have setters, so these are the values a caller can change after a
 * like or unlike.
 */
package com.sollerel.model.calturebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The section held by SectionData.
 */
public class Section {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * HTML.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("date_modified")
    @Expose
    private String dateModified;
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
     * "yes" or "no".
     */
    @SerializedName("is_paid")
    @Expose
    private String isPaid;
    /**
     * View count as a decimal string, as in ChapterList; parse it before doing arithmetic.
     */
    @SerializedName("views")
    @Expose
    private String views;
    /**
     * Comment count as a decimal string.
     */
    @SerializedName("comments")
    @Expose
    private String comments;
    @SerializedName("attachment_list")
    @Expose
    private ArrayList<SectionAttachment> attachmentList;
    /**
     * Parsed comment entries, separate from the comments count above; getCommentList returns this
     * list itself, and it is null when the key is absent.
     */
    @SerializedName("comment_list")
    @Expose
    private List<CommentList> commentList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getUpLikes() {
        return upLikes;
    }

    /**
     * Takes a decimal string, e.g. "4" after one like is taken from "5"; isLike is a separate
     * field and this setter leaves it unchanged.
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

    public String getIsPaid() {
        return isPaid;
    }

    public String getViews() {
        return views;
    }

    public String getComments() {
        return comments;
    }

    public ArrayList<SectionAttachment> getAttachmentList() {
        return attachmentList;
    }

    public List<CommentList> getCommentList() {
        return commentList;
    }

}

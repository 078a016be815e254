/*
 * Holds one answer to a forum question as Gson parses it, with the author's name, role and image
 * sent inline rather than as a nested employee. Only the vote count has a setter, so it is the one
 * value a caller can change after parsing, for example after voting.
 */
package com.sollerel.model.questionAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * An answer to a forum question.
 */
public class Answer {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * HTML.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Vote count as a decimal string.
     */
    @SerializedName("votes")
    @Expose
    private String votes;
    /**
     * Profile image of the person who answered.
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("user_id")
    @Expose
    private String userId;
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
    /**
     * Comments on this answer as parsed; getComments returns this same list, null when the key is
     * absent.
     */
    @SerializedName("comments")
    @Expose
    private ArrayList<Comment> comments;

    public String getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public String getVotes() {
        return votes;
    }

    /**
     * Takes a decimal string, e.g. "7" after one upvote on "6".
     */
    public void setVotes(String votes) {
        this.votes = votes;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getIsUpdated() {
        return isUpdated;
    }

    public ArrayList<Comment> getComments() {
        return comments;
    }

}

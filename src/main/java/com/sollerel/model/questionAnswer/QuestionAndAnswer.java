/*
 * Holds one forum question as Gson parses it, used both in question lists and inside QuestionData.
 * Counts and flags are strings, so callers parse or compare them as text. Only the answer count
 * and the bookmark flag have setters; they are the values a caller can update after posting an
 * answer or toggling a bookmark. Java serialization writes every field, including the HTML
 * question body.
 */
package com.sollerel.model.questionAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A forum question. Serializable because it travels in a Bundle under "questionAndAnswer".
 */
public class QuestionAndAnswer implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * HTML.
     */
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Vote count as a decimal string.
     */
    @SerializedName("votes")
    @Expose
    private String votes;
    /**
     * Answer count as a decimal string.
     */
    @SerializedName("answers")
    @Expose
    private String answers;
    /**
     * Comma-separated.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    @SerializedName("insertdate")
    @Expose
    private String insertdate;
    /**
     * "Yes" or "No".
     */
    @SerializedName("is_bookmarked")
    @Expose
    private String isBookmarked;
    /**
     * The is_* flags below are "yes" or "no".
     */
    @SerializedName("is_duplicate")
    @Expose
    private String isDuplicate;
    @SerializedName("is_close")
    @Expose
    private String isClose;
    @SerializedName("is_usershow")
    @Expose
    private String isUsershow;
    /**
     * Name of the person who asked.
     */
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestion() {
        return question;
    }

    public String getVotes() {
        return votes;
    }

    public String getAnswers() {
        return answers;
    }

    /**
     * Takes a decimal string, e.g. "3" once a new answer is added to "2".
     */
    public void setAnswers(String answers) {
        this.answers = answers;
    }

    /**
     * Returns the raw comma-separated text; splitting "android,java" on commas gives the two tags
     * "android" and "java".
     */
    public String getTags() {
        return tags;
    }

    public String getInsertdate() {
        return insertdate;
    }

    public String getIsBookmarked() {
        return isBookmarked;
    }

    /**
     * Expects "Yes" or "No" in that capitalisation, unlike the lowercase is_* flags of this class.
     */
    public void setIsBookmarked(String isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public String getIsDuplicate() {
        return isDuplicate;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getIsUsershow() {
        return isUsershow;
    }

    public String getName() {
        return name;
    }

}

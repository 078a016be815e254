/*
 * Holds one poll in full as Gson parses it: its text with an HTML description and the list of
 * Question choices, each of which says whether the user already chose it.
 */
package com.sollerel.model.newsandpolls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One poll in full, with its choices.
 */
public class PollsDetails {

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
    /**
     * Parsed choices in the order of the JSON array; getQuestions returns this list itself, null
     * if the key is absent.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions;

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

    public List<Question> getQuestions() {
        return questions;
    }

}

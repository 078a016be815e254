package com.sollerel.model.newsandpolls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a poll.
 */
public class Question {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The text of the choice.
     */
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * "yes" when the user already chose it, otherwise "no".
     */
    @SerializedName("is_selected")
    @Expose
    private String isSelected;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getIsSelected() {
        return isSelected;
    }

}

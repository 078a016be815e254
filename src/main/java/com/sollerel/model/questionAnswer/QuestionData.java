/*
 * Pairs a question with one page of its answers as Gson parses a question detail reply; getAnswers
 * returns the parsed list itself, null when the key is absent.
 */
package com.sollerel.model.questionAnswer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A question with one page of its answers.
 */
public class QuestionData {

    @SerializedName("question")
    @Expose
    private QuestionAndAnswer question;
    @SerializedName("answers")
    @Expose
    private List<Answer> answers;

    public QuestionAndAnswer getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

}

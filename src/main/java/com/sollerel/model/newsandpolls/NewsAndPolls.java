/*
 * Gson maps a response's "news_list" and "polls_list" arrays onto this container. Because it is
 * Serializable, Java serialization of it succeeds only if the list elements can also be
 * serialized.
 */
package com.sollerel.model.newsandpolls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsAndPolls implements  Serializable{

    /**
     * Both lists stay null when their key is missing, so callers must check before iterating.
     */
    @SerializedName("news_list")
    @Expose
    private List<NewsList> newsList = null;
    @SerializedName("polls_list")
    @Expose
    private List<PollsList> pollsList = null;

    public List<NewsList> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsList> newsList) {
        this.newsList = newsList;
    }

    public List<PollsList> getPollsList() {
        return pollsList;
    }

    public void setPollsList(List<PollsList> pollsList) {
        this.pollsList = pollsList;
    }

}

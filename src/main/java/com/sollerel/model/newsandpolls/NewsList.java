/*
 * Holds one news item as Gson parses it; NewsDetails extends it with no fields of its own, so any
 * field added here is also read from the details reply. All fields are read-only after parsing.
 */
package com.sollerel.model.newsandpolls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of the news list.
 */
public class NewsList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * yyyy-MM-dd HH:mm:ss
     */
    @SerializedName("insertdate")
    @Expose
    private String insertdate;
    /**
     * View count as sent by the server, held as a string.
     */
    @SerializedName("views")
    @Expose
    private String views;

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

    public String getInsertdate() {
        return insertdate;
    }

    public String getViews() {
        return views;
    }

}

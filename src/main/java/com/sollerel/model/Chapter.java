/*
 * Holds one culture-book chapter as Gson parses it; each @SerializedName fixes the JSON key, so
 * the Java field names can change without breaking parsing. It has getters only, so it is
 * read-only after parsing, and ChapterData and SectionData each embed one.
 */
package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A culture-book chapter.
 */
public class Chapter {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * View count as a decimal string.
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

    public String getImage() {
        return image;
    }

    public String getViews() {
        return views;
    }

}

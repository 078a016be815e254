/*
 * Holds one search hit as Gson parses it. Unlike ChapterList it carries the chapter title, so a
 * result names its chapter by itself, and it has no counts or flags; all fields are read-only
 * after parsing.
 */
package com.sollerel.model.culturebooksearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A section found by the culture-book search.
 */
public class SectionListSearch {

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
    @SerializedName("chapter_title")
    @Expose
    private String chapterTitle;
    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getTitle() {
        return title;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public String getImage() {
        return image;
    }

}

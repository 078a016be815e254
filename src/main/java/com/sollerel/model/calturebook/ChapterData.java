/*
 * Pairs a chapter with one page of its section summaries as Gson parses a chapter reply;
 * getChapterList returns the parsed list itself, which is null if the key is absent.
 */
package com.sollerel.model.calturebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sollerel.model.Chapter;

import java.util.List;

/**
 * A chapter with one page of its sections.
 */
public class ChapterData {

    @SerializedName("chapter")
    @Expose
    private Chapter chapter;
    @SerializedName("chapter_list")
    @Expose
    private List<ChapterList> chapterList;

    public Chapter getChapter() {
        return chapter;
    }

    public List<ChapterList> getChapterList() {
        return chapterList;
    }

}

/*
 * Wraps a section detail reply: Gson fills the section and its chapter from their JSON keys, and
 * either is null when its key is absent.
 */
package com.sollerel.model.calturebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sollerel.model.Chapter;

/**
 * Details of one section together with its chapter.
 */
public class SectionData {

    @SerializedName("section")
    @Expose
    private Section section;
    @SerializedName("chapter")
    @Expose
    private Chapter chapter;

    public Section getSection() {
        return section;
    }

    public Chapter getChapter() {
        return chapter;
    }

}

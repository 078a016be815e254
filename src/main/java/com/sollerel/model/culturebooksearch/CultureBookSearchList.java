/*
 * Holds one group of search results; getSections returns the parsed list itself, null when the
 * sections key is absent.
 */
package com.sollerel.model.culturebooksearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One group of culture-book search results.
 */
public class CultureBookSearchList {

    @SerializedName("sections")
    @Expose
    private List<SectionListSearch> sections;

    public List<SectionListSearch> getSections() {
        return sections;
    }

}

package com.sollerel.ui.view.bookmarked;

import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface MostAndRecentlyPagesView extends RootView {
    void fillData(List<ChapterList> chapterLists, String page,String sectionType);

    void updateBookMArk(int position, boolean bookMarks);

    void updateLikeUnlike(int position, String likeStatus, boolean isUndo);

    /**
     * Takes the row position alongside the section data, unlike the two-argument version in
     * CultureBookView.
     */
    void saveArticleDetails(String section_id, SectionData sectionData, int position);
}

/*
 * Screen contract for the culture book: the chapter list, background HTML, and callbacks that hand
 * over one section's data by section id or a chapter's data by chapter id.
 */
package com.sollerel.ui.view.culture_book;

import com.sollerel.model.Chapter;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface CultureBookView extends RootView {

    void fillData(List<Chapter> chapterList);
    void loadBackgroundHtml(String background);
    void saveArticleDetails(String section_id, SectionData sectionData);
    void saveArticlesList(String chapter_id,ChapterData chapterData);
}

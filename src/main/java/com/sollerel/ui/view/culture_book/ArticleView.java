/*
 * Screen contract for a chapter's articles: background HTML, the chapter data with a page value,
 * and bookmark, like and saved-article updates for single rows addressed by list position.
 */
package com.sollerel.ui.view.culture_book;

import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.RootView;

public interface ArticleView extends RootView {

    void loadBackgroundHtml(String html);

    void fillData(ChapterData chapterData,String page);

    void updateBookMArk(int position, boolean book_mark,String section_id);

    void updateLikeUnlike(int position, String likeStatus, boolean isUndo);
    void saveArticleDetails(String section_id, SectionData sectionData,int position);
}

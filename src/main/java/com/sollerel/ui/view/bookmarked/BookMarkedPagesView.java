/*
 * Screen contract for bookmarked chapters: filling the whole list, updating one row's bookmark or
 * like by position, and clearing everything.
 */
package com.sollerel.ui.view.bookmarked;

import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface BookMarkedPagesView extends RootView {
    void fillData(List<ChapterList> chapterLists);

    void updateBookMArk(int position, boolean bookMarks);

    void clearAll();
    void updateLikeUnlike(int position, String isLike);
}

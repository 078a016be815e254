package com.sollerel.ui.view.culture_book;

import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.RootView;

public interface ArticleDetailView extends RootView {
    /**
     * Both arguments are ints here, while updateLikeUnlike takes likeStatus as a String.
     */
    void updateRow(int position, int downloadStatus);

    void fillData(SectionData sectionData);

    void updateLikeUnlike(String likeStatus,boolean isUndo);

    void commentAddedSuccessFully(String msg);

    void displayKnowMoreDialog();
}

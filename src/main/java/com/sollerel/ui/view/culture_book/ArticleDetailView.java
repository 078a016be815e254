package com.sollerel.ui.view.culture_book;

import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.RootView;

public interface ArticleDetailView extends RootView {
    /**
     * Both arguments are ints here, while updateLikeUnlike takes section_id as a String.
     */
    void updateRow(int section_id, int isbookmarked);

    void fillData(SectionData sectionData);

    void updateLikeUnlike(String section_id,boolean liked);

    void commentAddedSuccessFully(String msg);

    void displayKnowMoreDialog();
}

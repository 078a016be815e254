/*
 * Screen contract for bookmarked questions and answers, updated by a whole-list fill, by clearing,
 * or one row's bookmark at a time by position.
 */
package com.sollerel.ui.view.bookmarked;

import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface BookMarkedQuestionsView extends RootView {

    void fillData(List<QuestionAndAnswer> questionAndAnswerList);

    void clearAll();

    void updateBookMArk(int position, boolean bookMarks);
}

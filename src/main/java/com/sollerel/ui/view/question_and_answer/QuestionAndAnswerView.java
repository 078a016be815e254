package com.sollerel.ui.view.question_and_answer;

import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.base.RootView;

import java.util.List;

/**
 * Screen contract for the question list. It receives the page and a caching flag, and updates
 * bookmarks per position.
 */
public interface QuestionAndAnswerView extends RootView {
    void fillData(List<QuestionAndAnswer> questionAndAnswers, String page, Boolean isCachingEnabled);

    void updateBookMArk(int position, boolean mark);
}

/*
 * Screen contract for a question detail screen: it fills from a QuestionAndAnswer or from
 * QuestionData with a page and caching flag, and shows vote changes on the question, an answer or
 * one comment of an answer. It also reports posted comments and hides the add-answer button on
 * request, and it supplies a company id to its caller.
 */
package com.sollerel.ui.view.question_and_answer;

import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.model.questionAnswer.QuestionData;
import com.sollerel.ui.base.RootView;

public interface QuestionDetailView extends RootView {
    void populateUi(QuestionAndAnswer qAndASet);

    String getCompanyId();

    void fillData(QuestionData questions, String page, Boolean isCachingEnabled);

    void hideAddAnswerButton();

    void updateQuestionVote();

    void updateAnswerVote(int position);

    void upvoteRecyclerComment(int answerPosition, int commentPosition);

    void updateQuestionData(QuestionData questionData);

    void commentPosted();
}

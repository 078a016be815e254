/*
 * Loads pages of questions for an organization, adds or removes bookmarks, and opens the
 * add-question and question-detail screens in isolated activities. List loads and bookmark changes
 * go through the home repository asynchronously and reach the view only when the response code is
 * 1. A bookmark failure shows the server message, while a list load with another code changes
 * nothing on screen.
 */
package com.sollerel.ui.presenter.question_and_answer;

import android.os.Bundle;

import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.question_and_answer.QuestionAndAnswerView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class QuestionAndAnswerPresenter extends BasePresenter<QuestionAndAnswerView> {


    @Inject
    Session session;

    @Inject
    HomeRepository homeRepository;

    @Inject
    public QuestionAndAnswerPresenter() {

    }

    /**
     * Reads the session flag again on each call. A page delivered later therefore carries the
     * flag's value at delivery time, not at request time.
     */
    public Boolean isCachingEnabled() {
        return session.isNewsSaving();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void addNewQuestion() {
        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.ADD_NEW_QUESTION).start();
    }

    public void openDetail(QuestionAndAnswer questionAndAnswer) {
        Bundle bundle = new Bundle();
        // QuestionDetailPresenter uses the same "questionAndAnswer" key when it reopens the
        // detail, so renaming the key on one side means renaming it on the other as well.
        bundle.putSerializable("questionAndAnswer", questionAndAnswer);
        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.QUESTION_DETAIL).addBundle(bundle).start();
    }

    /**
     * page is final so the callback can hand the same value back to fillData together with the
     * results.
     */
    public void callGetQuestionAnswerList(String organizationId, final String page) {

        homeRepository.getQuestionAnswer(organizationId, page).subscribe(new SubscribeWithView<ResponseEntity<List<QuestionAndAnswer>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<QuestionAndAnswer>> e) {
                if (e.responseCode == 1) {
                    view.fillData(e.data, page, isCachingEnabled());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * position and isCheckedPosition are not sent to the server. They are passed back to the view
     * only on success, for example updateBookMArk(3, true), so the row changes only after the
     * server accepts the change.
     */
    public void addRemoveBookMArk(HashMap<String, String> stringStringHashMap, final int position, final boolean isCheckedPosition) {
        homeRepository.AddRemoveBookMark(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                if (e.responseCode == 1) {
                    view.updateBookMArk(position, isCheckedPosition);
                } else {
                    view.showMessage(e.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

/*
 * Submits a new question through the home repository and manages the screen around that one
 * request. The loader is shown before the call and hidden on both success and error. A response
 * code of 1 sends the user back through the inherited navigator, and any other code shows the
 * server's message. The repository and navigator must both be injected before addQuestion runs.
 */
package com.sollerel.ui.presenter.question_and_answer;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.question_and_answer.AddNewQuestionView;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class AddNewQuestionPresenter extends BasePresenter<AddNewQuestionView> {


    @Inject
    HomeRepository homeRepository;

    @Inject
    public AddNewQuestionPresenter() {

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

    public void addQuestion(HashMap<String, String> map) {
        view.showLoader();
        homeRepository.addNewQuestion(map).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                // Only code 1 counts as success. For example, a response with code 0 keeps the
                // user on this screen and shows e.message instead.
                if (e.responseCode == 1) {
                    navigator.goBack();
                } else {
                    view.showMessage(e.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoader();
            }
        });
    }
}

/*
 * Backs the bookmarked-questions screen: it loads bookmarked question-and-answer items for a
 * company and a bookmark type, toggles their bookmark state, and opens a question detail page.
 * Responses from HomeRepository reach the view through SubscribeWithView subscribers. Code 1
 * updates the view, code 2 on the list load clears it, and any other code shows the server's
 * message. Only the toggle shows a loader, and the lifecycle hooks are empty.
 */
package com.sollerel.ui.presenter.bookmarked;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.bookmarked.BookMarkedQuestionsView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class BookMarkedQuestionPresenter extends BasePresenter<BookMarkedQuestionsView> {

    @Inject
    HomeRepository homeRepository;

    @Inject
    public BookMarkedQuestionPresenter() {
    }

    public void openDetail(QuestionAndAnswer questionAndAnswer) {
        Bundle bundle = new Bundle();
        // The whole item goes into the bundle as a Serializable under the questionAndAnswer key,
        // so the model type must stay Serializable and any reader must use the same key.
        bundle.putSerializable("questionAndAnswer", questionAndAnswer);
        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.QUESTION_DETAIL).addBundle(bundle).start();

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
    }

    /**
     * Unlike the toggle, this call shows no loader, and a failure only reaches the base
     * subscriber's onError.
     */
    public void getBookMarkQuestionAnswer(String companyId, String bookmarkType) {
        homeRepository.getBookMArkQuestionAnswerList(companyId, bookmarkType).subscribe(new SubscribeWithView<ResponseEntity<List<QuestionAndAnswer>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<QuestionAndAnswer>> listResponseEntity) {
                if (listResponseEntity.responseCode == 1) {
                    view.fillData(listResponseEntity.data);
                } else if (listResponseEntity.responseCode == 2) {
                    view.clearAll();
                } else {
                    view.showMessage(listResponseEntity.message);
                }

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        });
    }

    /**
     * pos and isSelected are captured and passed back to view.updateBookMArk only when the server
     * answers code 1; any other code shows the server's message instead.
     */
    public void addRemoveBookMArk(final HashMap<String, String> params, final int pos, final boolean isSelected) {
        view.showLoader();
        homeRepository.AddRemoveBookMark(params).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity listResponseEntity) {
                view.hideLoader();
                if (listResponseEntity.responseCode == 1) {
                    view.updateBookMArk(pos, isSelected);
                } else {
                    view.showMessage(listResponseEntity.message);
                }

            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.hideLoader();
            }
        });
    }
}

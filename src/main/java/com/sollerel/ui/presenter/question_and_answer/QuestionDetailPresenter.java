/*
 * Drives the question detail screen. It shows a question from a passed model or by fetching it by
 * id, pages its answers, and submits answers, votes, deletions, bookmarks, comments and comment
 * upvotes. questionIdReceived is the shared state: it is set whenever a question is shown or
 * fetched by id, and postComment later uses it to reload that question. Adding or deleting an
 * answer reopens the detail through the navigator, while votes update the view in place. Most
 * write calls show the loader first and hide it on both success and error.
 */
package com.sollerel.ui.presenter.question_and_answer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.Pojo;
import com.sollerel.model.questionAnswer.Answer;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.model.questionAnswer.QuestionData;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.question_and_answer.QuestionDetailView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class QuestionDetailPresenter extends BasePresenter<QuestionDetailView> {


    @Inject
    Session session;

    @Inject
    HomeRepository homeRepository;

    /**
     * Stays null until onQuestionAnswerModelReceived or onOnlyQuestionIdReceived runs. postComment
     * reloads the question only while this field is non-null.
     */
    String questionIdReceived = null;

    @Inject
    public QuestionDetailPresenter() {

    }

    /**
     * The flag is read when each answer page arrives and is passed to fillData with it.
     */
    public Boolean isCachingENabled() {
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

    public void onQuestionAnswerModelReceived(QuestionAndAnswer questionAndAnswerData) {
        // The id is stored before the view is populated, so any later postComment can refetch this
        // same question.
        questionIdReceived = questionAndAnswerData.getId();
        view.populateUi(questionAndAnswerData);
    }

    public void refresh(QuestionAndAnswer questionAndAnswer) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("questionAndAnswer", questionAndAnswer);
        // Reopens the detail from the model the caller captured, not from fresh server data.
        // addAnswer and deleteAnswer both call this after a success code.
        navigator.openQuestionDetail().setBundle(bundle).replace(false);
    }

    public void callGetAnswerList(String questionId, String companyId, final String page) {
        homeRepository.getAnswerList(questionId, companyId, page).subscribe(new SubscribeWithView<ResponseEntity<QuestionData>>(view) {
            @Override
            public void onSuccess(ResponseEntity<QuestionData> e) {
                if (e.responseCode == 1) {
                    // Code 1 delivers a page of answers. Code 2 still updates the question itself,
                    // but only when page equals "1", ignoring case. A code 2 response for page "2"
                    // or later, or any other code, leaves the view untouched.
                    view.fillData(e.data, page, isCachingENabled());
                } else if (e.responseCode == 2 && page.equalsIgnoreCase("1")) {
                    view.updateQuestionData(e.data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * The map is the request body. questionAndAnswer is not sent; it is kept only so refresh can
     * reopen the detail after a successful add.
     */
    public void addAnswer(HashMap<String, String> stringStringHashMap, final QuestionAndAnswer questionAndAnswer) {
        view.showLoader();
        homeRepository.addAnswer(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                if (e.responseCode == 1) {
                    refresh(questionAndAnswer);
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

    /**
     * Takes an answer, an id and the current activity, but performs no work and touches neither
     * the view nor the navigator.
     */
    public void openEditQuestion(Answer answer, String id, FragmentActivity currentActivity) {

    }

    public void giveVoteToQuestion(HashMap<String, String> stringStringHashMap) {
        view.showLoader();
        homeRepository.giveQuestionVote(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                if (e.responseCode == 1) {
                    // updateQuestionVote gets no arguments, so the view must derive the new vote
                    // state from its own data.
                    view.updateQuestionVote();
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

    /**
     * position is not sent to the server. It is handed back to updateAnswerVote only on code 1, so
     * the tapped row, for example index 2, changes only after the server confirms.
     */
    public void giveVoteToAnswer(HashMap<String, String> stringStringHashMap, final int position) {
        view.showLoader();
        homeRepository.giveAnswerVote(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                if (e.responseCode == 1) {
                    view.updateAnswerVote(position);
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

    public void deleteAnswer(HashMap<String, String> stringStringHashMap, final QuestionAndAnswer questionAndAnswer) {
        view.showLoader();
        homeRepository.deleteAnswer(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                if (e.responseCode == 1) {
                    refresh(questionAndAnswer);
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

    public void addRemoveBookMArk(HashMap<String, String> stringStringHashMap) {
        view.showLoader();
        homeRepository.AddRemoveBookMark(stringStringHashMap).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                view.hideLoader();
                // A successful bookmark produces no view change; only a code other than 1 shows
                // the server message.
                if (e.responseCode != 1) {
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

    public void onOnlyQuestionIdReceived(String organizationId, String questionIdReceived) {
        // The parameter shadows the field, so this. is needed. The id is stored before the
        // request, which means it stays set even if the fetch fails.
        this.questionIdReceived = questionIdReceived;
        homeRepository.getQuestionAnswerByQuestionId(organizationId, questionIdReceived).subscribe(new SubscribeWithView<ResponseEntity<List<QuestionAndAnswer>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<QuestionAndAnswer>> e) {
                // The first list entry is taken as the question. Code 1 with an empty list falls
                // through to the same generic message as any other code.
                if (e.responseCode == 1 && !e.data.isEmpty()) {
                    onQuestionAnswerModelReceived(e.data.get(0));
                } else {
                    view.showMessage("Something went wrong !");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showMessage("Something went wrong !");
            }
        });
    }

    public void postComment(String answer_id, String comment) {
        view.showLoader();
        homeRepository.postCommentToAnswer(answer_id, comment).subscribe(new SubscribeWithView<ResponseEntity<Pojo>>(view) {
            @Override
            public void onSuccess(ResponseEntity<Pojo> e) {
                view.hideLoader();
                // Success needs both code 1 and a stored question id. With no id, a successful
                // post still shows "Error" because there is no question to reload.
                if (e.responseCode == 1 && questionIdReceived != null) {
                    // Starts a fresh fetch by id, which repopulates the view through
                    // onQuestionAnswerModelReceived. commentPosted runs right away, before that
                    // fetch returns.
                    onOnlyQuestionIdReceived(view.getCompanyId(), questionIdReceived);
                    view.commentPosted();
                } else {
                    view.showMessage("Error");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoader();
                super.onError(e);
            }
        });
    }

    public void upvoteComment(String comment_id, int answerPosition, int commentPosition) {
        // No loader is shown for this request. The anonymous class captures answerPosition and
        // commentPosition, which Java allows because they are never reassigned. On code 1 the view
        // updates that comment, for example answer 1, comment 0.
        homeRepository.upvoteAnswerComment(comment_id).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity e) {
                if (e.responseCode == 1) {
                    view.upvoteRecyclerComment(answerPosition, commentPosition);
                } else {
                    // A code other than 1 is only logged, so the user sees no change.
                    Log.e("TAG", "Response code error : " + e.responseCode);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The stack trace is printed after the base error handling runs.
                e.printStackTrace();
            }
        });
    }

    public void openSingleAnswerDetail(QuestionAndAnswer questionAndAnswer, int position) {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("questionAndAnswer", questionAndAnswer);
        // Unlike the list screen's openDetail, this bundle adds is_single set to true and the
        // answer index, for example 4, alongside the same model key. It starts a new isolated
        // activity instead of reopening the current detail.
        bundle.putBoolean("is_single", true);
        bundle.putInt("answer_position", position);
        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.QUESTION_DETAIL).addBundle(bundle).start();
    }
}

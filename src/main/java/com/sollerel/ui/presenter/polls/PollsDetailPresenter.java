/*
 * Drives the poll detail screen. getPollsDetails fetches one poll for a company and hands it to
 * the view, callGiveVote submits a vote, and refresh reopens the detail page for a poll id. Both
 * network calls show the loader before subscribing and hide it in both onSuccess and onError. A
 * responseCode of 1 is treated as success, and any other code shows the server's message. The home
 * repository is field-injected, while view and navigator come from BasePresenter. The destroy,
 * resume and pause hooks have empty bodies.
 */
package com.sollerel.ui.presenter.polls;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.newsandpolls.PollsDetails;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.polls.PollsDetailView;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class PollsDetailPresenter extends BasePresenter<PollsDetailView> {

    @Inject
    HomeRepository homeRepository;


    @Inject
    public PollsDetailPresenter() {


    }


    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Stores the id under "polls_id", the same key PollsPresenter.openPollsDetails uses. It then
     * opens the detail page again through the navigator's replace call with false.
     */
    public void refresh(String pollsId) {
        Bundle b = new Bundle();
        b.putString("polls_id", pollsId);
        navigator.openPollsDetail().setBundle(b).replace(false);
    }

    public void getPollsDetails(String pollsId, String companyId) {
        // The loader is shown before the request starts; both callbacks below hide it, so it is
        // cleared whether the call succeeds or fails.
        view.showLoader();
        homeRepository.getPollsDetails(pollsId, companyId).subscribe(new SubscribeWithView<ResponseEntity<PollsDetails>>(view) {
            @Override
            public void onSuccess(ResponseEntity<PollsDetails> responseEntity) {
                PollsDetailPresenter.this.view.hideLoader();
                // Only code 1 fills the screen. For example, a response with code 0 or 2 goes to
                // the else branch and shows responseEntity.message, and the view keeps whatever
                // data it had.
                if (responseEntity.responseCode == 1) {
                    PollsDetailPresenter.this.view.fillPollsData(responseEntity.data);
                } else {
                    PollsDetailPresenter.this.view.showMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // SubscribeWithView's own error handling runs first, then the loader shown at the
                // start of the request is hidden.
                super.onError(throwable);
                PollsDetailPresenter.this.view.hideLoader();

            }
        });
    }

    /**
     * The params map is passed unchanged to givePollsChoice; its keys and values are not checked
     * here.
     */
    public void callGiveVote(HashMap<String, String> params) {
        view.showLoader();
        homeRepository.givePollsChoice(params).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity data) {
                PollsDetailPresenter.this.view.hideLoader();
                // A successful vote shows a dialog rather than reloading the poll details; any
                // other code shows the server message.
                if (data.responseCode == 1) {
                    PollsDetailPresenter.this.view.showDialog();
                } else {
                    PollsDetailPresenter.this.view.showMessage(data.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                PollsDetailPresenter.this.view.hideLoader();

            }
        });
    }
}

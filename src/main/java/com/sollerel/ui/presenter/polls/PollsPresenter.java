/*
 * Backs the polls list screen for one company. callGetPolls loads the list, deletePolls removes
 * one poll and reports the row position back, and openPollsDetails starts the detail page in a
 * separate activity. A list response with code 1 fills the view together with the session's saving
 * flag. Code 2 hides the recycler view, and other codes show the server message. No loader is
 * shown here, so the error callbacks only delegate to SubscribeWithView. The session and home
 * repository are field-injected.
 */
package com.sollerel.ui.presenter.polls;

import android.os.Bundle;

import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.polls.PollsView;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class PollsPresenter extends BasePresenter<PollsView> {

    @Inject
    Session session;
    @Inject
    HomeRepository homeRepository;

    @Inject
    public PollsPresenter() {

    }

    /**
     * Reads the session flag on every call instead of caching it, so the list always gets the
     * current setting.
     */
    public Boolean isCachingENabled() {
        return session.isNewsSaving();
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

    public void openPollsDetails(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("polls_id", id);
        // The id travels under the key "polls_id", the same key PollsDetailPresenter.refresh
        // writes.
        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.POLLS_DETAILS).addBundle(bundle).start();
    }

    public void callGetPolls(String companyId) {
        homeRepository.getPollsList(companyId).subscribe(new SubscribeWithView<ResponseEntity<List<PollsList>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<PollsList>> responseEntity) {
                if (responseEntity.responseCode == 1) {
                    // The caching flag is read when the response arrives, not when the request is
                    // sent.
                    PollsPresenter.this.view.fillData(responseEntity.data, PollsPresenter.this.isCachingENabled());
                } else if (responseEntity.responseCode == 2) {
                    PollsPresenter.this.view.hideRecyclerView();
                } else {
                    PollsPresenter.this.view.showMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);


            }
        });
    }

    /**
     * The position parameter is final so the anonymous subscriber can capture it. For example,
     * deleting the row at position 2 calls refreshPolls(2) only when responseCode is 1; any other
     * code just shows the message.
     */
    public void deletePolls(String polls_id, String companyId, final int position) {
        homeRepository.deletePolls(polls_id, companyId).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                if (responseEntity.responseCode == 1) {
                    PollsPresenter.this.view.refreshPolls(position);
                } else {
                    PollsPresenter.this.view.showMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

            }
        });
    }
}

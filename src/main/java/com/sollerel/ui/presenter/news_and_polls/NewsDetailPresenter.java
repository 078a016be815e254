/*
 * Drives the news detail screen. getNewsDetails fetches one item through the home repository,
 * hands it to the view and keeps a copy in newsDetails, while refresh and openAddNewsFrag navigate
 * onward using the id or that stored copy. openAddNewsFrag serializes whatever newsDetails holds
 * at the moment it runs, so it reflects the last successful fetch. The lifecycle callbacks do
 * nothing.
 */
package com.sollerel.ui.presenter.news_and_polls;

import android.os.Bundle;

import com.google.gson.Gson;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.newsandpolls.NewsDetails;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.news_and_polls.NewsDetailView;

import javax.inject.Inject;

/**
 * Presenter functions for {@link NewsDetailView}
 */
@PerActivity
public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {

    @Inject
    HomeRepository homeRepository;

    /**
     * Assigned only when a response arrives with code 1; kept so openAddNewsFrag can pass the
     * loaded item on as JSON.
     */
    private NewsDetails newsDetails;

    @Inject
    public NewsDetailPresenter() {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void refresh(String newsId)
    {
        // Uses the "news_id" key, the same key NewsPresenter.openNewsDetails writes, so the detail
        // page receives the id the same way on both paths.
        Bundle bundle = new Bundle();
        bundle.putString("news_id",newsId);
        navigator.openNewsDetail().setBundle(bundle).replace(false);
    }

    public void openAddNewsFrag()
    {
        Bundle bundle = new Bundle();
        // The item reaches the other activity as a Gson JSON string under "news_details", paired
        // with an is_update flag set to true.
        bundle.putBoolean("is_update",true);
        bundle.putString("news_details",new Gson().toJson(newsDetails));
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_NEWS)
                .addBundle(bundle)
                .start();
    }

    public void getNewsDetails(String newsId,String companyId) {
        homeRepository.getNewsDetails(newsId,companyId).subscribe(new SubscribeWithView<ResponseEntity<NewsDetails>>(view) {
            @Override
            public void onSuccess(ResponseEntity<NewsDetails> responseEntity) {
                // Only responseCode 1 counts as success; any other code shows the server's message
                // and leaves newsDetails unchanged.
                if (responseEntity.responseCode == 1) {
                    newsDetails = responseEntity.data;
                    view.fillDataNews(newsDetails);
                } else {
                    view.showMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}

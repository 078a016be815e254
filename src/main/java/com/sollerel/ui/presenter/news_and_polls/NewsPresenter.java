/*
 * Drives the news list screen. callGetNews loads a company's news through the home repository and
 * sends the response to one of three view calls. deleteNews removes an item and tells the view
 * which position to refresh, and openNewsDetails starts the detail page in its own activity. The
 * session supplies the news-saving flag that goes with each loaded list.
 */
package com.sollerel.ui.presenter.news_and_polls;

import android.os.Bundle;

import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.news_and_polls.NewsView;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter functions for {@link NewsView}
 */
@PerActivity
public class NewsPresenter extends BasePresenter<NewsView> {

    @Inject
    Session session;

    @Inject
    HomeRepository homeRepository;

    @Inject
    public NewsPresenter() {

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

    /**
     * Reads the flag from the session on every call, so a changed setting applies from the next
     * list load.
     */
    public Boolean isCachingENabled(){
        return session.isNewsSaving();
    }

    public void openNewsDetails(String newsId)
    {
        Bundle bundle = new Bundle();
        // Uses the "news_id" key that NewsDetailPresenter.refresh also writes.
        bundle.putString("news_id",newsId);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.NEWS_DETAILS)
                .addBundle(bundle)
                .start();
    }

    public void callGetNews(String companyId) {
        homeRepository.getNewsList(companyId).subscribe(new SubscribeWithView<ResponseEntity<List<NewsList>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<NewsList>> responseEntity) {
                // Three outcomes by responseCode: 1 fills the list together with the caching flag,
                // 2 hides the recycler view without a message, and any other code shows
                // responseEntity.message.
                if (responseEntity.responseCode == 1) {
                    view.fillData(responseEntity.data,isCachingENabled());
                } else if (responseEntity.responseCode  == 2) {
                    view.hideRecyclerView();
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

    /**
     * The repository takes newsId first and companyId second, the reverse of this method's
     * parameter order. The callback captures position and passes it back unchanged on success, so
     * it refers to the list as it stood when the deletion was requested.
     */
    public void deleteNews(String companyId,String newsId,int position) {
        homeRepository.deleteNews(newsId,companyId).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                if (responseEntity.responseCode == 1) {
                    view.refreshNews(position);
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

/*
 * Runs searches in one of four content sections, passes the results to a SearchView, and opens
 * detail screens for chosen results. The repository and the navigator field inherited from
 * BasePresenter are both set by injection after construction, so search and the open methods only
 * work once injection has run. Each search shows the view's loader, and every callback path,
 * success or error, hides it again.
 */
package com.sollerel.ui.presenter.settings;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.culturebooksearch.CultureBookSearchList;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.settings.SearchView;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Set through SearchPresenter_MembersInjector or SearchPresenter_Factory, and null until one
     * of them runs.
     */
    @Inject
    HomeRepository homeRepository;

    @Inject
    public SearchPresenter() {
    }


    /**
     * Overridden lifecycle hooks left empty, so this presenter does nothing on pause, resume or
     * destroy.
     */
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
     * Picks the repository call by comparing menu_name, ignoring case, against Culture, News,
     * Polls and TopSpeak. For example, "news" and "NEWS" both take the News branch. A name that
     * matches none of them returns without showing the loader or calling the view. menu_name must
     * be non-null, since equalsIgnoreCase is called on it.
     */
    public void search(String companyId, String searchText, String menu_name) {
        if (menu_name.equalsIgnoreCase("Culture")) {
            view.showLoader();
            homeRepository.getCultureBookSearch(companyId, searchText)
                    .subscribe(new SubscribeWithView<ResponseEntity<List<CultureBookSearchList>>>(view) {
                        @Override
                        public void onSuccess(ResponseEntity<List<CultureBookSearchList>> responseEntity) {
                            view.hideLoader();
                            if (responseEntity.responseCode == 1 && !responseEntity.data.isEmpty()) {
                                view.cultureBookData(responseEntity.data);
                            } else {
                                view.showMessage("No results found");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler runs first, and then the loader is hidden so a
                            // failed request does not leave it showing.
                            super.onError(e);
                            view.hideLoader();
                        }
                    });

            return;
        }

        if (menu_name.equalsIgnoreCase("News")) {
            view.showLoader();
            homeRepository.getNewsSearch(companyId, searchText)
                    .subscribe(new SubscribeWithView<ResponseEntity<List<NewsList>>>(view) {
                        @Override
                        public void onSuccess(ResponseEntity<List<NewsList>> responseEntity) {
                            view.hideLoader();
                            // Any code other than 1 only hides the loader and leaves the view's
                            // list as it was, with no message.
                            if (responseEntity.responseCode == 1) {
                                view.fillNewsData(responseEntity.data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.hideLoader();
                        }
                    });

            return;
        }

        if (menu_name.equalsIgnoreCase("Polls")) {
            view.showLoader();
            homeRepository.getPollsSearch(companyId, searchText)
                    .subscribe(new SubscribeWithView<ResponseEntity<List<PollsList>>>(view) {
                        @Override
                        public void onSuccess(ResponseEntity<List<PollsList>> responseEntity) {
                            view.hideLoader();
                            if (responseEntity.responseCode == 1) {
                                view.fillPollsData(responseEntity.data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.hideLoader();
                        }
                    });

            return;
        }

        if (menu_name.equalsIgnoreCase("TopSpeak")) {
            view.showLoader();
            homeRepository.getTopSpeakSearch(companyId, searchText)
                    .subscribe(new SubscribeWithView<ResponseEntity<List<TopSpeak>>>(view) {
                        @Override
                        public void onSuccess(ResponseEntity<List<TopSpeak>> responseEntity) {
                            view.hideLoader();
                            if (responseEntity.responseCode == 1) {
                                view.fillTopSpeakData(responseEntity.data);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.hideLoader();
                        }
                    });

            return;
        }


    }

    /**
     * Puts both ids into a Bundle under the keys section_id and chapter_id, then starts the
     * article detail page in an isolated activity. The keys are plain strings, so they must match
     * whatever the article detail page reads.
     */
    public void openArticleDetail(String section_id, String chapter_id) {
        Bundle bundle = new Bundle();
        bundle.putString("section_id", section_id);
        bundle.putString("chapter_id", chapter_id);

        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ARTICLE_DETAIL)
                .addBundle(bundle)
                .start();
    }

    /**
     * Uses the same builder chain as openArticleDetail, with one id stored under "news_id".
     */
    public void openNewsDetails(String news_id) {
        Bundle bundle = new Bundle();
        bundle.putString("news_id",news_id);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.NEWS_DETAILS)
                .addBundle(bundle)
                .start();
    }

    public void openPollsDetails(String poll_id) {
        Bundle bundle = new Bundle();
        // The key is "polls_id", not the parameter's name, poll_id.
        bundle.putString("polls_id",poll_id);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.POLLS_DETAILS)
                .addBundle(bundle)
                .start();

    }
}

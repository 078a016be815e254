/*
 * Backs the bookmarked-pages screen: it loads bookmarked chapters for a company and a bookmark
 * type, toggles bookmarks and likes, and opens an article detail page. Each network call goes
 * through HomeRepository and reports back to the view through a SubscribeWithView subscriber. On
 * the list load, code 1 fills the view and code 2 clears it. On the toggles, code 1 updates the
 * view. Any other code shows the server's message. Only the toggle calls show a loader, and the
 * lifecycle hooks are empty.
 */
package com.sollerel.ui.presenter.bookmarked;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.bookmarked.BookMarkedPagesView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class BookMarkedPagesPresenter extends BasePresenter<BookMarkedPagesView> {

    @Inject
    HomeRepository homeRepository;

    @Inject
    public BookMarkedPagesPresenter() {
    }

    /**
     * Both ids go into the bundle under the keys section_id and chapter_id, so any page that reads
     * them must use the same keys. A null id is stored as it is.
     */
    public void openArticleDetail(String sectionId, String chapterId) {
        Bundle bundle = new Bundle();

        bundle.putString("section_id", sectionId);
        bundle.putString("chapter_id", chapterId);

        navigator.startIsolatedActivity().setPage(AppNavigator.Pages.ARTICLE_DETAIL).addBundle(bundle).start();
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
     * No loader is shown for this call, and onError only hands off to the base subscriber, so a
     * failure makes no change to the view through this code.
     */
    public void getBookMarkArticles(String companyId, String bookmarkType) {
        homeRepository.getBookMArkSectionList(companyId, bookmarkType).subscribe(new SubscribeWithView<ResponseEntity<List<ChapterList>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<ChapterList>> listResponseEntity) {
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
     * answers code 1, so the view changes only after the server confirms.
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

    /**
     * Works like the bookmark toggle: isLike is passed to view.updateLikeUnlike on code 1, and any
     * other code shows the server's message.
     */
    public void callLikeUnlike(final HashMap<String, String> params, final int pos, final String isLike) {
        view.showLoader();
        homeRepository.doLikeUnlike(params).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity listResponseEntity) {
                view.hideLoader();
                if (listResponseEntity.responseCode == 1) {
                    view.updateLikeUnlike(pos, isLike);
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

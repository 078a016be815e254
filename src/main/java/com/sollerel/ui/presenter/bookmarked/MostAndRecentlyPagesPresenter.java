/*
 * Drives the most-viewed and recently-viewed pages screen: each public method either starts a
 * repository call and routes the reply to the view, or opens another page through the navigator.
 * Replies carry a responseCode, and only 1 counts as success; other codes either reach the view as
 * a message or, for the list loaders, are dropped. The bookmark and like toggles show a loader
 * first and hide it on each outcome. The caller's position and flags go back to the view
 * unchanged, so it can update the matching row. homeRepository and the navigator must be injected
 * before any call.
 */
package com.sollerel.ui.presenter.bookmarked;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.bookmarked.MostAndRecentlyPagesView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class MostAndRecentlyPagesPresenter extends BasePresenter<MostAndRecentlyPagesView> {

    /**
     * Null until the factory or the members injector sets it after construction, and every network
     * method here reads it.
     */
    @Inject
    HomeRepository homeRepository;

    @Inject
    public MostAndRecentlyPagesPresenter() {
    }

    /**
     * The lifecycle hooks are empty because the presenter keeps no state of its own to pause or
     * release.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Fetches the full section so the view can store it with its row position. It subscribes on
     * the io scheduler and observes on the main thread, so the network call stays off the UI
     * thread and the view callbacks run where Android lets them touch views. A non-1 code and a
     * transport error both show the same fixed text rather than the server's message.
     */
    public void onSaveArticleClicked(String sectionId, String chapterId, String companyId, int adapterPosition){
        homeRepository.getSectionDetails(sectionId,chapterId,companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ResponseEntity<SectionData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(ResponseEntity<SectionData> sectionDataResponseEntity) {
                        if (sectionDataResponseEntity.responseCode == 1) {
                            view.saveArticleDetails(sectionId, sectionDataResponseEntity.data, adapterPosition);
                        } else {
                            view.showMessage("Something went wrong");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMessage("Something went wrong");
                    }
                });

    }

    /**
     * Opens the article detail page in its own activity and passes both ids under the keys
     * section_id and chapter_id, and whether the section holds HTML, as ArticlePresenter does.
     */
    public void openArticleDetail(String section_id, String chapter_id, boolean containsHtml) {
        Bundle bundle = new Bundle();
        bundle.putString("section_id",section_id);
        bundle.putString("chapter_id",chapter_id);
        bundle.putBoolean("contains_html", containsHtml);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ARTICLE_DETAIL)
                .addBundle(bundle)
                .start();
    }

    /**
     * Loads one page of the most-viewed list. sectionType is not sent to the repository; it and
     * page go back to fillData with the rows, so the view knows which list and page the rows
     * belong to. A non-1 code leaves the view untouched.
     */
    public void callGetMostViewList(String companyId, String page, String sectionType) {
        homeRepository.getMostViewList(companyId,page)
                .subscribe(new SubscribeWithView<ResponseEntity<List<ChapterList>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<ChapterList>> listResponseEntity) {
                        if(listResponseEntity.responseCode == 1){
                            view.fillData(listResponseEntity.data,page,sectionType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same flow as callGetMostViewList but against the recently-viewed call, so the view tells the
     * two replies apart only by sectionType.
     */
    public void callGetRecentViewList(String companyId, String page, String sectionType) {
        homeRepository.getRecentlyViewList(companyId,page)
                .subscribe(new SubscribeWithView<ResponseEntity<List<ChapterList>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<ChapterList>> listResponseEntity) {
                        if(listResponseEntity.responseCode == 1){
                            view.fillData(listResponseEntity.data,page,sectionType);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void addRemoveBookMArk(HashMap<String, String> data, int pos, boolean isChecked) {
        // The loader goes up before the request. The success branch, the failure-code branch and
        // onError each hide it.
        view.showLoader();
        homeRepository.AddRemoveBookMark(data)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        view.hideLoader();
                        if(responseEntity.responseCode == 1){
                            // pos and isChecked come from the caller, not from the server, so the
                            // view applies the state the user picked once the server answers with
                            // code 1.
                            view.updateBookMArk(pos,isChecked);
                        }else {
                            view.showMessage(responseEntity.message);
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
     * Same loader and response-code handling as addRemoveBookMArk. On success, pos, likeStatus and
     * isUndo go to the view unchanged.
     */
    public void callLikeUnlike(HashMap<String, String> data, int pos, String likeStatus, boolean isUndo) {
        view.showLoader();
        homeRepository.doLikeUnlike(data)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        view.hideLoader();
                        if(responseEntity.responseCode == 1 ){
                            view.updateLikeUnlike(pos,likeStatus,isUndo);
                        }else{
                            view.showMessage(responseEntity.message);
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

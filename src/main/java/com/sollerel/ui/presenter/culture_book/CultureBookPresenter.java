/*
 * Drives the culture book's chapter list for a company: loads the chapters, opens a chapter's
 * article page or the add-chapter page, and saves a chapter together with its sections.
 * onSaveChapterClicked chains requests: the first page of the chapter's section list is saved,
 * then details for each list entry are fetched concurrently and saved one by one on the main
 * thread. Results reach the view through CultureBookView callbacks, and only responseCode 1 is
 * acted on. Dagger sets navigator and homeRepository after construction.
 */
package com.sollerel.ui.presenter.culture_book;

import android.os.Bundle;

import com.google.gson.Gson;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.Chapter;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.culture_book.CultureBookView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class CultureBookPresenter extends BasePresenter<CultureBookView> {

    @Inject
    HomeRepository homeRepository;

    @Inject
    public CultureBookPresenter() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    /**
     * The Chapter goes into the bundle as Gson JSON under "model", next to its id under
     * "chapter_id".
     */
    public void openArticle(String chapterId, Chapter chapter) {
        Bundle bundle = new Bundle();
        bundle.putString("chapter_id", chapterId);
        // send Chapter Object as string for further use.
        bundle.putString("model",new Gson().toJson(chapter));
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ARTICLE)
                .addBundle(bundle)
                .start();
    }

    public void openAddChapterFrag() {
        Bundle bundle = new Bundle();
        // Unlike ArticlePresenter.openAddSectionFrag, no chapter_id is put; the ADD_SECTION page
        // receives only this int.
        bundle.putInt("type", 2);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_SECTION)
                .addBundle(bundle)
                .start();
    }

    public void onSaveChapterClicked(final String id, final String companyId) {
        // Only page "1" is requested, so both saveArticlesList and the detail loop see just that
        // page's entries.
        homeRepository.getSectionList(id, companyId, "1")
                .subscribe(new SubscribeWithView<ResponseEntity<ChapterData>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<ChapterData> responseEntity) {
                        // Any other code saves nothing and starts no detail requests.
                        if (responseEntity.responseCode == 1) {
                            CultureBookPresenter.this.view.saveArticlesList(id, responseEntity.data);
                            // Inside the anonymous Observer, this means the Observer, so the outer
                            // subscriber is captured to reach its error handling.
                            final SubscribeWithView<ResponseEntity<ChapterData>> outer = this;
                            // An empty list completes at once with no requests. flatMap here has
                            // no concurrency limit, so one detail request is started per entry.
                            // subscribeOn puts the iteration and those subscriptions on the io
                            // scheduler, and observeOn returns every result to the main thread
                            // before the view is touched.
                            Observable.fromIterable(responseEntity.data.getChapterList())
                                    .flatMap(new Function<ChapterList, Observable<ResponseEntity<SectionData>>>() {
                                        @Override
                                        public Observable<ResponseEntity<SectionData>> apply(ChapterList chapterList) throws Exception {
                                            // Each entry's id goes in the section-id position,
                                            // with the chapter id and company id from the outer
                                            // call.
                                            return homeRepository.getSectionDetails(chapterList.getId(), id, companyId).toObservable();
                                        }
                                    }, true).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<ResponseEntity<SectionData>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(ResponseEntity<SectionData> sectionDataResponseEntity) {
                                            // A response with a code other than 1 is skipped and
                                            // the other sections continue. An exception from any
                                            // request is reported once the remaining sections
                                            // have been delivered.
                                            if (sectionDataResponseEntity.responseCode == 1) {
                                                // The id comes from the response's section, not from
                                                // the list entry that triggered the request.
                                                CultureBookPresenter.this.view.saveArticleDetails(sectionDataResponseEntity.data.getSection().getId(), sectionDataResponseEntity.data);
                                                CultureBookPresenter.this.view.loadBackgroundHtml(sectionDataResponseEntity.data.getSection().getDescription());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A detail failure goes through the same
                                            // SubscribeWithView handling as a failed list request;
                                            // because errors are delayed, this runs at most once,
                                            // after the other sections are delivered.
                                            outer.onError(e);
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Hides the loader on both outcomes but never shows it in this method.
     */
    public void callGetCultureBookList(String mCompanyId) {
        homeRepository.getCultureBookList(mCompanyId)
                .subscribe(new SubscribeWithView<ResponseEntity<List<Chapter>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<Chapter>> entity) {
                        CultureBookPresenter.this.view.hideLoader();
                        // Other codes only hide the loader; fillData is not called.
                        if (entity.responseCode == 1) {
                            CultureBookPresenter.this.view.fillData(entity.data);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        CultureBookPresenter.this.view.hideLoader();
                    }
                });
    }
}

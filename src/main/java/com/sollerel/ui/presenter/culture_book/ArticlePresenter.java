/*
 * Drives the article list of one chapter and the screens reached from it. Navigation methods put
 * their arguments in a Bundle and open the add-section, article-detail, search or article page
 * through the navigator. Data methods call HomeRepository, subscribe with a SubscribeWithView
 * bound to the current view, and report through ArticleView callbacks; a result is acted on only
 * when responseCode is 1. page remembers the last page requested, so a later list call with a null
 * page repeats it. Dagger sets navigator and homeRepository after construction, so no method may
 * run inside the constructor.
 */
package com.sollerel.ui.presenter.culture_book;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.SectionAttachment;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.culture_book.ArticleView;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class ArticlePresenter extends BasePresenter<ArticleView> {
    String TAG = "ArticlePresenter";
    /**
     * The page used by callGetSectionList, starting at "1"; it is overwritten only when a non-null
     * page is passed.
     */
    String page = "1";

    @Override
    public void resume() {

    }

    /**
     * Null until the factory or members injector assigns it, which happens after the constructor
     * returns.
     */
    @Inject
    HomeRepository homeRepository;

    @Inject
    public ArticlePresenter() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    /**
     * Opens ADD_SECTION for an existing chapter with is_update false; CultureBookPresenter opens
     * the same page with an int type and no chapter_id.
     */
    public void openAddSectionFrag(String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString("chapter_id", chapterId);
        bundle.putBoolean("is_update", false);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_SECTION)
                .addBundle(bundle)
                .start();
    }

    public void openArticleDetail(String sectionId, String chapterId, Boolean containsHTML) {
        Bundle bundle = new Bundle();
        bundle.putString("section_id", sectionId);
        bundle.putString("chapter_id", chapterId);
        // putBoolean takes a primitive, so a null containsHTML is unboxed here and throws
        // NullPointerException.
        bundle.putBoolean("contains_html", containsHTML);

        // Passes true to replace, where refresh passes false for the article page.
        navigator.openArticleDetail()
                .setBundle(bundle)
                .replace(true);
    }

    public void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("currentPage", "Culture");
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.SEARCH)
                .addBundle(bundle)
                .start();
    }


    /**
     * Reopens the article page for chapterId through openArticle rather than reloading the list in
     * place.
     */
    public void refresh(String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString("chapter_id", chapterId);

        navigator.openArticle()
                .setBundle(bundle)
                .replace(false);
    }

    /**
     * A null mPage keeps the stored page: with "3" passed earlier and null now, page "3" is
     * requested again.
     */
    public void callGetSectionList(String chapterId, String CompanyId, String mPage) {
        if (mPage != null)
            page = mPage;
        // Copied so the callback reports the page this request asked for; if a call for "2" is
        // followed by one for "3" before it answers, the first response still reports "2".
        final String requestedPage = page;
        homeRepository.getSectionList(chapterId, CompanyId, requestedPage)
                .subscribe(new SubscribeWithView<ResponseEntity<ChapterData>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<ChapterData> entity) {
                        // Codes other than 1 are dropped with no message, unlike the bookmark and
                        // like calls.
                        if (entity.responseCode == 1) {
                            ArticlePresenter.this.view.fillData(entity.data, requestedPage);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Error handling is left to SubscribeWithView; no loader was shown, so
                        // none is hidden.
                        super.onError(error);
                    }
                });
    }

    /**
     * The loader is hidden on both success and error. pos, isChecked and sectionId are handed back
     * so the view changes that row only after the server accepts.
     */
    public void addRemoveBookMArk(HashMap<String, String> hashMap, final int pos, final boolean isChecked, final String sectionId) {
        // Shown before the request; both the success and the error path below hide it.
        view.showLoader();
        homeRepository.AddRemoveBookMark(hashMap)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity entity) {
                        ArticlePresenter.this.view.hideLoader();
                        if (entity.responseCode == 1) {
                            ArticlePresenter.this.view.updateBookMArk(pos, isChecked, sectionId);
                        } else {
                            ArticlePresenter.this.view.showMessage(entity.message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        ArticlePresenter.this.view.hideLoader();
                    }
                });
    }

    /**
     * Follows the bookmark flow: the loader is hidden on both outcomes, and pos, likeStatus and
     * isUndo go back unchanged to updateLikeUnlike only when the server answers with code 1,
     * otherwise its message is shown.
     */
    public void callLikeUnlike(HashMap<String, String> hashMap, final int pos, final String likeStatus, final boolean isUndo) {
        view.showLoader();
        homeRepository.doLikeUnlike(hashMap)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity entity) {
                        ArticlePresenter.this.view.hideLoader();
                        if (entity.responseCode == 1) {
                            ArticlePresenter.this.view.updateLikeUnlike(pos, likeStatus, isUndo);
                        } else {
                            ArticlePresenter.this.view.showMessage(entity.message);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        ArticlePresenter.this.view.hideLoader();
                    }
                });
    }

    /**
     * Fetches one section's details and hands them to the view with the adapter position. No
     * loader is shown, and errors fall through to SubscribeWithView's default onError.
     */
    public void onSaveArticleClicked(final String sectionId, final String chapterId, String companyId, final int adapterPosition) {
        homeRepository.getSectionDetails( sectionId,chapterId, companyId)
                .subscribe(new SubscribeWithView<ResponseEntity<SectionData>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<SectionData> responseEntity) {
                        if (responseEntity.responseCode == 1) {
                            // Saving happens first, and then the section's description HTML is
                            // passed to loadBackgroundHtml.
                            ArticlePresenter.this.view.saveArticleDetails(sectionId, responseEntity.data, adapterPosition);
                            ArticlePresenter.this.view.loadBackgroundHtml(responseEntity.data.getSection().getDescription());
                            if (!responseEntity.data.getSection().getAttachmentList().isEmpty()) {
                                for(SectionAttachment saAttachment : responseEntity.data.getSection().getAttachmentList()){
                                    saAttachment.getTmm_file_name();
                                }
                            }

                        } else {
                            // A fixed text is shown here instead of the server's message.
                            ArticlePresenter.this.view.showMessage("Something went wrong");
                        }
                    }
                });
    }
}

/*
 * Backs the article detail screen. It loads one section, posts comments, and sends know-more
 * requests and like toggles through the repository. It opens search or the edit page through the
 * navigator and downloads attachments with PRDownloader. Repository replies treat responseCode 1
 * as success and otherwise show the server's message; the action methods show a loader first and
 * hide it on each outcome. Downloads report to the view by row position, so the list can change
 * that row as the download starts, finishes or fails.
 */
package com.sollerel.ui.presenter.culture_book;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.AttachmentFileInfo;
import com.sollerel.data.entity.FileParams;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.culture_book.ArticleDetailView;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class ArticleDetailPresenter extends BasePresenter<ArticleDetailView> {

    /**
     * Null until the factory or the members injector sets it after construction.
     */
    @Inject
    HomeRepository homeRepository;

    @Inject
    public ArticleDetailPresenter() {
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

    public void openSearch() {
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.SEARCH)
                .start();
    }

    /**
     * Reopens article detail with new ids through openArticleDetail and replace(false), not
     * through a new isolated activity. Unlike MostAndRecentlyPagesPresenter.openArticleDetail,
     * this bundle carries no contains_html flag.
     */
    public void refresh(String sectionId,String chapterId) {
        Bundle bundle = new Bundle();
        bundle.putString("section_id",sectionId);
        bundle.putString("chapter_id",chapterId);
        navigator.openArticleDetail()
                .setBundle(bundle)
                .replace(false);

    }

    /**
     * Loads the section for display without a loader. On a non-1 code the view gets the server's
     * message instead of data.
     */
    public void callgetSectionDetails(String section_id,String chapter_id,String company_id){
        homeRepository.getSectionDetails(section_id,chapter_id,company_id)
                .subscribe(new SubscribeWithView<ResponseEntity<SectionData>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<SectionData> sectionDataResponseEntity) {
                        if (sectionDataResponseEntity.responseCode == 1){
                            view.fillData(sectionDataResponseEntity.data);
                        } else {
                            view.showMessage(sectionDataResponseEntity.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }


                });
    }

    /**
     * sectionData must hold both a chapter and a section, because both ids are read from them.
     * is_update is set to true for the add-section page to read.
     */
    public void openEditPage(SectionData sectionData) {
        Bundle bundle = new Bundle();
        bundle.putString("chapter_id", sectionData.getChapter().getId());
        bundle.putString("section_id", sectionData.getSection().getId());
        bundle.putBoolean("is_update", true);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.ADD_SECTION)
                .addBundle(bundle)
                .start();
    }


    /**
     * On success the view gets the text stored under the map's comment key, not anything from the
     * reply, so the caller must put the comment there; HashMap.get returns null if the key is
     * missing.
     */
    public void addSectionComment(HashMap<String, String> data) {
        view.showLoader();
        homeRepository.addSectionComment(data)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        view.hideLoader();
                        if(responseEntity.responseCode == 1) {
                            view.commentAddedSuccessFully(data.get("comment"));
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
     * The view uses no data from the reply; code 1 only opens the know-more dialog.
     */
    public void sectionKnowMore(String section_id, String chapter_id,String companyId) {
        view.showLoader();
        homeRepository.sectionKnowMore(section_id, chapter_id,companyId)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        view.hideLoader();
                        if (responseEntity.responseCode == 1) {
                            view.displayKnowMoreDialog();
                        } else {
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
     * Like the list version but without a row position. On success, likeStatus and isUndo go to the
     * view unchanged.
     */
    public void callLikeUnlike(HashMap<String, String> data, String likeStatus, boolean isUndo) {
        view.showLoader();
        homeRepository.doLikeUnlike(data)
                .subscribe(new SubscribeWithView<ResponseEntity>(view) {
                    @Override
                    public void onSuccess(ResponseEntity responseEntity) {
                        view.hideLoader();
                        if(responseEntity.responseCode == 1 ){
                            view.updateLikeUnlike(likeStatus,isUndo);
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

    /**
     * Downloads one attachment into a folder chosen from its URL and reports the row state to the
     * view by position.
     */
    public void onSaveMediaClicked(int position,Context context, AttachmentFileInfo file) {
        if(file.getAbsolutePath().isEmpty() || !file.getAbsolutePath().matches("^https:.+\\.\\w+$")){
            view.showToastMessage("Attachment Invalid");
            return;
        }
        view.showLoader();
        String url = file.getAbsolutePath();
        FileParams fileParams = SollerelFileSystem.Companion.getFileParams(url);
        // The saved name joins the prefix and suffix that getFileParams returns with a dot; a
        // prefix doc and a suffix pdf give doc.pdf.
        String fileName = fileParams.getFilePrefix() + "." + fileParams.getFileSuffix();

        PRDownloader.download(url, SollerelFileSystem.Companion.getPossibleSubdirectory(url,context).getAbsolutePath(), fileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {
                        // Row state 2 is set on start or resume, and the loader stays up until the
                        // download completes or fails.
                        view.updateRow(position,2);
                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    // Progress is ignored; the row changes only at start, completion and failure.
                    @Override
                    public void onProgress(Progress progress) {
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // Completion hides the loader and sets row state 1.
                        view.hideLoader();
                        view.updateRow(position,1);
                    }


                    @Override
                    public void onError(com.downloader.Error error) {
                        // Failure sets row state 0 and hides the loader before the toast. The log
                        // notes whether PRDownloader flagged a connection or server error, and the
                        // full error text is logged in either case.
                        view.updateRow(position,0);
                        view.hideLoader();
                        view.showToastMessage("Download failed");
                        if (error.isConnectionError()) {
                            Log.e("TAG", "Connection error");
                        } else if (error.isServerError()) {
                            Log.e("TAG", "Server error");
                        }

                        Log.e("TAG", "Error while downloading file :: "+error.toString());
                    }
                });
    }

}

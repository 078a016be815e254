/*
 * Drives a screen that creates or edits a section, and also handles adding a chapter and uploading
 * media. fetchSectionData stores the loaded section in sectionData. postSubmitData then checks
 * that field: if it is set, the section is updated; otherwise a new section is added. So fetching
 * first is what turns a submit into an edit. uploadSectionImage sends the image first and, when
 * attachments are given, chains into uploadAllDocuments. The view receives the image name alone,
 * or the image name together with the document names.
 */
package com.sollerel.ui.presenter.culture_book

import com.sollerel.core.SubscribeWithView
import com.sollerel.data.entity.AttachmentFileInfo
import com.sollerel.data.entity.ResponseEntity
import com.sollerel.data.repository.AuthenticationRepository
import com.sollerel.data.repository.HomeRepository
import com.sollerel.di.PerActivity
import com.sollerel.model.Pojo
import com.sollerel.model.calturebook.SectionData
import com.sollerel.ui.base.BasePresenter
import com.sollerel.ui.view.culture_book.AddSectionView

import android.util.Log

import javax.inject.Inject

@PerActivity
class AddSectionPresenter @Inject
internal constructor() : BasePresenter<AddSectionView>() {

    // Used as the log tag when the document upload fails.
    val TAG: String = "AddSectionPresenter"
    // Both repositories are field-injected, so calling any network method before injection throws
    // UninitializedPropertyAccessException.
    @Inject lateinit var homeRepository: HomeRepository
    @Inject lateinit var authenticationRepository: AuthenticationRepository

    var sectionData: SectionData? = null
    var chapterId: String? = null

    fun onSollerelGalleryClicked() {
        view.openSollerelGallery()
    }

    fun onPhoneGalleryClicked() {
        view.openPhoneGallery()
    }

    // The repository call takes sectionId before chapterId, which is the reverse of this method's
    // parameter order.
    fun fetchSectionData(chapterId: String, sectionId: String, companyId: String) {
        homeRepository.getSectionDetails(sectionId, chapterId, companyId)
                .subscribe(object : SubscribeWithView<ResponseEntity<SectionData>>(this.view) {
                    override fun onSuccess(value: ResponseEntity<SectionData>) {
                        // Only a code of 1 with data stores the section and fills the form. Any
                        // other reply shows the server's message and leaves sectionData null, so a
                        // later submit adds a new section.
                        if (value.responseCode == 1 && value.data != null) {
                            sectionData = value.data
                            view.populateReceivedSectionData(sectionData!!)
                            view.loadImage(sectionData!!.section.image)
                        } else {
                            view.showMessage(value.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    fun postSubmitData(companyId: String, userId: String, chapterId: String?, allCapsTitle: String, description: String, imageName: String, sectionType: Int, attachments: String) {
        // A null connectivity value also stops the submit, with no message shown.
        if (view.isConnectedToNetwork != true) {
            return
        }

        // Titles and descriptions need at least 5 characters, so "abcd" is rejected. The title is
        // checked first, so only one error shows at a time.
        if (allCapsTitle.length < 5) {
            view.showTitleError()
            return
        }
        if (description.length < 5) {
            view.showDetailsError()
            return
        }
        if (sectionData != null) {
            // Sends the loaded section's id alongside chapterId, and sectionType as a
            // string. attachments is not sent on update.
            homeRepository.updateSectionData(companyId, "1", allCapsTitle, description, imageName, chapterId, sectionData!!.section.id, sectionType.toString())
                    .subscribe(object : SubscribeWithView<ResponseEntity<Pojo>>(view) {
                        override fun onSuccess(t: ResponseEntity<Pojo>) {
                            // Codes other than 1 are ignored here: nothing is shown and the screen
                            // stays open.
                            if (t.responseCode == 1) {
                                view.onArticlePosted()
                                goBack()
                            }
                        }

                    })
        } else {
            // Adding a section sends sectionType as an Int together with the uploaded attachments.
            homeRepository.addNewSection(chapterId, companyId, "1", allCapsTitle, description, imageName, sectionType, attachments)
                    .subscribe(object : SubscribeWithView<ResponseEntity<*>>(this.view) {
                        override fun onSuccess(response: ResponseEntity<*>) {
                            // The loader is hidden only on this success path; a refusal shows a
                            // toast instead.
                            if (response.responseCode == 1) {
                                view.hideLoader()
                                view.onArticlePosted()
                                goBack()
                            } else
                                view.showToastMessage("Something went wrong here")
                        }
                    })
        }

    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }

    // Navigation goes through the navigator from BasePresenter.
    fun goBack() {
        navigator.goBack()
    }

    // Uploads the image alone with flag 1. If attachments are given, the documents upload next,
    // and the view hears once both are done. The loader is hidden on both success and error.
    fun uploadSectionImage(imagePath: String, attachmentsArray: ArrayList<AttachmentFileInfo>? = null) {
        this.view.showLoader()
        var fileList = ArrayList<String>()
        fileList.add(imagePath)
        authenticationRepository.uploadSectionMedia(1, fileList)
                .subscribe(object : SubscribeWithView<ResponseEntity<ArrayList<String>>>(view) {
                    override fun onSuccess(t: ResponseEntity<ArrayList<String>>) {
                        // The loader is hidden before the chained document upload starts, and that
                        // upload shows it again.
                        view.hideLoader()
                        if (t.responseCode == 1 && t.data != null && t.data!!.isNotEmpty()) {
                            if (attachmentsArray != null && attachmentsArray.isNotEmpty()) {
                                // Only the first name the server returns is kept as the image
                                // name.
                                uploadAllDocuments(t.data!!.get(0), attachmentsArray)
                            } else {
                                view.onImageUploadComplete(t.data!!.get(0))
                            }
                        } else
                            view.showToastMessage("Something went wrong here")
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    // Adds a chapter with the culture book's user type "1"; on code 1 the server's message shows
    // and the screen goes back. A refusal shows its message.
    fun addChapter(userId: String, title: String, imageName: String) {
        this.view.showLoader()
        homeRepository.addChapter(userId, "1", title, imageName)
                .subscribe(object : SubscribeWithView<ResponseEntity<*>>(view) {
                    override fun onSuccess(response: ResponseEntity<*>) {
                        view.hideLoader()
                        if (response.responseCode == 1) {
                            view.goBackWithMessage(response.message)
                        } else {
                            view.showMessage(response.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        super.onError(e)
                    }
                })
    }

    // Sends each attachment's absolutePath with flag 0 in a single upload. The image name is
    // passed through so the view gets both results together.
    fun uploadAllDocuments(imageName: String, fileInfoArra: ArrayList<AttachmentFileInfo>) {
        this.view.showLoader()
        var fileList = ArrayList<String>()

        for (i in fileInfoArra)
            fileList.add(i.absolutePath)

        authenticationRepository.uploadSectionMedia(0, fileList)
                .subscribe(object : SubscribeWithView<ResponseEntity<ArrayList<String>>>(view) {
                    override fun onSuccess(t: ResponseEntity<ArrayList<String>>) {
                        view.hideLoader()
                        // A successful reply with an empty name list counts as a failure, so it is
                        // logged and a toast is shown.
                        if (t.responseCode == 1 && t.data != null && t.data!!.isNotEmpty()) {
                            view.onDocumentUploadCompleted(imageName, t.data!!)
                        } else {
                            Log.e(TAG, "Error uploading section docs")
                            view.showToastMessage("Something went wrong here")
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoader()
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }
}

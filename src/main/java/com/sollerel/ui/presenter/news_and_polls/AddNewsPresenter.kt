/*
 * Drives the add-or-edit news screen. Gallery choices are forwarded to the view, and a picked
 * image is uploaded and its returned name handed back. doPosting then sends the news item. If
 * setReceivedNewsDetails set newsDetails before posting, the same call updates that item instead
 * of creating a new one, and the view's fields were filled from it when it was set. A successful
 * response navigates back.
 */
package com.sollerel.ui.presenter.news_and_polls

import com.sollerel.core.SubscribeWithView
import com.sollerel.data.entity.ResponseEntity
import com.sollerel.data.repository.AuthenticationRepository
import com.sollerel.data.repository.HomeRepository
import com.sollerel.model.newsandpolls.NewsDetails
import com.sollerel.ui.base.BasePresenter
import com.sollerel.ui.view.news_and_polls.AddNewsView

import io.reactivex.Single

import javax.inject.Inject

class AddNewsPresenter @Inject constructor() : BasePresenter<AddNewsView>() {

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    @Inject
    lateinit var homeRepository : HomeRepository

    val TAG = "AddNewsPresenter"

    /**
     * Null means a new item, while a non-null value switches doPosting to an update and supplies
     * the item's id.
     */
    var newsDetails: NewsDetails? = null

    fun onSollerelGalleryClicked() {
        view.openSollerelGallery()
    }

    fun onPhoneGalleryClicked() {
        view.openPhoneGallery()
    }

    fun setReceivedNewsDetails(newsDetails: NewsDetails) {
        this.newsDetails = newsDetails
        view.populateNewsData(newsDetails)
    }

    /**
     * Only the first name in the returned list is passed to the view. An empty or missing list, or
     * a code other than 1, leaves the view untouched.
     */
    fun uploadNewsImage(imagePath: String) {
        authenticationRepository.uploadNewsPollsImage(1, imagePath)
                .subscribe(object: SubscribeWithView<ResponseEntity<ArrayList<String>>>(view) {
                    override fun onSuccess(t: ResponseEntity<ArrayList<String>>) {
                        val images = t.data
                        if (t.responseCode == 1 && images != null) {
                            if (images.isNotEmpty()) {
                                view.onImageUploadComplete(images[0])
                            }
                        }
                    }

                    // This keeps SubscribeWithView's own error handling and then prints the trace.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    fun doPosting(title: String, details: String, imageName: String, userId: String, imageType: Int) {
        val singleObservable: Single<ResponseEntity<*>>
        if (newsDetails != null) {
            // The update call takes imageType as a string, while addNews below takes the Int.
            singleObservable = homeRepository.updateNews(userId, "company", title, details, imageName, newsDetails!!.id, imageType.toString())
        } else {
            singleObservable = homeRepository.addNews(userId, "company", title, details, imageName, imageType)
        }

        singleObservable.subscribe(object : SubscribeWithView<ResponseEntity<*>>(view) {
            override fun onSuccess(t: ResponseEntity<*>) {
                if (t.responseCode == 1) {
                    navigator.goBack()
                } else {
                    view.showMessage("Error connecting server")
                }
            }
        })
    }


    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }

}

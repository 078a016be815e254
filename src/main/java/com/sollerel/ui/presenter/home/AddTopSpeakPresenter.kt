/*
 * Validates a new top-speak entry from the view and posts it for the signed-in user through the
 * home repository. submitTopSpeak checks the network, then the title, then the details, then the
 * link or document, and stops at the first failure with the matching view error. A response code
 * of 1 confirms the post and navigates back.
 */
package com.sollerel.ui.presenter.home

import com.sollerel.core.Session
import com.sollerel.core.SubscribeWithView
import com.sollerel.data.entity.ResponseEntity
import com.sollerel.data.repository.HomeRepository
import com.sollerel.ui.base.BasePresenter
import com.sollerel.ui.view.home.AddTopSpeakView

import javax.inject.Inject

class AddTopSpeakPresenter @Inject constructor(): BasePresenter<AddTopSpeakView>() {

    @Inject
    lateinit var session : Session

    @Inject
    lateinit var homeRepository: HomeRepository

    fun submitTopSpeak(title: String?, details: String?, url: String?, documentUrl: String?) {
        // A null or false connectivity result returns silently, and no error is shown.
        if (view.isConnectedToNetwork() != true) {
            return
        }

        if (title.isNullOrEmpty()) {
            view?.showTitleError()
            return
        }
        if (details.isNullOrEmpty()) {
            view?.showDetailsError()
            return
        }
        // At least one of a link or a document is required. Only both missing or empty is
        // rejected.
        if (url == null && documentUrl == null) {
            view?.showUrlOrDocError()
            return
        }
        // This catches values that are present but empty, such as url "" with documentUrl null,
        // which the null check above lets through.
        if (url.isNullOrEmpty() && documentUrl.isNullOrEmpty()) {
            view?.showUrlOrDocError()
            return
        }

        val user = session.user
        val userId = user.id

        homeRepository.addTopSpeak(userId, "company", title, details, url, documentUrl)
                .subscribe(object : SubscribeWithView<ResponseEntity<*>>(view) {
                    override fun onSuccess(t: ResponseEntity<*>) {
                        // Only code 1 counts as success, and any other code shows a generic retry
                        // message.
                        if (t.responseCode == 1) {
                            view.showTopSpeakPosted()
                            navigator.goBack()
                        } else {
                            view.showMessage("Something went wrong, please try again")
                        }
                    }
                })
    }


    /**
     * The presenter holds only injected fields, so these lifecycle hooks do nothing.
     */
    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {

    }
}

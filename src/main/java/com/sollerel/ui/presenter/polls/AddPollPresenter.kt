/*
 * Collects a poll's question, details, image and answer choices, validates them and posts the poll
 * under the signed-in user's company id. Choices live in choicesArray, which addChoice and
 * deleteChoice change in step with the view's list, so a position given to deleteChoice must match
 * that list. Image upload works as on the news screen and returns the first uploaded name to the
 * view. submitPoll turns the choices into a JSON array string before calling the repository.
 */
package com.sollerel.ui.presenter.polls

import android.util.Log

import com.google.gson.Gson
import com.sollerel.core.Session
import com.sollerel.core.SubscribeWithView
import com.sollerel.data.entity.ResponseEntity
import com.sollerel.data.repository.AuthenticationRepository
import com.sollerel.data.repository.HomeRepository
import com.sollerel.ui.base.BasePresenter
import com.sollerel.ui.view.polls.AddPollView

import javax.inject.Inject

class AddPollPresenter @Inject constructor() : BasePresenter<AddPollView>() {

    @Inject
    lateinit var authenticationRepository : AuthenticationRepository

    @Inject
    lateinit var homeRepository : HomeRepository

    @Inject
    lateinit var session: Session

    /**
     * The order matches the displayed choices, and this list is the only copy the presenter sends
     * on submit.
     */
    private val choicesArray = ArrayList<String>()

    fun onSollerelGalleryClicked() {
        view.openSollerelGallery()
    }

    fun onPhoneGalleryClicked() {
        view.openPhoneGallery()
    }

    fun onAddChoiceClicked() {
        view.showAddChoiceClicked()
    }

    fun addChoice(title: String) {
        choicesArray.add(title)
        view.addChoiceToList(title)
    }

    fun deleteChoice(position: Int) {
        // removeAt throws for any position outside 0..size-1.
        choicesArray.removeAt(position)
        view?.showItemRemoved(choicesArray)
    }

    fun submitPoll(question: String, details: String, image: String, imageType: Int) {
        // Checks run in order and stop at the first failure. For example, the four-character
        // question "Why?" reports the question error even if everything else is missing.
        if (question.length < 5) {
            view.showQuestionError()
            return
        }

        if (details.length < 5) {
            view.showDetailsError()
            return
        }

        if (image.isEmpty()) {
            view.showImageError()
            return
        }

        if (choicesArray.size < 2) {
            view.showChoicesError()
            return
        }

        // Each choice is Gson-encoded as a quoted, escaped JSON string and joined with commas, so
        // choices Yes and No become ["Yes","No"] once wrapped in brackets below.
        val choicesString = StringBuilder()
        for (i in choicesArray.indices) {
            if (i == choicesArray.size - 1)
                choicesString.append(Gson().toJson(choicesArray[i]))
            else
                choicesString.append(Gson().toJson(choicesArray[i]) + ",")
        }
        val user = session.user
        val userId = user.companyId
        homeRepository.addPolls(userId, "company", question, details, image, "[$choicesString]", imageType)
                .subscribe(object : SubscribeWithView<ResponseEntity<*>>(view){
                    override fun onSuccess(t: ResponseEntity<*>) {
                        // Only a response code of 1 confirms the poll and closes the screen.
                        if (t.responseCode == 1) {
                            view.showPollPosted()
                            navigator.goBack()
                        }
                    }
                })
    }

    fun uploadNewsImage(imagePath: String) {
        authenticationRepository.uploadNewsPollsImage(0, imagePath)
                .subscribe(object: SubscribeWithView<ResponseEntity<ArrayList<String>>>(view) {
                    override fun onSuccess(t: ResponseEntity<ArrayList<String>>) {
                        Log.e("TAG", "Polls image upload response : " + Gson().toJson(t))
                        val images = t.data
                        if (t.responseCode == 1 && images != null) {
                            if (images.isNotEmpty()) {
                                view.onImageUploadComplete(images[0])
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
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

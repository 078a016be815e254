/*
 * Callbacks for a poll-creation screen: posting, validation errors for details, question, choices
 * and image, managing the choice list, and picking images.
 */
package com.sollerel.ui.view.polls

import com.sollerel.ui.base.RootView

import java.util.ArrayList

interface AddPollView : RootView {
    fun showItemRemoved(arrayList: ArrayList<String>)

    fun showPollPosted()

    fun showDetailsError()

    fun showQuestionError()

    fun showChoicesError()

    fun showAddChoiceClicked()

    fun addChoiceToList(title: String)

    fun onImageUploadComplete(imageName: String)

    fun openSollerelGallery()

    fun openPhoneGallery()

    fun showImageError()
}

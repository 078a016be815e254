/*
 * Declares the callbacks a screen for adding a culture-book section implements: filling in
 * received section data, reporting image and document uploads, choosing an image source, and
 * showing validation errors.
 */
package com.sollerel.ui.view.culture_book

import com.sollerel.model.calturebook.SectionData
import com.sollerel.ui.base.RootView

import java.util.ArrayList

interface AddSectionView : RootView {

    fun populateReceivedSectionData(sectionData: SectionData)

    fun onImageUploadComplete(imageName: String)

    fun onDocumentUploadCompleted(imageName: String, docsArray: ArrayList<String>)

    /**
     * Both ids are nullable, so an implementation must accept a missing chapter or section.
     */
    fun openContentEditorActivity(
            chapterId: String?,
            sectionId: String?
    )

    fun loadImage(url: String)

    fun openSollerelGallery()

    fun openPhoneGallery()

    fun onArticlePosted()

    fun showTitleError()

    fun showDetailsError()

    fun showImageError()
}

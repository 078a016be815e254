/*
 * Callbacks for an add-news screen: filling in news details, reporting an image upload, and
 * choosing an image source.
 */
package com.sollerel.ui.view.news_and_polls

import com.sollerel.model.newsandpolls.NewsDetails
import com.sollerel.ui.base.RootView

interface AddNewsView : RootView {

    fun populateNewsData(newsDetails: NewsDetails)

    fun onImageUploadComplete(imageName: String)

    fun openSollerelGallery()

    fun openPhoneGallery()
}

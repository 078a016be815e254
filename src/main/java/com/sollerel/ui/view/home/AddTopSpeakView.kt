/*
 * Callbacks for posting a top-speak item: one success signal and three validation errors.
 */
package com.sollerel.ui.view.home

import com.sollerel.ui.base.RootView

interface AddTopSpeakView : RootView {

    fun showTopSpeakPosted()

    fun showTitleError()

    fun showDetailsError()

    fun showUrlOrDocError()
}

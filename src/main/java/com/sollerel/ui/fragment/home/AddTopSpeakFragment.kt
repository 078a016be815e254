/*
 * Screen for writing a top speak: title, details, and an article URL or document URL are typed in
 * and passed to the presenter when the post button is tapped. The presenter answers through the
 * view callbacks, which mark a field with an error, show a warning dialog or show a confirmation
 * toast. onCreateView finds every view and wires a radio group that shows either the article or
 * the media section. bindData's click listener uses a safe call, so it is attached only if
 * onCreateView has already found the button.
 */
package com.sollerel.ui.fragment.home

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.sollerel.R
import com.sollerel.di.component.FragmentComponent
import com.sollerel.ui.base.BaseFragment
import com.sollerel.ui.presenter.home.AddTopSpeakPresenter
import com.sollerel.ui.view.home.AddTopSpeakView

class AddTopSpeakFragment : BaseFragment<AddTopSpeakPresenter, AddTopSpeakView>(), AddTopSpeakView {

    /**
     * Every view reference is nullable and set in onCreateView; one stays null if its id is not in
     * the layout.
     */
    var containerMain: ConstraintLayout? = null
    var edTitle: EditText? = null
    var edDetails: EditText? = null
    var edArticleUrl: EditText? = null
    var edDocumentUrl: EditText? = null
    var edImage: EditText? = null
    var btnUploadImage: ImageView? = null
    var btnUploadDocument: ImageView? = null
    var btnClearArticleUrl: ImageView? = null
    var radioGroup: RadioGroup? = null
    var radioArticle: RadioButton? = null
    var radioDocument: RadioButton? = null
    var btnAddTopSpeak: TextView? = null
    var containerMedia: ConstraintLayout? = null
    var containerArticle: ConstraintLayout? = null

    override fun injectPresenter() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    /**
     * The fragment itself is the view the presenter reports to.
     */
    override fun createView(): AddTopSpeakView {
        return this
    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_top_speaks
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarColor(R.color.colorRed)
        toolbar.setToolbarTitle(getString(R.string.add_top_speak))

        btnAddTopSpeak?.setOnClickListener {
            // All four values go in unchecked; deciding which are required is left to the
            // presenter.
            presenter.submitTopSpeak(
                    extract(edTitle),
                    extract(edDetails),
                    extract(edArticleUrl),
                    extract(edDocumentUrl))
        }
    }

    private fun extract(et: EditText?): String {
        // Trimming means input of only spaces arrives with no characters.
        return et?.text.toString().trim()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The parent may return no view, so every lookup below uses a safe call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        edTitle = view?.findViewById(R.id.ed_text_title)
        edDetails = view?.findViewById(R.id.ed_text_details)
        edArticleUrl = view?.findViewById(R.id.ed_url)
        edDocumentUrl = view?.findViewById(R.id.ed_media)
        edImage = view?.findViewById(R.id.ed_image)
        btnUploadImage = view?.findViewById(R.id.btn_upload_image)
        btnUploadDocument = view?.findViewById(R.id.btn_upload_media)
        btnClearArticleUrl = view?.findViewById(R.id.btn_clear)
        radioArticle = view?.findViewById(R.id.radio_article)
        radioDocument = view?.findViewById(R.id.radio_document)
        btnAddTopSpeak = view?.findViewById(R.id.btn_post)
        radioGroup = view?.findViewById(R.id.group_upload)
        containerArticle = view?.findViewById(R.id.container_article)
        // The layout found here is the root whose children animate when the radio choice changes.
        containerMain = view?.findViewById(R.id.bottomsheet_section)
        // Both option sections start hidden and appear only after a radio button is chosen.
        containerArticle?.visibility = GONE
        containerMedia = view?.findViewById(R.id.container_media)
        containerMedia?.visibility = GONE

        // The listener ignores its arguments and rereads both buttons; if neither is checked, the
        // visibility is left unchanged.
        radioGroup?.setOnCheckedChangeListener { _, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                // Delayed transitions need API 19, so on older devices the sections switch without
                // animation.
                TransitionManager.beginDelayedTransition(containerMain)
            if (radioArticle != null && radioArticle!!.isChecked) {
                containerArticle?.visibility = VISIBLE
                containerMedia?.visibility = GONE
            } else if (radioDocument != null && radioDocument!!.isChecked) {
                containerMedia?.visibility = VISIBLE
                containerArticle?.visibility = GONE
            }
        }
        return view
    }

    override fun showTitleError() {
        // Sets the error on the field itself, which shows the message next to the title input.
        edTitle?.error = getString(R.string.title_error)
    }

    override fun showDetailsError() {
        edDetails?.error = getString(R.string.details_error)
    }

    override fun showUrlOrDocError() {
        // The dialog uses the activity as its context; OK only closes it, so everything typed is
        // kept.
        with (AlertDialog.Builder(activity)) {
            setTitle(getString(R.string.warning))
            setMessage(getString(R.string.warning_top_speak))
            setPositiveButton(getString(R.string.ok)) { di, _ ->
                di.dismiss()
            }
            show()
        }
    }

    override fun showTopSpeakPosted() {
        // Only a toast is shown; the fragment stays open with its fields filled in.
        Toast.makeText(activity, getString(R.string.data_added), Toast.LENGTH_SHORT).show()
    }

}

/*
 * Builds a poll from a question, details text, a list of choices and one image, which comes either
 * from the in-app gallery or from the phone. Views are looked up in onCreateView and their
 * listeners are set in bindData. Clicks go to the presenter, which answers through the AddPollView
 * callbacks such as addChoiceToList, showItemRemoved and openPhoneGallery. The image is held in
 * one of two forms: a phone path marked by isPhoneGalleryImageSelected, or imageDataHolder. A
 * phone image must be uploaded first; onImageUploadComplete then fills imageDataHolder and submits
 * the poll. The add-choice dialog is built once and reused on each show.
 */
package com.sollerel.ui.fragment.polls

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.constant.Common
import com.sollerel.di.component.FragmentComponent
import com.sollerel.ui.activity.GalleryActivity
import com.sollerel.ui.adapter.PollsChoiceAdapter
import com.sollerel.ui.base.BaseFragment
import com.sollerel.ui.comman.ImagePicker
import com.sollerel.ui.presenter.polls.AddPollPresenter
import com.sollerel.ui.view.polls.AddPollView

/**
 * Acts as its own AddPollView and receives callbacks from both the choice adapter and the image
 * picker.
 */
class AddPollFragment : BaseFragment<AddPollPresenter, AddPollView>(),
        AddPollView, PollsChoiceAdapter.ChoiceAdapterCallbacks, ImagePicker.ImagePickerResult {

    /**
     * Set only by initChoiceDialog. If activity was null when the view was created, this stays
     * null and showAddChoiceClicked shows nothing.
     */
    var dialog : Dialog? = null
    private var galleryImagePath: String? = null
    /**
     * True from a phone pick in onResult until a gallery pick or a finished upload clears it, so
     * the latest selection decides what submit does.
     */
    var isPhoneGalleryImageSelected: Boolean = false
    var inputManager : InputMethodManager? = null
    var ivImage: ImageView? = null
    var edQuestion : EditText? = null
    var edDetails : EditText? = null
    var listChoices : RecyclerView ?= null
    var btnAddChoice : TextView ?= null
    var btnAddImage: TextView? = null
    var btnSubmitPoll: TextView? = null
    var choiceAdapter : PollsChoiceAdapter? = null
    /**
     * Holds the name and type code that submitPoll sends. It is filled by a gallery result or by
     * onImageUploadComplete.
     */
    var imageDataHolder : AddPollFragment.ImageDataHolder? = null

    override fun createView(): AddPollView = this

    override fun injectPresenter() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun createLayout(): Int = R.layout.fragment_add_polls

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        ivImage = view?.findViewById(R.id.iv_image)
        edQuestion = view?.findViewById(R.id.ed_text_question)
        edDetails = view?.findViewById(R.id.ed_text_details)
        listChoices = view?.findViewById(R.id.list_options)
        btnAddChoice = view?.findViewById(R.id.btn_add_choice)
        btnAddImage = view?.findViewById(R.id.btn_add_image)
        btnSubmitPoll = view?.findViewById(R.id.btn_post)
        choiceAdapter = PollsChoiceAdapter(this, ArrayList())
        inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        listChoices?.apply {
            // Turns off the list's own nested scrolling, so the choices scroll as part of the
            // enclosing layout.
            isNestedScrollingEnabled = false
            adapter = choiceAdapter
            layoutManager = LinearLayoutManager(activity)
        }
        // Built after the views are found, because its show listener focuses edQuestion.
        initChoiceDialog()
        return view
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarColor(R.color.colorRed)
        toolbar.setToolbarTitle(getString(R.string.add_poll))

        btnAddChoice?.setOnClickListener {
            presenter.onAddChoiceClicked()
        }
        btnAddImage?.setOnClickListener {
            showUploadOptions()
        }
        btnSubmitPoll?.setOnClickListener {
            if (!isConnectedToNetwork()) {
                showToast(getString(R.string.network_not_available))
                return@setOnClickListener
            }
            // If the user picks a gallery image and then a phone image, the flag is true and the
            // phone file is uploaded. If they pick in the reverse order, the flag is false and the
            // gallery holder is posted, even though galleryImagePath is still set.
            if (isPhoneGalleryImageSelected && galleryImagePath != null) {
                presenter.uploadNewsImage(galleryImagePath!!)
            } else if (imageDataHolder == null) {
                showToast(getString(R.string.provide_image))
            } else {
                presenter.submitPoll(
                        edQuestion?.text.toString(),
                        edDetails?.text.toString(),
                        imageDataHolder!!.imageName,
                        imageDataHolder!!.typeCode
                )
            }
        }
    }

    override fun onImageUploadComplete(imageName: String) {
        // The uploaded picture becomes imageDataHolder, with the Common.GALLERY_POLLS type.
        val holder = ImageDataHolder(imageName, galleryImagePath ?: "", Common.GALLERY_POLLS)
        imageDataHolder = holder
        // Clearing the flag and path means a later submit will not upload the same phone image
        // again; it posts imageDataHolder.
        isPhoneGalleryImageSelected = false
        galleryImagePath = null
        // Posts right after the upload, with no second tap on submit, using the text currently in
        // the two fields.
        presenter.submitPoll(
                edQuestion?.text.toString(),
                edDetails?.text.toString(),
                holder.imageName,
                holder.typeCode
        )
    }

    private fun showUploadOptions() {
        val items = arrayOf<CharSequence>(
                getString(R.string.upload_from_sollerel),
                getString(R.string.upload_from_phone)
        )
        val alertDialog = AlertDialog.Builder(activity)
        alertDialog.setTitle(getString(R.string.section_image))
        // Index 0 is the first item, the in-app gallery; any other index opens the phone gallery.
        alertDialog.setItems(items, { dialog, which ->
            if (which == 0) {
                presenter.onSollerelGalleryClicked()
            } else {
                presenter.onPhoneGalleryClicked()
            }
            dialog.dismiss()
        })
        alertDialog.show()
    }

    override fun showAddChoiceClicked() {
        dialog?.show()
    }

    override fun addChoiceToList(title: String) {
        choiceAdapter?.addChoice(title)
    }

    override fun showQuestionError() {
        edQuestion?.error = getString(R.string.title_error)
    }

    override fun showDetailsError() {
        edDetails?.error = "Poll question should be min 5 characters"
    }

    override fun showImageError() {
        Toast.makeText(activity, getString(R.string.provide_image), Toast.LENGTH_SHORT).show()
    }

    override fun showPollPosted() {
        Toast.makeText(activity, getString(R.string.poll_posted), Toast.LENGTH_SHORT).show()
    }

    override fun onAdapetrChoiceClicked(text: String) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
    }

    override fun onRemoveChoiceClicked(position: Int) {
        presenter.deleteChoice(position)
    }

    override fun showItemRemoved(arrayList: ArrayList<String>) {
        choiceAdapter?.updateChoiceList(arrayList)
    }

    fun hideInputMethod() {
        // Hides the keyboard through edQuestion's window token, and only when that field exists
        // and the input service reports it is active.
        if (inputManager != null && edQuestion != null && inputManager!!.isActive) {
            inputManager!!.hideSoftInputFromWindow(edQuestion!!.windowToken, 0)
        }
    }

    private fun initChoiceDialog() {
        if (activity != null) {
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dialog_add_choice)
            dialog.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(android.R.color.transparent)))
            val editChoice: EditText = dialog.findViewById(R.id.ed_choice)
            val btnCancel: TextView = dialog.findViewById(R.id.btn_cancel)
            val btnAddChoice: TextView = dialog.findViewById(R.id.btn_add_choice)

            btnCancel.setOnClickListener {
                editChoice.setText("")
                dialog.dismiss()
            }
            btnAddChoice.setOnClickListener {
                // Whitespace-only input such as "   " shows an error and keeps the dialog open.
                // Otherwise the trimmed text is added, so " Yes " becomes "Yes".
                if (editChoice.text.toString().trim().isBlank()) {
                    editChoice.error = getString(R.string.invalid_input)
                } else {
                    presenter.addChoice(editChoice.text.toString().trim())
                    // Clears the field so the reused dialog opens empty the next time.
                    editChoice.setText("")
                    hideInputMethod()
                    dialog.dismiss()
                }
            }
            dialog.setOnShowListener {
                edQuestion?.requestFocus()
            }
            this.dialog = dialog
        }
    }

    override fun openSollerelGallery() {
        val intent = Intent(activity, GalleryActivity::class.java)
        // Uses request code 234, but onActivityResult checks only resultCode 101 and the extras,
        // not this request code.
        startActivityForResult(intent, 234)
    }

    override fun openPhoneGallery() {
        if (activity != null) {
            hideKeyBoard()
            pickImage(this)
        }
    }

    override fun showChoicesError() {
        Toast.makeText(activity, "Please provide at least two choices", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Image chosen in the in-app gallery comes back with name, url and type extras
        if (resultCode == 101 && data != null) {
            val name = data.getStringExtra("name")
            val url = data.getStringExtra("url")
            val typeCode = data.getIntExtra("type", 0)
            // A missing or blank url is ignored, which leaves any earlier image selection as it
            // was.
            if (url != null && url.trim().isNotEmpty()) {
                isPhoneGalleryImageSelected = false
                // Shows the chosen url as the button label, so the user can see what is selected.
                btnAddImage?.text = url
                loadImage(url)
                imageDataHolder = ImageDataHolder(name, url, typeCode)
            }
        }
    }

    /**
     * Receives the result of pickImage. The path is only stored here; the upload waits until
     * submit.
     */
    override fun onResult(path: String?) {
        if (path != null) {
            loadImage(path)
            btnAddImage?.text = path
            galleryImagePath = path
            isPhoneGalleryImageSelected = true
        } else {
            showToast(getString(R.string.error_selecting_image))
        }
    }

    /**
     * Makes the image view visible before loading. Glide.with(fragment) ties the request to this
     * fragment's lifecycle.
     */
    private fun loadImage(imageUrl: String) {

        ivImage?.apply {
            visibility = View.VISIBLE
            Glide.with(this@AddPollFragment).load(imageUrl).into(this)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * imageUrl is a phone path or a gallery url and is kept for display only. submitPoll receives
     * just imageName and typeCode.
     */
    data class ImageDataHolder(var imageName: String, var imageUrl: String, var typeCode: Int)

}

/*
 * Lets the user create or edit a news post with a title, details and one image, then hands the
 * post to the presenter. An image comes from one of two sources: the in-app gallery activity,
 * which answers through onActivityResult, or the phone picker, which answers through onResult.
 * Three fields hold the state shared between these callbacks and the Post button:
 * isPhoneGalleryImageSelected, galleryImagePath and imageDataHolder. A phone image is uploaded
 * first, and onImageUploadComplete then posts it. A gallery image, or the image of a news item
 * being edited, is posted at once. In edit mode the arguments carry the news as JSON, and
 * populateNewsData fills the form from it.
 */
package com.sollerel.ui.fragment.news

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.sollerel.R
import com.sollerel.constant.Common
import com.sollerel.core.Session
import com.sollerel.di.component.FragmentComponent
import com.sollerel.model.newsandpolls.NewsDetails
import com.sollerel.ui.activity.GalleryActivity
import com.sollerel.ui.base.BaseFragment
import com.sollerel.ui.comman.ImagePicker
import com.sollerel.ui.presenter.news_and_polls.AddNewsPresenter
import com.sollerel.ui.view.news_and_polls.AddNewsView

import javax.inject.Inject

/**
 * Acts as both the presenter's view, since createView returns this, and the receiver of
 * ImagePicker results.
 */
class AddNewsFragment : BaseFragment<AddNewsPresenter, AddNewsView>(),
    AddNewsView,
    ImagePicker.ImagePickerResult {
    @Inject
    lateinit var session: Session

    private var btnAddImage: TextView? = null
    private var btnPost: TextView? = null
    private var edTextTitle: EditText? = null
    private var edDetails: EditText? = null
    private var ivImage: ImageView? = null
    /**
     * Set only from the "is_update" argument in bindData. It decides whether that argument's
     * "news_details" JSON is parsed and passed to the presenter.
     */
    private var isUpdate: Boolean = false
    /**
     * True only between a successful phone pick and the end of its upload; a pick from the in-app
     * gallery also clears it.
     */
    var isPhoneGalleryImageSelected = false
    private var galleryImagePath: String? = null
    /**
     * The image the Post button sends once no phone upload is pending. A null value means no image
     * has been chosen yet, and posting is refused with a toast.
     */
    var imageDataHolder: ImageDataHolder? = null
    override fun injectPresenter() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun createLayout(): Int {
        return R.layout.fragment_add_news
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view fields stay null if the base class returns no view, which is why every later
        // use goes through ?. or a null check.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view != null) {
            ivImage = view.findViewById(R.id.iv_image)
            edTextTitle = view.findViewById(R.id.ed_text_title)
            edDetails = view.findViewById(R.id.ed_text_details)
            btnAddImage = view.findViewById(R.id.btn_add_image)
            btnPost = view.findViewById(R.id.btn_post)
        }
        return view
    }

    override fun bindData() {
        toolbar.showToolbar(true)
        toolbar.showBackButton(true)
        toolbar.setToolbarColor(R.color.colorRed)
        // Without arguments, the fragment stays in create mode.
        if (arguments != null) {
            // Arguments without this key leave the fragment in create mode but show the add_news
            // title, not create_news.
            isUpdate = arguments!!.getBoolean("is_update", false)
            toolbar.setToolbarTitle(if (isUpdate) getString(R.string.edit_news) else getString(R.string.add_news))
            if (isUpdate) {
                val data = arguments!!.getString("news_details")
                val newsDetails =
                    Gson().fromJson(data, NewsDetails::class.java)
                presenter.setReceivedNewsDetails(newsDetails)
            }
        } else {
            toolbar.setToolbarTitle(getString(R.string.create_news))
        }
        btnAddImage?.setOnClickListener {
            showUploadOptions()
        }
        // Checks run in this order: network, then a pending phone image, then a missing image,
        // then a direct post. For example, picking a phone image and tapping Post starts an
        // upload, not a post; the post follows from onImageUploadComplete.
        btnPost?.setOnClickListener {
            if (!isConnectedToNetwork) {
                showToast(getString(R.string.network_not_available))
                return@setOnClickListener
            }
            if (isPhoneGalleryImageSelected && galleryImagePath != null) {
                presenter.uploadNewsImage(galleryImagePath!!)
            } else if (imageDataHolder == null) {
                showToast(getString(R.string.provide_image))
            } else {
                presenter.doPosting(
                    edTextTitle?.text.toString(),
                    edDetails?.text.toString(),
                    imageDataHolder!!.imageName,
                    session.user.companyId,
                    imageDataHolder!!.typeCode
                )
            }
        }
    }

    override fun onImageUploadComplete(imageName: String) {
        // The local path may already be null here, and then the holder gets an empty URL. Only
        // imageName and typeCode are sent on.
        val holder = ImageDataHolder(
            imageName,
            galleryImagePath ?: "",
            Common.GALLERY_NEWS
        )
        // Resetting the flag and path stops a second Post tap from uploading the same file again;
        // the uploaded picture stays on the form as imageDataHolder, so that tap posts it.
        imageDataHolder = holder
        isPhoneGalleryImageSelected = false
        galleryImagePath = null
        presenter.doPosting(
            edTextTitle?.text.toString(),
            edDetails?.text.toString(),
            holder.imageName,
            session.user.companyId,
            holder.typeCode
        )
    }

    override fun populateNewsData(newsDetails: NewsDetails) {
        edTextTitle?.setText(newsDetails.title)
        edDetails?.setText(newsDetails.description)
        val imageUrl = newsDetails.image
        // Keep only the file name that follows "/news/" in the image URL
        val imageName = imageUrl.replace(".+/news/(\\w+.\\w+)".toRegex(), "$1")
        btnAddImage?.text = imageName
        loadImage(imageUrl)
        imageDataHolder = ImageDataHolder(
            imageName,
            imageUrl,
            Common.GALLERY_NEWS
        )
    }

    private fun loadImage(imageUrl: String) {
        // Makes the preview visible and lets Glide load either a remote URL or a local file path,
        // so both image sources share this method.
        if (ivImage != null) {
            ivImage!!.visibility = View.VISIBLE
            Glide.with(this)
                .load(imageUrl)
                .into(ivImage!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not request code 234 from openSollerelGallery. A missing
        // "type" extra gives type code 0, and a blank "url" leaves the current image unchanged.
        if (resultCode == 101 && data != null) {
            val imageName = data.getStringExtra("name")
            val imageLink = data.getStringExtra("url")
            val typeCode = data.getIntExtra("type", 0)
            if (imageLink != null && imageLink.trim().isNotEmpty()) {
                // Clearing the flag makes Post send this gallery image, even if a phone image was
                // picked earlier and never uploaded.
                isPhoneGalleryImageSelected = false
                btnAddImage?.text = imageLink
                loadImage(imageLink)
                imageDataHolder = ImageDataHolder(
                    imageName,
                    imageLink,
                    typeCode
                )
            }
        }
    }

    private fun showUploadOptions() {
        val options = arrayOf<CharSequence>(
            getString(R.string.upload_from_sollerel),
            getString(R.string.upload_from_phone)
        )
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.section_image))
        builder.setItems(options) { dialog, item ->
            when (item) {
                // The indexes follow the order of options above: 0 is the Sollerel gallery, and
                // anything else is the phone gallery.
                0 -> presenter.onSollerelGalleryClicked()
                else -> presenter.onPhoneGalleryClicked()
            }
            dialog.dismiss()
        }
        builder.show()
    }

    override fun createView(): AddNewsFragment {
        return this
    }

    /**
     * A null path means the pick failed. Otherwise the preview is shown, but imageDataHolder stays
     * unchanged until the upload completes.
     */
    override fun onResult(selectedImagePath: String?) {
        if (selectedImagePath != null) {
            loadImage(selectedImagePath)
            btnAddImage?.text = selectedImagePath
            galleryImagePath = selectedImagePath
            isPhoneGalleryImageSelected = true
        } else {
            showToast(getString(R.string.error_selecting_image))
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun openSollerelGallery() {
        val intent = Intent(activity, GalleryActivity::class.java)
        startActivityForResult(intent, 234)
    }

    override fun openPhoneGallery() {
        // Does nothing while the fragment is detached. The keyboard is hidden before the picker
        // opens.
        if (activity != null) {
            hideKeyBoard()
            pickImage(this)
        }
    }

    /**
     * The upload from the phone and the edit of an existing post both use Common.GALLERY_NEWS as
     * the type code; a pick from the in-app gallery takes its type from the "type" extra.
     */
    data class ImageDataHolder(
        var imageName: String,
        var imageUrl: String,
        var typeCode: Int
    )
}

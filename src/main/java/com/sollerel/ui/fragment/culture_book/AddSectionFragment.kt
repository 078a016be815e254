/*
 * Builds the screen for adding a culture book section, updating one, or adding a chapter, and
 * hands the result to the presenter. It collects a title, a description, one image and optional
 * file attachments. bindData reads the arguments to pick a mode and wires the post button; in
 * update mode the wiring waits for the fetched data in populateReceivedSectionData. An image comes
 * either from the Sollerel gallery (result code 101 builds imageDataHolder) or from the phone
 * (onResult stores galleryImagePath). A phone image is uploaded first and posting finishes in the
 * upload callbacks. Attachments are copied into local files and prepended to attachmentsList, a
 * list the adapter shares.
 */
package com.sollerel.ui.fragment.culture_book

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.constraint.ConstraintLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.constant.Common
import com.sollerel.constant.SollerelFileSystem
import com.sollerel.core.Session
import com.sollerel.data.entity.AttachmentFileInfo
import com.sollerel.di.component.FragmentComponent
import com.sollerel.model.User
import com.sollerel.model.calturebook.SectionData
import com.sollerel.ui.activity.GalleryActivity
import com.sollerel.ui.adapter.AddSectionAttachmentsAdapter
import com.sollerel.ui.base.BaseFragment
import com.sollerel.ui.comman.ImagePicker
import com.sollerel.ui.presenter.culture_book.AddSectionPresenter
import com.sollerel.ui.view.culture_book.AddSectionView
import com.sollerel.utils.PermissionUtil

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class AddSectionFragment : BaseFragment<AddSectionPresenter, AddSectionView>(), AddSectionView, ImagePicker.ImagePickerResult, AddSectionAttachmentsAdapter.AttachmentListCallback {

    /**
     * Lateinit and filled by injectPresenter, so reading it before injection throws
     * UninitializedPropertyAccessException; it supplies the user and companyId for every post.
     */
    @Inject
    lateinit var session: Session
    private var user: User? = null
    var edTitle: EditText? = null
    private var btnPostCreate: TextView? = null
    private var btnAddImage: TextView? = null
    var edDescription: EditText? = null
    /**
     * Set by onResult when the phone picker returns a path, and cleared when a Sollerel gallery
     * image arrives with result code 101. When true, posting uploads galleryImagePath before
     * anything else.
     */
    var isPhoneGalleryImageSelected = false
    /**
     * Read from "is_update". When true, bindData leaves the post button unwired and
     * populateReceivedSectionData attaches the update listener.
     */
    private var isUpdate = false
    // The culture book's add-chapter tile opens this page with "type" 2: a title and an image.
    private var isChapter = false
    /**
     * Taken from the "chapter_id" argument; each post falls back to "0" when it is null.
     */
    var chapterIdReceived: String? = null
    /**
     * Holds the name and type code to post. It comes from a Sollerel gallery result or from the
     * fetched section's image URL. While no phone image is selected, a null here blocks posting
     * with a toast.
     */
    var imageDataHolder: ImageDataHolder? = null
    var galleryImagePath: String? = null
    private var ivImage: ImageView? = null
    private var bottomSheet: ConstraintLayout? = null
    private var btnAddFiles: TextView? = null
    private var txAttachFiles: TextView? = null
    private var recyclerFiles: RecyclerView? = null
    private var icAttachment: ImageView? = null
    private var addSectionAttachmentAdapter: AddSectionAttachmentsAdapter? = null
    /**
     * This same instance is passed to the adapter in onCreateView, so every add or remove here
     * must be paired with a notify call. New entries go in at index 0.
     */
    var attachmentsList = arrayListOf<AttachmentFileInfo>()
    /**
     * Request code for the file chooser; onActivityResult matches it before copying the picked
     * file.
     */
    private val FILE_ATTACHMENT_CODE = 676
    val TAG = "AddSectionFragment"


    override fun injectPresenter() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun createView() = this

    override fun bindData() {
        // Nothing is bound without arguments. Both modes read "chapter_id", and update mode also
        // reads "section_id"; add mode with "type" 2 adds a chapter instead.
        if (arguments != null) {
            // Session is read only once the arguments exist, so the user is set only in that case.
            user = session.user //loggedin user obj
            toolbar.showToolbar(true)
            toolbar.showBackButton(true)
            toolbar.setToolbarColor(R.color.colorRed)
            ivImage?.visibility = View.GONE
            val args: Bundle? = arguments
            isUpdate = args!!.getBoolean("is_update", false)
            if (isUpdate) { //populate data for section update by passing chapter id and section real id from previous screen
                txAttachFiles?.text = getString(R.string.attached_documents)
                toolbar.setToolbarTitle(getString(R.string.update_section))
                btnPostCreate?.text = getString(R.string.update_section)
                btnAddFiles?.visibility = View.GONE
                icAttachment?.visibility = View.GONE
                // Update mode reads the chapter and section ids and asks the presenter for the
                // stored section. The form is filled later in populateReceivedSectionData.
                chapterIdReceived = arguments?.getString("chapter_id")
                val sectionIdReceived = arguments?.getString("section_id")
                //fetch section data with chapter id and section real id received from previous screens
                presenter.fetchSectionData(chapterIdReceived ?: "", sectionIdReceived ?: "", user?.companyId ?: "1")
            } else { //add new section
                txAttachFiles?.text = getString(R.string.attach_documents)
                chapterIdReceived = arguments?.getString("chapter_id")
                btnPostCreate?.text = getString(R.string.add_new_section)
                toolbar.setToolbarTitle(getString(R.string.add_new_section))
                // Only add mode gives the presenter the chapter id; update mode passes it straight
                // to fetchSectionData.
                presenter.chapterId = arguments?.getString("chapter_id")
                // getInt returns 0 when "type" is absent, so any value other than 2, including a
                // missing one, keeps section mode.
                isChapter = args.getInt("type") == 2
                if (isChapter) {
                    edDescription?.visibility = View.GONE
                    // A chapter posts only a title and an image name through addChapter, so the
                    // description and every attachment control are hidden.
                    listOf(icAttachment, txAttachFiles, btnAddFiles, recyclerFiles).forEach { it?.visibility = View.GONE }
                    btnPostCreate?.text = getString(R.string.add_new_chapter)
                    toolbar.setToolbarTitle(getString(R.string.add_new_chapter))
                }
            }

            //show dialog options to select image from
            btnAddImage?.setOnClickListener {
                showUploadOptions()
            }

            // A tap on the preview replays the add-image button's click, so both open the same
            // source dialog.
            ivImage?.setOnClickListener {
                btnAddImage?.performClick()
            }

            // In update mode no click listener is set here; the button gets one only after the
            // section data arrives.
            if (!isUpdate) { //add new section
                btnPostCreate?.setOnClickListener {
                    // A phone image comes first: it is uploaded with the attachments, and the post
                    // goes on in an upload callback. Title and description are not checked on this
                    // path.
                    if (isPhoneGalleryImageSelected && galleryImagePath != null) {
                        presenter.uploadSectionImage(galleryImagePath!!, attachmentsList)
                    } else {
                        // Without a phone image, a Sollerel gallery image must be chosen, or the
                        // user sees a toast and nothing is sent.
                        if (imageDataHolder == null) {
                            showToast(getString(R.string.provide_image))
                            return@setOnClickListener
                        }
                        // A chapter posts at once with the gallery image name. A section with
                        // attachments uploads them first and posts in onDocumentUploadCompleted.
                        if (isChapter) {
                            addChapter(imageDataHolder!!.imageName)
                        } else if (attachmentsList.isNotEmpty()) {
                            presenter.uploadAllDocuments(imageDataHolder!!.imageName, attachmentsList)
                        } else {
                            //show attachment warning
                            val alertDialogBuilder = AlertDialog.Builder(activity)
                            alertDialogBuilder.setTitle(getString(R.string.attention))
                            alertDialogBuilder.setMessage(getString(R.string.attachment_warning))
                            // The positive button only closes the dialog so the user can go back
                            // and add files. The negative button posts the section with an empty
                            // attachments string.
                            alertDialogBuilder.setPositiveButton(getString(R.string.add_attachments)) { it, which ->
                                it.dismiss()
                            }

                            alertDialogBuilder.setNegativeButton(getString(R.string.ignore)) { it, which ->
                                presenter.postSubmitData(
                                        companyId = session.user.companyId,
                                        userId = "1",
                                        chapterId = chapterIdReceived ?: "0",
                                        allCapsTitle = edTitle?.text.toString(),
                                        description = edDescription?.text.toString(),
                                        imageName = imageDataHolder!!.imageName,
                                        sectionType = imageDataHolder!!.typeCode,
                                        attachments = "")
                                it.dismiss()
                            }
                            alertDialogBuilder.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * A phone image was uploaded to the sections, so it posts as GALLERY_SECTION; a gallery image
     * keeps the type it was picked with.
     */
    override fun onDocumentUploadCompleted(imageName: String, docsArray: ArrayList<String>) {
        // On the non-phone branch the !! relies on imageDataHolder being set; the add-mode click
        // handler checks that before calling uploadAllDocuments. Only the name and type code from
        // this holder are posted.
        val imageDataHolder = ImageDataHolder(imageName = imageName, imageUrl = galleryImagePath
                ?: "", typeCode = if (isPhoneGalleryImageSelected) Common.GALLERY_SECTION else this.imageDataHolder!!.typeCode)
        //when document upload complete go ahead and finally post section remote
        //build attachments string of document ids
        val sb = StringBuilder()
        // Joins the ids with commas, then cuts at the last comma; for ["195", "196"] the builder
        // holds "195,196,", lastIndexOf gives 7, and docIds becomes "195,196".
        for (ids in docsArray) {
            sb.append("$ids,")
        }
        var docIds = sb.toString() //195,196, with comma
        val index = sb.lastIndexOf(",")
        docIds = docIds.substring(0, index)
        //now do POST
        presenter.postSubmitData(
                companyId = session.user.companyId,
                userId = "1",
                chapterId = chapterIdReceived ?: "0",
                allCapsTitle = edTitle?.text.toString(),
                description = edDescription?.text.toString(),
                imageName = imageDataHolder.imageName,
                sectionType = imageDataHolder.typeCode,
                attachments = docIds)
    }

    /**
     * Fills the form from the fetched section, rebuilds imageDataHolder from its image URL and
     * lists its remote attachments. It then wires the post button for updates.
     */
    override fun populateReceivedSectionData(sectionData: SectionData) {
        btnPostCreate?.text = getString(R.string.update)
        //populate section data
        edTitle?.setText(sectionData.section.title ?: "")
        edDescription?.setText(sectionData.section.description)
        //populate image
        if (sectionData.section.image != null) {
            val imageUrl = sectionData.section.image
            if (imageUrl.isNotEmpty()) {
                val charSequence: CharSequence = imageUrl
                // matches needs the whole string to fit, and the greedy ".+" takes the text after
                // the last "section/". For example, "a/b/section/pic.png" yields "pic.png". A name
                // with a character that \w does not cover, such as "my-pic.png", does not match,
                // and imageDataHolder stays as it was.
                val regex = Regex(".+section/(\\w+.\\w+)")
                if (regex.matches(charSequence)) {
                    // The regex covers the whole URL, so replacing it with "$1" leaves just the
                    // captured file name.
                    val imgName: String = imageUrl.replace(regex, "$1")
                    btnAddImage?.text = imgName
                    // construct image name, type, and url from response to imagedataholder class linked to this fragment
                    imageDataHolder = ImageDataHolder(imageName = imgName, imageUrl = imageUrl, typeCode = Common.GALLERY_SECTION)
                }
            }
        }
        //populate documents or files uploaded
        val attachmentArray = sectionData.section.attachmentList
        // A null or empty attachment list hides the documents label.
        if (attachmentArray == null || attachmentArray.isEmpty()) {
            txAttachFiles?.visibility = View.GONE
        } else {
            for (d in attachmentArray) {
                if (d.tmm_file_name != null) {
                    val path = d.tmm_file_name!!
                    // The file name is the text after the last slash: "docs/195/report.pdf" gives
                    // "report.pdf", and a path with no slash gives start 0, so the whole path is
                    // kept.
                    val last_slash_position = path.lastIndexOf("/")
                    val end_position = last_slash_position + 1
                    val fileName = path.substring(end_position)
                    // Fetched entries get an empty size and false as the last flag, while
                    // addFileToList passes a size in KB and true.
                    val attachInfo = AttachmentFileInfo(fileName, "", path, false)
                    //remote attachment, add to attachment adapter
                    attachmentsList.add(0, attachInfo)
                    addSectionAttachmentAdapter?.notifyItemInserted(0)
                }
            }
        }


        // This listener replaces any earlier one on the button. A new phone image is uploaded with
        // null attachments, and posting goes on in onImageUploadComplete.
        btnPostCreate?.setOnClickListener {
            if (isPhoneGalleryImageSelected && galleryImagePath != null) { //when image selected
                //upload image and go for Updating to SOLLEREL
                presenter.uploadSectionImage(galleryImagePath!!, null)
            } else {
                // The blank-title, blank-description and missing-image checks run only when no new
                // phone image is selected.
                val title = edTitle?.text.toString()
                if (title.trim().isBlank()) {
                    Toast.makeText(activity, getString(R.string.provide_title), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                val details = edDescription?.text.toString()
                if (details.trim().isBlank()) {
                    Toast.makeText(activity, getString(R.string.provide_description), Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }

                if (imageDataHolder == null) {
                    showToast(getString(R.string.provide_image))
                    return@setOnClickListener
                }

                // The update posts the fetched chapter id, not chapterIdReceived, and sends an
                // empty attachments string.
                presenter.postSubmitData(
                        companyId = session.user.companyId,
                        userId = "1",
                        chapterId = sectionData.chapter.id ?: "0",
                        allCapsTitle = edTitle?.text.toString(),
                        description = edDescription?.text.toString(),
                        imageName = imageDataHolder!!.imageName,
                        sectionType = imageDataHolder!!.typeCode,
                        attachments = "")

            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * postSticky keeps "sectioncreated" in EventBus, so a subscriber that registers after this
     * screen closes still receives it.
     */
    override fun onArticlePosted() {
        Toast.makeText(activity, getString(R.string.section_added), Toast.LENGTH_SHORT).show()
        EventBus.getDefault().postSticky("sectioncreated")
        presenter.goBack()
    }

    override fun showTitleError() {
        edTitle?.error = getString(R.string.title_error)
    }

    override fun showDetailsError() {
        edDescription?.error = getString(R.string.details_error)
    }

    override fun showImageError() {
        Toast.makeText(activity, getString(R.string.provide_image), Toast.LENGTH_SHORT).show()
    }

    override fun openContentEditorActivity(chapterId: String?, sectionId: String?) {
    }

    /**
     * The views are looked up in the view the base class inflates. The adapter gets the shared
     * attachmentsList and this fragment as its callback, and nested scrolling is off so the list
     * scrolls with its parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? { //data populated in below method
        val view = super.onCreateView(inflater, container, savedInstanceState)
        bottomSheet = view?.findViewById(R.id.bottomsheet_section)
        edTitle = view?.findViewById(R.id.ed_text_title)
        btnPostCreate = view?.findViewById(R.id.btn_post)
        btnAddImage = view?.findViewById(R.id.btn_add_image)
        txAttachFiles = view?.findViewById(R.id.tx_documents)
        btnAddFiles = view?.findViewById(R.id.btn_add_documents)
        icAttachment = view?.findViewById(R.id.ic_attachment)
        recyclerFiles = view?.findViewById(R.id.recycler_documents)
        recyclerFiles?.isNestedScrollingEnabled = false
        edDescription = view?.findViewById(R.id.ed_text_details)
        ivImage = view?.findViewById(R.id.iv_image)
        addSectionAttachmentAdapter = AddSectionAttachmentsAdapter(this, attachmentsList, this)
        recyclerFiles?.adapter = addSectionAttachmentAdapter
        recyclerFiles?.layoutManager = LinearLayoutManager(activity)
        btnAddFiles?.setOnClickListener {
            if (activity != null) {
                // With no activity the permission check is skipped and the chooser opens straight
                // away. Without storage write permission the chooser waits for the permission
                // result.
                val permission = ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // Request code 2 is matched in onRequestPermissionsResult, which opens the
                    // chooser once every permission is granted.
                    requestPermissions(Common.PERMISSIONS_GALLERY, 2)
                    return@setOnClickListener
                }
            }
            onAttachFileSelected()
        }
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // A denial, or any other request code, goes to the superclass, and no chooser opens.
        if (requestCode == 2 && PermissionUtil.verifyPermissions(grantResults)) {
            onAttachFileSelected()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The preview starts as GONE in bindData and becomes visible only once a URL is loaded into
     * it.
     */
    override fun loadImage(url: String) {
        ivImage?.let {
            Glide.with(this).load(url).into(it)
            it.visibility = View.VISIBLE
        }
    }

    override fun openSollerelGallery() {
        val intent = Intent(activity, GalleryActivity::class.java)
        // The result is picked up in onActivityResult by its result code, 101, and not by this
        // request code.
        startActivityForResult(intent, 234)
    }

    override fun openPhoneGallery() {
        if (activity != null) {
            hideKeyBoard()
            // Passes this fragment as the ImagePickerResult, so the chosen path arrives in
            // onResult.
            pickImage(this)
        }
    }

    private fun showUploadOptions() { //show gallery options dialog

        val items: Array<CharSequence>
        items = arrayOf(getString(R.string.upload_from_sollerel), getString(R.string.upload_from_phone))
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.section_image))
        builder.setItems(items) { dialog, item ->
            when (item) {
                // The order matches items: index 0 is the Sollerel gallery, and every other index is
                // the phone gallery.
                0 -> presenter.onSollerelGalleryClicked()
                else -> presenter.onPhoneGalleryClicked()
            }
            dialog.dismiss()
        }
        builder.show()
    }

    //after phone gallery image selection
    override fun onResult(path: String?) {
        // A null path leaves any earlier selection in place and only shows an error toast.
        if (path != null) {
            loadImage(path)
            btnAddImage?.text = path
            this.galleryImagePath = path
            isPhoneGalleryImageSelected = true
        } else {
            showToast(getString(R.string.error_selecting_image))
        }
    }

    //phone gallery image upload complete then go for REMOTE
    override fun onImageUploadComplete(imageName: String) {
        // A chapter needs nothing more than the uploaded image name, so it posts at once.
        if (isChapter) return addChapter(imageName)
        val details = edDescription?.text.toString()
        // A blank description ends the flow here without posting and without a message.
        if (details.trim().isEmpty()) return
        //create FINAL Image data holder obj when phone gallery image upload complete
        val imageDataHolder = ImageDataHolder(imageName = imageName, imageUrl = galleryImagePath
                ?: "", typeCode = Common.GALLERY_SECTION)
        // The uploaded file's name is posted with GALLERY_SECTION as its type code and an empty
        // attachments string.
        presenter.postSubmitData(
                companyId = session.user.companyId,
                userId = "1",
                chapterId = chapterIdReceived ?: "0",
                allCapsTitle = edTitle?.text.toString(),
                description = edDescription?.text.toString(),
                imageName = imageDataHolder.imageName,
                sectionType = imageDataHolder.typeCode,
                attachments = "")

    }

    /**
     * Sends the company id, the current title text and the image name; a chapter has no
     * description or attachments.
     */
    private fun addChapter(imageName: String) {
        presenter.addChapter(session.user.companyId, edTitle?.text.toString(), imageName)
    }

    private fun onAttachFileSelected() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, "Choose Application"), FILE_ATTACHMENT_CODE)
    }

    fun getMimeType(uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            activity!!.contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Copies the picked content into a new file under the documents directory and lists that
        // file as a local attachment.
        if (requestCode == FILE_ATTACHMENT_CODE && resultCode == Activity.RESULT_OK && activity != null) {
            if (data?.data != null) {
                val content = data.data!!
                val uri = data.data!!
                val fileName = Common.getFileName(uri, activity!!.contentResolver) //built in file name
                val documentsDir = createTempFile(fileName) //create newFile file
                val fos = FileOutputStream(documentsDir)
                // The output stream is not covered by use, so it is flushed after the copy and
                // closed in finally.
                try {
                    // If openInputStream returns null, nothing is copied, but the empty file is
                    // still added to the list.
                    activity!!.contentResolver.openInputStream(content)?.use { inputStream ->
                        inputStream.copyTo(fos)
                    }
                    fos.flush()
                } finally {
                    fos.close()
                }
                addFileToList(documentsDir)
            } else {
                showToast("Please try again")
            }
        }

        // Result code 101 is checked no matter which request code came back. Its "url" must be
        // non-blank before the image replaces the phone selection.
        if (resultCode == 101) {
            if (data != null) {
                val imageName = data.getStringExtra("name")
                val imageUrl = data.getStringExtra("url")
                val imgtypeCode = data.getIntExtra("type", 0)
                if (imageUrl != null && imageUrl.trim().isNotEmpty()) {
                    isPhoneGalleryImageSelected = false
                    btnAddImage?.text = imageUrl
                    loadImage(imageUrl)
                    imageDataHolder = ImageDataHolder(imageName = imageName, imageUrl = imageUrl, typeCode = imgtypeCode)
                }
            }
        }
        // Result code 323 empties the description field.
        if (resultCode == 323) {
            if (data != null) {
                data.getStringExtra("html")
                edDescription?.setText("")
            }
        }
    }

    /**
     * File.createTempFile needs a prefix of at least three characters, hence padEnd. "ab.txt"
     * becomes prefix "ab_" with suffix ".txt". ".env" becomes "___" with ".env". "notes" has no
     * dot, so it gets ".pdf". A random part is inserted between prefix and suffix.
     */
    private fun createTempFile(fileName: String): File {
        if (fileName.contains(".")) {
            val position = fileName.lastIndexOf(".")
            val actualName = fileName.substring(0, position)
            val extension = fileName.substring(position)
            return File.createTempFile(actualName.padEnd(3, '_'), extension, SollerelFileSystem.getDocumentsDir(activity!!))
        } else {
            return File.createTempFile(fileName.padEnd(3, '_'), ".pdf", SollerelFileSystem.getDocumentsDir(activity!!))
        }
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onDeleteFileClicked(position: Int) {
        try {
            // Animates the bottom sheet's layout change. A bad position makes removeAt throw, and
            // the catch shows an error toast.
            TransitionManager.beginDelayedTransition(bottomSheet)
            addSectionAttachmentAdapter?.notifyItemRemoved(position)
            attachmentsList.removeAt(position)
        } catch (e: IndexOutOfBoundsException) {
            showToast(getString(R.string.something_wrong_here))
        }
    }

    override fun onViewFileClicked(position: Int, isRemoteUrl: Boolean) {
        if (activity != null) {
            if (isRemoteUrl) {
                // Remote entries open their stored path as a URI.
                val absolutePath = attachmentsList[position].absolutePath
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse(absolutePath);
                intent.setDataAndType(uri, activity!!.contentResolver.getType(Uri.parse(absolutePath)))
                startActivity(Intent.createChooser(intent, "Choose Application"))
            } else {
                val absolutePath = attachmentsList[position].absolutePath
                // Local files are shared through the "<package>.provider" FileProvider with a read
                // grant, so the viewer app can open them.
                val uri = FileProvider.getUriForFile(activity!!, "${activity?.packageName}.provider", File(absolutePath))
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, activity!!.contentResolver.getType(uri))
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                startActivity(Intent.createChooser(intent, "Choose Application"))
            }
        }
    }

    private fun addFileToList(newFile: File) {
        // Integer division rounds down: 1500 bytes gives "1 KB" and anything under 1024 bytes
        // gives "0 KB".
        val fileSize = "${newFile.length() / 1024} KB"
        val fileTitle = newFile.name
        val newFileData = AttachmentFileInfo(fileTitle, fileSize, newFile.absolutePath, true)
        attachmentsList.add(0, newFileData)
        addSectionAttachmentAdapter?.notifyItemInserted(0)
    }


    /**
     * The image name and type code are what posts send; the URL is used only for display.
     */
    data class ImageDataHolder(var imageName: String, var imageUrl: String, var typeCode: Int)

    override fun createLayout() = R.layout.fragment_add_section

}

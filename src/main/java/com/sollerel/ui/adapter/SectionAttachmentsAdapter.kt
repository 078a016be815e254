/*
 * Lists a section's attachments, one AttachmentFileInfo per row. Each row shows a file-type icon
 * and the file name, plus either a size with a delete button or a download button whose icon
 * reflects offline state. AttachmentHolder is an inner class so that it can reach the adapter's
 * fragment, which is used for Glide loads and the file check, and attachmentListCallback. Clicks
 * on the whole row, the delete button or the download button are each forwarded to that callback
 * with the row's position at click time. The adapter keeps no state beyond the list it is given,
 * so that index is the only key passed back.
 */
package com.sollerel.ui.adapter

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.constant.SollerelFileSystem
import com.sollerel.data.entity.AttachmentFileInfo

class SectionAttachmentsAdapter(val fragment: Fragment,
                                val arrayList: ArrayList<AttachmentFileInfo>,
                                val attachmentListCallback: AttachmentListCallback
) : RecyclerView.Adapter<SectionAttachmentsAdapter.AttachmentHolder>() {

    interface AttachmentListCallback {
        fun onViewFileClicked(position: Int, isRemoteUrl: Boolean)
        fun onDeleteFileClicked(position: Int)
        fun onDownloadFileClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_section_attachments, parent, false)

        return AttachmentHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        val model = arrayList[position]

        holder.bindFiles(model)
    }

    inner class AttachmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindFiles(model: AttachmentFileInfo) {
            val tvItemName: TextView = itemView.findViewById(R.id.tv_file_name)
            val tvItemSize: TextView = itemView.findViewById(R.id.tv_size)
            val ivItemIcon: ImageView = itemView.findViewById(R.id.iv_type)
            val btnDeleteAttachment: ImageView = itemView.findViewById(R.id.btn_delete)
            val btnDownloadAttachment: ImageView = itemView.findViewById(R.id.btn_download)
            // Picks the download icon from offlineStatus. A value of 1 with a file present at
            // absolutePath gives the done icon, and 2 gives the pending icon. Every other case,
            // including 1 with no file on disk, gives the plain download icon.
            val imgRes = when {
                model.offlineStatus == 1 ->



                if (SollerelFileSystem.isFilePresent(model.absolutePath, fragment.activity!!)) {
                    R.drawable.ic_download_done
                } else if (model.offlineStatus == 2)
                    R.drawable.ic_pending
                else
                    R.drawable.ic_download_white
                 else ->


                if (model.offlineStatus == 2) R.drawable.ic_pending else R.drawable.ic_download_white
            }


            Glide.with(fragment).load(imgRes).into(btnDownloadAttachment)

            // The callback reads adapterPosition at click time, so it reports the row's current
            // index rather than the one it had when bound.
            fun downloadCallback() {
                attachmentListCallback.onDownloadFileClicked(adapterPosition)
            }

            btnDownloadAttachment.setOnClickListener { downloadCallback() }

            tvItemSize.text = model.sizeInKb


            // Keeps the text after the last slash. With no slash, lastIndexOf returns -1, so the
            // start is 0 and the whole name is kept: "docs/report.pdf" becomes "report.pdf", and
            // "report.pdf" stays as it is.
            val tmpName = model.fullName.substring(model.fullName.lastIndexOf("/") + 1, model.fullName.length)


            tvItemName.text = tmpName

            // The extension is everything after the last dot of fullName, matched case-sensitively
            // below. "report.pdf" gives "pdf", while "photo.JPG" gives "JPG" and falls to the
            // generic icon, as does a name with no dot, which yields the whole name.
            val tmpSubstr = model.fullName.substring(model.fullName.lastIndexOf(".") + 1, model.fullName.length)

            val fileType = when (tmpSubstr) {

                "jpeg", "jpg" -> R.drawable.file_image

                "mp3", "ogg", "wav", "aac", "m4a" -> R.drawable.file_music

                "mpeg", "gif", "avi", "mkv", "3gp", "mp4" -> R.drawable.file_video

                "doc", "docx" -> R.drawable.file_doc

                "pdf" -> R.drawable.file_pdf

                "ppt", "pptx" -> R.drawable.file_ppt2

                "xls", "xlsx" -> R.drawable.file_xls2

                "txt" -> R.drawable.file_txt

                "rar", "zip" -> R.drawable.file_zip

                else -> R.drawable.file
            }

            Glide.with(fragment).load(fileType).into(ivItemIcon)

            // Non-removable attachments show only the download button, and removable ones show
            // their size and a delete button, so the two sets never appear together.
            if (!model.isRemovable) {
                btnDownloadAttachment.visibility = View.VISIBLE
                tvItemSize.visibility = View.GONE
                btnDeleteAttachment.visibility = View.GONE
            } else {
                btnDownloadAttachment.visibility = View.GONE
                tvItemSize.visibility = View.VISIBLE
                btnDeleteAttachment.visibility = View.VISIBLE

            }
            btnDeleteAttachment.setOnClickListener {
                fun onDelete() {
                    attachmentListCallback.onDeleteFileClicked(adapterPosition)
                }
                onDelete()
            }

            itemView.setOnClickListener {
                // isRemoteUrl is passed as the inverse of isRemovable, so every non-removable item
                // is opened as remote and every removable one as local.
                attachmentListCallback.onViewFileClicked(adapterPosition, !model.isRemovable)
            }
        }
    }
}

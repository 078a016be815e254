/*
 * Shows a list of attachment files as rows, each with a name, a size, a type icon chosen from the
 * file extension, and a delete button. The holder does not change the list itself. It sends the
 * row's position to the AttachmentListCallback, which owns any removal or opening. The adapter
 * reads the passed ArrayList directly, so edits to it only appear once the owner notifies the
 * adapter.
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
import com.sollerel.data.entity.AttachmentFileInfo

class AddSectionAttachmentsAdapter(
        val fragment: Fragment,
        val arrayList: ArrayList<AttachmentFileInfo>,
        val attachmentListCallback: AttachmentListCallback
) :
        RecyclerView.Adapter<AddSectionAttachmentsAdapter.AttachmentHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val view =
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_section_attachments, parent, false)
        return AttachmentHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        holder.bindFiles(arrayList[position])
    }

    inner class AttachmentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindFiles(model: AttachmentFileInfo) {
            val tvFileName = itemView.findViewById<TextView>(R.id.tv_file_name)
            val tvFileSize = itemView.findViewById<TextView>(R.id.tv_size)
            val ivType = itemView.findViewById<ImageView>(R.id.iv_type)
            val btnDeleteFile = itemView.findViewById<ImageView>(R.id.btn_delete)
            val btnDownloadFile = itemView.findViewById<ImageView>(R.id.btn_download)

            btnDownloadFile.visibility = View.GONE

            tvFileName.text = model.fullName
            tvFileSize.text = model.sizeInKb

            // Takes the text after the last dot: "report.tar.gz" yields "gz". With no dot,
            // lastIndexOf returns -1, so the start is 0 and the whole name is kept, e.g. "notes"
            // stays "notes" and gets the generic icon.
            val ext = model.fullName.substring(
                    (model.fullName.lastIndexOf(".")) + 1,
                    (model.fullName.length)
            )

            // Matching is exact and case-sensitive, so "photo.JPG" does not match "jpg" and falls
            // to the generic file icon.
            val fileType: Int = when (ext) {
                "pdf" -> R.drawable.file_pdf
                "doc", "docx" -> R.drawable.file_doc
                "xls", "xlsx" -> R.drawable.file_xls2
                "ppt", "pptx" -> R.drawable.file_ppt2
                "zip", "rar" -> R.drawable.file_zip
                "txt" -> R.drawable.file_txt
                "mp3", "wav", "aac", "ogg", "m4a" -> R.drawable.file_music
                "3gp", "mp4", "mkv", "avi", "mpeg", "gif" -> R.drawable.file_video
                "jpg", "jpeg" -> R.drawable.file_image
                else -> R.drawable.file
            }

            Glide.with(fragment).load(fileType).into(ivType)

            // Both branches set visibility because holders are recycled; a view hidden for one
            // item must be shown again when the holder is reused for a removable one.
            if (!model.isRemovable) {
                tvFileSize.visibility = View.GONE
                btnDeleteFile.visibility = View.GONE
            } else {
                tvFileSize.visibility = View.VISIBLE
                btnDeleteFile.visibility = View.VISIBLE
            }

            // adapterPosition is read when the click happens, not at bind time, so the callback
            // gets the row's current position.
            btnDeleteFile.setOnClickListener { attachmentListCallback.onDeleteFileClicked(adapterPosition) }

            // A non-removable item is reported as a remote URL, so isRemoteUrl follows the same
            // flag that hides the size and delete button.
            itemView.setOnClickListener {
                attachmentListCallback.onViewFileClicked(
                        adapterPosition,
                        !model.isRemovable
                )
            }


        }
    }

    interface AttachmentListCallback {
        fun onDeleteFileClicked(position: Int)
        fun onViewFileClicked(position: Int, isRemoteUrl: Boolean)
    }
}

/*
 * Shows image thumbnails for a GalleryChildFrag, choosing which image field to load by the page
 * type that fragment reports. The fragment is also the click target. The holder casts it to
 * GalleryCallbacks and sends the tapped position there. addGalleryImages replaces the contents of
 * the adapter's own list and redraws every row.
 */
package com.sollerel.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.constant.Common
import com.sollerel.model.SectionImagesObject
import com.sollerel.ui.fragment.home.GalleryChildFrag

class GalleryAdapter(val galleryChildFrag: GalleryChildFrag, val arrayList: ArrayList<SectionImagesObject>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GalleryHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_gallery_thumb, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GalleryHolder).bindThumbs(arrayList[position])
    }

    inner class GalleryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindThumbs(model: SectionImagesObject) {
            val ivThumb = itemView.findViewById<ImageView>(R.id.iv_thumb)
            val url: String?

            val callbacks = galleryChildFrag as GalleryCallbacks
            val pageTYpe = callbacks.pageTYpe
            // Chapter and section pages read url; news and any other type read image_url.
            url = when {
                pageTYpe == Common.GALLERY_CHAPTER -> model.url
                pageTYpe == Common.GALLERY_SECTION -> model.url
                pageTYpe == Common.GALLERY_NEWS -> model.image_url
                else -> model.image_url
            }

            Glide.with(galleryChildFrag).load(url).into(ivThumb)

            ivThumb.setOnClickListener { callbacks.onImageSelected(adapterPosition) }
        }
    }

    fun addGalleryImages(arrayList: ArrayList<SectionImagesObject>) {
        // The list given to the constructor is emptied and refilled in place, so any other holder
        // of that reference sees the new items too.
        this.arrayList.clear()
        this.arrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

    interface GalleryCallbacks {
        val pageTYpe: Int
        fun onImageSelected(position: Int)
    }
}

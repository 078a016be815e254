/*
 * Declares the contract for a gallery screen, which exposes a HomeRepository and receives image
 * lists and a chosen image.
 */
package com.sollerel.ui.view

import com.sollerel.data.repository.HomeRepository
import com.sollerel.model.SectionImagesObject
import com.sollerel.ui.base.RootView

import java.util.ArrayList

interface GalleryView : RootView {

    /**
     * Nullable, so callers must handle a view that supplies no repository.
     */
    val homeRepositoryClass: HomeRepository?
    
    fun populateGallery(arrayList: ArrayList<SectionImagesObject>)

    fun showImageSelected(imageName: String, url: String)
}

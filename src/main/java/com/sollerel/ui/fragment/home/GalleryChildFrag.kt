/*
 * Shows gallery images in a two-column staggered grid for the type given in the "type" argument.
 * bindData asks the presenter to load images for that type, and they reach the adapter through
 * populateGallery. A tap in the adapter comes back through onImageSelected to the presenter.
 * showImageSelected returns the chosen image's name, url and type to the host activity and closes
 * it. The presenter reads the type and the injected repository through the pageTYpe and
 * homeRepositoryClass properties.
 */
package com.sollerel.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollerel.R
import com.sollerel.data.repository.HomeRepository
import com.sollerel.di.component.FragmentComponent
import com.sollerel.model.SectionImagesObject
import com.sollerel.ui.adapter.GalleryAdapter
import com.sollerel.ui.base.BaseFragment
import com.sollerel.ui.presenter.GalleryPresenter
import com.sollerel.ui.view.GalleryView

import javax.inject.Inject

class GalleryChildFrag : BaseFragment<GalleryPresenter, GalleryView>(),
    GalleryView, GalleryAdapter.GalleryCallbacks {

    @Inject lateinit var homeRepository: HomeRepository
    /**
     * It is created in onCreateView, so calling populateGallery before that throws an
     * uninitialized-property exception.
     */
    lateinit var galleryAdapter: GalleryAdapter
    private var recyclerGaller: RecyclerView? = null
    var typeCode: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // getInt returns 0 when the key is missing, and the elvis operator returns 0 when there
        // are no arguments.
        typeCode = arguments?.getInt("type") ?: 0
        // The adapter starts with an empty list and is filled later by populateGallery.
        galleryAdapter = GalleryAdapter(this, ArrayList())
        recyclerGaller = view?.findViewById(R.id.recycler_gallery)
        recyclerGaller?.adapter = galleryAdapter
        // The two columns run vertically, so items of different heights stack without gaps.
        recyclerGaller?.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        return view
    }

    override fun injectPresenter() {
        getComponent(FragmentComponent::class.java).inject(this)
    }

    override fun createView(): GalleryView {
        return this
    }

    override fun createLayout(): Int {
        return R.layout.fragment_gallery
    }

    override fun bindData() {
        presenter.loadAllGalleryImages(typeCode)
    }

    override fun populateGallery(arrayList: ArrayList<SectionImagesObject>) {
        galleryAdapter.addGalleryImages(arrayList)
    }

    override val pageTYpe: Int get() {
        return typeCode
    }

    override fun showImageSelected(imageName: String, url: String) {
        // Inside with, the Intent is the receiver, so putExtra and this both refer to it.
        with (Intent()) {
            putExtra("name", imageName)
            putExtra("url", url)
            putExtra("type", typeCode)
            // Result code 101 carries name, url and type; it must be set before finish below so
            // the caller receives it.
            activity?.setResult(101,this)
        }
        activity?.finish()
    }

    override val homeRepositoryClass: HomeRepository? get() {
        return homeRepository
    }

    override fun onImageSelected(position: Int) {
        // The adapter passes only a position; the presenter maps it to an image.
        presenter.onImageSelected(position)
    }
}

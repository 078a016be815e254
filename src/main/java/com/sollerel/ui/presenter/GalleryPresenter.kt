/*
 * Keeps one growing list of gallery images for a single gallery type and tells the view which
 * images to show. loadAllGalleryImages records the type, fetches from the matching repository
 * source and appends the results. onQuerySubmitted then filters that full list by name without
 * changing it. Both record the list they sent in displayedList, so a later onImageSelected
 * position resolves against what is on screen. galleryType must be set by a load before selection,
 * because it decides which URL field is reported.
 */
package com.sollerel.ui.presenter

import android.util.Log

import com.sollerel.constant.Common
import com.sollerel.core.SubscribeWithView
import com.sollerel.data.entity.ResponseEntity
import com.sollerel.model.SectionImagesObject
import com.sollerel.ui.base.BasePresenter
import com.sollerel.ui.view.GalleryView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Holds every image loaded so far. Search filters it, and onImageSelected indexes into the list
 * last shown.
 */
class GalleryPresenter @Inject
internal constructor() : BasePresenter<GalleryView>() {
    val arrayList: ArrayList<SectionImagesObject>
    var galleryType: Int = 0

    init {
        arrayList = ArrayList()
    }

    // Starts out as the same object as arrayList, so images appended by a load are visible here
    // until a search replaces it.
    private var displayedList: List<SectionImagesObject> = arrayList

    // Matches case-insensitively, so "map" keeps "Road_MAP.jpg". Images with a null name never
    // match. An empty query keeps every named image, because contains("") is true.
    fun onQuerySubmitted(query: String) {
        val tempArrayList = ArrayList<SectionImagesObject>()
        Observable.fromIterable<SectionImagesObject>(this.arrayList)
                .filter {
                    if (it.image_name != null) {
                        it.image_name!!.contains(query, true)
                    } else {
                        false
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SectionImagesObject> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: SectionImagesObject) {
                        tempArrayList.add(t)
                    }

                    override fun onError(e: Throwable) {

                    }

                    // The filtered list is published only once the whole stream completes, so the
                    // view gets one update instead of one per match.
                    override fun onComplete() {
                        displayedList = tempArrayList
                        view.populateGallery(tempArrayList)
                    }
                })
    }

    // Each successful call appends to arrayList without clearing it, so a second load adds its
    // items after the earlier ones.
    fun loadAllGalleryImages(typeCode: Int) {
        this.galleryType = typeCode

        if (view != null) {
            val gallerySource: Single<ResponseEntity<ArrayList<SectionImagesObject>>>?

            if (typeCode == Common.GALLERY_CHAPTER) {
                // If homeRepositoryClass is null, gallerySource stays null and the apply block
                // below never subscribes.
                gallerySource = view.homeRepositoryClass?.chapterImages
            } else if (typeCode == Common.GALLERY_SECTION) {
                gallerySource = view.homeRepositoryClass?.sectionImages
            } else if (typeCode == Common.GALLERY_NEWS) {
                gallerySource = view.homeRepositoryClass?.allImagesOfNews
            } else {
                // Any typeCode other than chapter, section or news is served from pollsImages.
                gallerySource = view.homeRepositoryClass?.pollsImages
            }

            gallerySource?.apply {
                subscribe(object : SubscribeWithView<ResponseEntity<ArrayList<SectionImagesObject>>>(view) {
                    override fun onSuccess(t: ResponseEntity<ArrayList<SectionImagesObject>>) {
                        Log.e("GalleryChildFrag", "response received")
                        // A response code other than 1, or null data, leaves the list and the view
                        // unchanged.
                        if (t.responseCode == 1 && t.data != null) {
                            arrayList.addAll(t.data!!)
                            // Resetting to the full list drops any active search filter.
                            displayedList = arrayList
                            view.populateGallery(arrayList)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        super.onError(e)
                    }
                })
            }

        } else
            Log.e("TAG", "View is null")
    }

    fun onImageSelected(position: Int) {
        // position is an index into the list the view was last given.
        val sectionImageInfo = this.displayedList[position]
        var imageUrl: String? = null

        // Chapter and section images report url. News and every other type report image_url.
        imageUrl = when (galleryType) {
            Common.GALLERY_CHAPTER ->
                sectionImageInfo.url
            Common.GALLERY_SECTION ->
                sectionImageInfo.url
            Common.GALLERY_NEWS ->
                sectionImageInfo.image_url
            else ->
                sectionImageInfo.image_url
        }

        // A null name falls back to "none.jpg" and a null URL to "none".
        view.showImageSelected(sectionImageInfo.image_name
                ?: "none.jpg", imageUrl ?: "none")
    }

    override fun destroy() {

    }

    override fun pause() {

    }

    override fun resume() {

    }
}

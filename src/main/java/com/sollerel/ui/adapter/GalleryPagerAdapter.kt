/*
 * Supplies four gallery pages to a view pager, each a new GalleryChildFrag told which type to show
 * through its arguments.
 */
package com.sollerel.ui.adapter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.sollerel.ui.fragment.home.GalleryChildFrag

import javax.inject.Inject

class GalleryPagerAdapter @Inject constructor(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment
    {
        // The type goes under the "type" key, so position 2, titled News, gets type 3.
        val arg = Bundle()
        // gallery types are numbered from 1
        arg.putInt("type",position+1)
        val galleryChildFrag = GalleryChildFrag()
        galleryChildFrag.arguments = arg
        return galleryChildFrag
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Chapters"
            1 -> "Sections"
            2 -> "News"
            else -> "Polls"
        }
    }

    /**
     * The count must agree with getPageTitle, whose else branch names position 3.
     */
    override fun getCount(): Int = 4
}

/*
 * Shows a tabbed gallery: onCreate inflates the layout through data binding, gives the ViewPager a
 * GalleryPagerAdapter on the support fragment manager, and ties the tab strip to the pager.
 * initComponent injects the activity and derives a FragmentComponent by adding a FragmentModule;
 * with a null ActivityComponent both calls are skipped and null is returned.
 */
package com.sollerel.ui.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.sollerel.R
import com.sollerel.databinding.ActivityGalleryBinding
import com.sollerel.di.component.ActivityComponent
import com.sollerel.di.component.FragmentComponent
import com.sollerel.di.module.FragmentModule
import com.sollerel.ui.adapter.GalleryPagerAdapter
import com.sollerel.ui.navigation.AppNavigationProvider

class GalleryActivity : AppNavigationProvider<FragmentComponent>() {

    /**
     * Both are assigned in onCreate; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGalleryBinding
    lateinit var pagerAdapter: GalleryPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)
        pagerAdapter = GalleryPagerAdapter(supportFragmentManager)
        binding.pagerGallery.adapter = pagerAdapter
        // Runs after the adapter is set, so the tabs are built from the adapter's pages.
        binding.tabsGallery.setupWithViewPager(binding.pagerGallery)
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun initComponent(activityComponent: ActivityComponent?): FragmentComponent? {
        activityComponent?.inject(this)
        return activityComponent?.plus(FragmentModule())
    }

    override fun setUpToolbar(toolbar: Toolbar?) {
    }

    override fun findContentView(): Int {
        return R.layout.activity_gallery
    }

    override fun findFragmentPlaceHolder(): Int {
        return R.id.placeHolder
    }

    interface SearchCallbacks {
        fun onQuerySubmitted(query: String)
    }

}

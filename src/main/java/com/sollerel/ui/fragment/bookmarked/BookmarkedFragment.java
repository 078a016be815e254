/*
 * Shows a screen with three tabs over a ViewPager. bindData first sets up the shared toolbar. It
 * then attaches a BookmarkedPager to the pager, links the TabLayout to it and labels the three
 * tabs. Last, it sets a font loaded from the app assets on every tab's text view. Selecting a tab
 * moves the pager to the same position, and unselect and reselect do nothing. The presenter comes
 * from the fragment component through injectPresenter.
 */
package com.sollerel.ui.fragment.bookmarked;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.ui.adapter.BookmarkedPager;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPresenter;
import com.sollerel.ui.view.bookmarked.BookMarkedView;

public class BookmarkedFragment extends BaseFragment<BookMarkedPresenter, BookMarkedView>
        implements BookMarkedView, TabLayout.OnTabSelectedListener {


    /**
     * Kept across bindData calls so that binding again reuses the same pager adapter instead of
     * building a new one.
     */
    BookmarkedPager adapter;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    protected int createLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected BookMarkedView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);
        toolbar.setToolbarTitle(getString(R.string.bookmarked));

        if (adapter == null) {
            // Built with 3, which matches the three tab labels set below.
            adapter = new BookmarkedPager(getChildFragmentManager(), 3);
        }

        viewpager.setAdapter(adapter);
        tablayout.setOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels must be set after
        // it or they would be replaced. getTabAt returns null for a missing index, so the three
        // label calls need the adapter to supply at least three pages.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).setText(R.string.bookmarked_pages);
        tablayout.getTabAt(1).setText(R.string.bookmarked_questions);
        tablayout.getTabAt(2).setText(R.string.top_speak);


        // Runs last because it styles the tab views that the setup and labelling above have
        // created.
        changeTabsFont();
    }


    /**
     * Walks two levels of views: the TabLayout's first child holds one view group per tab, and
     * each tab's TextView children get the font. A new Typeface is created from the asset for
     * every text view found.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    //Put your font in assests folder
                    //assign name of the font here (Must be case sensitive)
                    Typeface face = Typeface.createFromAsset(getActivity().getAssets(), "pangram_regular.ttf");
                    ((TextView) tabViewChild).setTypeface(face);
                }
            }
        }

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Keeps the pager in step with the tab the user taps.
        viewpager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

}

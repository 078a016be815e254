/*
 * Supplies the three bookmark tabs to a ViewPager: bookmarked pages, bookmarked questions, and a
 * TopSpeakFragment in bookmarked mode. Each fragment is created on its first request and kept in a
 * field, so later getItem calls for the same position return the same instance. getCount reports
 * the tab count passed to the constructor.
 */
package com.sollerel.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sollerel.ui.fragment.bookmarked.BookmarkedPagesFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedQuestionFragment;
import com.sollerel.ui.fragment.home.TopSpeakFragment;

public class BookmarkedPager extends FragmentStatePagerAdapter {

    int tabCount;
    BookmarkedPagesFragment bookmarkedPagesFragment;
    BookmarkedQuestionFragment bookmarkedQuestionFragment;
    TopSpeakFragment topSpeakFragment;

    public BookmarkedPager(FragmentManager fragmentManager , int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                if (bookmarkedPagesFragment == null){
                 bookmarkedPagesFragment = new BookmarkedPagesFragment();
                }
                return bookmarkedPagesFragment;
            case 1:
                if(bookmarkedQuestionFragment == null){
                    bookmarkedQuestionFragment = new BookmarkedQuestionFragment();
                }
                return bookmarkedQuestionFragment;
            // TopSpeakFragment receives isBookmarked = "1" in its arguments on every request,
            // whether it is new or reused.
            case 2:
                if (topSpeakFragment == null){
                    topSpeakFragment = new TopSpeakFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("isBookmarked", "1");
                    topSpeakFragment.setArguments(bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("isBookmarked", "1");
                    topSpeakFragment.setArguments(bundle);

                }
                return topSpeakFragment;
        }
        // Any position other than 0, 1 or 2 yields null.
        return null;
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}

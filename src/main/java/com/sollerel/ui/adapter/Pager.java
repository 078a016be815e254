/*
 * Supplies the fragments for a tab pager: culture book, top speak, news, polls, questions and
 * answers, and contacts at positions 0 to 5. Each fragment is created on first request, and the
 * same instance is returned afterwards. The page count is the tab count passed in, and any
 * position above 5 gets null.
 */
package com.sollerel.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sollerel.ui.fragment.culture_book.CultureBookFragment;
import com.sollerel.ui.fragment.home.ContactsFragment;
import com.sollerel.ui.fragment.home.TopSpeakFragment;
import com.sollerel.ui.fragment.news.NewsFragment;
import com.sollerel.ui.fragment.polls.PollsFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionAndAnswerFragment;

public class Pager extends FragmentStatePagerAdapter {
    QuestionAndAnswerFragment questionAndAnswerFragment;
    PollsFragment pollsFragment;
    NewsFragment newsFragment;
    CultureBookFragment cultureBookFragment;
    TopSpeakFragment topSpeakFragment;
    ContactsFragment contactsFragment;
    /**
     * Page count reported to the pager. It must not exceed 6, since getItem returns fragments only
     * for positions 0 to 5.
     */
    int tabCount;

    /**
     * fm goes to FragmentStatePagerAdapter, which adds and removes the pages; tabCount is only
     * stored.
     */
    public Pager(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            case 0:
                // Keeps one fragment per tab for this adapter's lifetime, even when the state
                // pager asks again after dropping the page.
                if (cultureBookFragment == null) {
                    cultureBookFragment = new CultureBookFragment();
                }
                return cultureBookFragment;
            case 1:
                if (topSpeakFragment == null) {
                    topSpeakFragment = new TopSpeakFragment();
                }
                return topSpeakFragment;
            case 2:
                if (newsFragment == null) {
                    newsFragment = new NewsFragment();
                }
                return newsFragment;
            case 3:
                if (pollsFragment == null) {
                    pollsFragment = new PollsFragment();
                }
                return pollsFragment;
            case 4:
                if (questionAndAnswerFragment == null) {
                    questionAndAnswerFragment = new QuestionAndAnswerFragment();
                }
                return questionAndAnswerFragment;
            case 5:
                if (contactsFragment == null) {
                    contactsFragment = new ContactsFragment();
                }
                return contactsFragment;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    // treats every page as changed so pages are rebuilt on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {

        return POSITION_NONE;
    }

}

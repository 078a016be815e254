/*
 * Hosts a six-tab home screen: a ViewPager filled by a Pager adapter, and a TabLayout whose tab
 * selection drives which options-menu items are visible. bindData builds the pager, names and
 * restyles the tabs, and may show a profile reminder dialog. onCreateOptionsMenu stores the menu
 * items in fields, and onTabSelected and onOptionsItemSelected then read and toggle them. Sort,
 * search and add actions are routed either to the presenter or to the page fragment behind the
 * current tab, which is fetched through adapter.instantiateItem and cast to that tab's fragment
 * type. Font-size changes are saved to Preferences, and the current page is then refreshed.
 */
package com.sollerel.ui.fragment.home;

import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.sollerel.R;
import com.sollerel.core.AppPreferences;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.ui.adapter.Pager;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.dialog.ProfileReminderDialog;
import com.sollerel.ui.fragment.culture_book.CultureBookFragment;
import com.sollerel.ui.fragment.news.NewsFragment;
import com.sollerel.ui.fragment.polls.PollsFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionAndAnswerFragment;
import com.sollerel.ui.presenter.home.HomePresenter;
import com.sollerel.ui.view.home.HomeView;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment<HomePresenter, HomeView> implements HomeView, TabLayout.OnTabSelectedListener {

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Created only once per fragment instance, so a second bindData call reuses the same adapter.
     */
    Pager adapter;
    Preferences prefs;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Session session;

    /**
     * All five fields are set from the same sort item's sub-menu in onCreateOptionsMenu, so each
     * group-visibility call acts on that one sub-menu.
     */
    SubMenu cultureBookSort, newsSort, pollsSort, questionAndAnswer_sorting, contact_sorting;
    /**
     * Both stay null until onCreateOptionsMenu runs; onTabSelected checks searchMenu before
     * touching any menu item.
     */
    MenuItem searchMenu, sortMenu;
    private MenuItem addNewsMenu, addNewPoll, addTopSpeakMenu;
    /**
     * 0 until the first onResume and 1 after it, so only later resumes invalidate the menu and
     * refresh the page.
     */
    private int resumedOnce = 0;
    User user;


    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        // Caches the session user here for the reminder dialog; the menu code reads
        // session.getUser() again on each call.
        user = session.getUser();
        setHasOptionsMenu(true);
        prefs = new Preferences(getActivity());
        if (adapter == null)
            adapter = new Pager(getChildFragmentManager(), 6);
        // With six pages, an offscreen limit of 5 keeps every page attached, so instantiateItem
        // can hand back the live fragment for any tab.
        viewpager.setOffscreenPageLimit(5);
        viewpager.setAdapter(adapter);
        tablayout.setOnTabSelectedListener(this);
        // setupWithViewPager rebuilds the tabs from the adapter, so the tab titles are set only
        // after it, by fixed index 0 to 5.
        tablayout.setupWithViewPager(viewpager);
        tablayout.getTabAt(0).setText(R.string.culture_book);
        tablayout.getTabAt(1).setText(R.string.top_speak);
        tablayout.getTabAt(2).setText(R.string.news);
        tablayout.getTabAt(3).setText(R.string.polls);
        tablayout.getTabAt(4).setText(R.string.q_a);
        tablayout.getTabAt(5).setText(R.string.contacts);
        changeTabsFont();
        // An optional "page" argument picks the starting tab; getInt returns 0 when the key is
        // missing, which selects the first tab.
        if (getArguments() != null && viewpager != null) {
            viewpager.setCurrentItem(getArguments().getInt("page"));
        }

        // The reminder is shown only while the stored "profileDialog" value is empty.
        if (prefs.getDataString("profileDialog").equalsIgnoreCase("")) {
            ProfileReminderDialog dialog = new ProfileReminderDialog();
            dialog.setUser(user);
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_home;
    }


    @Override
    protected HomeView createView() {
        return this;
    }

    /**
     * Walks the TabLayout's first child, the container of tab views, and gives each TextView
     * inside each tab the asset font. The font is loaded again for every TextView it finds.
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
                    //Font is loaded from the assets folder
                    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "pangram_regular.ttf");
                    ((TextView) tabViewChild).setTypeface(tf);
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Leaving the first two tabs (position 2 or higher) resets the stored video position to 0.
        if (tab.getPosition() > 1) {
            session.setVideoPosition(0);
        }
        viewpager.setCurrentItem(tab.getPosition());
        // addNewsMenu, addNewPoll and sortMenu are assigned in the same onCreateOptionsMenu call
        // as searchMenu, so this one null check covers all of them.
        if (searchMenu != null) {
            //Search is hidden on the polls, Q&A and contacts tabs
            if (tab.getPosition() != 3 && tab.getPosition() != 4 && tab.getPosition() != 5) {
                searchMenu.setVisible(true);
            } else {
                searchMenu.setVisible(false);
            }
            // Add buttons show only for users whose canPostFromApp is 1: news on tab 2 and polls
            // on tab 3. For example, such a user on tab 3 sees only Add Poll.
            addNewsMenu.setVisible(session.getUser().getCanPostFromApp() == 1 && tab.getPosition() == 2);
            addNewPoll.setVisible(session.getUser().getCanPostFromApp() == 1 && tab.getPosition() == 3);


            // The Top Speak tab at position 1 is the only one with no sort menu.
            if (tab.getPosition() == 1) {

                sortMenu.setVisible(false);
            } else {
                sortMenu.setVisible(true);

            }
        }
        // Switching to tab 0 or 2 stops playback in the Top Speak page at index 1.
        if (tab.getPosition() == 0 || tab.getPosition() == 2) {
            //Stop the top speak videos
            TopSpeakFragment tf = (TopSpeakFragment) adapter.instantiateItem(viewpager, 1);
            tf.stopVideos();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * Switching the pager also selects the matching tab, through the link made by
     * setupWithViewPager.
     */
    public void setTab(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Every add item is hidden first and then shown again below based on the tab selected now,
        // so a rebuilt menu matches the current tab.
        inflater.inflate(R.menu.menu_main, menu);
        searchMenu = menu.findItem(R.id.Search);
        sortMenu = menu.findItem(R.id.Sorting);
        cultureBookSort = sortMenu.getSubMenu();
        newsSort = sortMenu.getSubMenu();
        pollsSort = sortMenu.getSubMenu();
        questionAndAnswer_sorting = sortMenu.getSubMenu();
        contact_sorting = sortMenu.getSubMenu();
        MenuItem large = menu.findItem(R.id.large_text);
        MenuItem medium = menu.findItem(R.id.medium_text);
        MenuItem small = menu.findItem(R.id.small_text);
        addNewsMenu = menu.findItem(R.id.AddNews);
        addNewPoll = menu.findItem(R.id.AddPoll);
        addTopSpeakMenu = menu.findItem(R.id.AddTopSpeak);
        addNewsMenu.setVisible(false);
        addNewPoll.setVisible(false);
        addTopSpeakMenu.setVisible(false);

        // Checks the text-size item that matches the saved font style; if the style is none of the
        // three, no item is checked.
        if (new Preferences(getActivity()).getFontStyle() == FontStyle.Large) {
            large.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Medium) {
            medium.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Small) {
            small.setChecked(true);
        }

        super.onCreateOptionsMenu(menu, inflater);

        addNewsMenu.setVisible(session.getUser().getCanPostFromApp() == 1 && tablayout.getSelectedTabPosition() == 2);
        addNewPoll.setVisible(session.getUser().getCanPostFromApp() == 1 && tablayout.getSelectedTabPosition() == 3);
        // Search shows only on tabs 0 to 2, the same rule onTabSelected applies.
        searchMenu.setVisible(tablayout.getSelectedTabPosition() != 3 && tablayout.getSelectedTabPosition() != 4 && tablayout.getSelectedTabPosition() != 5);


        if (tablayout.getSelectedTabPosition() == 1 && sortMenu != null) {

            sortMenu.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Opening the sort menu shows only the option group for the current tab; on tab 1 every
        // group is hidden. For example, on tab 4 only the questionAndAnswer_sorting group is
        // shown.
        if (id == R.id.Sorting) {
            if (viewpager.getCurrentItem() == 0) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, true);
                newsSort.setGroupVisible(R.id.news_sorting, false);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, false);
                contact_sorting.setGroupVisible(R.id.contact_sorting, false);
                pollsSort.setGroupVisible(R.id.polls_sorting, false);
            } else if (viewpager.getCurrentItem() == 1) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, false);
                newsSort.setGroupVisible(R.id.news_sorting, false);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, false);
                contact_sorting.setGroupVisible(R.id.contact_sorting, false);
                pollsSort.setGroupVisible(R.id.polls_sorting, false);
            } else if (viewpager.getCurrentItem() == 2) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, false);
                newsSort.setGroupVisible(R.id.news_sorting, true);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, false);
                contact_sorting.setGroupVisible(R.id.contact_sorting, false);
                pollsSort.setGroupVisible(R.id.polls_sorting, false);
            } else if (viewpager.getCurrentItem() == 3) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, false);
                newsSort.setGroupVisible(R.id.news_sorting, false);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, false);
                contact_sorting.setGroupVisible(R.id.contact_sorting, false);
                pollsSort.setGroupVisible(R.id.polls_sorting, true);
            } else if (viewpager.getCurrentItem() == 4) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, false);
                newsSort.setGroupVisible(R.id.news_sorting, false);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, true);
                contact_sorting.setGroupVisible(R.id.contact_sorting, false);
                pollsSort.setGroupVisible(R.id.polls_sorting, false);
            } else if (viewpager.getCurrentItem() == 5) {
                cultureBookSort.setGroupVisible(R.id.culture_book_sorting, false);
                newsSort.setGroupVisible(R.id.news_sorting, false);
                questionAndAnswer_sorting.setGroupVisible(R.id.questionAndAnswer_sorting, false);
                contact_sorting.setGroupVisible(R.id.contact_sorting, true);
                pollsSort.setGroupVisible(R.id.polls_sorting, false);
            }
            return true;
        } else if (id == R.id.Search) {

            // Only tabs 0 to 2 map to a search category. On any other tab the item is still
            // consumed and returns true, but no search opens.
            if (viewpager.getCurrentItem() == 0) {
                presenter.openSearch("Culture");
            } else if (viewpager.getCurrentItem() == 1) {
                presenter.openSearch("TopSpeak");
            } else if (viewpager.getCurrentItem() == 2) {
                presenter.openSearch("News");
            }
            return true;

        } else if (id == R.id.AddNews) {

            presenter.openAddNewsFrag();

        } else if (id == R.id.AddPoll) {

            presenter.openAddPollFrag();

        } else if (id == R.id.AddTopSpeak) {

            presenter.openAddTopSpeakFrag();

        } else if (id == R.id.large_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Large);
            if (viewpager != null) {
                changeFontSize();
                presenter.refresh(viewpager.getCurrentItem());
            }
        } else if (id == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            if (viewpager != null) {
                changeFontSize();
                presenter.refresh(viewpager.getCurrentItem());

            }
        } else if (id == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            if (viewpager != null) {
                changeFontSize();
                hideKeyBoard();
                presenter.refresh(viewpager.getCurrentItem());

            }
        } else if (id == R.id.contact_A_to_Z) {


            // The item is checked whatever the tab, but the contacts fragment is sorted only when
            // tab 5 is current. The sort items below follow the same pattern, each for its own
            // tab.
            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 5) {

                ContactsFragment contactsFragment = (ContactsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                contactsFragment.sortContactsAToZ();
            }

        } else if (id == R.id.contact_Z_to_A) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 5) {

                ContactsFragment contactsFragment = (ContactsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                contactsFragment.sortContactsZToA();
            }

        } else if (id == R.id.sort_A_to_Z) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 0) {

                CultureBookFragment cultureBookFragment = (CultureBookFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                cultureBookFragment.sortChaptersAToZ();
            }

        } else if (id == R.id.MostViewedCultureBook) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 0) {

                CultureBookFragment cultureBookFragment = (CultureBookFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                cultureBookFragment.sortMostViewed();
            }

        } else if (id == R.id.sort_Z_to_A) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 0) {

                CultureBookFragment cultureBookFragment = (CultureBookFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                cultureBookFragment.sortChaptersZToA();
            }

        } else if (id == R.id.MostUpVotes) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 4) {

                QuestionAndAnswerFragment questionAndAnswerFragment = (QuestionAndAnswerFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                questionAndAnswerFragment.sortMostUpVote();
            }

        } else if (id == R.id.UnAnswered) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 4) {

                QuestionAndAnswerFragment questionAndAnswerFragment = (QuestionAndAnswerFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                questionAndAnswerFragment.sortUnanswer();
            }


        } else if (id == R.id.Recent) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 4) {

                QuestionAndAnswerFragment questionAndAnswerFragment = (QuestionAndAnswerFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                questionAndAnswerFragment.sortRecentDate();
            }

        } else if (id == R.id.Active) {


            item.setChecked(true);

            if (viewpager != null && viewpager.getCurrentItem() == 4) {

                QuestionAndAnswerFragment questionAndAnswerFragment = (QuestionAndAnswerFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                questionAndAnswerFragment.sortActive();
            }

        } else if (id == R.id.NewestFirst) {

            item.setChecked(true);
            if (viewpager != null && viewpager.getCurrentItem() == 2) {

                NewsFragment newsFragment = (NewsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                newsFragment.sortNewestFirst();
            }
        } else if (id == R.id.OldestFirst) {

            item.setChecked(true);
            if (viewpager != null && viewpager.getCurrentItem() == 2) {

                NewsFragment newsFragment = (NewsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                newsFragment.sortOldestFirst();
            }
        } else if (id == R.id.NewestFirstPolls) {

            item.setChecked(true);
            if (viewpager != null && viewpager.getCurrentItem() == 3) {

                PollsFragment pollsFragment = (PollsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                pollsFragment.sortNewestFirst();
            }
        } else if (id == R.id.OldestFirstPolls) {

            item.setChecked(true);
            if (viewpager != null && viewpager.getCurrentItem() == 3) {

                PollsFragment pollsFragment = (PollsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                pollsFragment.sortOldestFirst();
            }

        } else if (id == R.id.MostViewedNewsPolls) {

            item.setChecked(true);
            if (viewpager != null && viewpager.getCurrentItem() == 2) {

                NewsFragment newsFragment = (NewsFragment) adapter.instantiateItem(viewpager, viewpager.getCurrentItem());
                newsFragment.sortMostViewedNewsPolls();
            }

        } else if (id == R.id.Share) {

            shareApp();

        }

        // Every branch except sorting and search falls through to here, so the base class's answer
        // is what gets returned for them.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows bindData and only sets the flag. Each later resume rebuilds the
        // menu and reapplies the font size and page data, which may have changed while the
        // fragment was in the background.
        if (resumedOnce == 1) {
            getActivity().invalidateOptionsMenu();
            if (viewpager != null) {
                changeFontSize();
                presenter.refresh(viewpager.getCurrentItem());
            }
        } else {
            resumedOnce = 1;
        }


    }
}

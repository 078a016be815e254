/*
 * Hosts one page chosen by the launching intent. onCreate reads three extras: the page enum under
 * "FirstPage", a string under "currentPage" and a serialized Contacts under "contact".
 * navigatePage maps the enum to a fragment opener, and onCreate adds that fragment with all the
 * intent extras as its bundle. For SEARCH and VIEW_EMPLOYEE_DETAILS, a Passable callback hands the
 * stored currentPage or contacts to the fragment's view, so those fields are read before
 * navigatePage runs. Pressing back on the notification list starts the home activity instead of
 * using the normal back behaviour.
 */
package com.sollerel.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import com.sollerel.R;
import com.sollerel.di.component.ActivityComponent;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.di.module.FragmentModule;
import com.sollerel.manager.FragmentActionPerformer;
import com.sollerel.manager.Passable;
import com.sollerel.model.Contacts;
import com.sollerel.ui.fragment.settings.NotificationFragment;
import com.sollerel.ui.navigation.AppNavigationProvider;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.settings.EmployeeDetailsView;
import com.sollerel.ui.view.settings.SearchView;
import com.sollerel.utils.FontsOverride;

public class IsolatedActivity extends AppNavigationProvider<FragmentComponent> {

    /**
     * Starts as an empty string, but onCreate overwrites it with getStringExtra, which returns
     * null when the extra is absent.
     */
    String currentPage = "";
    /**
     * Only used for VIEW_EMPLOYEE_DETAILS; it stays null when no "contact" extra was supplied.
     */
    Contacts contacts;

    /**
     * Injects this activity from the activity component, then returns a child component built with
     * a new FragmentModule; the hosted fragments use that child.
     */
    @Override
    public FragmentComponent initComponent(ActivityComponent component) {
        component.inject(this);
        return component.plus(new FragmentModule());
    }

    @Override
    public int findFragmentPlaceHolder() {
        return R.id.placeHolder;
    }

    @Override
    public void setUpToolbar(Toolbar toolbar) {

    }

    @Override
    public int findContentView() {
        return R.layout.activity_isolated;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FontsOverride.setDefaultFont(this, "MONOSPACE", "pangram_regular.ttf");
        // Each cast yields null when its extra is missing; a value of the wrong type would throw
        // ClassCastException here.
        AppNavigator.Pages pages = (AppNavigator.Pages) getIntent().getSerializableExtra("FirstPage");
        currentPage = getIntent().getStringExtra("currentPage");
        contacts = (Contacts) getIntent().getSerializableExtra("contact");

        // Without a page extra, nothing is added and the placeholder stays empty.
        if (pages != null) {
            FragmentActionPerformer actionPerformer = navigatePage(pages);
            // The whole extras bundle, routing keys included, becomes the fragment's bundle, so
            // fragments can read any extra the caller supplied.
            if (actionPerformer != null)
                actionPerformer.setBundle(getIntent().getExtras())
                        .add(false);
        }
    }

    /**
     * Returns the opener for the page, or null for any enum constant not listed, since the switch
     * has no default; onCreate checks for that null.
     */
    private FragmentActionPerformer navigatePage(AppNavigator.Pages pages) {
        FragmentActionPerformer actionPerformer = null;
        switch (pages) {
            case ARTICLE:
                actionPerformer = openArticle();
                break;
            case ADD_SECTION:
                actionPerformer = openAddSectionFragment();
                break;
            case ADD_POLL:
                actionPerformer = openAddPollFragment();
                break;
            case ADD_TOP_SPEAK:
                actionPerformer = openAddTopSpeakFragment();
                break;
            case ARTICLE_DETAIL:
                actionPerformer = openArticleDetail();
                break;
            case NEWS_DETAILS:
                actionPerformer = openNewsDetail();
                break;
            case POLLS_DETAILS:
                actionPerformer = openPollsDetail();
                break;
            case ADD_NEWS:
                actionPerformer = addNewsFragment();
                break;
            case ADD_NEW_QUESTION:
                actionPerformer = openAddNewQuestion();
                break;
            case QUESTION_DETAIL:
                actionPerformer = openQuestionDetail();
                break;
            case BOOKMARKED:
                actionPerformer = openBookmarked();
                break;
            case MOST_VIEWED_RECENTLY:
                actionPerformer = openMostAndRecentlyPagesView();
                break;
            case NOTIFICATION_LIST:
            actionPerformer = openNotificationFragment();
                break;
            case EULA:
                actionPerformer = openEULA();
                break;
            case CONTACT_US:
                actionPerformer = openContactUs();
                break;
            case SEARCH:
                // The callback reads the currentPage field when it runs, so it sees the value
                // onCreate stored before calling navigatePage.
                actionPerformer = openSearch().hasData(new Passable<SearchView>() {
                    @Override
                    public void passData(SearchView data) {
                        data.setCurrentPage(currentPage);
                    }
                });
                break;
            case PROFILE:
                actionPerformer = openProfile();
                break;
            case ABOUT_US:
                actionPerformer = openAboutUs();
                break;

            case VIEW_EMPLOYEE_DETAILS:
                // Hands the Contacts read from the "contact" extra to the employee details view;
                // if that extra was absent, null is passed on.
                actionPerformer = openEmployeeDetails()
                        .hasData(new Passable<EmployeeDetailsView>() {
                            @Override
                            public void passData(EmployeeDetailsView data) {
                                data.setContact(contacts);
                            }
                        });
                break;


        }
        return actionPerformer;
    }

    /**
     * Leaving the notification list goes to the home activity through
     * startHomeActivity().byFinishingAll(). Every other fragment uses the inherited back handling.
     */
    @Override
    public void onBackPressed() {
        if (getCurrentFragment() instanceof NotificationFragment) {
            startHomeActivity().byFinishingAll().start();
        } else {
            super.onBackPressed();
        }
    }
}

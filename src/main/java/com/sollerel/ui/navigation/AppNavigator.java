/*
 * Declares the navigation operations an activity offers the UI on top of BaseNavigation. These
 * include picking a profile image, a date or a time, and one method per screen that returns a
 * FragmentActionPerformer typed to that screen's view interface. AppNavigationProvider overrides
 * every method declared here. Two nested enums pair a constant with a style resource and list
 * screen keys.
 */
package com.sollerel.ui.navigation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.support.annotation.StyleRes;

import com.sollerel.manager.FragmentActionPerformer;
import com.sollerel.ui.comman.ImagePicker;
import com.sollerel.ui.view.auth.LoginView;
import com.sollerel.ui.view.bookmarked.BookMarkedView;
import com.sollerel.ui.view.bookmarked.MostAndRecentlyPagesView;
import com.sollerel.ui.view.culture_book.AddSectionView;
import com.sollerel.ui.view.culture_book.ArticleDetailView;
import com.sollerel.ui.view.culture_book.ArticleView;
import com.sollerel.ui.view.editor.ContentEditorView;
import com.sollerel.ui.view.home.AddTopSpeakView;
import com.sollerel.ui.view.home.HomeView;
import com.sollerel.ui.view.news_and_polls.NewsDetailView;
import com.sollerel.ui.view.polls.PollsDetailView;
import com.sollerel.ui.view.question_and_answer.AddNewQuestionView;
import com.sollerel.ui.view.question_and_answer.QuestionDetailView;
import com.sollerel.ui.view.settings.AboutUsview;
import com.sollerel.ui.view.settings.ContactUsView;
import com.sollerel.ui.view.settings.EULAview;
import com.sollerel.ui.view.settings.EmployeeDetailsView;
import com.sollerel.ui.view.settings.Notificationview;
import com.sollerel.ui.view.settings.ProfileView;
import com.sollerel.ui.view.settings.SearchView;

import java.util.Date;

public interface AppNavigator extends BaseNavigation {

    /**
     * The picker reports its outcome through the given callback instead of a return value.
     */
    void selectProfileImage(ImagePicker.ImagePickerResult imagePickerResult);

    /**
     * In AppNavigationProvider, a null date starts the picker at the current time, and the start
     * date also caps what can be selected.
     */
    void pickDate(DatePickerDialog.OnDateSetListener selectDate, Date date);

    void pickTime(TimePickerDialog.OnTimeSetListener selectTime, Date date, int dial);

    /**
     * The splash and login screens both return performers typed to LoginView.
     */
    FragmentActionPerformer<LoginView> openSplash();

    FragmentActionPerformer<LoginView> openLogin();

    FragmentActionPerformer<HomeView> openHome();

    FragmentActionPerformer<ArticleView> openArticle();

    FragmentActionPerformer<ArticleDetailView> openArticleDetail();

    FragmentActionPerformer<NewsDetailView> openNewsDetail();

    FragmentActionPerformer<PollsDetailView> openPollsDetail();

    FragmentActionPerformer<ContentEditorView> addNewsFragment();

    FragmentActionPerformer<AddNewQuestionView> openAddNewQuestion();

    FragmentActionPerformer<QuestionDetailView> openQuestionDetail();

    FragmentActionPerformer<BookMarkedView> openBookmarked();

    FragmentActionPerformer<MostAndRecentlyPagesView> openMostAndRecentlyPagesView();

    FragmentActionPerformer<EULAview> openEULA();

    FragmentActionPerformer<ContactUsView> openContactUs();

    FragmentActionPerformer<SearchView> openSearch();

    FragmentActionPerformer<ProfileView> openProfile();

    FragmentActionPerformer<AboutUsview> openAboutUs();

    FragmentActionPerformer<EmployeeDetailsView> openEmployeeDetails();

    FragmentActionPerformer<Notificationview> openNotificationFragment();

    FragmentActionPerformer<AddSectionView> openAddSectionFragment();

    FragmentActionPerformer<AddSectionView> openAddPollFragment();

    FragmentActionPerformer<AddTopSpeakView> openAddTopSpeakFragment();

    enum ThemeColor {
        WHITE(0);

        @StyleRes
        private int theme;

        ThemeColor(@StyleRes int theme) {
            this.theme = theme;
        }

        @StyleRes
        public int getTheme() {
            return theme;
        }
    }

    /**
     * Plain constants with no fields. Most mirror a screen reachable through an open method above;
     * EDIT_ANSWER has no matching open method here.
     */
    enum Pages {
        ARTICLE, ARTICLE_DETAIL, NEWS_DETAILS, POLLS_DETAILS, ADD_NEW_QUESTION, QUESTION_DETAIL,
        BOOKMARKED, MOST_VIEWED_RECENTLY, EULA, CONTACT_US, SEARCH, PROFILE,
        ABOUT_US, EDIT_ANSWER, VIEW_EMPLOYEE_DETAILS, NOTIFICATION_LIST, ADD_SECTION, ADD_POLL,
        ADD_TOP_SPEAK, ADD_NEWS;
    }

}

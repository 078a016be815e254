/*
 * Abstract activity base that carries out the navigation contract by launching activities,
 * building fragment transitions or showing dialogs. Activity targets go through the inherited
 * activityStarter. Every open method returns navigationFactory.make for one fragment class, typed
 * to that screen's view interface. AppNavigationProvider_MembersInjector fills both factories.
 * Dialogs use getCurrentFragment for their context or fragment manager, so these calls need a
 * current fragment.
 */
package com.sollerel.ui.navigation;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;

import com.sollerel.R;
import com.sollerel.manager.ActivityBuilder;
import com.sollerel.manager.FragmentActionPerformer;
import com.sollerel.ui.activity.AuthenticationActivity;
import com.sollerel.ui.activity.FullScreenVideoActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.ui.base.BaseActivity;
import com.sollerel.ui.comman.ImagePicker;
import com.sollerel.ui.fragment.auth.LoginFragment;
import com.sollerel.ui.fragment.auth.SplashFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedFragment;
import com.sollerel.ui.fragment.bookmarked.MostAndRecentlyViewedFragment;
import com.sollerel.ui.fragment.culture_book.AddSectionFragment;
import com.sollerel.ui.fragment.culture_book.ArticleDetailFragment;
import com.sollerel.ui.fragment.culture_book.ArticlesListFragment;
import com.sollerel.ui.fragment.home.AddTopSpeakFragment;
import com.sollerel.ui.fragment.home.HomeFragment;
import com.sollerel.ui.fragment.news.AddNewsFragment;
import com.sollerel.ui.fragment.news.NewsDetailFragment;
import com.sollerel.ui.fragment.polls.AddPollFragment;
import com.sollerel.ui.fragment.polls.PollDetailFragment;
import com.sollerel.ui.fragment.question_and_answer.AddNewQuestionFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionDetailFragment;
import com.sollerel.ui.fragment.settings.AboutUsFragment;
import com.sollerel.ui.fragment.settings.ContactUsFragment;
import com.sollerel.ui.fragment.settings.EULAFragment;
import com.sollerel.ui.fragment.settings.NotificationFragment;
import com.sollerel.ui.fragment.settings.ProfileFragment;
import com.sollerel.ui.fragment.settings.SearchFragment;
import com.sollerel.ui.fragment.settings.ViewEmployeeDetailsFragment;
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

import java.util.Calendar;
import java.util.Date;

public abstract class AppNavigationProvider<T> extends BaseActivity<T> implements AppNavigator {
    /**
     * Going through onBackPressed gives a programmatic back the same path as the system back key,
     * including any override in this activity's hierarchy.
     */
    @Override
    public void goBack() {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * The result is set before finishing because it is handed back to the caller as part of
     * finishing; a value set later would not reach it.
     */
    @Override
    public void finishWithResult(int result, Intent data) {
        setResult(result, data);
        finish();
    }

    /**
     * Each call builds a new ImagePicker and registers the callback that receives the chosen
     * image. The picker is shown through the current fragment's FragmentManager under the tag
     * "profile image".
     */
    @Override
    public void selectProfileImage(ImagePicker.ImagePickerResult imagePickerResult) {
        ImagePicker imagePicker = new ImagePicker();
        imagePicker.setImagePickerResult(imagePickerResult);
        imagePicker.show(getCurrentFragment().getFragmentManager(), "profile image");
    }

    /**
     * Each start method asks activityStarter.make for a builder aimed at one activity class and
     * returns it unchanged. Any launch is left to that builder and its caller.
     */
    @Override
    public ActivityBuilder startAuthenticationActivity() {
        ActivityBuilder make = activityStarter.make(AuthenticationActivity.class);
        return make;
    }

    @Override
    public ActivityBuilder startHomeActivity() {
        ActivityBuilder make = activityStarter.make(HomeActivity.class);
        return make;
    }

    @Override
    public ActivityBuilder startIsolatedActivity() {
        ActivityBuilder make = activityStarter.make(IsolatedActivity.class);
        return make;
    }

    @Override
    public ActivityBuilder startFullScreenVideoActivity() {
        ActivityBuilder make = activityStarter.make(FullScreenVideoActivity.class);
        return make;
    }

    /**
     * Seeds the picker with the given date, or with the current time when date is null. Example:
     * null opens on today and forbids later days; an earlier date D opens on D and forbids days
     * after D.
     */
    @Override
    public void pickDate(DatePickerDialog.OnDateSetListener selectDate, Date date) {
        Calendar calendar = Calendar.getInstance();
        if (date == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
        } else
            calendar.setTime(date);
        // Calendar.MONTH is zero-based, which is the form DatePickerDialog expects. The dialog
        // uses the datepicker style and the current fragment's context.
        DatePickerDialog dpd = new DatePickerDialog(getCurrentFragment().getContext(), R.style.datepicker, selectDate,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The cap is the same instant used to seed the dialog, so the preselected day is also the
        // latest day that can be picked.
        dpd.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dpd.show();
    }

    @Override
    public void pickTime(TimePickerDialog.OnTimeSetListener selectTime, Date date, int dial) {

    }


    /**
     * Each open method passes one fragment class to navigationFactory.make. The generic argument
     * names the view interface declared for that screen, not the fragment class, and splash and
     * login share LoginView.
     */
    @Override
    public FragmentActionPerformer<LoginView> openSplash() {
        return navigationFactory.make(SplashFragment.class);
    }

    @Override
    public FragmentActionPerformer<LoginView> openLogin() {
        return navigationFactory.make(LoginFragment.class);
    }

    @Override
    public FragmentActionPerformer<HomeView> openHome() {
        return navigationFactory.make(HomeFragment.class);
    }

    @Override
    public FragmentActionPerformer<ArticleView> openArticle() {
        return navigationFactory.make(ArticlesListFragment.class);
    }

    @Override
    public FragmentActionPerformer<ArticleDetailView> openArticleDetail() {
        return navigationFactory.make(ArticleDetailFragment.class);
    }

    @Override
    public FragmentActionPerformer<NewsDetailView> openNewsDetail() {
        return navigationFactory.make(NewsDetailFragment.class);
    }

    @Override
    public FragmentActionPerformer<PollsDetailView> openPollsDetail() {
        return navigationFactory.make(PollDetailFragment.class);
    }

    /**
     * Named after the fragment rather than an open action. Its performer is typed to
     * ContentEditorView.
     */
    @Override
    public FragmentActionPerformer<ContentEditorView> addNewsFragment() {
        return navigationFactory.make(AddNewsFragment.class);
    }

    @Override
    public FragmentActionPerformer<AddNewQuestionView> openAddNewQuestion() {
        return navigationFactory.make(AddNewQuestionFragment.class);
    }

    @Override
    public FragmentActionPerformer<QuestionDetailView> openQuestionDetail() {
        return navigationFactory.make(QuestionDetailFragment.class);
    }

    @Override
    public FragmentActionPerformer<BookMarkedView> openBookmarked() {
        return navigationFactory.make(BookmarkedFragment.class);
    }

    @Override
    public FragmentActionPerformer<MostAndRecentlyPagesView> openMostAndRecentlyPagesView() {
        return navigationFactory.make(MostAndRecentlyViewedFragment.class);
    }

    @Override
    public FragmentActionPerformer<EULAview> openEULA() {
        return navigationFactory.make(EULAFragment.class);
    }

    @Override
    public FragmentActionPerformer<ContactUsView> openContactUs() {
        return navigationFactory.make(ContactUsFragment.class);
    }

    @Override
    public FragmentActionPerformer<SearchView> openSearch() {
        return navigationFactory.make(SearchFragment.class);
    }

    @Override
    public FragmentActionPerformer<ProfileView> openProfile() {
        return navigationFactory.make(ProfileFragment.class);
    }

    @Override
    public FragmentActionPerformer<AboutUsview> openAboutUs() {
        return navigationFactory.make(AboutUsFragment.class);
    }

    /**
     * Targets ViewEmployeeDetailsFragment, whose view fields and click handler are set by
     * ViewEmployeeDetailsFragment_ViewBinding.
     */
    @Override
    public FragmentActionPerformer<EmployeeDetailsView> openEmployeeDetails() {
        return navigationFactory.make(ViewEmployeeDetailsFragment.class);
    }

    @Override
    public FragmentActionPerformer<Notificationview> openNotificationFragment() {
        return navigationFactory.make(NotificationFragment.class);
    }

    @Override
    public FragmentActionPerformer<AddSectionView> openAddSectionFragment() {
        return navigationFactory.make(AddSectionFragment.class);
    }

    @Override
    public FragmentActionPerformer<AddSectionView> openAddPollFragment() {
        return navigationFactory.make(AddPollFragment.class);
    }

    @Override
    public FragmentActionPerformer<AddTopSpeakView> openAddTopSpeakFragment() {
        return navigationFactory.make(AddTopSpeakFragment.class);
    }
}

/*
 * Child graph created by ActivityComponent.plus(FragmentModule), so it sees the activity
 * component's bindings, those it gets from ApplicationComponent, and FragmentModule's own. Its
 * only methods are inject overloads for the app's screens and dialogs: home, news, polls, culture
 * book, bookmarks, questions and answers, and settings. Each overload fills the @Inject members of
 * the instance passed to it.
 */
package com.sollerel.di.component;

import com.sollerel.di.module.FragmentModule;
import com.sollerel.ui.dialog.EditAnswerDialog;
import com.sollerel.ui.dialog.KnowMoreSubmitDialog;
import com.sollerel.ui.dialog.ProfileReminderDialog;
import com.sollerel.ui.dialog.VoteSubmitDialog;
import com.sollerel.ui.fragment.bookmarked.BookmarkedFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedPagesFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedQuestionFragment;
import com.sollerel.ui.fragment.bookmarked.MostAndRecentlyViewedFragment;
import com.sollerel.ui.fragment.culture_book.AddSectionFragment;
import com.sollerel.ui.fragment.culture_book.ArticleDetailFragment;
import com.sollerel.ui.fragment.culture_book.ArticlesListFragment;
import com.sollerel.ui.fragment.culture_book.CultureBookFragment;
import com.sollerel.ui.fragment.home.AddTopSpeakFragment;
import com.sollerel.ui.fragment.home.ContactsFragment;
import com.sollerel.ui.fragment.home.GalleryChildFrag;
import com.sollerel.ui.fragment.home.HomeFragment;
import com.sollerel.ui.fragment.home.TopSpeakFragment;
import com.sollerel.ui.fragment.news.AddNewsFragment;
import com.sollerel.ui.fragment.news.NewsDetailFragment;
import com.sollerel.ui.fragment.news.NewsFragment;
import com.sollerel.ui.fragment.polls.AddPollFragment;
import com.sollerel.ui.fragment.polls.PollDetailFragment;
import com.sollerel.ui.fragment.polls.PollsFragment;
import com.sollerel.ui.fragment.question_and_answer.AddNewQuestionFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionAndAnswerFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionDetailFragment;
import com.sollerel.ui.fragment.settings.AboutUsFragment;
import com.sollerel.ui.fragment.settings.ContactUsFragment;
import com.sollerel.ui.fragment.settings.EULAFragment;
import com.sollerel.ui.fragment.settings.NotificationFragment;
import com.sollerel.ui.fragment.settings.ProfileFragment;
import com.sollerel.ui.fragment.settings.SearchFragment;
import com.sollerel.ui.fragment.settings.ViewEmployeeDetailsFragment;

import dagger.Subcomponent;

/**
 * It has no scope annotation, so any FragmentModule binding here is unscoped and built fresh for
 * each request, since Dagger rejects scoped bindings in an unscoped subcomponent.
 */
@Subcomponent(modules = {FragmentModule.class})
public interface FragmentComponent {


    // Overloads are picked by the argument's static type at compile time. A subclass passed as one
    // of these types gets only the fields declared on that type and its supertypes injected.
    void inject(HomeFragment homeFragment);

    void inject(TopSpeakFragment topSpeakFragment);

    void inject(ContactsFragment contactsFragment);

    void inject(AddNewsFragment addNewsFragment);

    void inject(NewsFragment newsFragment);

    void inject(GalleryChildFrag galleryChildFrag);

    void inject(CultureBookFragment cultureBookFragment);

    void inject(AddSectionFragment addSectionFragment);

    void inject(ArticlesListFragment articlesListFragment);

    void inject(ArticleDetailFragment articleDetailFragment);

    void inject(NewsDetailFragment newsDetailFragment);

    void inject(PollsFragment pollsFragment);

    void inject(AddPollFragment addPollFragment);

    void inject(PollDetailFragment pollDetailFragment);

    void inject(BookmarkedFragment bookmarkedFragment);

    void inject(BookmarkedQuestionFragment bookmarkedQuestionFragment);

    void inject(BookmarkedPagesFragment bookmarkedPagesFragment);

    void inject(ProfileFragment profileFragment);

    // EULAFragment is injected under the parameter name privacyPolicyFragment; only the type
    // matters when an overload is chosen.
    void inject(EULAFragment privacyPolicyFragment);

    void inject(ContactUsFragment contactUsFragment);

    void inject(AboutUsFragment aboutUsFragment);

    void inject(NotificationFragment notificationFragment);

    void inject(MostAndRecentlyViewedFragment mostAndRecentlyViewedFragment);

    // Dialogs use the same component as fragments, so they receive the same bindings.
    void inject(VoteSubmitDialog voteSubmitDialog);

    void inject(KnowMoreSubmitDialog knowMoreSubmitDialog);

    void inject(QuestionAndAnswerFragment questionAndAnswerFragment);

    void inject(QuestionDetailFragment questionDetailFragment);

    void inject(AddTopSpeakFragment addTopFragment);

    void inject(AddNewQuestionFragment addNewQuestionFragment);

    void inject(EditAnswerDialog editAnswerDialog);

    void inject(ViewEmployeeDetailsFragment viewEmployeeDetailsFragment);

    void inject(ProfileReminderDialog profileReminderDialog);

    // A new screen needs its own overload here. Without one, calling inject with it fails to
    // compile, unless it extends a listed type, in which case its own fields stay unset.
    void inject(SearchFragment searthFragment);


}

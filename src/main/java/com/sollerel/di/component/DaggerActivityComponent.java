/*
 * Builds the object graph for one activity and uses it to inject activities, fragments, dialogs
 * and a few presenters, relying on the Dagger runtime classes DoubleCheck and Preconditions. A
 * caller sets an ActivityModule and an ApplicationComponent on the Builder. build() checks that
 * both are present, and the constructor then runs initialize once, which wires every provider
 * field from module factories and from small adapters over the ApplicationComponent. Values
 * wrapped in DoubleCheck are created on the first get() and then reused for the life of this
 * component, so the activity, navigator, fragment managers and most presenters exist once per
 * component. The nested AuthComponentImpl and FragmentComponentImpl, returned by the two plus
 * methods, read these same fields to fill fragment and dialog members, while four presenters are
 * built fresh on every injection.
 */
package com.sollerel.di.component;

import android.support.v4.app.FragmentManager;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.module.ActivityModule;
import com.sollerel.di.module.ActivityModule_ActivityFactory;
import com.sollerel.di.module.ActivityModule_FragmentHandlerFactory;
import com.sollerel.di.module.ActivityModule_FragmentManagerFactory;
import com.sollerel.di.module.ActivityModule_NavigatorFactory;
import com.sollerel.di.module.ActivityModule_PlaceHolderFactory;
import com.sollerel.di.module.AuthModule;
import com.sollerel.di.module.FragmentModule;
import com.sollerel.manager.ActivityStarter;
import com.sollerel.manager.ActivityStarter_Factory;
import com.sollerel.manager.FragmentHandler;
import com.sollerel.manager.FragmentManager_Factory;
import com.sollerel.manager.FragmentNavigationFactory;
import com.sollerel.manager.FragmentNavigationFactory_Factory;
import com.sollerel.ui.activity.AuthenticationActivity;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.activity.FullScreenVideoActivity;
import com.sollerel.ui.activity.GalleryActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.HomeActivity_MembersInjector;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.ui.base.BaseActivity;
import com.sollerel.ui.base.BaseActivity_MembersInjector;
import com.sollerel.ui.base.BaseFragment_MembersInjector;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.base.BasePresenter_MembersInjector;
import com.sollerel.ui.dialog.BaseDialog_MembersInjector;
import com.sollerel.ui.dialog.EditAnswerDialog;
import com.sollerel.ui.dialog.KnowMoreSubmitDialog;
import com.sollerel.ui.dialog.ProfileReminderDialog;
import com.sollerel.ui.dialog.VoteSubmitDialog;
import com.sollerel.ui.fragment.auth.LoginFragment;
import com.sollerel.ui.fragment.auth.LoginFragment_MembersInjector;
import com.sollerel.ui.fragment.auth.SplashFragment;
import com.sollerel.ui.fragment.auth.SplashFragment_MembersInjector;
import com.sollerel.ui.fragment.bookmarked.BookmarkedFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedPagesFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedPagesFragment_MembersInjector;
import com.sollerel.ui.fragment.bookmarked.BookmarkedQuestionFragment;
import com.sollerel.ui.fragment.bookmarked.BookmarkedQuestionFragment_MembersInjector;
import com.sollerel.ui.fragment.bookmarked.MostAndRecentlyViewedFragment;
import com.sollerel.ui.fragment.bookmarked.MostAndRecentlyViewedFragment_MembersInjector;
import com.sollerel.ui.fragment.culture_book.AddSectionFragment;
import com.sollerel.ui.fragment.culture_book.AddSectionFragment_MembersInjector;
import com.sollerel.ui.fragment.culture_book.ArticleDetailFragment;
import com.sollerel.ui.fragment.culture_book.ArticleDetailFragment_MembersInjector;
import com.sollerel.ui.fragment.culture_book.ArticlesListFragment;
import com.sollerel.ui.fragment.culture_book.ArticlesListFragment_MembersInjector;
import com.sollerel.ui.fragment.culture_book.CultureBookFragment;
import com.sollerel.ui.fragment.culture_book.CultureBookFragment_MembersInjector;
import com.sollerel.ui.fragment.home.AddTopSpeakFragment;
import com.sollerel.ui.fragment.home.ContactsFragment;
import com.sollerel.ui.fragment.home.ContactsFragment_MembersInjector;
import com.sollerel.ui.fragment.home.GalleryChildFrag;
import com.sollerel.ui.fragment.home.GalleryChildFrag_MembersInjector;
import com.sollerel.ui.fragment.home.HomeFragment;
import com.sollerel.ui.fragment.home.HomeFragment_MembersInjector;
import com.sollerel.ui.fragment.home.TopSpeakFragment;
import com.sollerel.ui.fragment.home.TopSpeakFragment_MembersInjector;
import com.sollerel.ui.fragment.news.AddNewsFragment;
import com.sollerel.ui.fragment.news.AddNewsFragment_MembersInjector;
import com.sollerel.ui.fragment.news.NewsDetailFragment;
import com.sollerel.ui.fragment.news.NewsDetailFragment_MembersInjector;
import com.sollerel.ui.fragment.news.NewsFragment;
import com.sollerel.ui.fragment.news.NewsFragment_MembersInjector;
import com.sollerel.ui.fragment.polls.AddPollFragment;
import com.sollerel.ui.fragment.polls.PollDetailFragment;
import com.sollerel.ui.fragment.polls.PollDetailFragment_MembersInjector;
import com.sollerel.ui.fragment.polls.PollsFragment;
import com.sollerel.ui.fragment.polls.PollsFragment_MembersInjector;
import com.sollerel.ui.fragment.question_and_answer.AddNewQuestionFragment;
import com.sollerel.ui.fragment.question_and_answer.AddNewQuestionFragment_MembersInjector;
import com.sollerel.ui.fragment.question_and_answer.QuestionAndAnswerFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionAndAnswerFragment_MembersInjector;
import com.sollerel.ui.fragment.question_and_answer.QuestionDetailFragment;
import com.sollerel.ui.fragment.question_and_answer.QuestionDetailFragment_MembersInjector;
import com.sollerel.ui.fragment.settings.AboutUsFragment;
import com.sollerel.ui.fragment.settings.ContactUsFragment;
import com.sollerel.ui.fragment.settings.EULAFragment;
import com.sollerel.ui.fragment.settings.NotificationFragment;
import com.sollerel.ui.fragment.settings.ProfileFragment;
import com.sollerel.ui.fragment.settings.ProfileFragment_MembersInjector;
import com.sollerel.ui.fragment.settings.SearchFragment;
import com.sollerel.ui.fragment.settings.SearchFragment_MembersInjector;
import com.sollerel.ui.fragment.settings.ViewEmployeeDetailsFragment;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.presenter.GalleryPresenter;
import com.sollerel.ui.presenter.GalleryPresenter_Factory;
import com.sollerel.ui.presenter.auth.LoginPresenter;
import com.sollerel.ui.presenter.auth.LoginPresenter_Factory;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPagesPresenter;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPagesPresenter_Factory;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPresenter;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPresenter_Factory;
import com.sollerel.ui.presenter.bookmarked.BookMarkedQuestionPresenter;
import com.sollerel.ui.presenter.bookmarked.BookMarkedQuestionPresenter_Factory;
import com.sollerel.ui.presenter.bookmarked.MostAndRecentlyPagesPresenter;
import com.sollerel.ui.presenter.bookmarked.MostAndRecentlyPagesPresenter_Factory;
import com.sollerel.ui.presenter.culture_book.AddSectionPresenter;
import com.sollerel.ui.presenter.culture_book.AddSectionPresenter_Factory;
import com.sollerel.ui.presenter.culture_book.ArticleDetailPresenter;
import com.sollerel.ui.presenter.culture_book.ArticleDetailPresenter_Factory;
import com.sollerel.ui.presenter.culture_book.ArticlePresenter;
import com.sollerel.ui.presenter.culture_book.ArticlePresenter_Factory;
import com.sollerel.ui.presenter.culture_book.CultureBookPresenter;
import com.sollerel.ui.presenter.culture_book.CultureBookPresenter_Factory;
import com.sollerel.ui.presenter.home.AddTopSpeakPresenter;
import com.sollerel.ui.presenter.home.AddTopSpeakPresenter_Factory;
import com.sollerel.ui.presenter.home.AddTopSpeakPresenter_MembersInjector;
import com.sollerel.ui.presenter.home.ContactsPresenter;
import com.sollerel.ui.presenter.home.ContactsPresenter_Factory;
import com.sollerel.ui.presenter.home.HomePresenter;
import com.sollerel.ui.presenter.home.HomePresenter_Factory;
import com.sollerel.ui.presenter.home.TopSpeakPresenter;
import com.sollerel.ui.presenter.home.TopSpeakPresenter_Factory;
import com.sollerel.ui.presenter.news_and_polls.AddNewsPresenter;
import com.sollerel.ui.presenter.news_and_polls.AddNewsPresenter_Factory;
import com.sollerel.ui.presenter.news_and_polls.AddNewsPresenter_MembersInjector;
import com.sollerel.ui.presenter.news_and_polls.NewsDetailPresenter;
import com.sollerel.ui.presenter.news_and_polls.NewsDetailPresenter_Factory;
import com.sollerel.ui.presenter.news_and_polls.NewsPresenter;
import com.sollerel.ui.presenter.news_and_polls.NewsPresenter_Factory;
import com.sollerel.ui.presenter.polls.AddPollPresenter;
import com.sollerel.ui.presenter.polls.AddPollPresenter_Factory;
import com.sollerel.ui.presenter.polls.AddPollPresenter_MembersInjector;
import com.sollerel.ui.presenter.polls.PollsDetailPresenter;
import com.sollerel.ui.presenter.polls.PollsDetailPresenter_Factory;
import com.sollerel.ui.presenter.polls.PollsPresenter;
import com.sollerel.ui.presenter.polls.PollsPresenter_Factory;
import com.sollerel.ui.presenter.question_and_answer.AddNewQuestionPresenter;
import com.sollerel.ui.presenter.question_and_answer.AddNewQuestionPresenter_Factory;
import com.sollerel.ui.presenter.question_and_answer.QuestionAndAnswerPresenter;
import com.sollerel.ui.presenter.question_and_answer.QuestionAndAnswerPresenter_Factory;
import com.sollerel.ui.presenter.question_and_answer.QuestionDetailPresenter;
import com.sollerel.ui.presenter.question_and_answer.QuestionDetailPresenter_Factory;
import com.sollerel.ui.presenter.settings.AboutUsPresenter;
import com.sollerel.ui.presenter.settings.AboutUsPresenter_Factory;
import com.sollerel.ui.presenter.settings.ContactUsPresenter;
import com.sollerel.ui.presenter.settings.ContactUsPresenter_Factory;
import com.sollerel.ui.presenter.settings.EULAPresenter;
import com.sollerel.ui.presenter.settings.EULAPresenter_Factory;
import com.sollerel.ui.presenter.settings.EmployeeDetailsPresenter;
import com.sollerel.ui.presenter.settings.EmployeeDetailsPresenter_Factory;
import com.sollerel.ui.presenter.settings.NotificationPresenter;
import com.sollerel.ui.presenter.settings.NotificationPresenter_Factory;
import com.sollerel.ui.presenter.settings.ProfilePresenter;
import com.sollerel.ui.presenter.settings.ProfilePresenter_Factory;
import com.sollerel.ui.presenter.settings.SearchPresenter;
import com.sollerel.ui.presenter.settings.SearchPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per activity-level binding and implements ActivityComponent on top of them.
 * Instances come only from the Builder. Every object behind a DoubleCheck provider is shared by
 * all injections made through this component and through the subcomponents it creates. Two
 * components built from two builders share nothing except what their application components
 * return.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Scoped source of the BaseActivity supplied by ActivityModule. The navigator, the support
   * fragment manager, the placeholder and the activity starter all take it as input, so initialize
   * must assign it before any of them.
   */
  private Provider<BaseActivity> activityProvider;

  /**
   * The single AppNavigator for this component. Every presenter built here receives it, either
   * through its factory or through BasePresenter field injection, and the dialogs plus
   * TopSpeakFragment and SearchFragment get it directly, so they all navigate through one object.
   */
  private Provider<AppNavigator> navigatorProvider;

  /**
   * Support-library FragmentManager obtained by ActivityModule from the activity. Its only reader
   * is sollerelFragmentManagerProvider, which wraps it together with the placeholder value.
   */
  private Provider<FragmentManager> fragmentManagerProvider;

  /**
   * Integer produced by ActivityModule from the activity. It is read only when the app's own
   * fragment manager is built, where it is passed alongside the support manager.
   */
  private Provider<Integer> placeHolderProvider;

  /**
   * This is the app's own com.sollerel.manager.FragmentManager, not the support-library class held
   * in fragmentManagerProvider. Both are in scope, so the app type is written fully qualified.
   */
  private Provider<com.sollerel.manager.FragmentManager> sollerelFragmentManagerProvider;

  /**
   * FragmentHandler built by ActivityModule from the app's fragment manager. Its only reader is
   * fragmentNavigationFactoryProvider, so it is created on the first request for the navigation
   * factory.
   */
  private Provider<FragmentHandler> fragmentHandlerProvider;

  /**
   * Shared FragmentNavigationFactory, injected into each of the six activity types this component
   * handles. Because it and every link beneath it are scoped, all those activities receive the
   * same factory.
   */
  private Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

  /**
   * ActivityStarter built from the activity alone and injected into every activity type, right
   * after the navigation factory.
   */
  private Provider<ActivityStarter> activityStarterProvider;

  /**
   * Parent graph copied from the Builder. The inject methods call its accessors directly on every
   * injection and wrap each result in checkNotNull, so a null from any accessor surfaces as a
   * NullPointerException during injection rather than later.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Provider adapter over appPreferences(). It is not scoped, so each get() asks the application
   * component again. Its only consumer is the login presenter factory.
   */
  private AppPreferencesProvider appPreferencesProvider;

  /**
   * Unscoped adapter over provideSession(). It is passed to the login, news, polls, top-speak,
   * question-and-answer and question-detail presenter factories; fragments get their session from
   * the application component directly instead.
   */
  private SessionProvider provideSessionProvider;

  /**
   * Unscoped adapter over provideAuthenticationRepository(), consumed by the login, home,
   * contact-us, profile and add-section presenter factories.
   */
  private AuthenticationRepositoryProvider provideAuthenticationRepositoryProvider;

  /**
   * One LoginPresenter per component. LoginFragment and SplashFragment both read this provider, so
   * a splash and a login fragment injected through any AuthComponentImpl of this component get the
   * same presenter object.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Unscoped adapter over provideHomeRepository(). Because scoped presenters call get() only when
   * they are first built, each such presenter fetches the repository once.
   */
  private HomeRepositoryProvider provideHomeRepositoryProvider;

  /**
   * From here on each presenter provider is DoubleCheck-wrapped: the presenter is built on the
   * first injection of its fragment and reused afterwards. For example, injecting two NewsFragment
   * instances through this component hands both the same NewsPresenter.
   */
  private Provider<CultureBookPresenter> cultureBookPresenterProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<NewsPresenter> newsPresenterProvider;

  private Provider<PollsPresenter> pollsPresenterProvider;

  private Provider<TopSpeakPresenter> topSpeakPresenterProvider;

  private Provider<QuestionAndAnswerPresenter> questionAndAnswerPresenterProvider;

  private Provider<ContactsPresenter> contactsPresenterProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  private Provider<ArticleDetailPresenter> articleDetailPresenterProvider;

  private Provider<NewsDetailPresenter> newsDetailPresenterProvider;

  private Provider<AddNewQuestionPresenter> addNewQuestionPresenterProvider;

  private Provider<QuestionDetailPresenter> questionDetailPresenterProvider;

  private Provider<BookMarkedPresenter> bookMarkedPresenterProvider;

  private Provider<BookMarkedPagesPresenter> bookMarkedPagesPresenterProvider;

  private Provider<BookMarkedQuestionPresenter> bookMarkedQuestionPresenterProvider;

  private Provider<MostAndRecentlyPagesPresenter> mostAndRecentlyPagesPresenterProvider;

  private Provider<EULAPresenter> eULAPresenterProvider;

  private Provider<ContactUsPresenter> contactUsPresenterProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private Provider<PollsDetailPresenter> pollsDetailPresenterProvider;

  private Provider<EmployeeDetailsPresenter> employeeDetailsPresenterProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  /**
   * The only presenter provider whose factory takes both repositories as well as the navigator.
   */
  private Provider<AddSectionPresenter> addSectionPresenterProvider;

  /**
   * Private so instances come only from Builder.build(), which has already rejected a missing
   * module or application component. initialize therefore never reads a null builder field.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. It returns an empty Builder whose two setters must both be called before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. Each factory keeps the provider objects it
   * is given when it is created, so a field must be assigned before any factory that takes it,
   * otherwise that factory would capture a null field. No activity-level objects are built here;
   * each is created the first time a get() reaches it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because four of the providers below read it.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Reads activityProvider, which is already set by the line above.
    this.navigatorProvider =
        DoubleCheck.provider(
            ActivityModule_NavigatorFactory.create(builder.activityModule, activityProvider));

    // The support manager is kept under its own name because the app defines a FragmentManager
    // type with the same simple name.
    this.fragmentManagerProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentManagerFactory.create(
                builder.activityModule, activityProvider));

    // Needs activityProvider already assigned. It is also needed before
    // sollerelFragmentManagerProvider, which reads it.
    this.placeHolderProvider =
        DoubleCheck.provider(
            ActivityModule_PlaceHolderFactory.create(builder.activityModule, activityProvider));

    // Combines the support manager and the placeholder Integer. Both fields are set by the
    // preceding assignments, which is why this line sits after them.
    this.sollerelFragmentManagerProvider =
        DoubleCheck.provider(FragmentManager_Factory.create(fragmentManagerProvider, placeHolderProvider));

    // Built from the app's own fragment manager, not the support one. Keep this after
    // sollerelFragmentManagerProvider.
    this.fragmentHandlerProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentHandlerFactory.create(
                builder.activityModule, sollerelFragmentManagerProvider));

    // Last link of the chain activity, support manager, app fragment manager, FragmentHandler,
    // FragmentNavigationFactory. The first get() on this provider builds the whole chain once,
    // including the activity itself.
    this.fragmentNavigationFactoryProvider =
        DoubleCheck.provider(FragmentNavigationFactory_Factory.create(fragmentHandlerProvider));

    // Depends only on the activity, so its place after activityProvider is the only ordering
    // constraint on it.
    this.activityStarterProvider =
        DoubleCheck.provider(ActivityStarter_Factory.create(activityProvider));

    // Kept for the direct accessor calls in the inject methods, which do not go through the
    // adapter classes below.
    this.applicationComponent = builder.applicationComponent;
    // Each adapter only stores the application component. Creating the adapters makes no call to
    // it; calls happen when a presenter factory first asks for a value.
    this.appPreferencesProvider = new AppPreferencesProvider(builder.applicationComponent);
    this.provideSessionProvider = new SessionProvider(builder.applicationComponent);
    this.provideAuthenticationRepositoryProvider =
        new AuthenticationRepositoryProvider(builder.applicationComponent);
    // The login presenter is the only presenter whose factory also receives app preferences. All
    // four of its inputs must be assigned by this point.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                navigatorProvider,
                appPreferencesProvider,
                provideSessionProvider,
                provideAuthenticationRepositoryProvider));
    // Assigned after the login presenter, which does not need it, and before the many presenter
    // factories that do. The home, bookmarked, EULA, contact-us, profile, about-us and
    // employee-details presenters do not take it.
    this.provideHomeRepositoryProvider = new HomeRepositoryProvider(builder.applicationComponent);
    this.cultureBookPresenterProvider =
        DoubleCheck.provider(
            CultureBookPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    // The home presenter depends on the authentication repository rather than the home repository.
    this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenter_Factory.create(navigatorProvider,provideAuthenticationRepositoryProvider));
    // The news, polls, top-speak and question-and-answer presenters take the same three inputs:
    // navigator, session and home repository.
    this.newsPresenterProvider =
        DoubleCheck.provider(
            NewsPresenter_Factory.create(
                navigatorProvider, provideSessionProvider, provideHomeRepositoryProvider));
    this.pollsPresenterProvider =
        DoubleCheck.provider(
            PollsPresenter_Factory.create(
                navigatorProvider, provideSessionProvider, provideHomeRepositoryProvider));
    this.topSpeakPresenterProvider =
        DoubleCheck.provider(
            TopSpeakPresenter_Factory.create(
                navigatorProvider, provideSessionProvider, provideHomeRepositoryProvider));
    this.questionAndAnswerPresenterProvider =
        DoubleCheck.provider(
            QuestionAndAnswerPresenter_Factory.create(
                navigatorProvider, provideSessionProvider, provideHomeRepositoryProvider));
    // Contacts, article, article-detail, news-detail and add-question presenters take only the
    // navigator and the home repository.
    this.contactsPresenterProvider =
        DoubleCheck.provider(
            ContactsPresenter_Factory.create(navigatorProvider, provideHomeRepositoryProvider));
    this.articlePresenterProvider =
        DoubleCheck.provider(
            ArticlePresenter_Factory.create(navigatorProvider, provideHomeRepositoryProvider));
    this.articleDetailPresenterProvider =
        DoubleCheck.provider(
            ArticleDetailPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    this.newsDetailPresenterProvider =
        DoubleCheck.provider(
            NewsDetailPresenter_Factory.create(navigatorProvider, provideHomeRepositoryProvider));
    this.addNewQuestionPresenterProvider =
        DoubleCheck.provider(
            AddNewQuestionPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    // The question-detail presenter takes the session as well, like the list presenters above.
    this.questionDetailPresenterProvider =
        DoubleCheck.provider(
            QuestionDetailPresenter_Factory.create(
                navigatorProvider, provideSessionProvider, provideHomeRepositoryProvider));
    // The bookmarked presenter needs nothing but the navigator.
    this.bookMarkedPresenterProvider =
        DoubleCheck.provider(BookMarkedPresenter_Factory.create(navigatorProvider));
    // Both bookmarked sub-pages and the most-and-recently-viewed page use the home repository.
    this.bookMarkedPagesPresenterProvider =
        DoubleCheck.provider(
            BookMarkedPagesPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    this.bookMarkedQuestionPresenterProvider =
        DoubleCheck.provider(
            BookMarkedQuestionPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    this.mostAndRecentlyPagesPresenterProvider =
        DoubleCheck.provider(
            MostAndRecentlyPagesPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    // The EULA presenter likewise takes only the navigator.
    this.eULAPresenterProvider = DoubleCheck.provider(EULAPresenter_Factory.create(navigatorProvider));
    // The contact-us presenter takes the authentication repository instead of the home repository.
    this.contactUsPresenterProvider =
            DoubleCheck.provider(
                    ContactUsPresenter_Factory.create(navigatorProvider, provideAuthenticationRepositoryProvider));
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(navigatorProvider, provideHomeRepositoryProvider));
    // The profile presenter also reads the authentication repository.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(navigatorProvider,provideAuthenticationRepositoryProvider));
    this.aboutUsPresenterProvider =
        DoubleCheck.provider(AboutUsPresenter_Factory.create(navigatorProvider));
    this.pollsDetailPresenterProvider =
        DoubleCheck.provider(
            PollsDetailPresenter_Factory.create(
                navigatorProvider, provideHomeRepositoryProvider));
    // The employee-details presenter takes only the navigator.
    this.employeeDetailsPresenterProvider = DoubleCheck.provider(EmployeeDetailsPresenter_Factory.create(navigatorProvider));
    this.notificationPresenterProvider =
        DoubleCheck.provider(
            NotificationPresenter_Factory.create(navigatorProvider, provideHomeRepositoryProvider));

    // Must stay after both repository adapters are assigned, since it reads the home and the
    // authentication repository providers.
    this.addSectionPresenterProvider = DoubleCheck.provider(AddSectionPresenter_Factory.create(navigatorProvider,provideHomeRepositoryProvider,provideAuthenticationRepositoryProvider));

  }

  /**
   * Returns the scoped activity. Repeated calls on the same component return the same object.
   */
  @Override
  public BaseActivity activity() {
    return activityProvider.get();
  }

  /**
   * Exposes the same AppNavigator instance that the presenters, dialogs and some fragments
   * receive, so outside callers navigate through the shared object.
   */
  @Override
  public AppNavigator navigator() {
    return navigatorProvider.get();
  }

  /**
   * Each public inject method only forwards to a private method that sets the fields and returns
   * the instance; the returned value is not used here.
   */
  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    injectAuthenticationActivity(authenticationActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(IsolatedActivity isolatedActivity) {
    injectIsolatedActivity(isolatedActivity);
  }

  @Override
  public void inject(FullScreenVideoActivity fullScreenVideoActivity) {
    injectFullScreenVideoActivity(fullScreenVideoActivity);
  }

  @Override
  public void inject(CustomFullScreenVideoActivity customFullScreenVideoActivity) {
    injectCustomFullScreenVideoActivity(customFullScreenVideoActivity);

  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    injectGalleryActivity(galleryActivity);
  }

  /**
   * Each call makes a new AuthComponentImpl, but all of them read this component's scoped
   * providers, so the login presenter is shared across every subcomponent made this way.
   */
  @Override
  public AuthComponent plus(AuthModule authModule) {
    return new AuthComponentImpl(authModule);
  }

  /**
   * Each call makes a new FragmentComponentImpl. Scoped presenters stay shared across calls, while
   * the presenters built by its get helpers are new on every injection.
   */
  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Sets the three BaseActivity fields that every activity here receives: navigation factory,
   * activity starter and network change receiver. On a fresh component this first get() builds the
   * activity, both fragment managers, the handler and the factory.
   */
  private AuthenticationActivity injectAuthenticationActivity(
      AuthenticationActivity authenticationActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
        authenticationActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
        authenticationActivity, activityStarterProvider.get());
    // The network change receiver is read from the application component on every activity
    // injection. A null result throws a NullPointerException carrying the fixed message, after the
    // two earlier fields have already been set.
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
        authenticationActivity,
        Preconditions.checkNotNull(
            applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    return authenticationActivity;
  }

  /**
   * Sets the same three base fields as the other activities, then four HomeActivity fields read
   * directly from the application component rather than through the adapter providers. A null from
   * any accessor stops injection part way, leaving earlier fields already set.
   */
  private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
        homeActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
        homeActivity, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
        homeActivity,
        Preconditions.checkNotNull(
            applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    // Each repository and the session come from a fresh accessor call here, independent of the
    // calls the presenter adapters make.
    HomeActivity_MembersInjector.injectAuthenticationRepository(
        homeActivity,
        Preconditions.checkNotNull(
            applicationComponent.provideAuthenticationRepository(),
            "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectHomeRepository(
        homeActivity,
        Preconditions.checkNotNull(
            applicationComponent.provideHomeRepository(),
            "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectSession(
        homeActivity,
        Preconditions.checkNotNull(
            applicationComponent.provideSession(),
            "Cannot return null from a non-@Nullable component method"));
    HomeActivity_MembersInjector.injectAppPreferences(
        homeActivity,
        Preconditions.checkNotNull(
            applicationComponent.appPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return homeActivity;
  }

  /**
   * Base activity fields only, in the same order as the authentication activity.
   */
  private IsolatedActivity injectIsolatedActivity(IsolatedActivity isolatedActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
        isolatedActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
        isolatedActivity, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
        isolatedActivity,
        Preconditions.checkNotNull(
            applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    return isolatedActivity;
  }

  /**
   * Base activity fields only; the video activity receives no extra members.
   */
  private FullScreenVideoActivity injectFullScreenVideoActivity(
          FullScreenVideoActivity fullScreenVideoActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
        fullScreenVideoActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
        fullScreenVideoActivity, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
        fullScreenVideoActivity,
        Preconditions.checkNotNull(
            applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    return fullScreenVideoActivity;
  }

  /**
   * Base activity fields only, exactly as for the other video activity.
   */
  private CustomFullScreenVideoActivity injectCustomFullScreenVideoActivity(
          CustomFullScreenVideoActivity customFullScreenVideoActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
               customFullScreenVideoActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
            customFullScreenVideoActivity, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
            customFullScreenVideoActivity,
        Preconditions.checkNotNull(
                applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    return customFullScreenVideoActivity;
  }

  /**
   * Base activity fields only; the gallery activity gets nothing from the application component
   * but the network change receiver.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity galleryActivity) {
    BaseActivity_MembersInjector.injectNavigationFactory(
            galleryActivity, fragmentNavigationFactoryProvider.get());
    BaseActivity_MembersInjector.injectActivityStarter(
            galleryActivity, activityStarterProvider.get());
    BaseActivity_MembersInjector.injectNetworkChangeReceiver(
            galleryActivity,
        Preconditions.checkNotNull(
                applicationComponent.networkChangeReceiver(),
            "Cannot return null from a non-@Nullable component method"));
    return galleryActivity;
  }

  /**
   * Adapts the home repository accessor to Provider so presenter factories can take it. It caches
   * nothing: each get() calls provideHomeRepository() again and throws NullPointerException if
   * that returns null. Being static, it holds only the application component and no reference to
   * the outer component.
   */
  private static class HomeRepositoryProvider implements Provider<HomeRepository> {
    private final ApplicationComponent applicationComponent;

    HomeRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public HomeRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.provideHomeRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the authentication repository: no caching, a fresh accessor call and a null
   * check on every get().
   */
  private static class AuthenticationRepositoryProvider implements Provider<AuthenticationRepository> {
    private final ApplicationComponent applicationComponent;

    AuthenticationRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AuthenticationRepository get() {
      return Preconditions.checkNotNull(
              applicationComponent.provideAuthenticationRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the session; each get() asks the application component again.
   */
  private static class SessionProvider implements Provider<Session> {
    private final ApplicationComponent applicationComponent;

    SessionProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Session get() {
      return Preconditions.checkNotNull(
              applicationComponent.provideSession(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for app preferences; its only consumer is the login presenter factory.
   */
  private static class AppPreferencesProvider implements Provider<AppPreferences> {
    private final ApplicationComponent applicationComponent;

    AppPreferencesProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppPreferences get() {
      return Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters reject null immediately with a
   * NullPointerException, and build() reports an input that was never set with an
   * IllegalStateException naming its type.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks the module first, so when neither input was set the message names ActivityModule.
     * Each call builds a new component with its own scoped instances, so calling build() twice
     * gives two separate activities, navigators and presenters.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
                ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
                ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Replaces any earlier module, so the last value set is the one build() uses.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Replaces any earlier application component; the last non-null value wins.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Inner class, so it reads the enclosing component's loginPresenterProvider and
   * applicationComponent directly. It keeps no state of its own.
   */
  private final class AuthComponentImpl implements AuthComponent {
    private AuthComponentImpl(AuthModule authModule) {
    }

    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * Sets the presenter first, then preferences, then the validator from the application
     * component. A null validator throws after the presenter and preferences are already set. The
     * shared LoginPresenter is built by whichever of the login or splash injections runs first.
     */
    private LoginFragment injectLoginFragment(LoginFragment loginFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          loginFragment, (BasePresenter) loginPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          loginFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      LoginFragment_MembersInjector.injectValidator(
          loginFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      return loginFragment;
    }

    /**
     * Gives the splash fragment the same LoginPresenter instance as the login fragment, plus the
     * session in place of a validator.
     */
    private SplashFragment injectSplashFragment(SplashFragment splashFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          splashFragment, (BasePresenter) loginPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          splashFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      SplashFragment_MembersInjector.injectSession(
          splashFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return splashFragment;
    }
  }

  /**
   * Inner class that fills fragment and dialog fields from the enclosing component's presenters
   * and application component. Fragments receive a presenter and app preferences through the
   * BaseFragment injector, then any type-specific fields; dialogs receive only the navigator and
   * preferences. It keeps no state of its own.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    private FragmentComponentImpl(FragmentModule fragmentModule) {
    }

    /**
     * Like every public inject method here, this only forwards; the field setting happens in the
     * matching private method.
     */
    @Override
    public void inject(CultureBookFragment cultureBookFragment) {
      injectCultureBookFragment(cultureBookFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);
    }

    @Override
    public void inject(PollsFragment pollsFragment) {
      injectPollsFragment(pollsFragment);
    }

    @Override
    public void inject(TopSpeakFragment topSpeakFragment) {
      injectTopSpeakFragment(topSpeakFragment);
    }

    @Override
    public void inject(QuestionAndAnswerFragment questionAndAnswerFragment) {
      injectQuestionAndAnswerFragment(questionAndAnswerFragment);
    }

    @Override
    public void inject(ContactsFragment contactsFragment) {
      injectContactsFragment(contactsFragment);
    }

    @Override
    public void inject(ArticlesListFragment articlesListFragment) {
      injectArticlesListFragment(articlesListFragment);
    }

    @Override
    public void inject(ArticleDetailFragment articleDetailFragment) {
      injectArticleDetailFragment(articleDetailFragment);
    }

    @Override
    public void inject(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragment(newsDetailFragment);
    }

    @Override
    public void inject(VoteSubmitDialog voteSubmitDialog) {
      injectVoteSubmitDialog(voteSubmitDialog);
    }

    @Override
    public void inject(AddNewQuestionFragment addNewQuestionFragment) {
      injectAddNewQuestionFragment(addNewQuestionFragment);
    }

    @Override
    public void inject(QuestionDetailFragment questionDetailFragment) {
      injectQuestionDetailFragment(questionDetailFragment);
    }

    @Override
    public void inject(AddPollFragment addPollFragment) {
      injectAddPollFragment(addPollFragment);
    }

    @Override
    public void inject(BookmarkedFragment bookmarkedFragment) {
      injectBookmarkedFragment(bookmarkedFragment);
    }

    @Override
    public void inject(BookmarkedPagesFragment bookmarkedPagesFragment) {
      injectBookmarkedPagesFragment(bookmarkedPagesFragment);
    }

    @Override
    public void inject(BookmarkedQuestionFragment bookmarkedQuestionFragment) {
      injectBookmarkedQuestionFragment(bookmarkedQuestionFragment);
    }

    @Override
    public void inject(MostAndRecentlyViewedFragment mostAndRecentlyViewedFragment) {
      injectMostAndRecentlyViewedFragment(mostAndRecentlyViewedFragment);
    }

    @Override
    public void inject(EULAFragment eULAFragment) {
      injectEULAFragment(eULAFragment);
    }

    @Override
    public void inject(ContactUsFragment contactUsFragment) {
      injectContactUsFragment(contactUsFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    @Override
    public void inject(ProfileReminderDialog profileReminderDialog) {
      injectProfileReminderDialog(profileReminderDialog);
    }

    @Override
    public void inject(AboutUsFragment aboutUsFragment) {
      injectAboutUsFragment(aboutUsFragment);
    }

    @Override
    public void inject(PollDetailFragment pollDetailFragment) {
      injectPollDetailFragment(pollDetailFragment);
    }

    @Override
    public void inject(AddTopSpeakFragment addTopSpeakFragment) {
      injectAddTopSpeakFragment(addTopSpeakFragment);
    }

    @Override
    public void inject(EditAnswerDialog editAnswerDialog) {
      injectEditAnswerDialog(editAnswerDialog);
    }

    @Override
    public void inject(KnowMoreSubmitDialog knowMoreSubmitDialog) {
      injectKnowMoreSubmitDialog(knowMoreSubmitDialog);
    }

    @Override
    public void inject(ViewEmployeeDetailsFragment viewEmployeeDetailsFragment) {
      injectViewEmployeeDetailsFragment(viewEmployeeDetailsFragment);
    }

    @Override
    public void inject(NotificationFragment notificationFragment) {
      injectNotificationFragment(notificationFragment);
    }

    @Override
    public void inject(AddSectionFragment addSectionFragment) {
      injectAddSectionFragment(addSectionFragment);
    }

    @Override
    public void inject(AddNewsFragment addNewsFragment) {
       injectAddNewsFragment(addNewsFragment);
    }

    @Override
    public void inject(GalleryChildFrag galleryChildFrag) {
      injectGalleryChildFrag(galleryChildFrag);
    }

    /**
     * The cast passes the scoped presenter to BaseFragment's presenter setter. Every culture book
     * fragment injected through this component receives the same CultureBookPresenter.
     */
    private CultureBookFragment injectCultureBookFragment(
            CultureBookFragment cultureBookFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          cultureBookFragment, (BasePresenter) cultureBookPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          cultureBookFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      CultureBookFragment_MembersInjector.injectSession(
          cultureBookFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return cultureBookFragment;
    }

    /**
     * App preferences are set twice, once through the BaseFragment injector and once through
     * HomeFragment's own, each from a separate accessor call. Injecting one HomeFragment therefore
     * calls appPreferences() twice and provideSession() once.
     */
    private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          homeFragment, (BasePresenter) homePresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          homeFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      HomeFragment_MembersInjector.injectAppPreferences(
          homeFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      HomeFragment_MembersInjector.injectSession(
          homeFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return homeFragment;
    }

    /**
     * Presenter, preferences, then session: the shape shared by most list and detail fragments
     * below.
     */
    private NewsFragment injectNewsFragment(NewsFragment newsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          newsFragment, (BasePresenter) newsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          newsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      NewsFragment_MembersInjector.injectSession(
          newsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return newsFragment;
    }

    /**
     * Same shape as the news fragment, using the scoped polls presenter.
     */
    private PollsFragment injectPollsFragment(PollsFragment pollsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          pollsFragment, (BasePresenter) pollsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          pollsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      PollsFragment_MembersInjector.injectSession(
          pollsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return pollsFragment;
    }

    /**
     * Besides the presenter, the fragment gets the navigator directly. It is the same scoped
     * instance that was passed to the top-speak presenter factory.
     */
    private TopSpeakFragment injectTopSpeakFragment(TopSpeakFragment topSpeakFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          topSpeakFragment, (BasePresenter) topSpeakPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          topSpeakFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      TopSpeakFragment_MembersInjector.injectAppNavigator(topSpeakFragment, navigatorProvider.get());
      TopSpeakFragment_MembersInjector.injectSession(
          topSpeakFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return topSpeakFragment;
    }

    /**
     * Presenter, preferences and session, with the scoped question-and-answer presenter.
     */
    private QuestionAndAnswerFragment injectQuestionAndAnswerFragment(
            QuestionAndAnswerFragment questionAndAnswerFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          questionAndAnswerFragment, (BasePresenter) questionAndAnswerPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          questionAndAnswerFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      QuestionAndAnswerFragment_MembersInjector.injectSession(
          questionAndAnswerFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return questionAndAnswerFragment;
    }

    /**
     * Same three steps for the contacts fragment.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment contactsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          contactsFragment, (BasePresenter) contactsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          contactsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      ContactsFragment_MembersInjector.injectSession(
          contactsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return contactsFragment;
    }

    /**
     * The articles list fragment takes the scoped article presenter and the session.
     */
    private ArticlesListFragment injectArticlesListFragment(
            ArticlesListFragment articlesListFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          articlesListFragment, (BasePresenter) articlePresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          articlesListFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      ArticlesListFragment_MembersInjector.injectSession(
          articlesListFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return articlesListFragment;
    }

    private ArticleDetailFragment injectArticleDetailFragment(
            ArticleDetailFragment articleDetailFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          articleDetailFragment, (BasePresenter) articleDetailPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          articleDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      ArticleDetailFragment_MembersInjector.injectSession(
          articleDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return articleDetailFragment;
    }

    /**
     * Same three steps, with the scoped news-detail presenter.
     */
    private NewsDetailFragment injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          newsDetailFragment, (BasePresenter) newsDetailPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          newsDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      NewsDetailFragment_MembersInjector.injectSession(
          newsDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return newsDetailFragment;
    }

    /**
     * Dialogs have no presenter. They get the shared navigator and app preferences through the
     * BaseDialog injector.
     */
    private VoteSubmitDialog injectVoteSubmitDialog(VoteSubmitDialog voteSubmitDialog) {
      BaseDialog_MembersInjector.injectAppNavigator(voteSubmitDialog, navigatorProvider.get());
      BaseDialog_MembersInjector.injectAppPreferences(
          voteSubmitDialog,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return voteSubmitDialog;
    }

    /**
     * Adds a validator from the application component between preferences and session. A null
     * validator stops injection before the session is set.
     */
    private AddNewQuestionFragment injectAddNewQuestionFragment(
        AddNewQuestionFragment addNewQuestionFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          addNewQuestionFragment, (BasePresenter) addNewQuestionPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          addNewQuestionFragment,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      AddNewQuestionFragment_MembersInjector.injectValidator(addNewQuestionFragment,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      AddNewQuestionFragment_MembersInjector.injectSession(
          addNewQuestionFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return addNewQuestionFragment;
    }

    /**
     * Besides the session, the fragment takes the home repository straight from the application
     * component, through a call separate from the one the presenter's adapter makes.
     */
    private QuestionDetailFragment injectQuestionDetailFragment(
        QuestionDetailFragment questionDetailFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          questionDetailFragment, (BasePresenter) questionDetailPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          questionDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      QuestionDetailFragment_MembersInjector.injectSession(
          questionDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      QuestionDetailFragment_MembersInjector.injectHomeRepository(
              questionDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideHomeRepository(),
              "Cannot return null from a non-@Nullable component method"));
      return questionDetailFragment;
    }

    /**
     * Unlike the scoped presenters, this makes a new AddPollPresenter on every call through its
     * no-argument factory method and then fills it by field injection. Injecting two
     * AddPollFragment instances therefore yields two presenters.
     */
    private AddPollPresenter getAddPollPresenter() {
      return injectAddPollPresenter(AddPollPresenter_Factory.newAddPollPresenter());
    }

    /**
     * Sets the navigator through the BasePresenter injector, then the home repository, session and
     * authentication repository. The instance is returned so the caller can pass it straight to
     * the fragment.
     */
    private AddPollPresenter injectAddPollPresenter(AddPollPresenter instance) {
      BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddPollPresenter_MembersInjector.injectHomeRepository(instance,
              Preconditions.checkNotNull(applicationComponent.provideHomeRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      AddPollPresenter_MembersInjector.injectSession(instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                      "Cannot return null from a non-@Nullable component method"));
      AddPollPresenter_MembersInjector.injectAuthenticationRepository(instance,
              Preconditions.checkNotNull(applicationComponent.provideAuthenticationRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * No cast is needed because the presenter comes from the local helper. The fragment gets no
     * session field of its own.
     */
    private AddPollFragment injectAddPollFragment(AddPollFragment addPollFragment) {
      BaseFragment_MembersInjector.injectPresenter(addPollFragment, getAddPollPresenter());
      BaseFragment_MembersInjector.injectAppPreferences(
          addPollFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return addPollFragment;
    }

    /**
     * Only the base fields are set, since this fragment has no type-specific members here.
     */
    private BookmarkedFragment injectBookmarkedFragment(BookmarkedFragment bookmarkedFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          bookmarkedFragment, (BasePresenter) bookMarkedPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          bookmarkedFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return bookmarkedFragment;
    }

    /**
     * Scoped bookmarked-pages presenter plus session.
     */
    private BookmarkedPagesFragment injectBookmarkedPagesFragment(
        BookmarkedPagesFragment bookmarkedPagesFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          bookmarkedPagesFragment, (BasePresenter) bookMarkedPagesPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          bookmarkedPagesFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BookmarkedPagesFragment_MembersInjector.injectSession(
          bookmarkedPagesFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return bookmarkedPagesFragment;
    }

    /**
     * Scoped bookmarked-question presenter plus session.
     */
    private BookmarkedQuestionFragment injectBookmarkedQuestionFragment(
            BookmarkedQuestionFragment bookmarkedQuestionFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          bookmarkedQuestionFragment, (BasePresenter) bookMarkedQuestionPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          bookmarkedQuestionFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BookmarkedQuestionFragment_MembersInjector.injectSession(
          bookmarkedQuestionFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return bookmarkedQuestionFragment;
    }

    /**
     * Scoped presenter for most and recently viewed pages, plus session.
     */
    private MostAndRecentlyViewedFragment injectMostAndRecentlyViewedFragment(
            MostAndRecentlyViewedFragment mostAndRecentlyViewedFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          mostAndRecentlyViewedFragment, (BasePresenter) mostAndRecentlyPagesPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          mostAndRecentlyViewedFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      MostAndRecentlyViewedFragment_MembersInjector.injectSession(
          mostAndRecentlyViewedFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return mostAndRecentlyViewedFragment;
    }

    /**
     * Base fields only, with the scoped EULA presenter.
     */
    private EULAFragment injectEULAFragment(EULAFragment eULAFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          eULAFragment, (BasePresenter) eULAPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          eULAFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return eULAFragment;
    }

    /**
     * Base fields only, with the scoped contact-us presenter.
     */
    private ContactUsFragment injectContactUsFragment(ContactUsFragment contactUsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          contactUsFragment, (BasePresenter) contactUsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          contactUsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return contactUsFragment;
    }

    /**
     * Like the top-speak fragment, it takes the navigator directly in addition to the presenter,
     * then the session.
     */
    private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          searchFragment, (BasePresenter) searchPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          searchFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      SearchFragment_MembersInjector.injectAppNavigator(searchFragment, navigatorProvider.get());
      SearchFragment_MembersInjector.injectSession(
          searchFragment,
          Preconditions.checkNotNull(
                  applicationComponent.provideSession(),
              "Cannot return null from a non-@Nullable component method"));
      return searchFragment;
    }

    /**
     * Adds the validator and then the session; a null validator leaves the session unset.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment profileFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          profileFragment, (BasePresenter) profilePresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          profileFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectValidator(profileFragment,
              Preconditions.checkNotNull(applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectSession(profileFragment,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                      "Cannot return null from a non-@Nullable component method"));
      return profileFragment;
    }

    /**
     * Same dialog injection as the vote submit dialog: navigator and preferences only.
     */
    private ProfileReminderDialog injectProfileReminderDialog(ProfileReminderDialog profileReminderDialog) {
      BaseDialog_MembersInjector.injectAppNavigator(profileReminderDialog, navigatorProvider.get());
      BaseDialog_MembersInjector.injectAppPreferences(profileReminderDialog,
              Preconditions.checkNotNull(applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      return profileReminderDialog;
    }

    /**
     * Base fields only, with the scoped about-us presenter.
     */
    private AboutUsFragment injectAboutUsFragment(AboutUsFragment aboutUsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          aboutUsFragment, (BasePresenter) aboutUsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          aboutUsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return aboutUsFragment;
    }

    /**
     * Scoped polls-detail presenter, preferences and session.
     */
    private PollDetailFragment injectPollDetailFragment(PollDetailFragment pollDetailFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          pollDetailFragment, (BasePresenter) pollsDetailPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
          pollDetailFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      PollDetailFragment_MembersInjector.injectSession(pollDetailFragment,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                      "Cannot return null from a non-@Nullable component method"));
      return pollDetailFragment;
    }

    /**
     * Builds a new AddTopSpeakPresenter on every call, so each AddTopSpeakFragment gets its own
     * presenter.
     */
    private AddTopSpeakPresenter getAddTopSpeakPresenter() {
      return injectAddTopSpeakPresenter(AddTopSpeakPresenter_Factory.newAddTopSpeakPresenter());
    }

    /**
     * Receives the navigator, home repository and session, but no authentication repository,
     * unlike AddPollPresenter.
     */
    private AddTopSpeakPresenter injectAddTopSpeakPresenter(AddTopSpeakPresenter instance) {
      BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddTopSpeakPresenter_MembersInjector.injectHomeRepository(instance,
              Preconditions.checkNotNull(applicationComponent.provideHomeRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      AddTopSpeakPresenter_MembersInjector.injectSession(instance,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The fresh presenter from the helper, then preferences; no session is set on the fragment
     * itself.
     */
    private AddTopSpeakFragment injectAddTopSpeakFragment(AddTopSpeakFragment addTopSpeakFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          addTopSpeakFragment, getAddTopSpeakPresenter());
      BaseFragment_MembersInjector.injectAppPreferences(
          addTopSpeakFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      return addTopSpeakFragment;
    }

    /**
     * Dialog injection: shared navigator and app preferences.
     */
    private EditAnswerDialog injectEditAnswerDialog(EditAnswerDialog editAnswerDialog) {
      BaseDialog_MembersInjector.injectAppNavigator(editAnswerDialog, navigatorProvider.get());
      BaseDialog_MembersInjector.injectAppPreferences(editAnswerDialog,
              Preconditions.checkNotNull(applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      return editAnswerDialog;
    }

    /**
     * Dialog injection: shared navigator and app preferences.
     */
    private KnowMoreSubmitDialog injectKnowMoreSubmitDialog(KnowMoreSubmitDialog knowMoreSubmitDialog) {
      BaseDialog_MembersInjector.injectAppNavigator(knowMoreSubmitDialog, navigatorProvider.get());
      BaseDialog_MembersInjector.injectAppPreferences(knowMoreSubmitDialog,
              Preconditions.checkNotNull(applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      return knowMoreSubmitDialog;
    }

    /**
     * Base fields only, with the scoped employee-details presenter.
     */
    private ViewEmployeeDetailsFragment injectViewEmployeeDetailsFragment(ViewEmployeeDetailsFragment viewEmployeeDetailsFragment) {
      BaseFragment_MembersInjector.injectPresenter(
         viewEmployeeDetailsFragment, (BasePresenter) employeeDetailsPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
              viewEmployeeDetailsFragment,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      return  viewEmployeeDetailsFragment;
    }

    /**
     * Base fields only, with the scoped notification presenter.
     */
    private NotificationFragment injectNotificationFragment(NotificationFragment notificationFragment) {
      BaseFragment_MembersInjector.injectPresenter(
          notificationFragment, (BasePresenter) notificationPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
              notificationFragment,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      return notificationFragment;
    }

    /**
     * Uses the scoped add-section presenter, which holds both repositories, then sets the session
     * on the fragment.
     */
    private AddSectionFragment injectAddSectionFragment(AddSectionFragment addSectionFragment) {
      BaseFragment_MembersInjector.injectPresenter(
              addSectionFragment, (BasePresenter) addSectionPresenterProvider.get());
      BaseFragment_MembersInjector.injectAppPreferences(
              addSectionFragment,
              Preconditions.checkNotNull(
                      applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      AddSectionFragment_MembersInjector.injectSession(addSectionFragment,
              Preconditions.checkNotNull(applicationComponent.provideSession(),
                      "Cannot return null from a non-@Nullable component method"));
      return addSectionFragment;
    }

    /**
     * Builds a new AddNewsPresenter on every call through its no-argument factory method.
     */
    private AddNewsPresenter getAddNewsPresenter() {
      return injectAddNewsPresenter(AddNewsPresenter_Factory.newAddNewsPresenter());
    }

    /**
     * Receives the navigator and both repositories. The session goes to the fragment instead of
     * this presenter.
     */
    private AddNewsPresenter injectAddNewsPresenter(AddNewsPresenter instance) {
      BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      AddNewsPresenter_MembersInjector.injectHomeRepository(instance,
              Preconditions.checkNotNull(applicationComponent.provideHomeRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      AddNewsPresenter_MembersInjector.injectAuthenticationRepository(instance,
              Preconditions.checkNotNull(applicationComponent.provideAuthenticationRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

      /**
       * Fresh presenter, preferences, then session; a null session throws after the presenter and
       * preferences are set.
       */
      private AddNewsFragment injectAddNewsFragment(AddNewsFragment addNewsFragment) {
      BaseFragment_MembersInjector.injectPresenter(addNewsFragment, getAddNewsPresenter());
      BaseFragment_MembersInjector.injectAppPreferences(
              addNewsFragment,
          Preconditions.checkNotNull(
                  applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
          AddNewsFragment_MembersInjector.injectSession(addNewsFragment,
                  Preconditions.checkNotNull(applicationComponent.provideSession(),
                          "Cannot return null from a non-@Nullable component method"));
      return addNewsFragment;
    }

    /**
     * Builds a new GalleryPresenter on every call, so each gallery child fragment gets its own.
     */
    private GalleryPresenter getGalleryPresenter() {
      return injectGalleryPresenter(GalleryPresenter_Factory.newGalleryPresenter());
    }

    /**
     * Only the navigator is set on this presenter.
     */
    private GalleryPresenter injectGalleryPresenter(GalleryPresenter instance) {
      BasePresenter_MembersInjector.injectNavigator(instance, navigatorProvider.get());

      return instance;
    }

    /**
     * The fragment receives the home repository directly from the application component, since its
     * presenter holds only the navigator.
     */
    private GalleryChildFrag injectGalleryChildFrag(GalleryChildFrag galleryChildFrag) {
      BaseFragment_MembersInjector.injectPresenter(galleryChildFrag, getGalleryPresenter());
      BaseFragment_MembersInjector.injectAppPreferences(galleryChildFrag,
              Preconditions.checkNotNull(applicationComponent.appPreferences(),
                      "Cannot return null from a non-@Nullable component method"));
      GalleryChildFrag_MembersInjector.injectHomeRepository(galleryChildFrag,
              Preconditions.checkNotNull(applicationComponent.provideHomeRepository(),
                      "Cannot return null from a non-@Nullable component method"));
      return galleryChildFrag;
    }
  }
}

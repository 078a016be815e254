/*
 * Hosts the signed-in home screen: a navigation drawer around a fragment container that starts
 * with the home fragment. onCreate fills the drawer from cached session values, asks the server
 * for settings, and then routes the launch intent. An intent with a "notificationtype" extra picks
 * a home tab, one with data is resolved as a dynamic link and opens a detail page, and any other
 * intent goes to onNewIntent to handle a parcelled notification. Drawer taps either switch the
 * home fragment's tab or open separate pages. The settings object loaded in the background is
 * later read by the About, EULA and logout handlers. Logout asks for confirmation, calls the
 * server, then clears all local state before returning to authentication.
 */
package com.sollerel.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.sollerel.HrRhythmApplication;
import com.sollerel.R;
import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.component.ActivityComponent;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.di.module.FragmentModule;
import com.sollerel.fcm.NotificationHandler;
import com.sollerel.model.Contacts;
import com.sollerel.model.User;
import com.sollerel.model.setting.Setting;
import com.sollerel.ui.fragment.home.HomeFragment;
import com.sollerel.ui.navigation.AppNavigationProvider;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.utils.FontsOverride;
import com.sollerel.utils.UTILS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Inherits toolbar, toolbarTitle, getCurrentFragment, openHome, hideKeyboard and the start helpers
 * from AppNavigationProvider; this class only supplies the layout, container, injection and the
 * routing on top.
 */
public class HomeActivity extends AppNavigationProvider<FragmentComponent> {
    /**
     * These three statics are reset to 0, 0 and "" at each onCreate. Because they are static, the
     * reset also clears values that another screen left for a previous instance.
     */
    public static long resumePosition;
    public static int resumeWindow;
    public static String url = "";
    /**
     * Set to true in onResume. It is static so that code outside this activity can read it.
     */
    public static boolean activeornot = false;
    /**
     * Drawer entries bound by ButterKnife. Each is wired to onViewClicked, and each has its left
     * icon replaced once the settings response arrives.
     */
    @BindView(R.id.imageViewUserProfile)
    AppCompatImageView imageViewUserProfile;
    @BindView(R.id.textViewProfile)
    AppCompatTextView textViewProfile;
    @BindView(R.id.textViewCultureBook)
    AppCompatTextView textViewCultureBook;
    @BindView(R.id.textViewNews)
    AppCompatTextView textViewNews;
    @BindView(R.id.textViewPolls)
    AppCompatTextView textViewPolls;
    @BindView(R.id.textViewTopSpeak)
    AppCompatTextView textViewTopSpeak;
    @BindView(R.id.textViewQAForum)
    AppCompatTextView textViewQAForum;
    @BindView(R.id.textViewContacts)
    AppCompatTextView textViewContacts;
    @BindView(R.id.textViewAboutSollerel)
    AppCompatTextView textViewAboutSollerel;
    @BindView(R.id.textViewBookMarked)
    AppCompatTextView textViewBookMarked;
    @BindView(R.id.textViewMostViewed)
    AppCompatTextView textViewMostViewed;
    @BindView(R.id.textViewRecentlyViewedPage)
    AppCompatTextView textViewRecentlyViewedPage;
    @BindView(R.id.textViewNotification)
    AppCompatTextView textViewNotification;
    @BindView(R.id.textViewContactUs)
    AppCompatTextView textViewContactUs;
    @BindView(R.id.textViewLogOut)
    AppCompatTextView textViewLogOut;
    @BindView(R.id.textViewCompanyName)
    AppCompatTextView textViewCompanyName;
    @BindView(R.id.textViewEULA)
    AppCompatTextView textViewEULA;
    @BindView(R.id.textViewSubscribe)
    AppCompatTextView textViewSubscribe;
    /**
     * Filled by activityComponent.inject(this) in initComponent. onCreate reads session right
     * after super.onCreate, so injection must be done by the time super.onCreate returns.
     */
    @Inject
    Session session;
    @Inject
    AppPreferences appPreferences;
    /**
     * linearDrawer is the panel that is opened and closed inside drawerLayout. It also serves as
     * the view whose postDelayed queues the tab switches.
     */
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.linearDrawer)
    LinearLayout linearDrawer;
    @Inject
    HomeRepository homeRepository;
    @Inject
    AuthenticationRepository authenticationRepository;
    /**
     * Seeded from the session in onCreate and shown until the settings response overwrites the
     * views with the server's values.
     */
    String companyLogo = "";
    String companyName = "";

    /**
     * Log tag used only for the instance-id failure warning.
     */
    String TAG = "HomeActivity";
    /**
     * Stays null until wsCallGetSettingInfo gets responseCode 1. While it is null, the About and
     * EULA taps do nothing and the logout bundle carries no logo or name.
     */
    Setting setting;
    /**
     * Read from the session once in onCreate. doEmployeeIdCalculation uses its id and company id.
     */
    User user;
    /**
     * Holds this activity for the toolbar listener, where a bare "this" would mean the anonymous
     * listener.
     */
    private Context mContext;

    @Override
    public int findContentView() {
        // Layout inflated by the base class, which must contain every view bound above.
        return R.layout.home_layout;
    }

    @Override
    public int findFragmentPlaceHolder() {
        // Container id into which the base class places fragments, including the home fragment
        // added in onCreate.
        return R.id.placeHolder;
    }

    /**
     * Left empty because the toolbar icon, colour and click handling are set directly in onCreate.
     */
    @Override
    public void setUpToolbar(Toolbar toolbar) {

    }

    /**
     * Injects this activity's fields first, then returns a fragment subcomponent built with a new
     * FragmentModule for the fragments hosted here.
     */
    @Override
    public FragmentComponent initComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        return activityComponent.plus(new FragmentModule());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the typeface registered as "MONOSPACE" with the bundled pangram font before any
        // drawer text is shown.
        FontsOverride.setDefaultFont(this, "MONOSPACE", "pangram_regular.ttf");
        // Cached values from the session let the drawer show a name and logo at once, before the
        // settings call returns.
        user = session.getUser();
        companyName = session.getCompanyName();
        companyLogo = session.getCompanyLogo();
        mContext = this;
        // Clears the shared static playback position, window and url so a fresh home screen starts
        // without stale values.
        resumePosition = 0;
        resumeWindow = 0;
        url = "";
        // Requests the Firebase instance id only to log the outcome. The token itself is not
        // stored or sent here.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            return;
                        }
                        Log.e(HomeActivity.class.getSimpleName(), "Instance id token received");
                    }
                });
        // The toolbar is made visible before it is styled, and the navigation icon doubles as the
        // drawer toggle.
        showToolbar(true);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.icon_menu);
            toolbar.setBackgroundResource(R.color.colorRed);
        }
        // Toggles the drawer according to whether it is visible, and hides the keyboard in both
        // directions. Any exception is printed rather than thrown.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (drawerLayout.isDrawerVisible(linearDrawer)) {
                        drawerLayout.closeDrawer(linearDrawer);
                        UTILS.hideKeyBoardFromView(mContext);

                    } else {
                        drawerLayout.openDrawer(linearDrawer);
                        UTILS.hideKeyBoardFromView(mContext);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Replaces this thread's StrictMode policy with one that permits every operation, so later
        // work on the main thread triggers no thread-policy penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The settings call runs asynchronously. The lines after it show the cached name and logo
        // in the meantime, and the response overwrites them later.
        wsCallGetSettingInfo();
        textViewCompanyName.setText(companyName);
        toolbarTitle.setText(companyName);
        try {
            // An OutOfMemoryError while loading the logo is caught and printed, so the screen
            // still opens without the image.
            Glide.with(this).load(companyLogo).into(imageViewUserProfile);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // The home fragment must be added before any routing below, because every delayed tab
        // switch checks that the current fragment is a HomeFragment.
        openHome().add(false);
        // Routing priority: a "notificationtype" extra wins, then intent data (a dynamic link),
        // and otherwise the intent goes to onNewIntent.
        if (getIntent().getStringExtra("notificationtype") != null) {
            String apply_type = getIntent().getStringExtra("notificationtype");
            // Maps the extra to a tab: "0"→0, "1"→2, "2"→3, "3"→1. Any other string leaves type at
            // -1, matches no case below and does nothing. For example, "2" becomes type 3 and
            // calls setTab(3) after 500 ms.
            int type = -1;
            switch (apply_type) {
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 2;
                    break;
                case "2":
                    type = 3;
                    break;
                case "3":
                    type = 1;
                    break;
            }
            switch (type) {
                // The switch is posted with a delay so the fragment added just above can become
                // current; the runnable checks again when it runs. Tab 0 waits 300 ms and the
                // other tabs wait 500 ms.
                case 0:
                    linearDrawer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof HomeFragment) {
                                ((HomeFragment) getCurrentFragment()).setTab(0);
                            }
                        }
                    }, 300);
                    break;
                case 1:
                    linearDrawer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof HomeFragment) {
                                ((HomeFragment) getCurrentFragment()).setTab(1);
                            }
                        }
                    }, 500);
                    break;
                case 2:
                    linearDrawer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof HomeFragment) {
                                ((HomeFragment) getCurrentFragment()).setTab(2);
                            }
                        }
                    }, 500);
                    break;
                case 3:
                    linearDrawer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getCurrentFragment() instanceof HomeFragment) {
                                ((HomeFragment) getCurrentFragment()).setTab(3);
                            }
                        }
                    }, 500);
                    break;
            }
        } else if (getIntent().getData() != null) {
            // Without a login flag, all local state is wiped and the authentication page opens,
            // finishing this activity; the link is not followed then.
            if (!appPreferences.getBoolean("is_login")) {
                // setting is filled only by the asynchronous settings call, so the logo and name
                // go into the bundle only if that response has already arrived.
                Bundle bundle = new Bundle();
                if (setting != null) {
                    bundle.putString("logo", setting.getCompany().getLogo());
                    bundle.putString("company_name", setting.getCompany().getName());
                }
                bundle.putBoolean("is_splash", false);
                // Session, preferences and the local database are cleared before the
                // authentication activity starts and this one finishes.
                session.clearSession();
                appPreferences.clearAll();
                MyDBHandler.getInstance().clearDatabase();
                startAuthenticationActivity().byFinishingCurrent().addBundle(bundle).start();
                return;
            }
            // Resolves the intent's data through Firebase Dynamic Links. Only a success listener
            // is attached, so if resolution fails nothing happens beyond the home screen already
            // shown.
            FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent().getData())
                    .addOnSuccessListener(new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // matches() must cover the whole link, and each id is digits only. The
                            // patterns are tried in order, and only the first match acts. For
                            // example, a link ending "chapterId=12&sectionId=5" fails the first
                            // pattern because of the trailing text, then matches the second,
                            // giving chapter_id "12" and section_id "5".
                            if (pendingDynamicLinkData != null && pendingDynamicLinkData.getLink() != null) {
                                // The whole link is tested as a string, so query parameters or
                                // other extra text make every pattern fail and no page opens.
                                String deeplink = pendingDynamicLinkData.getLink().toString();
                                if (deeplink.matches("http://www.deeplinks.example/chapterId=(\\d+)$")) {
                                    // Because matches() has already confirmed the whole string
                                    // fits, replaceFirst with "$1" turns the link into just the
                                    // captured digits.
                                    String chapter_id = deeplink.replaceFirst("http://www.deeplinks.example/chapterId=(\\d+)$", "$1");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chapter_id", chapter_id);
                                    startIsolatedActivity().setPage(AppNavigator.Pages.ARTICLE).addBundle(bundle).start();
                                } else if (deeplink.matches("http://www.deeplinks.example/chapterId=(\\d+)&sectionId=(\\d+)$")) {
                                    String chapter_id = deeplink.replaceFirst("http://www.deeplinks.example/chapterId=(\\d+)&sectionId=(\\d+)$", "$1");
                                    String section_id = deeplink.replaceFirst("http://www.deeplinks.example/chapterId=(\\d+)&sectionId=(\\d+)$", "$2");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("chapter_id", chapter_id);
                                    bundle.putString("section_id", section_id);
                                    startIsolatedActivity().setPage(AppNavigator.Pages.ARTICLE).addBundle(bundle).start();
                                } else if (deeplink.matches("http://www.deeplinks.example/newsId=(\\d+)$")) {
                                    String news_id = deeplink.replaceFirst("http://www.deeplinks.example/newsId=(\\d+)$", "$1");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("news_id", news_id);
                                    startIsolatedActivity().setPage(AppNavigator.Pages.NEWS_DETAILS).addBundle(bundle).start();
                                } else if (deeplink.matches("http://www.deeplinks.example/questionId=(\\d+)$")) {
                                    String question_id = deeplink.replaceFirst("http://www.deeplinks.example/questionId=(\\d+)$", "$1");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("question_id", question_id);
                                    startIsolatedActivity().setPage(AppNavigator.Pages.QUESTION_DETAIL).addBundle(bundle).start();
                                } else if (deeplink.matches("http://www.deeplinks.example/pollId=(\\d+)$")) {
                                    // The poll id is stored under the key "polls_id", not
                                    // "poll_id".
                                    String poll_id = deeplink.replaceFirst("http://www.deeplinks.example/pollId=(\\d+)$", "$1");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("polls_id", poll_id);
                                    startIsolatedActivity().setPage(AppNavigator.Pages.POLLS_DETAILS).addBundle(bundle).start();
                                } else if (deeplink.matches("http://www.deeplinks.example/contactId=(\\d+)$")) {
                                    // Contact links are not opened directly.
                                    // doEmployeeIdCalculation decides between the user's own
                                    // profile and a fetched employee record.
                                    String employee_id = deeplink.replaceFirst("http://www.deeplinks.example/contactId=(\\d+)$", "$1");
                                    if (employee_id != null) {
                                        doEmployeeIdCalculation(employee_id);
                                    }
                                }
                            }
                        }
                    });
        } else {
            // The launch intent takes the same path as later intents, so a notification parcelled
            // in the extras also routes on a cold start.
            onNewIntent(getIntent());
        }
    }

    /**
     * Compares the link's id with the signed-in user's id, ignoring case. For example, with user
     * id "7", contactId=7 opens PROFILE without any request, while contactId=12 queries the
     * employee list with company_id and employee_id "12".
     */
    private void doEmployeeIdCalculation(String employee_id) {
        if (!employee_id.equalsIgnoreCase(user.getId())) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            stringStringHashMap.put("company_id", user.getCompanyId());
            stringStringHashMap.put("employee_id", employee_id);
            // The query runs on the io scheduler and is delivered on the main thread, since the
            // result starts an activity.
            homeRepository.getEmployeeList(stringStringHashMap).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscribeWithView<ResponseEntity<List<Contacts>>>(getCurrentFragment()) {
                        @Override
                        public void onSuccess(ResponseEntity<List<Contacts>> contactsResponseEntity) {
                            // Only responseCode 1 with a non-empty list succeeds, and just the
                            // first contact is used. A null list, an empty list or any other code
                            // shows the generic error message.
                            if (contactsResponseEntity.responseCode == 1 && contactsResponseEntity.data != null && !contactsResponseEntity.data.isEmpty()) {
                                Contacts contacts = contactsResponseEntity.data.get(0);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("contact", contacts);
                                startIsolatedActivity().setPage(AppNavigator.Pages.VIEW_EMPLOYEE_DETAILS).addBundle(bundle).start();
                            } else {
                                showErrorMessage(getString(R.string.something_wrong_here));
                            }
                        }

                    });
        } else {
            // The user's own id goes to the profile page rather than the employee-details page.
            startIsolatedActivity().setPage(AppNavigator.Pages.PROFILE).start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            NotificationHandler notificationHandler = intent.getExtras().getParcelable("notification");
            if (notificationHandler != null) {
                // Flag-to-tab mapping: news→2, top speak→1, and both polls flags→3.
                // "send_notification" opens the notification list instead of switching a tab.
                switch (notificationHandler.getFlag()) {
                    case "news_notification":
                        // The 500 ms delay gives the home fragment time to become current, which
                        // matters on a cold start where openHome was called just before.
                        linearDrawer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentFragment() instanceof HomeFragment) {
                                    ((HomeFragment) getCurrentFragment()).setTab(2);
                                }
                            }
                        }, 500);
                        break;
                    case "polls_notification":
                        linearDrawer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentFragment() instanceof HomeFragment) {
                                    ((HomeFragment) getCurrentFragment()).setTab(3);
                                }
                            }
                        }, 500);

                        break;
                    case "top_speak_notification":
                        linearDrawer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentFragment() instanceof HomeFragment) {
                                    ((HomeFragment) getCurrentFragment()).setTab(1);
                                }
                            }
                        }, 500);
                        break;
                    case "send_notification":
                        manageNotifications();
                        break;
                    case "send_polls":
                        linearDrawer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getCurrentFragment() instanceof HomeFragment) {
                                    ((HomeFragment) getCurrentFragment()).setTab(3);
                                }
                            }
                        }, 500);
                        break;
                }
            }
        }
    }

    /**
     * Runs its work through runOnUiThread, so it is callable from any thread. Keyboard, page and
     * drawer are handled in the same order as the Notification drawer entry.
     */
    public void manageNotifications() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideKeyboard();
                startIsolatedActivity().setPage(AppNavigator.Pages.NOTIFICATION_LIST).start();
                drawerLayout.closeDrawer(linearDrawer);
            }
        });
    }

    /**
     * The profile picture and the subscribe entry have no matching case below, so taps on them
     * only reset the video position.
     */
    @OnClick({R.id.imageViewUserProfile, R.id.textViewAboutSollerel, R.id.textViewBookMarked, R.id.textViewContactUs, R.id.textViewContacts, R.id.textViewCultureBook, R.id.textViewEULA, R.id.textViewLogOut, R.id.textViewMostViewed,
            R.id.textViewNews, R.id.textViewNotification, R.id.textViewPolls, R.id.textViewProfile, R.id.textViewQAForum, R.id.textViewRecentlyViewedPage, R.id.textViewSubscribe, R.id.textViewTopSpeak})
    public void onViewClicked(View view) {
        // Every tapped entry first resets the stored video position to 0, including entries that
        // then do nothing.
        session.setVideoPosition(0);
        switch (view.getId()) {
            case R.id.textViewAboutSollerel:
                // The About page opens only after settings have loaded; a missing about text is
                // passed as an empty string.
                if (setting != null) {
                    hideKeyboard();
                    Bundle bundle = new Bundle();
                    if (setting.getAboutSollerel() != null)
                        bundle.putString("About", setting.getAboutSollerel());
                    else
                        bundle.putString("About", "");
                    startIsolatedActivity().setPage(AppNavigator.Pages.ABOUT_US).addBundle(bundle).start();
                    drawerLayout.closeDrawer(linearDrawer);
                }
                break;
            case R.id.textViewBookMarked:
                hideKeyboard();
                startIsolatedActivity().setPage(AppNavigator.Pages.BOOKMARKED).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            case R.id.textViewContactUs:
                hideKeyboard();
                startIsolatedActivity().setPage(AppNavigator.Pages.CONTACT_US).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            // Tab indices used by the drawer are Culture Book 0, Top Speak 1, News 2, Polls 3, Q&A
            // Forum 4 and Contacts 5. The notification routing uses the same numbers. The drawer
            // closes even when the home fragment is not current.
            case R.id.textViewContacts:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(5);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
            case R.id.textViewCultureBook:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(0);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
            case R.id.textViewEULA:
                // Like About, EULA opens only once settings exist, and a null text becomes "".
                if (setting != null) {
                    hideKeyboard();
                    Bundle bundle = new Bundle();
                    if (setting.getEula() != null) {
                        bundle.putString("EULA", setting.getEula());

                    } else {
                        bundle.putString("EULA", "");
                    }
                    startIsolatedActivity().setPage(AppNavigator.Pages.EULA).addBundle(bundle).start();
                    drawerLayout.closeDrawer(linearDrawer);
                }
                break;
            // Only shows the confirmation dialog; the actual logout happens in performLogout after
            // Yes.
            case R.id.textViewLogOut:
                logOut();
                break;
            case R.id.textViewMostViewed:
                hideKeyboard();
                // Declared at the scope of the whole switch, so the Recently Viewed case below
                // reuses this variable by assignment. Moving this declaration into braces would
                // break that case.
                Bundle bundle = new Bundle();
                bundle.putString("title", "Most Viewed Pages");
                bundle.putString("tag", "MostView");
                // Most Viewed and Recently Viewed share the MOST_VIEWED_RECENTLY page, which is
                // told apart only by the "tag" value, MostView or RecentView.
                startIsolatedActivity().setPage(AppNavigator.Pages.MOST_VIEWED_RECENTLY).addBundle(bundle).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            case R.id.textViewNews:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(2);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
            case R.id.textViewNotification:
                hideKeyboard();
                startIsolatedActivity().setPage(AppNavigator.Pages.NOTIFICATION_LIST).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            case R.id.textViewPolls:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(3);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
            case R.id.textViewProfile:
                hideKeyboard();
                startIsolatedActivity().setPage(AppNavigator.Pages.PROFILE).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            case R.id.textViewQAForum:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(4);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
            case R.id.textViewRecentlyViewedPage:
                hideKeyboard();
                // Assigns the bundle declared in the Most Viewed case, which is legal because both
                // cases share the switch's scope.
                bundle = new Bundle();
                bundle.putString("title", "Recently Viewed pages");
                bundle.putString("tag", "RecentView");
                startIsolatedActivity().setPage(AppNavigator.Pages.MOST_VIEWED_RECENTLY).addBundle(bundle).start();
                drawerLayout.closeDrawer(linearDrawer);
                break;
            case R.id.textViewTopSpeak:
                if (getCurrentFragment() instanceof HomeFragment) {
                    ((HomeFragment) getCurrentFragment()).setTab(1);
                }
                drawerLayout.closeDrawer(linearDrawer);
                hideKeyboard();
                break;
        }
    }

    private void logOut() {
        // The dialog cannot be dismissed by back or by touching outside, so the user must pick Yes
        // or No. No only closes it.
        AlertDialog.Builder alert = new AlertDialog.Builder(HomeActivity.this);
        alert.setMessage(R.string.are_you_sure_you_want_to_logout).setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                performLogout();
            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show().setCanceledOnTouchOutside(false);
    }

    private void performLogout() {
        // The loader is shown on whatever fragment is current, and hidden again on both success
        // and error so it never stays visible.
        getCurrentFragment().showLoader();
        authenticationRepository.doLogOut().subscribe(new SubscribeWithView<ResponseEntity>(getCurrentFragment()) {

                                                          @Override
                                                          public void onSuccess(ResponseEntity responseEntity) {
                                                              getCurrentFragment().hideLoader();
                                                              // Any code other than 1 only hides the loader, and
                                                              // the user stays signed in on this screen.
                                                              if (responseEntity.responseCode == 1) {
                                                                  Bundle bundle = new Bundle();
                                                                  if (setting != null) {
                                                                      bundle.putString("logo", setting.getCompany().getLogo());
                                                                      bundle.putString("company_name", setting.getCompany().getName());
                                                                  }
                                                                  bundle.putBoolean("is_splash", false);
                                                                  // Clears session, preferences, data files and
                                                                  // database, in that order, before starting
                                                                  // authentication and finishing this activity. The
                                                                  // deep-link path in onCreate clears the same state
                                                                  // except the data files.
                                                                  session.clearSession();
                                                                  appPreferences.clearAll();
                                                                  SollerelFileSystem.Companion.deleteDataFiles(getApplicationContext());
                                                                  MyDBHandler.getInstance().clearDatabase();
                                                                  startAuthenticationActivity().byFinishingCurrent().addBundle(bundle).start();
                                                              }
                                                          }

                                                          @Override
                                                          public void onError(Throwable throwable) {
                                                              // The base handler deals with the error itself; the
                                                              // loader is hidden afterwards.
                                                              super.onError(throwable);
                                                              getCurrentFragment().hideLoader();
                                                          }
                                                      }
                );
    }

    /**
     * On responseCode 1 it stores the settings, shows the server's logo and name, and writes them
     * to the session so the next onCreate starts with them. It then loads each drawer icon. Any
     * other code leaves setting null and the cached values in place.
     */
    private void wsCallGetSettingInfo() {
        homeRepository.settingInfo().subscribe(new SubscribeWithView<ResponseEntity<Setting>>(getCurrentFragment()) {
            @Override
            public void onSuccess(ResponseEntity<Setting> settingResponseEntity) {
                if (settingResponseEntity.responseCode == 1) {
                    setting = settingResponseEntity.data;
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getCompany().getLogo()).into(imageViewUserProfile);
                    session.setCompanyName(settingResponseEntity.data.getCompany().getName());
                    session.setCompanyLogo(settingResponseEntity.data.getCompany().getLogo());
                    textViewCompanyName.setText(settingResponseEntity.data.getCompany().getName());
                    toolbarTitle.setText(settingResponseEntity.data.getCompany().getName());
                    // A SimpleTarget receives the Drawable itself rather than filling an
                    // ImageView, so it can be set as the entry's left compound drawable at its
                    // intrinsic size. Each following block does the same for one drawer entry.
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuProfile()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewProfile.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuCultureBook()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewCultureBook.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuNews()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewNews.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuPolls()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewPolls.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuTopSpeak()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewTopSpeak.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuQAndAForum()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewQAForum.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuContacts()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewContacts.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuAboutSollerel()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewAboutSollerel.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuBookmarked()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewBookMarked.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuMostViewed()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewMostViewed.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuRecentlyViewedPages()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewRecentlyViewedPage.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuEula()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewEULA.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuNotification()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewNotification.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuContactUs()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewContactUs.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                    Glide.with(HomeActivity.this).load(settingResponseEntity.data.getSlideMenuIcons().getMenuLogout()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            textViewLogOut.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this as the application's current activity both through the setter and the
        // public static field, then marks the screen active.
        HrRhythmApplication.setCurrentActivity(this);
        HrRhythmApplication.currentActivity = this;
        activeornot = true;
    }


}

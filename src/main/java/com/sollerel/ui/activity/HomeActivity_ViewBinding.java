/*
 * Binds HomeActivity's home-screen views with ButterKnife and sends clicks on seventeen of them to
 * one handler, target.onViewClicked. The constructor first lets BaseActivity_ViewBinding bind its
 * part. It then finds each required id under the source view, casts it to its widget type and
 * stores it on the target. For each clickable view it also keeps a private copy and attaches a
 * debouncing listener. unbind reverses these steps: it clears the target's fields, detaches every
 * listener through the private copies and calls the base unbind last. A binding can be unbound
 * only once.
 */
package com.sollerel.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;
import com.sollerel.ui.base.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; null marks the binding as cleared, and
   * unbind relies on that to reject a second call.
   */
  private HomeActivity target;

  /**
   * These private View copies of the clickable views let unbind detach listeners after the
   * target's own fields have already been set to null.
   */
  private View imageViewUserProfileView;

  private View textViewCultureBookView;

  private View textViewNewsView;

  private View textViewPollsView;

  private View textViewTopSpeakView;

  private View textViewContactsView;

  private View textViewAboutSollerelView;

  private View textViewBookMarkedView;

  private View textViewMostViewedView;

  private View textViewRecentlyViewedPageView;

  private View textViewQAForumView;

  private View textViewEULAView;

  private View textViewContactUsView;

  private View textViewLogOutView;

  private View textViewSubscribeView;

  private View textViewNotificationView;

  private View textViewProfileView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window, including inside the drawer.
   */
  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Precondition: every id below must exist under source. findRequiredView throws
   * IllegalStateException when an id is missing, and castView throws when the view is not the
   * expected type; either failure stops binding partway through.
   */
  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    // The base part is bound before this class's fields, and unbind releases it last, so the two
    // parts are handled in reverse order.
    super(target, source);

    this.target = target;

    // One local is reused for every lookup; each block below repeats the same steps: find, cast
    // into the target field, keep a private copy, attach a listener.
    View view;
    // The description string is only used in the exception message, which names the field and
    // method a missing id was meant for.
    view = Utils.findRequiredView(source, R.id.imageViewUserProfile, "field 'imageViewUserProfile' and method 'onViewClicked'");
    target.imageViewUserProfile = Utils.castView(view, R.id.imageViewUserProfile, "field 'imageViewUserProfile'", AppCompatImageView.class);
    imageViewUserProfileView = view;
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a fast double tap calls the handler once. Every listener calls the same onViewClicked with
    // the clicked view, so the handler must tell the cases apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewCultureBook, "field 'textViewCultureBook' and method 'onViewClicked'");
    target.textViewCultureBook = Utils.castView(view, R.id.textViewCultureBook, "field 'textViewCultureBook'", AppCompatTextView.class);
    textViewCultureBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewNews, "field 'textViewNews' and method 'onViewClicked'");
    target.textViewNews = Utils.castView(view, R.id.textViewNews, "field 'textViewNews'", AppCompatTextView.class);
    textViewNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPolls, "field 'textViewPolls' and method 'onViewClicked'");
    target.textViewPolls = Utils.castView(view, R.id.textViewPolls, "field 'textViewPolls'", AppCompatTextView.class);
    textViewPollsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewTopSpeak, "field 'textViewTopSpeak' and method 'onViewClicked'");
    target.textViewTopSpeak = Utils.castView(view, R.id.textViewTopSpeak, "field 'textViewTopSpeak'", AppCompatTextView.class);
    textViewTopSpeakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewContacts, "field 'textViewContacts' and method 'onViewClicked'");
    target.textViewContacts = Utils.castView(view, R.id.textViewContacts, "field 'textViewContacts'", AppCompatTextView.class);
    textViewContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewAboutSollerel, "field 'textViewAboutSollerel' and method 'onViewClicked'");
    target.textViewAboutSollerel = Utils.castView(view, R.id.textViewAboutSollerel, "field 'textViewAboutSollerel'", AppCompatTextView.class);
    textViewAboutSollerelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewBookMarked, "field 'textViewBookMarked' and method 'onViewClicked'");
    target.textViewBookMarked = Utils.castView(view, R.id.textViewBookMarked, "field 'textViewBookMarked'", AppCompatTextView.class);
    textViewBookMarkedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewMostViewed, "field 'textViewMostViewed' and method 'onViewClicked'");
    target.textViewMostViewed = Utils.castView(view, R.id.textViewMostViewed, "field 'textViewMostViewed'", AppCompatTextView.class);
    textViewMostViewedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewRecentlyViewedPage, "field 'textViewRecentlyViewedPage' and method 'onViewClicked'");
    target.textViewRecentlyViewedPage = Utils.castView(view, R.id.textViewRecentlyViewedPage, "field 'textViewRecentlyViewedPage'", AppCompatTextView.class);
    textViewRecentlyViewedPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewQAForum, "field 'textViewQAForum' and method 'onViewClicked'");
    target.textViewQAForum = Utils.castView(view, R.id.textViewQAForum, "field 'textViewQAForum'", AppCompatTextView.class);
    textViewQAForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewEULA, "field 'textViewEULA' and method 'onViewClicked'");
    target.textViewEULA = Utils.castView(view, R.id.textViewEULA, "field 'textViewEULA'", AppCompatTextView.class);
    textViewEULAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewContactUs, "field 'textViewContactUs' and method 'onViewClicked'");
    target.textViewContactUs = Utils.castView(view, R.id.textViewContactUs, "field 'textViewContactUs'", AppCompatTextView.class);
    textViewContactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewLogOut, "field 'textViewLogOut' and method 'onViewClicked'");
    target.textViewLogOut = Utils.castView(view, R.id.textViewLogOut, "field 'textViewLogOut'", AppCompatTextView.class);
    textViewLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSubscribe, "field 'textViewSubscribe' and method 'onViewClicked'");
    target.textViewSubscribe = Utils.castView(view, R.id.textViewSubscribe, "field 'textViewSubscribe'", AppCompatTextView.class);
    textViewSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click listener, so no private copy is kept. findRequiredViewAsType
    // combines the find and cast steps into one call.
    target.linearDrawer = Utils.findRequiredViewAsType(source, R.id.linearDrawer, "field 'linearDrawer'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.textViewCompanyName = Utils.findRequiredViewAsType(source, R.id.textViewCompanyName, "field 'textViewCompanyName'", AppCompatTextView.class);
    // Notification and Profile are bound after the non-clickable fields; if several ids are
    // missing, the exception reports the first one in this order.
    view = Utils.findRequiredView(source, R.id.textViewNotification, "field 'textViewNotification' and method 'onViewClicked'");
    target.textViewNotification = Utils.castView(view, R.id.textViewNotification, "field 'textViewNotification'", AppCompatTextView.class);
    textViewNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewProfile, "field 'textViewProfile' and method 'onViewClicked'");
    target.textViewProfile = Utils.castView(view, R.id.textViewProfile, "field 'textViewProfile'", AppCompatTextView.class);
    textViewProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's references and listeners so the destroyed activity is not kept alive
   * through its views. It must be called at most once.
   */
  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call finds target already null and fails here instead of dereferencing the cleared
    // private copies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step throws, the binding is already
    // marked as unbound.
    this.target = null;

    // All twenty bound fields are nulled, which stops the activity from holding references to
    // views after unbinding.
    target.imageViewUserProfile = null;
    target.textViewCultureBook = null;
    target.textViewNews = null;
    target.textViewPolls = null;
    target.textViewTopSpeak = null;
    target.textViewContacts = null;
    target.textViewAboutSollerel = null;
    target.textViewBookMarked = null;
    target.textViewMostViewed = null;
    target.textViewRecentlyViewedPage = null;
    target.textViewQAForum = null;
    target.textViewEULA = null;
    target.textViewContactUs = null;
    target.textViewLogOut = null;
    target.textViewSubscribe = null;
    target.linearDrawer = null;
    target.drawerLayout = null;
    target.textViewCompanyName = null;
    target.textViewNotification = null;
    target.textViewProfile = null;

    // Each anonymous listener captures the final target parameter, so leaving it attached would
    // keep the activity reachable from the view; setting it to null breaks that link.
    imageViewUserProfileView.setOnClickListener(null);
    imageViewUserProfileView = null;
    textViewCultureBookView.setOnClickListener(null);
    textViewCultureBookView = null;
    textViewNewsView.setOnClickListener(null);
    textViewNewsView = null;
    textViewPollsView.setOnClickListener(null);
    textViewPollsView = null;
    textViewTopSpeakView.setOnClickListener(null);
    textViewTopSpeakView = null;
    textViewContactsView.setOnClickListener(null);
    textViewContactsView = null;
    textViewAboutSollerelView.setOnClickListener(null);
    textViewAboutSollerelView = null;
    textViewBookMarkedView.setOnClickListener(null);
    textViewBookMarkedView = null;
    textViewMostViewedView.setOnClickListener(null);
    textViewMostViewedView = null;
    textViewRecentlyViewedPageView.setOnClickListener(null);
    textViewRecentlyViewedPageView = null;
    textViewQAForumView.setOnClickListener(null);
    textViewQAForumView = null;
    textViewEULAView.setOnClickListener(null);
    textViewEULAView = null;
    textViewContactUsView.setOnClickListener(null);
    textViewContactUsView = null;
    textViewLogOutView.setOnClickListener(null);
    textViewLogOutView = null;
    textViewSubscribeView.setOnClickListener(null);
    textViewSubscribeView = null;
    textViewNotificationView.setOnClickListener(null);
    textViewNotificationView = null;
    textViewProfileView.setOnClickListener(null);
    textViewProfileView = null;

    // The base binding is released last, reversing the constructor, which bound it first.
    super.unbind();
  }
}

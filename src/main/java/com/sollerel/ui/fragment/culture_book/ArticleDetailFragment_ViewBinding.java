/*
 * Connects an ArticleDetailFragment to the views of its layout and routes their clicks. The
 * constructor finds each view by id under the source view, casts it to its field type and stores
 * it on the target. Seven of these views also get a debouncing click listener that forwards to
 * target.onViewClicked, and the same seven are kept in this object's fields. unbind undoes all of
 * this exactly once: it clears every bound field on the target, removes the seven listeners and
 * drops the stored views, and it throws if called again.
 */
package com.sollerel.ui.fragment.culture_book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class ArticleDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private ArticleDetailFragment target;

  /**
   * Holds the like radio button so unbind can remove its click listener; each of the following
   * view fields does the same for one other clickable view.
   */
  private View view2131230743;

  private View view2131230750;

  private View view2131231305;

  private View view2131230818;

  private View view2131230829;

  private View view2131231018;

  private View view2131230811;

  @UiThread
  public ArticleDetailFragment_ViewBinding(final ArticleDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not under source; the description string names the field
    // and method and is only used in that error.
    view = Utils.findRequiredView(source, R.id.RadioButtonLike, "field 'RadioButtonLike' and method 'onViewClicked'");
    // The view found once is used both for the typed field and for the listener below, and
    // castView checks that it really is an AppCompatRadioButton.
    target.RadioButtonLike = Utils.castView(view, R.id.RadioButtonLike, "field 'RadioButtonLike'", AppCompatRadioButton.class);
    view2131230743 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so fast double taps are not each
    // handled as separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked and passes the clicked
        // view, which is how the fragment tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RadioButtonUnlike, "field 'RadioButtonUnlike' and method 'onViewClicked'");
    target.RadioButtonUnlike = Utils.castView(view, R.id.RadioButtonUnlike, "field 'RadioButtonUnlike'", AppCompatRadioButton.class);
    view2131230750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no reference to them is
    // kept in this object.
    target.RadioGroup = Utils.findRequiredViewAsType(source, R.id.RadioGroup, "field 'RadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.textViewTotalComment, "field 'textViewTotalComment' and method 'onViewClicked'");
    target.textViewTotalComment = Utils.castView(view, R.id.textViewTotalComment, "field 'textViewTotalComment'", AppCompatTextView.class);
    view2131231305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTotalViews = Utils.findRequiredViewAsType(source, R.id.textViewTotalViews, "field 'textViewTotalViews'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonAddComment, "field 'buttonAddComment' and method 'onViewClicked'");
    target.buttonAddComment = Utils.castView(view, R.id.buttonAddComment, "field 'buttonAddComment'", AppCompatButton.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.webViewDescription, "field 'webViewDescription'", WebView.class);
    target.txtKnowMoreText = Utils.findRequiredViewAsType(source, R.id.txtKnowMoreText, "field 'txtKnowMoreText'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.buttonKnowMore, "field 'buttonKnowMore' and method 'onViewClicked'");
    target.buttonKnowMore = Utils.castView(view, R.id.buttonKnowMore, "field 'buttonKnowMore'", AppCompatButton.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearKnowMore = Utils.findRequiredViewAsType(source, R.id.linearKnowMore, "field 'linearKnowMore'", LinearLayout.class);
    target.aaaa = Utils.findRequiredViewAsType(source, R.id.aaaa, "field 'aaaa'", ConstraintLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    target.txtSearchResult = Utils.findRequiredViewAsType(source, R.id.txtSearchResult, "field 'txtSearchResult'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onViewClicked'");
    target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", AppCompatImageView.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutSearch = Utils.findRequiredViewAsType(source, R.id.linearLayoutSearch, "field 'linearLayoutSearch'", LinearLayout.class);
    // The layout id btn_pull is bound to the field btnPull; this FrameLayout is given a click
    // handler like the buttons.
    view = Utils.findRequiredView(source, R.id.btn_pull, "field 'btnPull' and method 'onViewClicked'");
    target.btnPull = Utils.castView(view, R.id.btn_pull, "field 'btnPull'", FrameLayout.class);
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The attachment counter, both bottom sheet containers and the two recycler views are bound
    // last and get no listener.
    target.txAttachmentCount = Utils.findRequiredViewAsType(source, R.id.txAttachmentCount, "field 'txAttachmentCount'", TextView.class);
    target.viewBottomsheet = Utils.findRequiredViewAsType(source, R.id.view_bottomsheet, "field 'viewBottomsheet'", ConstraintLayout.class);
    target.viewBottomsheetAttachments = Utils.findRequiredViewAsType(source, R.id.view_bottomsheet_attachments, "field 'viewBottomsheetAttachments'", CoordinatorLayout.class);
    target.recyclerComments = Utils.findRequiredViewAsType(source, R.id.recycler_comments, "field 'recyclerComments'", RecyclerView.class);
    target.recyclerAttachments = Utils.findRequiredViewAsType(source, R.id.recycler_attachments, "field 'recyclerAttachments'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so that the field can be cleared at once; a second
    // unbind sees null and throws IllegalStateException.
    ArticleDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the views be released after unbind even if the fragment
    // object itself stays alive.
    target.RadioButtonLike = null;
    target.RadioButtonUnlike = null;
    target.RadioGroup = null;
    target.textViewTotalComment = null;
    target.textViewTotalViews = null;
    target.buttonAddComment = null;
    target.webViewDescription = null;
    target.txtKnowMoreText = null;
    target.buttonKnowMore = null;
    target.linearKnowMore = null;
    target.aaaa = null;
    target.editTextSearch = null;
    target.txtSearchResult = null;
    target.imageViewClose = null;
    target.linearLayoutSearch = null;
    target.btnPull = null;
    target.txAttachmentCount = null;
    target.viewBottomsheet = null;
    target.viewBottomsheetAttachments = null;
    target.recyclerComments = null;
    target.recyclerAttachments = null;

    // Listeners are removed through the views stored here rather than through the target, because
    // the target's fields were already cleared above; each stored reference is then dropped.
    view2131230743.setOnClickListener(null);
    view2131230743 = null;
    view2131230750.setOnClickListener(null);
    view2131230750 = null;
    view2131231305.setOnClickListener(null);
    view2131231305 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131230811.setOnClickListener(null);
    view2131230811 = null;
  }
}

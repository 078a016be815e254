/*
 * Connects PollDetailFragment's @BindView fields to the views inside a given root view and sends
 * clicks on the close icon and the vote button to its onViewClicked. The constructor resolves
 * every view once and keeps the two clickable views in fields so unbind can detach their
 * listeners; unbind then clears every fragment field it set and the target. The fragment's
 * onCreateView creates this through ButterKnife.bind and its onDestroyView calls unbind.
 */
package com.sollerel.ui.fragment.polls;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class PollDetailFragment_ViewBinding implements Unbinder {
  private PollDetailFragment target;

  /**
   * Close icon view, held only so unbind can remove its listener.
   */
  private View view2131231018;

  /**
   * Vote button view, held for the same reason.
   */
  private View view2131230850;

  @UiThread
  public PollDetailFragment_ViewBinding(final PollDetailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.linearLayoutSearch = Utils.findRequiredViewAsType(source, R.id.linearLayoutSearch, "field 'linearLayoutSearch'", LinearLayout.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", AppCompatEditText.class);
    target.txtSearchResult = Utils.findRequiredViewAsType(source, R.id.txtSearchResult, "field 'txtSearchResult'", AppCompatTextView.class);
    // Looked up untyped first so the same view can be cast into the field and also given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onViewClicked'");
    target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", AppCompatImageView.class);
    view2131231018 = view;
    // The debouncing listener ignores further clicks on debounced views until its queued re-enable
    // runs, which blocks rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.linearLayoutVote = Utils.findRequiredViewAsType(source, R.id.linearLayoutVote, "field 'linearLayoutVote'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonVote, "field 'buttonVote' and method 'onViewClicked'");
    target.buttonVote = Utils.castView(view, R.id.buttonVote, "field 'buttonVote'", AppCompatButton.class);
    view2131230850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageViewDetails = Utils.findRequiredViewAsType(source, R.id.imageViewDetails, "field 'imageViewDetails'", AppCompatImageView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.RadioButton = Utils.findRequiredViewAsType(source, R.id.RadioButton, "field 'RadioButton'", AppCompatRadioButton.class);
    target.editTextAnyOther = Utils.findRequiredViewAsType(source, R.id.editTextAnyOther, "field 'editTextAnyOther'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollDetailFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayoutSearch = null;
    target.editTextSearch = null;
    target.txtSearchResult = null;
    target.imageViewClose = null;
    target.textViewDescription = null;
    target.linearLayoutVote = null;
    target.buttonVote = null;
    target.imageViewDetails = null;
    target.textViewTitle = null;
    target.recyclerView = null;
    target.RadioButton = null;
    target.editTextAnyOther = null;

    // Removing the listeners drops the anonymous classes' captured reference to the fragment.
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131230850.setOnClickListener(null);
    view2131230850 = null;
  }
}

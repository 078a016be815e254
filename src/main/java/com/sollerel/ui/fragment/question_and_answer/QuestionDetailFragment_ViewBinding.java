/*
 * Connects a QuestionDetailFragment to its inflated layout. The constructor looks up seventeen
 * views by resource id, casts each one to the widget type its field expects, and stores it on the
 * fragment. Three of those views also get a click listener that forwards to the fragment's
 * onViewClicked: the up-vote image, the submit button and the send-answer button. unbind reverses
 * all of this by nulling the fragment's view fields, detaching the three listeners and dropping
 * its own references. The constructor must finish before the fragment uses any bound field, and
 * unbind may succeed only once per binding.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sollerel.R;

public class QuestionDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private QuestionDetailFragment target;

  /**
   * Kept only so unbind can remove the click listener again. The three View fields are exactly the
   * views that receive listeners.
   */
  private View imageviewUpVoteView;
  private View buttonSubmitView;
  private View buttonSendAnswerView;

  /**
   * Must be called on the UI thread with a root view that contains every id used below. A missing
   * id or a view of the wrong type makes the lookup fail with an exception whose message includes
   * the description string.
   */
  @UiThread
  public QuestionDetailFragment_ViewBinding(final QuestionDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method bound to this view, so an error
    // message points at both.
    view = Utils.findRequiredView(source, R.id.imageviewUpVote, "field 'imageviewUpVote' and method 'onViewClicked'");
    target.imageviewUpVote = Utils.castView(view, R.id.imageviewUpVote, "field 'imageviewUpVote'", AppCompatImageView.class);
    imageviewUpVoteView = view;
    // The debouncing listener ignores clicks that follow too quickly after an accepted one, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.textViewTotalUpVote = Utils.findRequiredViewAsType(source, R.id.textViewTotalUpVote, "field 'textViewTotalUpVote'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewQuestionDetail = Utils.findRequiredViewAsType(source, R.id.textViewQuestionDetail, "field 'textViewQuestionDetail'", AppCompatTextView.class);
    target.textViewTag = Utils.findRequiredViewAsType(source, R.id.textViewTag, "field 'textViewTag'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
    target.textViewTotalAnswer = Utils.findRequiredViewAsType(source, R.id.textViewTotalAnswer, "field 'textViewTotalAnswer'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.editTextAnswer = Utils.findRequiredViewAsType(source, R.id.editTextAnswer, "field 'editTextAnswer'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.buttonSubmit, "field 'buttonSubmit' and method 'onViewClicked'");
    target.buttonSubmit = Utils.castView(view, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
    buttonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named frameMain but the layout id is frame_main, so a field name and its id
    // need not match.
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonSendAnswer, "field 'buttonSendAnswer' and method 'onViewClicked'");
    target.buttonSendAnswer = Utils.castView(view, R.id.buttonSendAnswer, "field 'buttonSendAnswer'", AppCompatButton.class);
    buttonSendAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLayoutSendAnswer = Utils.findRequiredViewAsType(source, R.id.linearLayoutSendAnswer, "field 'linearLayoutSendAnswer'", LinearLayout.class);
    target.linearLayoutAddComment = Utils.findRequiredViewAsType(source, R.id.linearLayoutAddComment, "field 'linearLayoutAddComment'", LinearLayout.class);
    target.editTextComment = Utils.findRequiredViewAsType(source, R.id.editTextComment, "field 'editTextComment'", AppCompatEditText.class);
    target.buttonAddComment = Utils.findRequiredViewAsType(source, R.id.buttonAddComment, "field 'buttonAddComment'", AppCompatButton.class);
  }

  /**
   * Clears the target reference first so that a repeated call throws, then nulls all seventeen
   * fields, then detaches the listeners. Afterwards the fragment's bound fields are null and must
   * not be used until a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageviewUpVote = null;
    target.textViewTotalUpVote = null;
    target.textViewDescription = null;
    target.textViewQuestionDetail = null;
    target.textViewTag = null;
    target.checkBox = null;
    target.textViewTotalAnswer = null;
    target.textViewTime = null;
    target.recycleView = null;
    target.editTextAnswer = null;
    target.buttonSubmit = null;
    target.frameMain = null;
    target.buttonSendAnswer = null;
    target.linearLayoutSendAnswer = null;
    target.linearLayoutAddComment = null;
    target.editTextComment = null;
    target.buttonAddComment = null;

    // Listener removal uses the views kept in this class, because the fragment's own fields were
    // already nulled above.
    imageviewUpVoteView.setOnClickListener(null);
    imageviewUpVoteView = null;
    buttonSubmitView.setOnClickListener(null);
    buttonSubmitView = null;
    buttonSendAnswerView.setOnClickListener(null);
    buttonSendAnswerView = null;
  }
}

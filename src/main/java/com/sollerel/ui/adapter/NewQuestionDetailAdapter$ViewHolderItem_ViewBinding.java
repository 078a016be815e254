/*
 * Fills each view field of a NewQuestionDetailAdapter.ViewHolderItem with the view of the matching
 * id inside a row, and can later clear them. The constructor looks up fifteen ids with
 * Utils.findRequiredViewAsType and stores each cast result on the holder. unbind first drops its
 * own reference to the holder, then nulls the same fifteen fields, so each binding can be cleared
 * only once.
 */
package com.sollerel.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollerel.R;

public class NewQuestionDetailAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null in unbind, and that null is how a repeated unbind is
   * caught.
   */
  private NewQuestionDetailAdapter.ViewHolderItem target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is absent from source or the
   * view is of another type. So a layout mismatch fails here instead of leaving a null view on the
   * holder.
   */
  @UiThread
  public NewQuestionDetailAdapter$ViewHolderItem_ViewBinding(NewQuestionDetailAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.imageviewUpVote = Utils.findRequiredViewAsType(source, R.id.imageviewUpVote, "field 'imageviewUpVote'", AppCompatImageView.class);
    target.textViewTotalUpVote = Utils.findRequiredViewAsType(source, R.id.textViewTotalUpVote, "field 'textViewTotalUpVote'", AppCompatTextView.class);
    target.imageViewUserProfile = Utils.findRequiredViewAsType(source, R.id.imageViewUserProfile, "field 'imageViewUserProfile'", AppCompatImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", AppCompatTextView.class);
    target.textViewDesgnation = Utils.findRequiredViewAsType(source, R.id.textViewDesgnation, "field 'textViewDesgnation'", AppCompatTextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    // The field name and the id differ here, as they do for tx_load_more and recycler_comments.
    // The quoted string is only the label used in that exception.
    target.containerAnswer = Utils.findRequiredViewAsType(source, R.id.container_answer, "field 'containerAnswer'", RelativeLayout.class);
    target.textViewTotalComment = Utils.findRequiredViewAsType(source, R.id.textViewTotalComment, "field 'textViewTotalComment'", AppCompatTextView.class);
    target.txLoadMoreComments = Utils.findRequiredViewAsType(source, R.id.tx_load_more, "field 'txLoadMoreComments'", TextView.class);
    target.textViewQuestionDetail = Utils.findRequiredViewAsType(source, R.id.textViewQuestionDetail, "field 'textViewQuestionDetail'", AppCompatTextView.class);
    target.textViewTag = Utils.findRequiredViewAsType(source, R.id.textViewTag, "field 'textViewTag'", AppCompatTextView.class);
    target.imageviewOption = Utils.findRequiredViewAsType(source, R.id.imageviewOption, "field 'imageviewOption'", AppCompatImageView.class);
    target.imageviewEditAns = Utils.findRequiredViewAsType(source, R.id.imageviewEditAns, "field 'imageviewEditAns'", AppCompatImageView.class);
    target.recyclerComments = Utils.findRequiredViewAsType(source, R.id.recycler_comments, "field 'recyclerComments'", RecyclerView.class);
  }

  /**
   * Call this at most once; a second call throws IllegalStateException. Nulling every field makes
   * the holder drop its references to the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewQuestionDetailAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder was read into a local first, so its fields can still be cleared after this
    // reference is set to null.
    this.target = null;

    target.imageviewUpVote = null;
    target.textViewTotalUpVote = null;
    target.imageViewUserProfile = null;
    target.textViewName = null;
    target.textViewDesgnation = null;
    target.textViewTime = null;
    target.textViewDescription = null;
    target.containerAnswer = null;
    target.textViewTotalComment = null;
    target.txLoadMoreComments = null;
    target.textViewQuestionDetail = null;
    target.textViewTag = null;
    target.imageviewOption = null;
    target.imageviewEditAns = null;
    target.recyclerComments = null;
  }
}

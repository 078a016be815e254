/*
 * Shows a list of answers, one row per Answer, with votes, author, time, HTML text, an edited
 * marker and a nested list of that answer's comments. Rows are inflated from raw_question_detail
 * and filled in onBindViewHolder. Vote, open, delete, reply and comment-upvote actions go out
 * through the VoteAnswer callback, while edit goes through EditListener.
 * VoteAnswer.isSingleAnswerView decides whether a row shows every comment or only the first plus a
 * "View all comments" link.
 */
package com.sollerel.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollerel.R;
import com.sollerel.model.questionAnswer.Answer;
import com.sollerel.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the callback for every nested AnswerCommentAdapter it creates, so comment upvotes come
 * back through upvoteComment.
 */
public class NewQuestionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AnswerCommentAdapter.CommentsCallbacks {
    /**
     * The constructor replaces this empty list with the caller's list, keeping that reference
     * rather than a copy. Changes the caller makes show up after updateData.
     */
    List<Answer> item = new ArrayList<>();

    private View v;
    private VoteAnswer voteAnswer;
    Context context;
    /**
     * Compared case-insensitively with each answer's user id to choose the owner or non-owner
     * option menu. It must be non-null by the time the option icon is tapped.
     */
    private String userId;
    private EditListener editListener;

    public NewQuestionDetailAdapter(Context context, List<Answer> item, EditListener editListener, VoteAnswer voteAnswer, String userId) {
        this.editListener = editListener;
        this.voteAnswer = voteAnswer;
        this.context = context;
        this.item = item;
        this.userId = userId;
    }

    /**
     * Every view type gets the same layout. getItemViewType returns the position, so a row view is
     * reused only for that same position.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_question_detail, parent, false);
        return new ViewHolderItem(v);
    }

    /**
     * With a non-empty payload nothing is rebound and the row keeps its content. With no payload,
     * the super call leads to the full bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolderItem viewHolderItem = (ViewHolderItem) holder;

        Glide.with(holder.itemView.getContext()).load(item.get(position).getImage()).into(viewHolderItem.imageViewUserProfile);
        viewHolderItem.textViewTotalUpVote.setText(item.get(position).getVotes());
        // The answer is parsed as HTML, so its markup is rendered rather than shown as tags.
        viewHolderItem.textViewDescription.setText(Html.fromHtml(item.get(position).getAnswer()));
        viewHolderItem.textViewDesgnation.setText(item.get(position).getRole());
        viewHolderItem.textViewName.setText(item.get(position).getName());

        // Reset on every bind because row views are reused. Only the branch with more than one
        // comment shows it again.
        viewHolderItem.txLoadMoreComments.setVisibility(View.GONE);


        viewHolderItem.textViewTime.setText(DateUtils.getTimeAgo(item.get(position).getInsertdate(), context));
        // A null comment list shows "0"; three comments show "3".
        viewHolderItem.textViewTotalComment.setText(item.get(position).getComments() == null ? "0" : String.valueOf(item.get(position).getComments().size()));
        // getIsUpdated must be non-null here. Any casing of "yes" shows the edited icon, and every
        // other value hides it.
        if (item.get(position).getIsUpdated().equalsIgnoreCase("yes")) {
            viewHolderItem.imageviewEditAns.setVisibility(View.VISIBLE);
        } else {
            viewHolderItem.imageviewEditAns.setVisibility(View.GONE);
        }

        // Both null and empty comment lists clear the nested adapter, so a reused row never keeps
        // another answer's comments.
        if (item.get(position).getComments() != null && item.get(position).getComments().size() > 0) {
            if (voteAnswer.isSingleAnswerView()) {
                AnswerCommentAdapter answerCommentAdapter = new AnswerCommentAdapter(context, item.get(position).getComments(), position, this);
                viewHolderItem.recyclerComments.setAdapter(answerCommentAdapter);
            } else {
                // only the first comment is shown until the user opens all comments
                ArrayList comments = new ArrayList<>();
                comments.add(item.get(position).getComments().get(0));
                AnswerCommentAdapter answerCommentAdapter = new AnswerCommentAdapter(context, comments, position, this);
                viewHolderItem.recyclerComments.setAdapter(answerCommentAdapter);

                // With four comments, one is shown and the link appears. With exactly one comment,
                // the link stays hidden from the reset above.
                if (item.get(position).getComments().size() > 1) {
                    int remainingComments = item.get(position).getComments().size() - 1;
                    viewHolderItem.txLoadMoreComments.setText("View all comments");
                    viewHolderItem.txLoadMoreComments.setVisibility(View.VISIBLE);

                }

            }
        } else {
            viewHolderItem.recyclerComments.setAdapter(null);
        }

        viewHolderItem.recyclerComments.setLayoutManager(new LinearLayoutManager(context));
        // With null comments the list is hidden. An empty list stays visible with no adapter.
        if (item.get(position).getComments() == null) {
            viewHolderItem.recyclerComments.setVisibility(View.GONE);
        } else {
            viewHolderItem.recyclerComments.setVisibility(View.VISIBLE);
        }
        // Sends the answer at the bind-time position. The tap does nothing when voteAnswer is
        // null.
        viewHolderItem.imageviewUpVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voteAnswer != null) {
                    voteAnswer.doVote(item.get(position), position);
                }
            }
        });

        // "View all comments" opens the answer with all its comments, as tapping the answer does.
        View.OnClickListener openAnswer = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads getAdapterPosition at click time, while the other listeners here use the
                // position captured at bind time.
                voteAnswer.onAnswerClicked(holder.getAdapterPosition());
            }
        };
        viewHolderItem.containerAnswer.setOnClickListener(openAnswer);
        viewHolderItem.txLoadMoreComments.setOnClickListener(openAnswer);

        viewHolderItem.imageviewOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is rebuilt on each tap. The answer's owner gets question_option_menu,
                // and anyone else gets question_option_menu_comment.
                PopupMenu popupMenu = new PopupMenu(context, viewHolderItem.imageviewOption);
                if (userId.equalsIgnoreCase(item.get(position).getUserId())) {
                    popupMenu.getMenuInflater().inflate(R.menu.question_option_menu, popupMenu.getMenu());
                } else {
                    popupMenu.getMenuInflater().inflate(R.menu.question_option_menu_comment, popupMenu.getMenu());
                }

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (item.getItemId() == R.id.Delete) {
                            if (voteAnswer != null) {
                                voteAnswer.doDelete(NewQuestionDetailAdapter.this.item.get(position), position);
                            }

                        } else if (item.getItemId() == R.id.Edit) {
                            editListener.edit(NewQuestionDetailAdapter.this.item.get(position));
                        }else if(item.getItemId()==R.id.Reply){
                            voteAnswer.addComment(NewQuestionDetailAdapter.this.item.get(position), position);
                        }
                        return true;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Rebinds every row after the caller changes the list; no per-item change notice is sent.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * Passes the answer's row index and the comment's index on unchanged, and does nothing when
     * voteAnswer is null.
     */
    @Override
    public void upvoteComment(int answerPosition, int commentPosition) {
        if (voteAnswer != null) {
            voteAnswer.upvoteComment(answerPosition, commentPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, and they are
     * null until that call returns.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.imageviewUpVote)
        AppCompatImageView imageviewUpVote;
        @BindView(R.id.textViewTotalUpVote)
        AppCompatTextView textViewTotalUpVote;
        @BindView(R.id.imageViewUserProfile)
        AppCompatImageView imageViewUserProfile;
        @BindView(R.id.textViewName)
        AppCompatTextView textViewName;
        @BindView(R.id.textViewDesgnation)
        AppCompatTextView textViewDesgnation;
        @BindView(R.id.textViewTime)
        AppCompatTextView textViewTime;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.container_answer)
        RelativeLayout containerAnswer;
        @BindView(R.id.textViewTotalComment)
        AppCompatTextView textViewTotalComment;
        @BindView(R.id.tx_load_more)
        TextView txLoadMoreComments;
        @BindView(R.id.textViewQuestionDetail)
        AppCompatTextView textViewQuestionDetail;
        @BindView(R.id.textViewTag)
        AppCompatTextView textViewTag;
        @BindView(R.id.imageviewOption)
        AppCompatImageView imageviewOption;
        @BindView(R.id.imageviewEditAns)
        AppCompatImageView imageviewEditAns;
        @BindView(R.id.recycler_comments)
        RecyclerView recyclerComments;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the host screen to carry out row actions. isSingleAnswerView is read on every
     * bind to pick between showing all comments and showing only the first.
     */
    public interface VoteAnswer {
        void doVote(Answer answer, int position);

        void doDelete(Answer answer, int position);

        void addComment(Answer answer, int position);

        void onAnswerClicked(int position);

        boolean isSingleAnswerView();

        void upvoteComment(int answerPosition, int commentPosition);
    }

    /**
     * Receives the answer picked through the Edit menu entry. It is called without a null check.
     */
    public interface EditListener {
        void edit(Answer answer);
    }
}

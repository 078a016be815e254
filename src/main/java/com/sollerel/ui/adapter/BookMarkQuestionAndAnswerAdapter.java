/*
 * Lists bookmarked questions and reports bookmark checkbox taps through BookMarkClick.
 * createDataHolder inflates raw_question_and_answer into a QuestionAndAnswerHolder bound by
 * ButterKnife. onBindDataHolder fills the title, HTML-rendered question, vote and answer counts,
 * hashtag text, relative time and bookmark state from the item at that position. It also
 * re-attaches the checkbox listener each time.
 */
package com.sollerel.ui.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;
import com.sollerel.utils.DateUtils;

public class BookMarkQuestionAndAnswerAdapter extends AdvanceRecycleViewAdapter<BookMarkQuestionAndAnswerAdapter.QuestionAndAnswerHolder, QuestionAndAnswer> {

    BookMarkClick bookMarkClick;
    OnRecycleItemClick<QuestionAndAnswer> onRecycleItemClick;

    public BookMarkQuestionAndAnswerAdapter(OnRecycleItemClick<QuestionAndAnswer> onRecycleItemClick, BookMarkClick bookMarkClick) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.bookMarkClick = bookMarkClick;
    }

    @Override
    public QuestionAndAnswerHolder createDataHolder(ViewGroup parent, int viewType) {
        return new QuestionAndAnswerHolder(makeView(parent, R.layout.raw_question_and_answer), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(final QuestionAndAnswerHolder holder, final int position) {
        final QuestionAndAnswer item = getItem(position);
        holder.textViewTitle.setText(item.getTitle());
        // Html.fromHtml turns the question's markup into styled text instead of showing the tags
        // literally.
        holder.textViewDescription.setText((Html.fromHtml(item.getQuestion())));
        holder.textViewVote.setText(item.getVotes());
        holder.textViewTotalAnswer.setText(item.getAnswers());
        String tag = (item.getTags());
        // Commas become hashtag separators and a leading # is added, so tags "java,android" become
        // "#java #android". An empty tag string stays empty rather than showing a lone #.
        String tags = tag.replace(",", " #");
        if (tags.length() > 0){
            holder.textViewTags.setText("#"+tags);
        }else {
            holder.textViewTags.setText("");
        }
        // DateUtils.getTimeAgo builds the relative time text from the insert date and the view's
        // context.
        holder.textViewTime.setText(DateUtils.getTimeAgo(item.getInsertdate(),holder.textViewTime.getContext()));

        // Set on every bind so that a recycled row does not keep an earlier item's check.
        if(item.getIsBookmarked().equalsIgnoreCase("Yes")){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // Re-set on each bind so the callback gets this row's item and position. isChecked() is
        // read after the click has toggled the box, so it gives the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookMarkClick != null){
                    bookMarkClick.checkUnCheck(item, position, holder.checkBox.isChecked());
                }
            }
        });

    }

    class QuestionAndAnswerHolder extends BaseHolder<QuestionAndAnswer> {

        @BindView(R.id.textViewVote)
        AppCompatTextView textViewVote;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.textViewTags)
        AppCompatTextView textViewTags;
        @BindView(R.id.textViewTime)
        AppCompatTextView textViewTime;
        @BindView(R.id.textViewTotalAnswer)
        AppCompatTextView textViewTotalAnswer;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        public QuestionAndAnswerHolder(View itemView, OnRecycleItemClick<QuestionAndAnswer> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface BookMarkClick{
        void checkUnCheck(QuestionAndAnswer item, int position, boolean isCheck);
    }
}

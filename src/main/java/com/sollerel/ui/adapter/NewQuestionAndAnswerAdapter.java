/*
 * Shows QuestionAndAnswer entries in RecyclerView rows: title, question rendered from HTML, votes,
 * answer count, hashtag tags, a time text, a bookmark check box, and labels for duplicate
 * questions, closed threads and the author. Taps on the check box go to the BookMarkClick callback
 * given to the constructor. getFilter works the same way as the contacts adapter's filter. It
 * matches the query against question text, title and tags, then refills the adapter's item list in
 * place. That list is the caller's own list.
 */
package com.sollerel.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.utils.DateUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class NewQuestionAndAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    BookMarkClick bookMarkClick;
    /**
     * The constructor replaces this with the caller's list itself, which publishResults clears and
     * refills.
     */
    List<QuestionAndAnswer> item = new ArrayList<>();
    Context context;
    private View v;
    private UserFilter userFilter;

    /**
     * bookMarkClick may be null; it is checked each time the box is clicked.
     */
    public NewQuestionAndAnswerAdapter(Context context, List<QuestionAndAnswer> item, BookMarkClick bookMarkClick) {
        this.context = context;
        this.item = item;
        this.bookMarkClick = bookMarkClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_question_and_answer, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public Filter getFilter() {
        if (userFilter == null) {
            userFilter = new UserFilter(this, item);
        }
        return userFilter;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ViewHolderItem viewHolder = (ViewHolderItem) holder;
        viewHolder.textViewTitle.setText(item.get(position).getTitle());
        viewHolder.textViewDescription.setText(Html.fromHtml(item.get(position).getQuestion()));
        viewHolder.textViewVote.setText(item.get(position).getVotes());
        viewHolder.textViewTotalAnswer.setText(item.get(position).getAnswers());
        // Example: tags "java,android" become "java #android" and then "#java #android"; an empty
        // tags string stays empty, so no lone "#" is shown.
        String tags = item.get(position).getTags().replace(",", " #");
        if (tags.length() > 0)
            viewHolder.textViewTags.setText("#" + tags);
        else
            viewHolder.textViewTags.setText("");
        // The time text is whatever DateUtils.getTimeAgo builds from the insert date and context.
        viewHolder.textViewTime.setText(DateUtils.getTimeAgo(item.get(position).getInsertdate(), context));

        // Both branches set the state, so rebinding a holder never keeps an earlier check; "Yes"
        // matches in any case, and any other value leaves the box unchecked.
        if (item.get(position).getIsBookmarked().equalsIgnoreCase("Yes")) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);

        }
        // The listener is replaced on every bind. At click time it reads the entry at the bound
        // position from the current list. A check box toggles before calling its click listener,
        // so isChecked already gives the new state.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bookMarkClick != null) {
                    bookMarkClick.checkUnCheck(item.get(position), position, viewHolder.checkBox.isChecked());
                }
            }
        });

        // "yes" in any case marks a duplicate; any other value clears the label.
        if (item.get(position).getIsDuplicate().equalsIgnoreCase("yes")) {
            viewHolder.textViewDuplicateQuestion.setText("Question is Duplicate");
        } else {
            viewHolder.textViewDuplicateQuestion.setText("");
        }
        // GONE hides the closed label without leaving space for it in the row.
        if (item.get(position).getIsClose().equalsIgnoreCase("yes")) {
            viewHolder.textViewThreadClose.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewThreadClose.setVisibility(View.GONE);
        }

        // The author line is shown only when getIsUsershow is "no" in any case; every other value
        // clears and hides it.
        if (item.get(position).getIsUsershow().equalsIgnoreCase("no")) {
            viewHolder.textViewUserName.setText("By " + item.get(position).getName());
            viewHolder.textViewUserName.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewUserName.setText("");
            viewHolder.textViewUserName.setVisibility(View.GONE);
        }
    }

    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position,
        // while onCreateViewHolder ignores the type and inflates one layout.
        return position;
    }

    /**
     * Receives the entry, the position it was bound at, and the check box state after the tap.
     */
    public interface BookMarkClick {
        void checkUnCheck(QuestionAndAnswer item, int position, boolean ischeck);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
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
        @BindView(R.id.textViewUserName)
        AppCompatTextView textViewUserName;
        @BindView(R.id.textViewTotalAnswer)
        AppCompatTextView textViewTotalAnswer;
        @BindView(R.id.textViewDuplicateQuestion)
        AppCompatTextView textViewDuplicateQuestion;
        @BindView(R.id.textViewThreadClose)
        AppCompatTextView textViewThreadClose;
        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private static class UserFilter extends Filter {

        private final NewQuestionAndAnswerAdapter adapter;

        private final List<QuestionAndAnswer> originalList;

        private UserFilter(NewQuestionAndAnswerAdapter adapter, List<QuestionAndAnswer> originalList) {
            this.adapter = adapter;
            // Copying into a LinkedList keeps the snapshot intact when publishResults clears
            // adapter.item.
            this.originalList = new LinkedList<>(originalList);
        }

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            final List<QuestionAndAnswer> filteredList = new ArrayList<>();
            final FilterResults results = new FilterResults();

            // An empty query restores every entry; a query of only spaces also keeps all of them,
            // because it trims to "" and contains("") is always true.
            if (charSequence.length() == 0) {
                filteredList.addAll(originalList);
            } else {
                final String filterPattern = charSequence.toString().toLowerCase().trim();

                for (final QuestionAndAnswer question : originalList) {
                    // Example: the query "SQL" becomes "sql" and keeps an entry titled "SQL joins"
                    // or tagged "mysql,php". The raw HTML of the question is searched, so markup
                    // in it can also match.
                    if (question.getQuestion().toLowerCase().contains(filterPattern) || question.getTitle().toLowerCase().contains(filterPattern) || question.getTags().toLowerCase().contains(filterPattern)) {
                        filteredList.add(question);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            adapter.item.clear();
            // The cast holds because performFiltering always returns an ArrayList; this step runs
            // on the UI thread.
            adapter.item.addAll((ArrayList<QuestionAndAnswer>) results.values);
            adapter.notifyDataSetChanged();
        }
    }
}

/*
 * Shows a list of ChapterList articles in a RecyclerView. Each row shows an image, a title, like
 * and unlike counts, a view count, an attachment count, a bookmark checkbox and a save button.
 * Taps on the row's controls go to the BookMarkClick callback with the item and the position the
 * row was bound at, and the callback also decides whether the save button shows. The list given to
 * the constructor is kept as it is, so the caller changes it and then calls updateData to redraw.
 * Extra helpers turn "yyyy-MM-dd HH:mm:ss" strings into a week of the year or a count of whole
 * elapsed days.
 */
package com.sollerel.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollerel.R;
import com.sollerel.model.calturebook.ChapterList;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class ArticlesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the row inflated most recently and is replaced on each onCreateViewHolder call.
     */
    private View v;

    Context context;
    /**
     * This empty list is replaced by the constructor argument.
     */
    public List<ChapterList> item = new ArrayList<>();
    BookMarkClick bookMarkClick;

    /**
     * Every method that takes a position gets the position captured when the row was bound.
     */
    public interface BookMarkClick {
        void checkUnCheck(ChapterList mChapterList, int pos, boolean ischeck);

        void doLike(ChapterList mChapterList, int pos);

        void doLikeUndo(ChapterList mChapterList, int pos);

        void doUnLike(ChapterList mChapterList, int pos);

        void doUnLikeUndo(ChapterList mChapterList, int pos);

        void onSaveArticleClicked(String sectionId, String chapterId, int pos);

        /**
         * Called once on each full bind of a row; true hides that row's save button.
         */
        boolean isArticleSavedInDb(String articleId, String dateModified);
    }

    public ArticlesListAdapter(Context context, List<ChapterList> item, ArticlesListAdapter.BookMarkClick bookMarkClick) {
        this.context = context;
        this.item = item;
        this.bookMarkClick = bookMarkClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_article, parent, false);
        return new ArticlesListAdapter.ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, and super passes it on to the two-argument
        // overload. Otherwise the first payload must be a Boolean. For example,
        // notifyItemChanged(pos, true) hides only the save button and leaves the other views as
        // they are, while false changes nothing.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if ((Boolean) payloads.get(0))
                ((ViewHolderItem) holder).btnSave.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {


        final ViewHolderItem viewHolderItem = ((ViewHolderItem) holder);

        Picasso.with(context).load(item.get(position).getImage())
                .into(viewHolderItem.imageview);

        // A null title is shown as an empty string.
        viewHolderItem.textViewTitle.setText(StringUtils.defaultString(item.get(position).getTitle()));

        viewHolderItem.textViewStatus.setVisibility(View.GONE);


        viewHolderItem.RadioButtonLike.setText(item.get(position).getUpLikes());

        viewHolderItem.RadioButtonUnlike.setText(item.get(position).getDownLikes());

        viewHolderItem.textViewTotalViews.setText(item.get(position).getViews());

        // A null attachment list shows "0" rather than throwing.
        if (item.get(position).getAttachmentList() != null) {
            viewHolderItem.tvAttachmentCount.setText(String.valueOf(item.get(position).getAttachmentList().size()));
        } else {
            viewHolderItem.tvAttachmentCount.setText("0");
        }

        boolean isSaved = bookMarkClick.isArticleSavedInDb(item.get(position).getId(),item.get(position).getDateModified());
        viewHolderItem.btnSave.setVisibility(isSaved ? View.GONE : View.VISIBLE);

        // Only "Yes", in any case, checks the box; null or any other value unchecks it.
        if (item.get(position).getIsBookmarked() != null && item.get(position).getIsBookmarked().equalsIgnoreCase("Yes")) {
            viewHolderItem.checkBox.setChecked(true);
        } else {
            viewHolderItem.checkBox.setChecked(false);
        }

        // An empty isLike clears both buttons, "1" checks like, and any other value checks unlike.
        // A null value leaves both buttons as they are.
        if (item.get(position).getIsLike() != null) {
            if (item.get(position).getIsLike().equalsIgnoreCase("")) {
                viewHolderItem.RadioButtonLike.setChecked(false);
                viewHolderItem.RadioButtonUnlike.setChecked(false);
            } else if (item.get(position).getIsLike().equalsIgnoreCase("1")) {
                viewHolderItem.RadioButtonLike.setChecked(true);
            } else {
                viewHolderItem.RadioButtonUnlike.setChecked(true);
            }
        }

        // Each listener captures the position from this bind. The checkbox passes its checked
        // state after the click as ischeck.
        viewHolderItem.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookMarkClick != null) {
                    bookMarkClick.checkUnCheck(item.get(position), position, viewHolderItem.checkBox.isChecked());
                }
            }
        });

        viewHolderItem.RadioButtonLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookMarkClick != null) {

                    // Works as a toggle. When isLike is already "1" the like is undone; any other
                    // value, including null or "0", sends doLike.
                    if ("1".equalsIgnoreCase(item.get(position).getIsLike())) {
                        bookMarkClick.doLikeUndo(item.get(position), position);
                    } else {
                        bookMarkClick.doLike(item.get(position), position);
                    }
                }
            }
        });

        viewHolderItem.RadioButtonUnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bookMarkClick != null) {
                    // Mirrors the like button, with "0" marking an existing unlike: "0" is undone,
                    // and anything else sends doUnLike.
                    if ("0".equalsIgnoreCase(item.get(position).getIsLike())) {
                        bookMarkClick.doUnLikeUndo(item.get(position), position);
                    } else {
                        bookMarkClick.doUnLike(item.get(position), position);
                    }
                }
            }
        });

        viewHolderItem.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's id is passed as the first argument and its chapter id as the second.
                // Items without an id are ignored.
                if (bookMarkClick != null && item.get(position).getId() != null) {
                    bookMarkClick.onSaveArticleClicked(item.get(position).getId(), item.get(position).getChapterId(), position);
                }

            }
        });

    }


    /**
     * Rebinds every row, so it picks up any changes the caller made to the shared list.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * Each position is its own view type, so a holder is only reused at the same position.
     * onCreateViewHolder ignores the type, so every row uses the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, which uses the binding class.
     */
    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewStatus)
        AppCompatTextView textViewStatus;
        @BindView(R.id.txAttachmentCount)
        AppCompatTextView tvAttachmentCount;
        @BindView(R.id.RadioButtonLike)
        AppCompatRadioButton RadioButtonLike;
        @BindView(R.id.RadioButtonUnlike)
        AppCompatRadioButton RadioButtonUnlike;
        @BindView(R.id.textViewTotalViews)
        AppCompatTextView textViewTotalViews;
        @BindView(R.id.RadioGroup)
        RadioGroup RadioGroup;

        @BindView(R.id.checkBox)
        AppCompatCheckBox checkBox;

        @BindView(R.id.btn_save)
        ImageView btnSave;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Parses the string with the default locale and returns its WEEK_OF_YEAR from the default
     * calendar, or 0 if parsing fails.
     */
    public int getWeekFromDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date input = sdf.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(input);
            int week = cal.get(Calendar.WEEK_OF_YEAR);
            System.out.println("Input " + date + " is in week " + week);
            return week;
        } catch (ParseException ex) {
            System.out.println("Could not find a week in " + date);
            return 0;
        }
    }

    /**
     * Returns 0 only if reading the calendar throws.
     */
    public int getCurrentWeek() {
        try {
            return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns the whole days from startDate until now. Now is formatted with the same pattern and
     * parsed back, which drops its milliseconds, so both times are compared to the second.
     */
    public int printDifference(String startDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String endDate = simpleDateFormat.format(Calendar.getInstance().getTime());

        long different = 0;
        Date sDate;
        Date eDate;
        try {
            sDate = simpleDateFormat.parse(startDate);
            eDate = simpleDateFormat.parse(endDate);

            different = eDate.getTime() - sDate.getTime();

            System.out.println("startDate : " + sDate);
            System.out.println("endDate : " + eDate);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Integer division truncates. A 36-hour gap is 129,600,000 ms, and dividing by
            // 86,400,000 gives 1 day. A startDate in the future gives 0 or a negative count.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            System.out.printf(
                    "%d days", elapsedDays);

            return (int) elapsedDays;

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

    }

}

/*
 * Shows bookmarked chapters as list rows and passes bookmark and like/unlike taps to a
 * BookMarkClick listener. createDataHolder inflates raw_article into an ArticleHolder whose views
 * ButterKnife binds. onBindDataHolder then fills the image, title, counts, status badge and check
 * states from the ChapterList at that position, and attaches fresh click listeners. The badge
 * choice relies on printDifference, which compares the chapter's insert date with the current
 * time. getWeekFromDate and getCurrentWeek give week-of-year numbers for the same date pattern.
 */
package com.sollerel.ui.adapter;

import android.graphics.Color;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollerel.R;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class BookMarkArticleAdapter extends AdvanceRecycleViewAdapter<BookMarkArticleAdapter.ArticleHolder, ChapterList> {

    /**
     * Receives checkbox and like/unlike taps; when it is null, those taps are ignored.
     */
    BookMarkClick bookMarkClick;
    /**
     * Handed to every holder so that BaseHolder can report taps on the whole row.
     */
    OnRecycleItemClick<ChapterList> onRecycleItemClick;

    public BookMarkArticleAdapter(OnRecycleItemClick<ChapterList> onRecycleItemClick, BookMarkClick bookMarkClick) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.bookMarkClick = bookMarkClick;
    }

    @Override
    public ArticleHolder createDataHolder(ViewGroup parent, int viewType) {
        return new ArticleHolder(makeView(parent, R.layout.raw_article), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(final ArticleHolder holder, final int position) {
        final ChapterList chapter = getItem(position);
        // Glide loads the chapter image into the row's image view, using that view's context.
        Glide.with(holder.imageview.getContext()).load(chapter.getImage()).into(holder.imageview);
        holder.textViewTitle.setText(StringUtils.defaultString(chapter.getTitle()));

        // The update flag takes priority over the New badge: a chapter flagged yes shows Update in
        // white on red even if it was inserted today.
        if(chapter.getIsUpdated().equalsIgnoreCase("yes")){
            holder.textViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setBackgroundResource(R.color.colorRed);
            holder.textViewStatus.setText("Update");
            holder.textViewStatus.setTextColor(Color.WHITE);
        }else if (printDifference(chapter.getInsertdate()) < 1){
            holder.textViewStatus.setVisibility(View.VISIBLE);
            holder.textViewStatus.setBackgroundColor(Color.YELLOW);
            holder.textViewStatus.setText("New");
            holder.textViewStatus.setTextColor(Color.BLACK);
        }else {
            // GONE rather than INVISIBLE, so the hidden badge takes no space, and a recycled row
            // does not keep the previous chapter's badge.
            holder.textViewStatus.setVisibility(View.GONE);
        }

            holder.RadioButtonLike.setText(chapter.getUpLikes());
            holder.RadioButtonUnlike.setText(chapter.getDownLikes());
            holder.textViewTotalViews.setText(chapter.getViews());

        // The checkbox is set on every bind because holders are reused between rows.
        if (chapter.getIsBookmarked().equalsIgnoreCase("Yes")){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }

        // An empty isLike leaves both buttons unchecked, "1" checks Like, and any other value
        // checks Unlike.
        if (chapter.getIsLike().equalsIgnoreCase("")){
            holder.RadioButtonLike.setChecked(false);
            holder.RadioButtonUnlike.setChecked(false);
        }else if (chapter.getIsLike().equalsIgnoreCase("1")){
            holder.RadioButtonLike.setChecked(true);
        }else {
            holder.RadioButtonUnlike.setChecked(true);
        }

        // Listeners are replaced on each bind, so a reused holder reports the chapter and position
        // it currently shows. By the time onClick runs, the checkbox has already toggled, so
        // isChecked() passes the new state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookMarkClick != null){
                    bookMarkClick.checkUnCheck(chapter, position, holder.checkBox.isChecked());
                }
            }
        });

        holder.RadioButtonLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookMarkClick != null){
                    bookMarkClick.doLike(chapter, position);
                }
            }
        });

        holder.RadioButtonUnlike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(bookMarkClick != null){
                    bookMarkClick.doUnLike(chapter, position);
                }
            }
        });
    }

    public class ArticleHolder extends BaseHolder<ChapterList> {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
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
        @BindView(R.id.textViewStatus)
        AppCompatTextView textViewStatus;

        public ArticleHolder(View itemView, OnRecycleItemClick<ChapterList> onRecycleItemClick) {
            super(itemView, onRecycleItemClick);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Parses dateStr in the yyyy-MM-dd HH:mm:ss pattern and returns its WEEK_OF_YEAR from the
     * default Calendar. It returns 0 when parsing fails, a value WEEK_OF_YEAR never takes.
     */
    public int getWeekFromDate(String dateStr){
        final SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        Calendar c;
        int week = 0;
        try {
            date = df.parse(dateStr);
            c = Calendar.getInstance();
            c.setTime(date);
            week = c.get(Calendar.WEEK_OF_YEAR);
            System.out.println("Input " + dateStr + " is in week " +  week);
        } catch (ParseException e) {
            System.out.println("Could not find a week in "+ dateStr);
        }
        return week;
    }

    /**
     * Week of year for the current moment, from the same default Calendar as getWeekFromDate, so
     * the two numbers can be compared.
     */
    public int getCurrentWeek(){
        int week = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            week = calendar.get(Calendar.WEEK_OF_YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * Returns the whole days from startDateStr until now, cut toward zero. A start 2 days 5 hours
     * ago gives 2. A start less than a day in the future also gives 0. Returns Integer.MAX_VALUE
     * when parsing fails.
     */
    public int printDifference(String startDateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Now is formatted and parsed back through the same pattern. This drops milliseconds, so
        // both dates have second precision in the same time zone.
        String endDateStr = sdf.format(Calendar.getInstance().getTime());
        Date startDate, endDate;

        long different = -1;
        try {
            startDate = sdf.parse(startDateStr);
            endDate = sdf.parse(endDateStr);

            different = endDate.getTime() - startDate.getTime();

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;

            // Integer division keeps whole days only: 36 hours is 129,600,000 ms, and dividing by
            // 86,400,000 gives 1.
            long elapsedDays = different / daysInMilli;
            different = different % daysInMilli;

            System.out.printf(
                    "%d days",
                    elapsedDays);
            return (int) elapsedDays;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Callbacks from the row controls; each receives the chapter and the adapter position captured
     * at bind time.
     */
    public interface BookMarkClick{
        void checkUnCheck(ChapterList chapter, int position, boolean isCheck);
        void doLike(ChapterList chapter, int position);
        void doUnLike(ChapterList chapter, int position);
    }
}

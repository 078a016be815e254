/*
 * Shows a list of PollsList items as rows with an image, title, description and delete icon, on
 * top of AdvanceRecycleViewAdapter, which supplies getItem and makeView. createDataHolder inflates
 * raw_news_and_polls and hands the row-click listener to BaseHolder. onBindDataHolder fills the
 * row and wires the delete icon to the DeleteItem callback. Removing the item is left to whoever
 * implements DeleteItem, since nothing here changes the data.
 */
package com.sollerel.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollerel.R;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;

public class PollsListAdapter extends AdvanceRecycleViewAdapter<PollsListAdapter.NewsAndPollsHolder, PollsList> {
    OnRecycleItemClick<PollsList> onRecycleItemClick;
    /**
     * Optional; when null, taps on the delete icon do nothing.
     */
    DeleteItem deleteItem;

    public PollsListAdapter(OnRecycleItemClick<PollsList> onRecycleItemClick, DeleteItem deleteItem) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.deleteItem = deleteItem;
    }

    @Override
    public NewsAndPollsHolder createDataHolder(ViewGroup parent, int viewType) {
        return new NewsAndPollsHolder(makeView(parent, R.layout.raw_news_and_polls), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(NewsAndPollsHolder holder, final int position) {
        final PollsList pollsList = getItem(position);

        // Glide loads the image source returned by getImage into the row's image view
        // asynchronously, tied to that view's context.
        Glide.with(holder.imageview.getContext())
                .load(pollsList.getImage())
                .into(holder.imageview);

        holder.textViewDescription.setText(pollsList.getDescription());
        holder.textViewTitle.setText(pollsList.getTitle());
        // A fresh listener is set on each bind, replacing the one left by the previous item this
        // holder showed, so a tap always reports the item bound last.
        holder.imageviewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItem != null) {
                    deleteItem.onDeleteItem(pollsList, position);
                }
            }
        });
    }

    /**
     * Callback for taps on a row's delete icon, given the item and the position it had when the
     * row was bound.
     */
    public interface DeleteItem {
        void onDeleteItem(PollsList pollsList, int position);
    }

    public class NewsAndPollsHolder extends BaseHolder<PollsList> {
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.imageviewDelete)
        AppCompatImageView imageviewDelete;

        /**
         * Create a new item holder. The holder should wrap the item view.
         */
        public NewsAndPollsHolder(View itemView, OnRecycleItemClick<PollsList> clickAdapter) {
            super(itemView, clickAdapter);
            ButterKnife.bind(this, itemView);
        }
    }
}

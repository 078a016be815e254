/*
 * Shows news items, each as an image, title and description on a black background with a delete
 * icon. It builds on AdvanceRecycleViewAdapter, whose getItem and makeView it uses to fetch items
 * and inflate raw_news_and_polls rows. The OnRecycleItemClick listener is passed into each holder,
 * and delete taps go to DeleteItem.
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
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;

public class NewsListAdapter extends AdvanceRecycleViewAdapter<NewsListAdapter.NewsAndPollsHolder, NewsList> {
    DeleteItem deleteItem;
    OnRecycleItemClick<NewsList> onRecycleItemClick;

    public NewsListAdapter(OnRecycleItemClick<NewsList> onRecycleItemClick, DeleteItem deleteItem) {
        this.onRecycleItemClick = onRecycleItemClick;
        this.deleteItem = deleteItem;
    }


    @Override
    public NewsAndPollsHolder createDataHolder(ViewGroup parent, int position) {
        return new NewsAndPollsHolder(makeView(parent, R.layout.raw_news_and_polls), onRecycleItemClick);
    }

    @Override
    public void onBindDataHolder(NewsAndPollsHolder holder, final int position) {
        final NewsList newsList = getItem(position);

        // Set on every bind, so a reused view is black whatever state it had before.
        holder.itemView.setBackgroundResource(R.color.colorBlack);

        Glide.with(holder.imageview.getContext()).load(newsList.getImage()).into(holder.imageview);

        holder.textViewDescription.setText(newsList.getDescription());
        holder.textViewTitle.setText(newsList.getTitle());
        // The listener keeps this bind's item and position. With no DeleteItem set, the tap does
        // nothing.
        holder.imageviewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItem != null) {
                    deleteItem.onDeleteItem(newsList, position);
                }
            }
        });


    }


    /**
     * Implemented by the host to remove an item. It receives the item and the position it had at
     * bind time.
     */
    public interface DeleteItem {
        void onDeleteItem(NewsList item, int position);
    }

    public class NewsAndPollsHolder extends BaseHolder<NewsList> {


        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;
        @BindView(R.id.imageviewDelete)
        AppCompatImageView imageviewDelete;

        /**
         * The click listener is handed to BaseHolder before ButterKnife.bind fills the view
         * fields.
         */
        public NewsAndPollsHolder(View itemView, OnRecycleItemClick<NewsList> listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows search results of type SectionListSearch as rows with an image, chapter title and title,
 * and reports a tapped row with the item's id and chapter id. The list passed to the constructor
 * is kept by reference, so the caller can change it and then call updateData to redraw.
 * getItemCount reads the list's size each time.
 */
package com.sollerel.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollerel.R;
import com.sollerel.model.culturebooksearch.SectionListSearch;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the caller's list in the constructor, so outside changes to that list show after
     * updateData.
     */
    List<SectionListSearch> item = new ArrayList<>();
    Context context;
    OnClickListner onClickListner;
    private View v;

    public SearchArticleAdapter(Context context, List<SectionListSearch> item, OnClickListner onClickListner) {
        this.context = context;
        this.item = item;
        this.onClickListner = onClickListner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_search_article, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderItem, final int position) {

        final ViewHolderItem viewHolderItem = (ViewHolderItem) holderItem;

        Glide.with(context)
                .load(item.get(position).getImage())
                .into(viewHolderItem.imageview);

        // defaultString turns a null chapter title or title into "" before it is shown.
        viewHolderItem.textViewTitle.setText(StringUtils.defaultString(item.get(position).getChapterTitle()));
        viewHolderItem.textViewDiscription.setText(StringUtils.defaultString(item.get(position).getTitle()));

        viewHolderItem.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListner != null) {
                    // The item is looked up at tap time, using the position captured when this row
                    // was bound.
                    onClickListner.click(item.get(position).getId(),item.get(position).getChapterId());
                }
            }
        });


    }

    /**
     * method used to update adapter data
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder is never
     * reused for another position and onCreateViewHolder runs once per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDiscription)
        AppCompatTextView textViewDiscription;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListner {
        void click(String id,String chapter_id);
    }
}

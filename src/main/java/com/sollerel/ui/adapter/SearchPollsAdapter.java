/*
 * Shows PollsList search results in the same row layout PollsListAdapter uses, but on a dark grey
 * background with the delete icon hidden. A tap on the whole row reports the poll's id through
 * OnClickListner. Rows are read from the caller's list by reference: after changing that list the
 * caller calls updateData, which rebinds every row, and getItemCount follows its size.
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
import com.sollerel.model.newsandpolls.PollsList;

import java.util.ArrayList;
import java.util.List;

public class SearchPollsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not be null after the constructor, since getItemCount calls size() on it.
     */
    List<PollsList> item = new ArrayList<>();
    Context context;
    OnClickListner onClickListner;
    private View v;

    public SearchPollsAdapter(Context context, List<PollsList> item, OnClickListner onClickListner) {
        this.context = context;
        this.item = item;
        this.onClickListner = onClickListner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_news_and_polls, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderItem, final int position) {

        final ViewHolderItem viewHolderItem = (ViewHolderItem) holderItem;
        // Colors the row dark grey on every bind, unlike the black rows of SearchNewsAdapter.
        holderItem.itemView.setBackgroundResource(R.color.textColorDarkGrey);
        Glide.with(viewHolderItem.imageview.getContext())
                .load(item.get(position).getImage())
                .into(viewHolderItem.imageview);

        viewHolderItem.textViewDescription.setText(item.get(position).getDescription());
        viewHolderItem.textViewTitle.setText(item.get(position).getTitle());
        // Hidden but still taking its space; this adapter sets no click listener on it.
        viewHolderItem.imageviewDelete.setVisibility(View.INVISIBLE);

        viewHolderItem.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListner != null) {
                    // Reads the item at tap time, using the position captured when the row was
                    // bound.
                    onClickListner.click(item.get(position).getId());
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
     * Using the position as the view type ties each holder to one position, so RecyclerView never
     * reuses a row across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.imageviewDelete)
        AppCompatImageView imageviewDelete;
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewDescription)
        AppCompatTextView textViewDescription;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickListner {
        void click(String id);
    }
}

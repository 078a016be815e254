/*
 * Lists notifications, each row showing a Glide-loaded image, a title, a message and a delete
 * icon. The adapter keeps the list its caller passes in, and delete taps are reported to
 * DeleteItem. After the caller changes that list, updateData redraws every row.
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
import com.sollerel.model.NotificationList;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list; the caller's reference is kept rather than copied.
     */
    List<NotificationList> item = new ArrayList<>();
    Context context;
    DeleteItem deleteItem;
    private View v;

    public NotificationAdapter(Context context, List<NotificationList> item, DeleteItem deleteItem) {
        this.context = context;
        this.item = item;
        this.deleteItem = deleteItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_notification, parent, false);
        return new ViewHolderItem(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        // Glide is tied to the adapter's context rather than to the row view.
        Glide.with(context).load(item.get(position).getImage()).into(viewHolderItem.imageview);
        viewHolderItem.textViewName.setText(item.get(position).getMessage());
        viewHolderItem.textViewTitle.setText(item.get(position).getTitle());

        // The listener keeps this bind's position. A tap reports the item at that index in the
        // current list, and does nothing when no DeleteItem is set.
        viewHolderItem.imageviewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteItem != null) {
                    deleteItem.onDeleteItem(item.get(position), position);
                }
            }
        });
    }

    /**
     * Rebinds every row; no per-item change notice is sent.
     */
    public void updateData() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * Each position is its own view type, so a row view is reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public interface DeleteItem {
        void onDeleteItem(NotificationList notificationList, int position);
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.textViewTitle)
        AppCompatTextView textViewTitle;
        @BindView(R.id.textViewName)
        AppCompatTextView textViewName;
        @BindView(R.id.imageviewDelete)
        AppCompatImageView imageviewDelete;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

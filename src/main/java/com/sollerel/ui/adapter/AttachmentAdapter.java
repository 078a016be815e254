/*
 * Shows a list of attachment strings, each handed to Glide to load into a thumbnail, with a delete
 * icon on every row. Tapping the delete icon passes that row's current string to
 * ItemDeleteClick.onDelete. The adapter does not store the strings; getItem and getCurrent come
 * from the base adapter and BaseHolder.
 */
package com.sollerel.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollerel.R;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.comman.adapter.AdvanceRecycleViewAdapter;

public class AttachmentAdapter extends AdvanceRecycleViewAdapter<AttachmentAdapter.ViewHolder, String> {

    /**
     * Because it extends OnRecycleItemClick<String>, the same listener is also given to BaseHolder
     * as its item click handler.
     */
    public interface ItemDeleteClick extends OnRecycleItemClick<String> {
        void onDelete(String string);
    }

    ItemDeleteClick itemDeleteClick;

    public AttachmentAdapter(ItemDeleteClick itemDeleteClick) {
        this.itemDeleteClick = itemDeleteClick;
    }

    @Override
    public ViewHolder createDataHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses row_add_attachment.
        return new ViewHolder(makeView(parent, R.layout.row_add_attachment), this.itemDeleteClick);
    }

    @Override
    public void onBindDataHolder(ViewHolder holder, int position) {
        // Glide uses the image view's own context and fills the thumbnail asynchronously.
        Glide.with(holder.imageview.getContext())
                .load(getItem(position))
                .into(holder.imageview);
    }

    /**
     * This is an inner class, so onViewClicked reads the adapter's itemDeleteClick field, not the
     * itemClick passed to the constructor.
     */
    public class ViewHolder extends BaseHolder<String> {
        @BindView(R.id.imageview)
        AppCompatImageView imageview;
        @BindView(R.id.imageviewDelete)
        AppCompatImageView imageviewDelete;

        public ViewHolder(View itemView, ItemDeleteClick itemClick) {
            super(itemView, itemClick);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imageviewDelete)
        public void onViewClicked() {
            // Passes the value that BaseHolder's getCurrent returns for this row.
            itemDeleteClick.onDelete(getCurrent());
        }
    }
}

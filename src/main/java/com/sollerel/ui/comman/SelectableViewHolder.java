package com.sollerel.ui.comman;

import android.view.View;

/**
 * Holder of the rows of an AbstractSelectableAdapter. The selected state lives in the item, not
 * in the holder.
 */
public class SelectableViewHolder<E> extends BaseHolder<E> {

  public SelectableViewHolder(View itemView) {
    super(itemView);
  }

  public SelectableViewHolder(View itemView, OnRecycleItemClick<E> onRecycleItemClick) {
    super(itemView, onRecycleItemClick);
  }
}

/*
 * A RecyclerView row holder that sends taps anywhere on its row to an optional click callback. It
 * passes the callback the item found through a HasItem source at the row's current layout
 * position.
 */
package com.sollerel.ui.comman;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder<E> extends RecyclerView.ViewHolder implements View.OnClickListener {

  private HasItem<E> hasItem;
  private OnRecycleItemClick<E> onRecycleItemClick;

  public BaseHolder(View itemView) {
    super(itemView);
    itemView.setOnClickListener(this);
  }

  public BaseHolder(View itemView, OnRecycleItemClick<E> onRecycleItemClick) {
    super(itemView);
    this.onRecycleItemClick = onRecycleItemClick;
    itemView.setOnClickListener(this);
  }

  /**
   * Set this before a tap reaches a holder that has a callback, and before getCurrent is called,
   * because both read hasItem without a null check.
   */
  public void setHasItem(HasItem<E> hasItem) {
    this.hasItem = hasItem;
  }


  @Override
  public void onClick(View view) {
    if (onRecycleItemClick != null) {
      onRecycleItemClick.onClick(hasItem.getItem(getLayoutPosition()), view);
    }
  }

  public E getCurrent() {
    return hasItem.getItem(getLayoutPosition());
  }


}

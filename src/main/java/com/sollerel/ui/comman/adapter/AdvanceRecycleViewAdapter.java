package com.sollerel.ui.comman.adapter;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sollerel.R;
import com.sollerel.ui.comman.BaseHolder;
import com.sollerel.ui.comman.HasItem;
import com.sollerel.ui.comman.LoadingHolder;
import com.sollerel.ui.comman.NoDataHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that adds two rows of its own to the data rows: a loading row after the items
 * while more pages are expected, and, when there are no items, a row with the message given to
 * setErrorMessage. An empty list with no message has no rows at all.
 *
 * The adapter keeps the list it is given, not a copy, so changes a caller makes to that list
 * show after a notify call.
 */
public abstract class AdvanceRecycleViewAdapter<H extends BaseHolder, E> extends RecyclerView.Adapter<BaseHolder>
  implements HasItem<E> {

  /**
   * View types of the adapter's own rows. Subclasses return small numbers (0, 1, 2, ...) for
   * their data rows, so these stay far from them.
   */
  private static final int VIEW_TYPE_LOADING = 1001;
  private static final int VIEW_TYPE_NO_DATA = 1002;

  private List<E> items;
  private boolean hasMore;
  private String errorMessage;

  public AdvanceRecycleViewAdapter() {
    this(null);
  }

  public AdvanceRecycleViewAdapter(List<E> dataSet) {
    this.items = dataSet != null ? dataSet : new ArrayList<E>();
  }

  /**
   * Creates the holder of a data row; viewType is what getItemViewType returned for it.
   */
  public abstract H createDataHolder(ViewGroup parent, int viewType);

  public abstract void onBindDataHolder(H holder, int position);

  protected View makeView(ViewGroup parent, @LayoutRes int layout) {
    return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
  }

  @Override
  public E getItem(int position) {
    return items.get(position);
  }

  public List<E> getItems() {
    return items;
  }

  /**
   * Shows these items, and no loading row. A null list counts as empty.
   */
  public void setItems(List<E> items) {
    setItems(items, 1, false);
  }

  /**
   * Page 1 (or less) replaces the items; a later page is added after them. While hasMore is true
   * a loading row follows the items. A message set earlier is dropped.
   */
  public void setItems(List<E> items, int page, boolean hasMore) {
    if (page > 1) {
      if (items != null && items != this.items) {
        this.items.addAll(items);
      }
    } else {
      this.items = items != null ? items : new ArrayList<E>();
    }
    this.hasMore = hasMore;
    this.errorMessage = null;
    notifyDataSetChanged();
  }

  public void addItem(E item) {
    items.add(item);
    notifyDataSetChanged();
  }

  /**
   * Removes the first item equal to this one, if any.
   */
  public void removeItem(E item) {
    if (items.remove(item)) {
      notifyDataSetChanged();
    }
  }

  /**
   * Ends loading and, while there are no items, shows the message in their place.
   */
  public void setErrorMessage(String message) {
    this.errorMessage = message;
    this.hasMore = false;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    if (items.isEmpty()) {
      return errorMessage != null ? 1 : 0;
    }
    return hasMore ? items.size() + 1 : items.size();
  }

  /**
   * Data rows are of type 0; subclasses with several row layouts override this for the data rows
   * and call super otherwise.
   */
  @Override
  public int getItemViewType(int position) {
    if (items.isEmpty()) {
      return VIEW_TYPE_NO_DATA;
    }
    if (position >= items.size()) {
      return VIEW_TYPE_LOADING;
    }
    return 0;
  }

  @Override
  public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == VIEW_TYPE_LOADING) {
      return new LoadingHolder(makeView(parent, R.layout.raw_loading));
    }
    if (viewType == VIEW_TYPE_NO_DATA) {
      return new NoDataHolder(makeView(parent, R.layout.raw_no_data));
    }
    H holder = createDataHolder(parent, viewType);
    // The holder reads its row's item through this adapter (BaseHolder.getCurrent and clicks).
    holder.setHasItem(this);
    return holder;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onBindViewHolder(BaseHolder holder, int position) {
    if (holder instanceof NoDataHolder) {
      ((NoDataHolder) holder).setErrorText(errorMessage);
    } else if (!(holder instanceof LoadingHolder)) {
      onBindDataHolder((H) holder, position);
    }
  }
}

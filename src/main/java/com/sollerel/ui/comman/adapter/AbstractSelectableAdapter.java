/*
 * Base RecyclerView adapter that keeps a selected flag on each item and gives that flag to
 * subclasses when rows are bound. select and deSelect change the flag on the item itself, notify
 * an optional listener and then refresh the whole list. In SINGLE mode, select first clears the
 * item remembered from the previous select call. Subclasses implement onBindSelectedViewHolder,
 * which receives the item's current flag for each bound position.
 */
package com.sollerel.ui.comman.adapter;

import com.sollerel.constant.Common;
import com.sollerel.ui.comman.OnSelectionChangeListener;
import com.sollerel.ui.comman.SelectableViewHolder;
import com.sollerel.ui.comman.SelectionActionPerformer;

import java.util.List;

public abstract class AbstractSelectableAdapter<E extends AbstractSelectableAdapter.Selectable, H extends SelectableViewHolder>
  extends AdvanceRecycleViewAdapter<H, E> implements SelectionActionPerformer<E> {

  private Common.SelectionModes selectionModes = Common.SelectionModes.NONE;
  private OnSelectionChangeListener<E> onSelectionChangeListener;
  /**
   * Item and index from the last select call. deSelect does not reset them, so they can point to
   * an item that is no longer selected.
   */
  private E previousSelectedItem = null;
  private int previousSelectedItemIndex = -1;

  public AbstractSelectableAdapter(Common.SelectionModes selectionModes) {
    this.selectionModes = selectionModes;
  }

  public AbstractSelectableAdapter(List<E> dataSet, Common.SelectionModes selectionModes) {
    super(dataSet);
    this.selectionModes = selectionModes;
  }


  public void addSelectionChangeListener(OnSelectionChangeListener<E> onSelectionChangeListener) {
    this.onSelectionChangeListener = onSelectionChangeListener;
  }

  public Common.SelectionModes getSelectionModes() {
    return selectionModes;
  }

  @Override
  public void select(int position) {
    // Negative positions are clamped to 0, so select(-1) selects the first item.
    if (position < 0) {
      position = 0;
    }
    E e = getItem(position);
    // In SINGLE mode the earlier selection is cleared first. For example, select(2) then select(5)
    // leaves only item 5 selected. Other modes keep earlier selections.
    if (selectionModes == Common.SelectionModes.SINGLE &&
        previousSelectedItem != null) {
      previousSelectedItem.setSelected(false);
      notifyItemChanged(previousSelectedItemIndex);
    }
    e.setSelected(true);
    if (onSelectionChangeListener != null) {
      onSelectionChangeListener.onSelectionChange(e, true);
    }
    notifyDataSetChanged();
    previousSelectedItem = e;
    previousSelectedItemIndex = position;
  }

  @Override
  public void deSelect(int position) {
    E e = getItem(position);
    e.setSelected(false);
    if (onSelectionChangeListener != null) {
      onSelectionChangeListener.onSelectionChange(e, false);
    }
    notifyDataSetChanged();
  }

  public E getPreviousSelectedItem() {
    return previousSelectedItem;
  }

  public int getPreviousSelectedItemIndex() {
    return previousSelectedItemIndex;
  }

  @Override
  public void onBindDataHolder(H viewHolder, int position) {
    E e = getItem(position);
    onBindSelectedViewHolder(viewHolder, position, e.isSelected());
  }

  public abstract void onBindSelectedViewHolder(H holder, int position, boolean isSelected);

  public interface Selectable {
    void setSelected(boolean isSelected);

    boolean isSelected();
  }
}

/*
 * Selects or deselects items by list position, and reads the Selectable item stored at a position.
 */
package com.sollerel.ui.comman;

import com.sollerel.ui.comman.adapter.AbstractSelectableAdapter;

public interface SelectionActionPerformer<E extends AbstractSelectableAdapter.Selectable> {
  void select(int position);

  void deSelect(int position);

  E getItem(int position);

}

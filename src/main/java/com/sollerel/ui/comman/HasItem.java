/*
 * Gives holders the item shown at a given list position.
 */
package com.sollerel.ui.comman;

public interface HasItem<E> {
  E getItem(int position);
}

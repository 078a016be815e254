/*
 * Callback that receives two values of the same type T.
 */
package com.sollerel.ui.interfaces;

public interface  ItemEventListener<T> {

    void onItemEventFired(T data, T data1);
}

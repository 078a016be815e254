/*
 * Callback contract with one method that takes no arguments.
 */
package com.sollerel.ui.interfaces;

public interface RefreshList {
    void refreshList();
}

/*
 * Callback with no arguments, called through onDismiss.
 */
package com.sollerel.utils;

public interface DialogDismiss {
    void onDismiss();
}

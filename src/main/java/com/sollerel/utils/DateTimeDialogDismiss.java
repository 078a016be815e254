/*
 * Single-method callback that hands a date, as a long, to its implementer.
 */
package com.sollerel.utils;

public interface DateTimeDialogDismiss {
    void onSetDateTime(long date);
}

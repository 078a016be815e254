/*
 * Single-method callback that hands a result string to its implementer.
 */
package com.sollerel.utils;

public interface DateListener {
    void renderString(String result);
}

/*
 * Binding id table; its only entry is the catch-all id 0.
 */
package com.sollerel;

public class BR {
    public static final int _all = 0;
}

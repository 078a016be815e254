/*
 * Single-method callback interface; implementers decide what callOfficerFragment does.
 */
package com.sollerel.utils;

public interface ClickEventsInterface {
    void callOfficerFragment();
}

/*
 * Screen contract that takes a single Contacts record to display.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.model.Contacts;
import com.sollerel.ui.base.RootView;

public interface EmployeeDetailsView extends RootView {
    void setContact(Contacts contacts);
}

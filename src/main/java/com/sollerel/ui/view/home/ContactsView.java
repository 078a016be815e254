package com.sollerel.ui.view.home;

import com.sollerel.model.Contacts;
import com.sollerel.ui.base.RootView;

import java.util.List;

/**
 * Screen contract for the contacts list. fillData receives the contacts together with the page
 * they belong to.
 */
public interface ContactsView extends RootView {
    void fillData(List<Contacts> contacts, String page);
}

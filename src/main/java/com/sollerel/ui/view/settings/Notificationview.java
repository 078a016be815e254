/*
 * Screen contract that takes NotificationList items with a page string and can refresh one
 * position.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.model.NotificationList;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface Notificationview extends RootView {
    void fillData(List<NotificationList> notificationList, String page);

    void refreshNotification(int pos);
}

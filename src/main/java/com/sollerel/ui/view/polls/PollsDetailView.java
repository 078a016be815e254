/*
 * Screen contract that takes one PollsDetails object and can be told to show a dialog.
 */
package com.sollerel.ui.view.polls;

import com.sollerel.model.newsandpolls.PollsDetails;
import com.sollerel.ui.base.RootView;

public interface PollsDetailView extends RootView {
    void fillPollsData(PollsDetails pollsDetails);

    void showDialog();
}

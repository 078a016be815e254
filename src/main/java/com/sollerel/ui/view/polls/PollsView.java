/*
 * Screen contract for a PollsList listing: it takes the items with a caching flag, refreshes one
 * position, or hides its list.
 */
package com.sollerel.ui.view.polls;

import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface PollsView extends RootView {
    void fillData(List<PollsList> pollsList, Boolean isCachingEnabled);

    void refreshPolls(int position);

    void hideRecyclerView();
}

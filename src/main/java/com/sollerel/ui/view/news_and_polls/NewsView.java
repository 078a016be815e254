/*
 * Screen contract for a NewsList listing: it takes the items with a caching flag, refreshes one
 * position, or hides its list.
 */
package com.sollerel.ui.view.news_and_polls;

import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface NewsView extends RootView {
    void fillData(List<NewsList> newsList, Boolean isCachingEnabled);

    void refreshNews(int position);

    void hideRecyclerView();
}

/*
 * Screen contract for search results, with one callback for each kind of result: news, polls,
 * TopSpeak items and culture-book entries. It also takes the current page as a string.
 */
package com.sollerel.ui.view.settings;

import com.sollerel.model.TopSpeak;
import com.sollerel.model.culturebooksearch.CultureBookSearchList;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.base.RootView;

import java.util.List;

public interface SearchView extends RootView {
    void fillNewsData(List<NewsList> newsLists);

    void fillPollsData(List<PollsList> pollsLists);

    void fillTopSpeakData(List<TopSpeak> topSpeaks);

    void cultureBookData(List<CultureBookSearchList> cultureBookList);

    void setCurrentPage(String currentPage);
}

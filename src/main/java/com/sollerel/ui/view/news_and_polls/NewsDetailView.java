/*
 * Screen contract that takes one NewsDetails object to display, on top of RootView.
 */
package com.sollerel.ui.view.news_and_polls;

import com.sollerel.model.newsandpolls.NewsDetails;
import com.sollerel.ui.base.RootView;

public interface NewsDetailView extends RootView {

    void fillDataNews(NewsDetails newDetails);
}

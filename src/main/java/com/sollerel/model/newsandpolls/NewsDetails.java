package com.sollerel.model.newsandpolls;

/**
 * One news item in full: the same fields as its list entry, read from news_details.
 */
public class NewsDetails extends NewsList {

}

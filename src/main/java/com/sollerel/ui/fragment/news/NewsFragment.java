/*
 * Lists the company's news in a swipe-refreshable RecyclerView backed by newsLists. Data comes
 * back through the NewsView callbacks: fillData replaces the whole list and rewrites the stored
 * copy, refreshNews drops one row after a delete, and hideRecyclerView hides the list. Fetches
 * start on a swipe and 100 ms after the page becomes visible; the stored copy is read only once,
 * in bindData. Row taps open details through the presenter, and the delete button asks for
 * confirmation first.
 */
package com.sollerel.ui.fragment.news;

import android.content.DialogInterface;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.ui.adapter.NewsListAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.presenter.news_and_polls.NewsPresenter;
import com.sollerel.ui.view.news_and_polls.NewsView;
import com.sollerel.utils.ParsingHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the company's news list (home tab 2). It is filled from the local cache when caching is
 * on, then refreshed by swipe or when the page becomes visible.
 */
public class NewsFragment extends BaseFragment<NewsPresenter, NewsView> implements NewsView, OnRecycleItemClick<NewsList>, NewsListAdapter.DeleteItem, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in bindData; the sort methods do nothing while it is still null.
     */
    NewsListAdapter newsListAdapter;

    /**
     * Single backing list, changed in place by fillData, refreshNews and the sorts.
     */
    List<NewsList> newsLists = new ArrayList<>();

    @Inject
    Session session;

    /**
     * Read from the session in bindData; its company id scopes every fetch and delete.
     */
    User user;

    @Override
    protected int createLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected NewsView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        swipeRefresh.setOnRefreshListener(this);
        newsListAdapter = new NewsListAdapter(this, this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(newsListAdapter);
        // The adapter gets the shared list at once, while it is still empty.
        newsListAdapter.setItems(newsLists, 1, false);

        // Cached news show at once; a later fetch from setUserVisibleHint or a swipe replaces them.
        if (presenter.isCachingENabled()) {
            String newsCacheData = MyDBHandler.getInstance().getNews();
            fillData(ParsingHelper.getInstance().newsParsing(newsCacheData), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Each time the page becomes visible, a fetch is posted to run 100 ms later on this
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    presenter.callGetNews(user.getCompanyId());
                }
            }, 100);
        }
    }

    @Override
    public void onClick(NewsList item, View view) {
        // Details are opened by the tapped row's news id.
        presenter.openNewsDetails(item.getId());
    }

    /**
     * cache is the presenter's caching flag (NewsView names it isSearch): the list is stored only
     * when it is true.
     */
    @Override
    public void fillData(List<NewsList> data, Boolean cache) {
        if (getView() != null && data != null) {

            // Ends the pull-to-refresh spinner if this result followed a swipe.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }

            String newsJSONCacheData = new Gson().toJson(data);
            // The stored copy is deleted in every case, so a call with cache false leaves no news
            // stored.
            MyDBHandler.getInstance().deleteNews();
            if (cache) {
                MyDBHandler.getInstance().addNews(newsJSONCacheData);
            }

            // Refilled in place so the adapter and the sorts keep working on the same list object.
            newsLists.clear();
            newsLists.addAll(data);
            showList();
        }
    }

    /**
     * Drops the entry at position, the adapter position of the deleted row.
     */
    @Override
    public void refreshNews(int position) {
        if (getView() != null) {
            // remove(int) removes by index, so position must lie in 0..size-1 or an
            // IndexOutOfBoundsException is thrown.
            newsLists.remove(position);
            showList();
        }
    }

    @Override
    public void hideRecyclerView() {
        if (getView() != null) {
            recycleView.setVisibility(View.GONE);
        }
    }

    private void showList() {
        // An empty list only hides the RecyclerView; the adapter is not given the update.
        if (newsLists.size() == 0) {
            recycleView.setVisibility(View.GONE);
        } else {
            recycleView.setVisibility(View.VISIBLE);
            newsListAdapter.setItems(newsLists, 1, false);
        }
    }

    @Override
    public void onDeleteItem(NewsList item, int position) {
        // Only Yes reaches the presenter.
        new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to delete ?").setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Company id, news id and the row's position go to the presenter.
                presenter.deleteNews(user.getCompanyId(), item.getId(), position);
            }
        }).setNegativeButton(R.string.no, null).show().setCanceledOnTouchOutside(false);
    }

    /**
     * Insert dates are "yyyy-MM-dd HH:mm:ss", so their text order is their time order.
     */
    public void sortNewestFirst() {
        if (newsListAdapter != null) {
            // Reversing DateSorted puts the latest insert date first.
            Collections.sort(newsLists, Collections.reverseOrder(new DateSorted()));
            newsListAdapter.setItems(newsLists);
        }
    }

    public void sortOldestFirst() {
        if (newsListAdapter != null) {
            Collections.sort(newsLists, new DateSorted());
            newsListAdapter.setItems(newsLists);
        }
    }

    public void sortMostViewedNewsPolls() {
        if (newsListAdapter != null) {
            Collections.sort(newsLists, new Comparator<NewsList>() {
                @Override
                public int compare(NewsList o1, NewsList o2) {
                    // Views are numeric strings parsed as long, and o2 before o1 sorts in
                    // descending order: "120" comes ahead of "35", although "35" is greater as
                    // text. A non-numeric value throws NumberFormatException.
                    return Long.compare(Long.parseLong(o2.getViews()), Long.parseLong(o1.getViews()));
                }
            });
            newsListAdapter.setItems(newsLists);
        }
    }

    /* Orders news by insert date, oldest first */
    public class DateSorted implements Comparator<NewsList> {
        @Override
        public int compare(NewsList o1, NewsList o2) {
            return o1.getInsertdate().compareTo(o2.getInsertdate());
        }
    }

    @Override
    public void onRefresh() {
        // A swipe fetches the whole list again; fillData stops the spinner when it is called.
        presenter.callGetNews(user.getCompanyId());
    }
}

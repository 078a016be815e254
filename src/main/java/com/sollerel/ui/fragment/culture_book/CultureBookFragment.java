/*
 * Shows the company's culture book as a two-column grid of chapters. It shows the copy stored in
 * the local database first, then the result of the presenter's server call, which comes back
 * through fillData. Each list that fillData accepts replaces the stored copy and refills the
 * shared chapters list. The adapter holds that same list, so the three sort methods reorder it in
 * place and hand it back. Adapter callbacks send taps and save requests to the presenter, which
 * answers through the view methods that store chapter lists and details as JSON and prefetch
 * chapter images.
 */
package com.sollerel.ui.fragment.culture_book;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.Chapter;
import com.sollerel.model.User;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.adapter.CultureBookAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.presenter.culture_book.CultureBookPresenter;
import com.sollerel.ui.view.culture_book.CultureBookView;
import com.sollerel.utils.ParsingHelper;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CultureBookFragment extends BaseFragment<CultureBookPresenter, CultureBookView> implements CultureBookView, OnRecycleItemClick<Chapter>, SwipeRefreshLayout.OnRefreshListener, CultureBookAdapter.CultureBookCallback {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in bindData; the sort methods return early while it is still null.
     */
    private CultureBookAdapter cultureBookAdapter;
    @Override
    protected int createLayout() {
        return R.layout.fragment_culture_book;
    }

    @Override
    protected CultureBookView createView() {
        return this;
    }

    @Inject
    Session session;

    /**
     * The one list shared with the adapter through setItems; fillData refills it and the sort
     * methods reorder it in place.
     */
    List<Chapter> chapters = new ArrayList<>();
    /**
     * Read from the session in bindData; its company id goes with every list request, so bindData
     * must have run before the delayed request or onRefresh.
     */
    User user;

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    /**
     * Builds the grid, then shows the cached culture book at once, before any network result. The
     * cached string is parsed and passed through fillData, which also writes it straight back to
     * the database.
     */
    @Override
    protected void bindData() {
        user = session.getUser();
        swipeRefresh.setOnRefreshListener(this);
        cultureBookAdapter = new CultureBookAdapter(this,this);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(cultureBookAdapter);
        // Clears the list and attaches it while empty, so the adapter and the fragment hold the
        // same list object from the start.
        chapters.clear();
        cultureBookAdapter.setItems(chapters);
        String cultureBookList = MyDBHandler.getInstance().getCultureBook();
        fillData(ParsingHelper.getInstance().cultureBookListParsing(cultureBookList));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.callGetCultureBookList(user.getCompanyId());
                }
            }, 100);
        }
    }

    @Override
    public void onClick(Chapter data, View view) {
            if (data.getId().equalsIgnoreCase("007")) {
                presenter.openAddChapterFrag();
            } else {
                presenter.openArticle(data.getId(),data);
            }
    }

    @Override
    public void onServerError(String message) {
        cultureBookAdapter.setErrorMessage(message);
    }

    @Override
    public void fillData(List<Chapter> chapterData) {
        hideLoader();
        if (getView() != null && chapterData != null) {
            Gson gson = new Gson();
            String strJson = gson.toJson(chapterData);
            MyDBHandler.getInstance().deleteCultureBook();
            MyDBHandler.getInstance().addCultureBook(strJson);
            chapters.clear();
            chapters.addAll(chapterData);
            cultureBookAdapter.setItems(chapters);
        }
    }

    @Override
    public void saveArticlesList(String s,ChapterData chapterData) {
        if (chapterData != null){
            Gson gson = new Gson();
            String strJson = gson.toJson(chapterData);
            MyDBHandler.getInstance().addChapterList(s,strJson);
            Observable.fromIterable(chapterData.getChapterList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ChapterList>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ChapterList chapterList) {
                            Picasso.with(getActivity())
                                    .load(chapterList.getImage())
                                    .resize(300, 300)
                                    .fetch();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            showMessage(getString(R.string.article_list_saved));
        }
    }

    @Override
    public void saveArticleDetails(String articleId, SectionData sectionData) {
        if (sectionData != null){
            Gson gson = new Gson();
            String strJson = gson.toJson(sectionData);
            MyDBHandler.getInstance().addChapterDetails(articleId,strJson);
        }
    }

    /**
     * Sorts the shared list by title, ignoring case, and sets it on the adapter again; every title
     * must be non-null. Example: "beta", "Alpha" become "Alpha", "beta".
     */
    public void sortChaptersAToZ() {
        if (cultureBookAdapter == null || cultureBookAdapter == null) {
            return;
        }
        Collections.sort(chapters, new Comparator<Chapter>() {

            @Override
            public int compare(Chapter chapter, Chapter t1) {
                return chapter.getTitle().compareToIgnoreCase(t1.getTitle());
            }
        });
        cultureBookAdapter.setItems(chapters);
    }

    /**
     * Same as the A to Z sort with the operands swapped, so "Alpha", "beta" become "beta",
     * "Alpha".
     */
    public void sortChaptersZToA() {
        if (cultureBookAdapter == null || cultureBookAdapter == null) {
            return;
        }
        Collections.sort(chapters, new Comparator<Chapter>() {

            @Override
            public int compare(Chapter chapter, Chapter t1) {
                return t1.getTitle().compareToIgnoreCase(chapter.getTitle());
            }
        });
        cultureBookAdapter.setItems(chapters);
    }

    /**
     * Every views value must parse as an int, or Integer.parseInt throws NumberFormatException
     * during the sort.
     */
    public void sortMostViewed() {
        if (cultureBookAdapter == null || cultureBookAdapter == null) {
            return;
        }
        Collections.sort(chapters, new MostViewSorted());
        cultureBookAdapter.setItems(chapters);
    }

    /* Orders chapters by view count, highest first */
    public class MostViewSorted implements Comparator<Chapter> {
        /**
         * Returns -1 when the first chapter has more views. Example: views "12" and "5" give 5 <
         * 12, so the result is -1 and the 12-view chapter comes first. Equal counts return 0, and
         * Collections.sort is stable, so tied chapters keep their prior order.
         */
        @Override
        public int compare(Chapter chapter, Chapter t1) {
            if (Integer.parseInt(t1.getViews()) < Integer.parseInt(chapter.getViews())) {
                return -1;
            }
            if (Integer.parseInt(t1.getViews()) > Integer.parseInt(chapter.getViews())) {
                return 1;
            }
            return 0;
        }
    }

    @Override
    public void onRefresh() {
        if (isConnectedToNetwork()){
            presenter.callGetCultureBookList(user.getCompanyId());
        } else {
            hideLoader();
        }

    }

    @Override
    public void onSaveBookClicked(String articleId) {
        presenter.onSaveChapterClicked(articleId,user.getCompanyId());
    }

    @Override
    public void loadBackgroundHtml(String content) {
        final WebView webView = newBackgroundWebView();
        webView.setVisibility(View.GONE);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);

        String data = "";
        data = data + "<html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n" +
                "</head><body>";
        data = data + "<font color='white'>" + content + "</font>";
        data = data + "</body></html>";
        webSettings.setBuiltInZoomControls(true);
        webView.loadDataWithBaseURL(null, data, "text/html", null, null);
    }

    @Override
    public void hideLoader() {
        super.hideLoader();
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }
}

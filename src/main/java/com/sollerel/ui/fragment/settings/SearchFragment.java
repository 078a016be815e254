/*
 * Runs a search screen scoped to the signed-in user's company. The text typed in the field goes to
 * the presenter, which answers through the SearchView callbacks with culture-book sections, news,
 * polls or top-speak items. Each kind of result gets its own adapter, and all of them share one
 * RecyclerView. Whichever callback ran last owns the list, because each callback builds a fresh
 * adapter and sets it on the view. A search starts from the keyboard's search action or the search
 * icon, and it sends the page value last stored through setCurrentPage; the close icon empties the
 * field and the lists behind any adapters built so far.
 */
package com.sollerel.ui.fragment.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.TopSpeak;
import com.sollerel.model.User;
import com.sollerel.model.culturebooksearch.CultureBookSearchList;
import com.sollerel.model.culturebooksearch.SectionListSearch;
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.adapter.SearchArticleAdapter;
import com.sollerel.ui.adapter.SearchNewsAdapter;
import com.sollerel.ui.adapter.SearchPollsAdapter;
import com.sollerel.ui.adapter.TopSpeakAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.presenter.settings.SearchPresenter;
import com.sollerel.ui.view.settings.SearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseFragment<SearchPresenter, SearchView> implements SearchView, OnRecycleItemClick<TopSpeak> {

    @Inject
    AppNavigator appNavigator;
    Unbinder unbinder;
    @BindView(R.id.editTextSearch)
    AppCompatEditText editTextSearch;
    @BindView(R.id.txtSearchResult)
    AppCompatTextView txtSearchResult;
    @BindView(R.id.imageViewClose)
    AppCompatImageView imageViewClose;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    Session session;
    @BindView(R.id.imageViewSearch)
    AppCompatImageView imageViewSearch;
    /**
     * Page value sent with every search; it changes only when setCurrentPage receives a non-null
     * value.
     */
    String currentPage = "";
    String search = "";
    /**
     * Backing list for the article adapter: cultureBookData refills this same object, and the
     * close icon clears it before calling updateData.
     */
    List<SectionListSearch> sectionList = new ArrayList<>();
    SearchArticleAdapter searchArticleAdapter;
    private SearchNewsAdapter searchNewsAdapter;
    private SearchPollsAdapter searchPollsAdapter;
    private TopSpeakAdapter topSpeakAdapter;
    /**
     * Backing lists for the news, polls and top-speak adapters; each is refilled by copying from
     * its callback's argument, so the caller's list is never held here.
     */
    List<NewsList> newsLists = new ArrayList<>();
    List<PollsList> pollsLists = new ArrayList<>();
    List<TopSpeak> topSpeaks = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    User user;

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected SearchView createView() {
        return this;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_search_screen;
    }

    @Override
    protected void bindData() {
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);
        toolbar.setToolbarTitle(getString(R.string.search));

        // Read once per view binding; callAsync takes the company id from it, so bindData must run
        // before any search.
        user = session.getUser();

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The keyboard's search key runs the same query as the search icon; returning true marks
        // the action handled, and any other action returns false so the default handling goes on.
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyBoard();
                    search = editTextSearch.getText().toString();
                    callAsync(currentPage,search);
                    return true;
                }
                else {
                    return false;
                }
            }
        });

    }

    /**
     * Sends the company id of the user read in bindData, the query text and the page to the
     * presenter; a null user here would fail on getCompanyId.
     */
    public void callAsync(String page, String txtSearch) {
        presenter.search(user.getCompanyId(),txtSearch,page);
    }

    @OnClick({R.id.imageViewClose, R.id.imageViewSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewClose:
                hideKeyBoard();
                editTextSearch.setText("");
                // Each list is cleared only if its adapter exists, that is, only after the
                // matching callback has run at least once; the top-speak adapter is given the now
                // empty list through setItems instead of updateData.
                if(searchArticleAdapter!=null) {
                    sectionList.clear();
                    searchArticleAdapter.updateData();
                }
                if(searchNewsAdapter!=null){
                    newsLists.clear();
                    searchNewsAdapter.updateData();
                }
                if(searchPollsAdapter!=null){
                    pollsLists.clear();
                    searchPollsAdapter.updateData();
                }

                if(topSpeakAdapter!=null){
                    topSpeaks.clear();
                    topSpeakAdapter.setItems(topSpeaks);
                }
                break;
            case R.id.imageViewSearch:
                hideKeyBoard();
                search = editTextSearch.getText().toString();
                callAsync(currentPage,search);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the onViewClicked handler to the inflated view; the
        // returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, which is why the result callbacks test getView before
        // touching them.
        unbinder.unbind();
    }

    @Override
    public void setCurrentPage(String currentPageValue) {
        if(currentPageValue!=null){
            currentPage = currentPageValue;
        }
    }

    /**
     * Flattens the sections of every culture book into sectionList in order, so books with 2 and 3
     * sections give 5 rows. It then installs a new article adapter whose row clicks ask the
     * presenter to open that article and chapter.
     */
    @Override
    public void cultureBookData(List<CultureBookSearchList> cultureBooklist) {
        // Results that arrive once the view is gone are dropped, as are null lists; an empty list
        // still replaces the adapter, which leaves an empty screen.
        if (getView() == null) return;
        if (cultureBooklist == null) return;

        sectionList.clear();
        for(int i = 0; i < cultureBooklist.size(); i++) {
            sectionList.addAll(cultureBooklist.get(i).getSections());
        }

        searchArticleAdapter = new SearchArticleAdapter(getContext(),sectionList, new SearchArticleAdapter.OnClickListner() {
            @Override
            public void click(String id,String chapter_id) {
                presenter.openArticleDetail(id,chapter_id);
            }
        });

        recyclerView.setAdapter(searchArticleAdapter);
    }

    @Override
    public void fillNewsData(List<NewsList> newsLists) {
        if (getView() == null) return;
        if (newsLists == null) return;

        // The parameter shadows the field, so the field is reached through this; clear before
        // addAll keeps only the latest results.
        this.newsLists.clear();
        this.newsLists.addAll(newsLists);

        searchNewsAdapter = new SearchNewsAdapter(getContext(),this.newsLists, new SearchNewsAdapter.OnClickListner() {
            @Override
            public void click(String id) {
                presenter.openNewsDetails(id);
            }
        });

        recyclerView.setAdapter(searchNewsAdapter);

    }

    @Override
    public void fillPollsData(List<PollsList> pollsLists) {
        if (getView() == null) return;
        if (pollsLists == null) return;

        this.pollsLists.clear();
        this.pollsLists.addAll(pollsLists);

        searchPollsAdapter = new SearchPollsAdapter(getContext(),this.pollsLists, new SearchPollsAdapter.OnClickListner() {
            @Override
            public void click(String id) {
                presenter.openPollsDetails(id);
            }
        });

        recyclerView.setAdapter(searchPollsAdapter);
    }

    /**
     * Unlike the other callbacks, this one also sets a new LinearLayoutManager and passes this
     * fragment as the row click listener, which routes taps to onClick below; items are handed
     * over through setItems after the adapter is attached.
     */
    @Override
    public void fillTopSpeakData(List<TopSpeak> topSpeaks) {
        if (getView() == null) return;
        if (topSpeaks == null) return;

        topSpeakAdapter = new TopSpeakAdapter(session, this, getActivity(), null,appNavigator);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(topSpeakAdapter);
        this.topSpeaks.clear();
        this.topSpeaks.addAll(topSpeaks);
        topSpeakAdapter.setItems(this.topSpeaks);
    }

    @Override
    public void onClick(TopSpeak topSpeak, View rootView) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(topSpeak.getUrl()));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with request code 123 are taken here with no action; every other code goes to
        // the superclass.
        if (requestCode == 123) {
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

/*
 * Shows the articles of one chapter as a paged list. The list is first filled from the chapter
 * list cached in MyDBHandler, then replaced by page 1 from ArticlePresenter, and later pages are
 * appended as the user scrolls to the end. The presenter calls back into the ArticleView methods
 * here, and each of them edits the shared chapterLists and then notifies articleAdapter. Bookmark,
 * like and save taps from the adapter go out to the presenter through the BookMarkClick methods.
 * bindData relies on the views bound in onCreateView, and onDestroyView cancels pending timers and
 * unbinds those views.
 */
package com.sollerel.ui.fragment.culture_book;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollerel.R;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.Chapter;
import com.sollerel.model.User;
import com.sollerel.model.calturebook.ChapterData;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.adapter.ArticlesListAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.culture_book.ArticlePresenter;
import com.sollerel.ui.view.culture_book.ArticleView;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.RecyclerItemClickSupport;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own ArticleView (createView returns this) and as the adapter's listener, so both the
 * presenter and the adapter call back into this instance.
 */
public class ArticlesListFragment extends BaseFragment<ArticlePresenter, ArticleView> implements ArticleView, ArticlesListAdapter.BookMarkClick {

    /**
     * Filled by ArticlesListFragment_MembersInjector; read for the user in bindData and again for
     * the CreateNew visibility in the menu.
     */
    @Inject
    Session session;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.imageViewChapter)
    AppCompatImageView imageViewChapter;
    @BindView(R.id.txtTitle)
    AppCompatTextView txtTitle;

    private ArticlesListAdapter articleAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Chapter chapter;
    /**
     * Set to true by every non-null fillData and cleared when bindData requests page 1 or the
     * scroll listener asks for the next page, so only one page request is outstanding at a time.
     * A null response leaves it false, which stops further paging.
     */
    private boolean loading;
    /**
     * Taken from session in bindData; its company id goes into every presenter request and request
     * map built below, so those paths need bindData to have run first.
     */
    User user;
    /**
     * Recomputed on each downward scroll to decide whether the last row is on screen.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    CompositeDisposable compositeDisposable;
    /**
     * Key of this chapter's rows in MyDBHandler and the id sent with every section-list request.
     */
    String chapterId = "";
    /**
     * Set once the delayed auto-open of the section_id argument has fired, so a later bindData on
     * the same instance does not open it again.
     */
    boolean isDynamised = false;
    /**
     * Chapter image from the last non-null response, passed to shareApp; stays null until a
     * response arrives.
     */
    String singleImageUrl = null;
    Unbinder unbinder;
    Preferences prefs;

    /**
     * Backs the adapter built in fillData; positions from clicks and presenter callbacks index
     * into it, which is why each of them checks the size first.
     */
    List<ChapterList> chapterLists = new ArrayList<>();

    @Override
    protected int createLayout() {
        return R.layout.fragment_article;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected ArticleView createView() {
        return this;
    }

    /**
     * Number of the last page requested; reset to 1 by bindData and by the sectioncreated event.
     */
    int page = 1;


    @Override
    protected void bindData() {
        // A fresh container on each bindData; onDestroyView clears it, which disposes the pending
        // auto-open timer.
        compositeDisposable = new CompositeDisposable();
        prefs = new Preferences(getActivity());
        user = session.getUser();
        //get passed data
        chapterId = getArguments().getString("chapter_id");
        String model = getArguments().getString("model");
        chapter = new Gson().fromJson(model, Chapter.class);

        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);

        // The same fragment instance may still hold rows from an earlier view, so the list starts
        // empty here.
        chapterLists.clear();

        linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);

        if (chapter != null) {
            Picasso.with(getContext()).load(chapter.getImage()).into(imageViewChapter);
            txtTitle.setText(chapter.getTitle());
        }

        //get chapter list data
        String getChapterData = MyDBHandler.getInstance().getChapterList(chapterId);
        // The cached first page is shown at once through fillData as page "1"; a null parse result
        // makes fillData do nothing, leaving the list empty until the network answers.
        ChapterData chapterData = ParsingHelper.getInstance().chapterDataParsing(getChapterData);

        fillData(chapterData, String.valueOf(1));

        setHasOptionsMenu(true);
        page = 1;
        // No further page is requested until the network page 1 has replaced the cached list.
        loading = false;
        callAsync(String.valueOf(page));


        // Paging only on downward scrolls. Example: 5 visible rows, first visible position 15, 20
        // items gives 5 + 15 = 20 >= 20, so page goes from 1 to 2 and loading turns false until
        // the next fillData.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            page += 1;
                            callAsync(String.valueOf(page));
                            //Do pagination.. i.e. fetch new data
                        }
                    }
                }
            }
        });

        // set on item click listener for adapter
        RecyclerItemClickSupport.addTo(recycleView).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {


                // Skips stale positions. Offline, an article opens only when its details are
                // cached with the same date modified as the list row; otherwise a toast is shown.
                if (chapterLists.size() > position) {
                    String sectionId = chapterLists.get(position).getId();
                    String dateModifiedValue = chapterLists.get(position).getDateModified();
                    if (!isConnectedToNetwork() && !isArticleSavedInDb(sectionId, dateModifiedValue)) {
                        showToastMessage(getString(R.string.network_not_available));
                        return;
                    }
                    presenter.openArticleDetail(sectionId, chapterLists.get(position).getChapterId(), chapterLists.get(position).getContainsHtml());
                }
            }
        });

        // With a section_id argument the article opens after a one-second timer, delivered on the
        // main thread; the disposable goes into compositeDisposable so leaving the view first
        // cancels it.
        if (getArguments().containsKey("section_id") && !isDynamised) {
            Single.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(Long aLong) {
                            String section_id = getArguments().getString("section_id");
                            // Passes true for the flag that the click path takes from the row's
                            // getContainsHtml.
                            presenter.openArticleDetail(section_id, chapterId,true);
                            isDynamised = true;
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Saving is refused offline with a toast; otherwise the presenter receives both ids, the
     * user's company id and the row position.
     */
    @Override
    public void onSaveArticleClicked(String sectionId, String chapterId, int position) {
        if (!isConnectedToNetwork()) {
            showToastMessage(getString(R.string.network_not_available));
            return;
        }
        presenter.onSaveArticleClicked(sectionId, chapterId, user.getCompanyId(), position);
    }

    /**
     * Requests one page of this chapter's sections for the user's company; the page number travels
     * as a string.
     */
    public void callAsync(String pageNumber) {
        presenter.callGetSectionList(chapterId, user.getCompanyId(), pageNumber);

    }

    /**
     * CreateNew is shown only when the user's getCanPostFromApp is 1, and Sorting is always
     * hidden. The item matching the stored font style is checked; a style other than these three
     * leaves none checked.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main_articles, menu);
        menu.findItem(R.id.CreateNew).setVisible(session.getUser().getCanPostFromApp() == 1);
        menu.findItem(R.id.Sorting).setVisible(false);

        MenuItem itemLarge = menu.findItem(R.id.large_text);
        MenuItem itemMedium = menu.findItem(R.id.medium_text);
        MenuItem itemSmall = menu.findItem(R.id.small_text);
        if (new Preferences(getActivity()).getFontStyle() == FontStyle.Large) {
            itemLarge.setChecked(true);

        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Medium) {
            itemMedium.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Small) {
            itemSmall.setChecked(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Search returns true at once; every other branch falls through to the super call. Each font
     * item stores its style, applies it with changeFontSize and asks the presenter to refresh this
     * chapter.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.Search) {
            presenter.openSearch();
            return true;
        } else if (id == R.id.large_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Large);
            changeFontSize();
            presenter.refresh(chapterId);

        } else if (id == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            changeFontSize();
            presenter.refresh(chapterId);

        } else if (id == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            changeFontSize();
            presenter.refresh(chapterId);

        } else if (id == R.id.Share) {
            // The shared object id has the form "chapterId=" followed by the id; the title comes
            // from the header, and the image URL may still be null.
            String objectId = "chapterId=" + chapterId;
            shareApp(objectId, txtTitle.getText().toString(), null, getActivity(), singleImageUrl);

        } else if (id == R.id.CreateNew) {
            presenter.openAddSectionFrag(chapterId);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume may run again without onStop in between
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Rebuilds the menu so the font check and CreateNew visibility reflect current preferences
        // and user.
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so no sticky events are delivered while
        // stopped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void fillData(ChapterData response, String whichCall) {

        if (getView() == null) {
            return;
        }
        if (response != null) {
            singleImageUrl = response.getChapter().getImage();
            Picasso.with(getContext()).load(response.getChapter().getImage()).into(imageViewChapter);
            txtTitle.setText(response.getChapter().getTitle());
            toolbar.setToolbarTitle(response.getChapter().getTitle());
            // Re-arms the scroll listener for the next page.
            loading = true;
            if (Integer.parseInt(whichCall) == 1) {
                // Every non-null page-1 response overwrites the cache for this chapter, so the
                // cache holds the first page.
                MyDBHandler.getInstance().addChapterList(chapterId, new Gson().toJson(response));
                chapterLists.clear();
                chapterLists.addAll(response.getChapterList());
                articleAdapter = new ArticlesListAdapter(getContext(), chapterLists, this);
                recycleView.setAdapter(articleAdapter);
            } else {
                chapterLists.addAll(response.getChapterList());
                articleAdapter.updateData();
                articleAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields onto this fragment; the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }



    @Override
    public void onDestroyView() {
        // Disposes pending timers before the views are unbound. After unbind the bound view fields
        // are null, which is why the callbacks first check getView().
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void checkUnCheck(ChapterList chapterList, int itemPos, boolean isCheck) {
        HashMap<String, String> bookMarkData = setBookMarkData(chapterList);
        presenter.addRemoveBookMArk(bookMarkData, itemPos, isCheck, chapterList.getId());
    }

    @Override
    public void doLike(ChapterList chapterList, int pos) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "1"), pos, "1", false);
    }

    @Override
    public void doLikeUndo(ChapterList chapterList, int pos) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "1"), pos, "1", true);
    }

    @Override
    public void doUnLike(ChapterList chapterList, int pos) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "0"), pos, "0", false);
    }

    @Override
    public void doUnLikeUndo(ChapterList chapterList, int pos) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "0"), pos, "0", true);
    }

    /**
     * Request body for a like or unlike: the row's section and chapter ids, the user's company id,
     * and likeStatus as the likes value.
     */
    public HashMap<String, String> setUnlikeData(ChapterList chapterList, String likeStatus) {
        HashMap<String, String> map = new HashMap<>();
        map.put("section_id", chapterList.getId());
        map.put("company_id", user.getCompanyId());
        map.put("chapter_id", chapterList.getChapterId());
        map.put("likes", likeStatus);
        return map;
    }

    /**
     * The row's own id is the bookmark_id, and bookmark_type is always "section".
     */
    public HashMap<String, String> setBookMarkData(ChapterList chapterList) {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookmark_id", chapterList.getId());
        map.put("company_id", user.getCompanyId());
        map.put("bookmark_type", "section");
        return map;
    }

    @Override
    public void updateBookMArk(int itemPos, boolean isCheck, String chapterListId) {
        if (getView() == null) {
            return;
        }
        if (chapterLists.size() > itemPos) {
            ChapterList chapterList = chapterLists.get(itemPos);
            if (isCheck) {
                chapterList.setIsBookmarked("Yes");
            } else {
                chapterList.setIsBookmarked("No");
            }
            chapterLists.set(itemPos, chapterList);
            articleAdapter.notifyItemChanged(itemPos);
            //update in db: the chapter's saved list, kept under the chapter's id
            JsonObject saved = new JsonParser().parse(MyDBHandler.getInstance().getChapterList(chapterId)).getAsJsonObject();
            saved.add("chapter_list", new Gson().toJsonTree(chapterLists));
            MyDBHandler.getInstance().updateChapterList(chapterId, saved.toString());
        }
    }

    @Override
    public void saveArticleDetails(String sectionId, SectionData sectionData, int position) {

        if (sectionData != null) {
            String chapterDataJson = new Gson().toJson(sectionData);
            MyDBHandler.getInstance().addChapterDetails(sectionId, chapterDataJson);
            showMessage(getString(R.string.article_saved));
            articleAdapter.notifyItemChanged(position, true);
        }
    }

    @Override
    public boolean isArticleSavedInDb(String sectionId, String dateModifiedValue) {
        String getChapterDetails = MyDBHandler.getInstance().getChapterDetails(sectionId);
        if (getChapterDetails == null) {
            return false;
        }
        SectionData sectionData = ParsingHelper.getInstance().sectionDataParsing(getChapterDetails);
        if (sectionData.getSection().getDateModified() == null || !sectionData.getSection().getDateModified().equalsIgnoreCase(dateModifiedValue)) {
            return false;
        }
        return sectionData.getSection().getDateModified().equalsIgnoreCase(dateModifiedValue);
    }

    @Override
    public void updateLikeUnlike(int itemPos, String likeStatus, boolean isUndo) {
        if (getView() == null) {
            return;
        }
        if (chapterLists.size() > itemPos) {

            ChapterList chapterList = chapterLists.get(itemPos);
            if (likeStatus.equalsIgnoreCase("1")) {
                //handle like click
                int downVotesCount = Integer.parseInt(chapterList.getDownLikes());
                if (chapterList.getIsLike().equals("0") && !isUndo) {
                    downVotesCount--;
                    chapterList.setDownLikes(String.valueOf(downVotesCount));
                }
                //like count
                int upVotesCount = Integer.parseInt(chapterList.getUpLikes());
                if (isUndo) {
                    upVotesCount--;
                    chapterList.setUpLikes(String.valueOf(upVotesCount));
                    chapterList.setIsLike("");
                } else {
                    upVotesCount++;
                    chapterList.setUpLikes(String.valueOf(upVotesCount));
                    chapterList.setIsLike(likeStatus);
                }

            } else {
                //handle unlike click
                int upVotesCount = Integer.parseInt(chapterList.getUpLikes());
                if (chapterList.getIsLike().equals("1") && !isUndo) {
                    upVotesCount--;
                    chapterList.setUpLikes(String.valueOf(upVotesCount));
                }

                //unlike count
                int downVotesCount = Integer.parseInt(chapterList.getDownLikes());
                if (isUndo) {
                    downVotesCount--;
                    chapterList.setDownLikes(String.valueOf(downVotesCount));
                    chapterList.setIsLike("");
                } else {
                    downVotesCount++;
                    chapterList.setDownLikes(String.valueOf(downVotesCount));
                    chapterList.setIsLike(likeStatus);
                }
            }
            chapterLists.set(itemPos, chapterList);
            articleAdapter.notifyItemChanged(itemPos);
        }
    }

    @Override
    public void loadBackgroundHtml(String htmlText) {
        WebView mWebView = newBackgroundWebView();
        mWebView.setVisibility(View.GONE);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(true);


        String mimeType = "text/html";
        String encoding = null;
        String head = "<html><head>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/>\n" +
                "</head><body>";
        String body = "<font color='white'>" + htmlText + "</font>";
        head += body;
        head += "</body></html>";
        webSettings.setBuiltInZoomControls(true);
        mWebView.loadDataWithBaseURL(null, head, mimeType, encoding, null);
    }

    @Subscribe(sticky = true)
    public void onSectionCreated(String str) {
        if (str.equals("sectioncreated")) {
            page = 1;
            callAsync(String.valueOf(page));
        }

        EventBus.getDefault().removeAllStickyEvents();
    }
}

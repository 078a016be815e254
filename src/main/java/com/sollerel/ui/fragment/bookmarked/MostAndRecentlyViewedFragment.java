/*
 * Shows a paged list of chapter sections for one of two tags, either most-viewed or
 * recently-viewed. It first draws the JSON stored locally and then asks the presenter for pages.
 * bindData renders the stored list through fillData as page "1" and then requests page 1. Each
 * later fillData call either replaces the list and its stored JSON (page 1) or appends rows (other
 * pages). Adapter actions (bookmark, like, save) go to the presenter with maps built from the row
 * and the user's company id. The presenter's callbacks patch the row at the given position and
 * refresh it.
 */
package com.sollerel.ui.fragment.bookmarked;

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
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.model.calturebook.SectionData;
import com.sollerel.ui.adapter.ArticlesListAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.bookmarked.MostAndRecentlyPagesPresenter;
import com.sollerel.ui.view.bookmarked.MostAndRecentlyPagesView;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, since createView returns this, and as the adapter's click
 * callback, so both presenter replies and adapter events arrive in this one object.
 */
public class MostAndRecentlyViewedFragment extends BaseFragment<MostAndRecentlyPagesPresenter, MostAndRecentlyPagesView> implements MostAndRecentlyPagesView, ArticlesListAdapter.BookMarkClick {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @Inject
    Session session;

    /**
     * Created only by a page-1 fillData; appending pages and refreshing rows use it after that.
     */
    private ArticlesListAdapter articleAdapter;
    User user;

    /**
     * Backing list shared with the adapter; positions from clicks and presenter callbacks index
     * into it.
     */
    List<ChapterList> chapterLists = new ArrayList<>();
    /**
     * page is the last page requested; the other three hold the layout counts read on each
     * downward scroll.
     */
    int page = 1, visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * True once a page has been shown and no next page has been requested since; the scroll
     * listener checks it.
     */
    private boolean loading;
    private LinearLayoutManager linearLayoutManager;
    /**
     * "MostView" (any case) selects the most-viewed list; any other value selects the recent-view
     * list.
     */
    String tag = "";

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_most_recently_viewed_pages;
    }

    @Override
    protected MostAndRecentlyPagesView createView() {
        return this;
    }

    @Override
    protected void bindData() {
        // Read once here; its company id goes into every presenter request and request map below.
        user = session.getUser();
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);
        toolbar.setToolbarTitle(getArguments().getString("title"));

        // Must be present in the arguments, because equalsIgnoreCase is called on it below.
        tag = getArguments().getString("tag");
        chapterLists.clear();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);
        // The stored JSON for the tag is shown at once as page 1. That also writes the same JSON
        // back to storage and builds the adapter.
        if (tag.equalsIgnoreCase("MostView")) {
            String json = MyDBHandler.getInstance().getMostViewSectionList();
            fillData(ParsingHelper.getInstance().mostAndRecentChpterListParsing(json), "1", tag);
        } else {
            String json = MyDBHandler.getInstance().getRecentViewSectionList();
            fillData(ParsingHelper.getInstance().mostAndRecentChpterListParsing(json), "1", tag);
        }
        page = 1;
        // No further page is requested until the network page 1 has replaced the stored rows.
        loading = false;
        callAsync(String.valueOf(page));
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    if (loading) {
                        // Example: 5 rows visible from position 15 of 20 gives 5 + 15 >= 20, so
                        // page 2 is requested. loading is cleared first, so further scroll events
                        // wait until fillData runs again.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            page++;
                            callAsync(String.valueOf(page));
                        }
                    }
                }
            }
        });

        RecyclerItemClickSupport.addTo(recycleView).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Ignores clicks on positions the list no longer covers.
                if (chapterLists.size() > position) {
                    presenter.openArticleDetail(chapterLists.get(position).getId(), chapterLists.get(position).getChapterId(), chapterLists.get(position).getContainsHtml());
                }
            }
        });
    }


    @Override
    public void onSaveArticleClicked(String sectionId, String chapterId, int position) {
        // The row position is passed through so that a later result can refresh that row.
        presenter.onSaveArticleClicked(sectionId, chapterId, user.getCompanyId(), position);
    }

    @Override
    public void saveArticleDetails(String sectionId, SectionData sectionData, int position) {
        if (sectionData != null) {
            // Details are stored as Gson JSON under the section id, which is the key
            // isArticleSavedInDb looks up.
            String sectionListData = new Gson().toJson(sectionData);
            MyDBHandler.getInstance().addChapterDetails(sectionId, sectionListData);
            showMessage(getString(R.string.article_saved));
            // The payload form of notifyItemChanged lets the adapter rebind the row partially.
            articleAdapter.notifyItemChanged(position, true);
        }
    }

    /**
     * The page goes out as a string, and the tag decides which presenter list call is made.
     */
    public void callAsync(String page) {
        if (tag.equalsIgnoreCase("MostView")) {
            presenter.callGetMostViewList(user.getCompanyId(), page, "MostView");
        } else {
            presenter.callGetRecentViewList(user.getCompanyId(), page, "RecentView");
        }
    }

    @Override
    public void fillData(List<ChapterList> chapterList, String page, String tag) {
        // Returns early, leaving loading unchanged, when the fragment's view is gone or no list
        // arrived.
        if (getView() == null || chapterList == null)
            return;
        // Any delivered page re-arms scroll loading, even an empty one.
        loading = true;
        // page must be a numeric string, or parseInt throws. The first page replaces the stored
        // list for this tag; later pages are not stored.
        if (Integer.parseInt(page) == 1) {
            String json = new Gson().toJson(chapterList);
            if (tag.equalsIgnoreCase("MostView")) {
                MyDBHandler.getInstance().deleteMostViewSectionList();
                MyDBHandler.getInstance().addMostViewSectionList(json);
            } else {
                MyDBHandler.getInstance().deleteRecentViewSectionList();
                MyDBHandler.getInstance().addRecentViewSectionList(json);
            }
            chapterLists.clear();
            chapterLists.addAll(chapterList);
            // A new adapter is built on each page 1 over the same list object.
            articleAdapter = new ArticlesListAdapter(getContext(), chapterLists, this);
            recycleView.setAdapter(articleAdapter);
        } else {
            chapterLists.addAll(chapterList);
            articleAdapter.updateData();
            articleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkUnCheck(ChapterList chapterList, int position, boolean isChecked) {
        // Bookmark toggles send only the section id, company id and a fixed type; isChecked says
        // whether to add or remove.
        presenter.addRemoveBookMArk(setBookMarkData(chapterList), position, isChecked);
    }

    @Override
    public void doLike(ChapterList chapterList, int position) {
        // likeType "1" is an up vote and "0" a down vote. The last argument marks an undo of that
        // vote.
        presenter.callLikeUnlike(setUnlikeData(chapterList, "1"), position, "1", false);
    }

    @Override
    public void doLikeUndo(ChapterList chapterList, int position) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "1"), position, "1", true);
    }

    @Override
    public void doUnLike(ChapterList chapterList, int position) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "0"), position, "0", false);
    }

    @Override
    public void doUnLikeUndo(ChapterList chapterList, int position) {
        presenter.callLikeUnlike(setUnlikeData(chapterList, "0"), position, "0", true);
    }

    /**
     * Builds the like request body; its "likes" value is the same "1" or "0" that updateLikeUnlike
     * later receives.
     */
    public HashMap<String, String> setUnlikeData(ChapterList chapterList, String likeType) {
        HashMap<String, String> data = new HashMap<>();
        data.put("section_id", chapterList.getId());
        data.put("company_id", user.getCompanyId());
        data.put("chapter_id", chapterList.getChapterId());
        data.put("likes", likeType);
        return data;
    }

    /**
     * bookmark_type is always "section", because each row here is a section.
     */
    public HashMap<String, String> setBookMarkData(ChapterList chapterList) {
        HashMap<String, String> data = new HashMap<>();
        data.put("bookmark_id", chapterList.getId());
        data.put("company_id", user.getCompanyId());
        data.put("bookmark_type", "section");
        return data;
    }

    @Override
    public void updateBookMArk(int position, boolean isChecked) {
        if (getView() == null || chapterLists.size() <= position)
            return;
        ChapterList chapterList = chapterLists.get(position);
        // The flag is kept as the strings "Yes" and "No".
        if (isChecked)
            chapterList.setIsBookmarked("Yes");
        else
            chapterList.setIsBookmarked("No");
        chapterLists.set(position, chapterList);
        articleAdapter.notifyItemChanged(position);
    }

    @Override
    public void updateLikeUnlike(int position, String likeType, boolean isUndo) {
        if (getView() == null || chapterLists.size() <= position)
            return;
        ChapterList chapterList = chapterLists.get(position);
        // Counts are numeric strings. Example for a like: a row with isLike "0", up 4 and down 2
        // becomes up 5, down 1 and isLike "1". An undo of a like only lowers up by one and clears
        // isLike.
        if (likeType.equalsIgnoreCase("1")) {
            int downLikesCount = Integer.parseInt(chapterList.getDownLikes());
            if (chapterList.getIsLike().equals("0") && !isUndo) {
                --downLikesCount;
                chapterList.setDownLikes(String.valueOf(downLikesCount));
            }
            int likesCount = Integer.parseInt(chapterList.getUpLikes());
            if (isUndo) {
                --likesCount;
                chapterList.setUpLikes(String.valueOf(likesCount));
                chapterList.setIsLike("");
            } else {
                ++likesCount;
                chapterList.setUpLikes(String.valueOf(likesCount));
                chapterList.setIsLike(likeType);
            }
        } else {
            // This mirrors the up-vote case for a down vote: an existing up vote is removed first
            // unless this is an undo.
            int likesCount = Integer.parseInt(chapterList.getUpLikes());
            if (chapterList.getIsLike().equals("1") && !isUndo) {
                --likesCount;
                chapterList.setUpLikes(String.valueOf(likesCount));
            }
            int downLikesCount = Integer.parseInt(chapterList.getDownLikes());
            if (isUndo) {
                --downLikesCount;
                chapterList.setDownLikes(String.valueOf(downLikesCount));
                chapterList.setIsLike("");
            } else {
                ++downLikesCount;
                chapterList.setDownLikes(String.valueOf(downLikesCount));
                chapterList.setIsLike(likeType);
            }
        }
        chapterLists.set(position, chapterList);
        articleAdapter.notifyItemChanged(position);
    }

    @Override
    public boolean isArticleSavedInDb(String sectionId, String dateModified) {
        // Saved means stored details exist under the section id, whatever their dateModified.
        return MyDBHandler.getInstance().getChapterDetails(sectionId) != null;
    }
}

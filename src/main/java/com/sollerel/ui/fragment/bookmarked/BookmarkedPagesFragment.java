/*
 * Lists bookmarked sections. bindData builds the adapter, reads the JSON list cached in the local
 * database, parses it and shows it through fillData. When the tab becomes visible, a delayed
 * request asks the presenter for a fresh list, which again arrives through fillData and replaces
 * the cache. Bookmark toggles and like or dislike taps from the adapter become request maps for
 * the presenter. Their results return through updateBookMArk and updateLikeUnlike, which patch one
 * row in place. articales is the adapter's backing list. fillData, updateBookMArk, clearAll and
 * updateLikeUnlike return early once the view is gone.
 */
package com.sollerel.ui.fragment.bookmarked;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.calturebook.ChapterList;
import com.sollerel.ui.adapter.BookMarkArticleAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.presenter.bookmarked.BookMarkedPagesPresenter;
import com.sollerel.ui.view.bookmarked.BookMarkedPagesView;
import com.sollerel.utils.ParsingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BookmarkedPagesFragment extends BaseFragment<BookMarkedPagesPresenter, BookMarkedPagesView> implements BookMarkedPagesView,
        OnRecycleItemClick<ChapterList> ,BookMarkArticleAdapter.BookMarkClick{

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.textViewCount)
    AppCompatTextView textViewCount;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Shared backing list: callbacks change it in place, then hand it to the adapter again or
     * notify one changed row.
     */
    List<ChapterList> articales = new ArrayList<>();
    private BookMarkArticleAdapter articleAdapter ;

 @Inject
    Session session;
    /**
     * Assigned in bindData. Its company id goes into every request map and into the reload
     * request.
     */
    User user;

    @Override
    protected int createLayout() {
        return R.layout.fragment_bookmarked_pages;
    }

    @Override
    protected BookMarkedPagesView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
      user = session.getUser();
        articleAdapter = new BookMarkArticleAdapter(this,this);
        LinearLayoutManager manager =  new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(articleAdapter);
        // Shows an empty list until the cached list is parsed and filled in below.
        articales.clear();
        articleAdapter.setItems(articales);
        // Reads the JSON string that fillData stores.
        String bookmarkedPages = MyDBHandler.getInstance().getBookMarkSectionList();
        List<ChapterList> chapterLists = ParsingHelper.getInstance().bookMarkSectionListParsing(bookmarkedPages);
        // fillData also writes this same list back to the cache before showing it.
        fillData(chapterLists);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reload bookmarked pages from the server shortly after the tab becomes visible
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Hands the current list to the adapter again before the server request
                    // starts.
                    articleAdapter.setItems(articales);
                    // "section" matches the bookmark_type that setBookMarkData sends for this
                    // list.
                    presenter.getBookMarkArticles(user.getCompanyId(), "section");

                }
            }, 100);


        }
    }

    @Override
    public void onClick(ChapterList item, View view) {
        // Opens the detail screen using both the section id and its chapter id.
        presenter.openArticleDetail(item.getId(), item.getChapterId());
    }

    @Override
    public void onServerError(String error) {
        articleAdapter.setErrorMessage(error);
    }

    @Override
    public void fillData(List<ChapterList> absenseNotes) {
        // A null list leaves both the cache and the shown rows untouched.
        if (getView()==null || absenseNotes ==null){
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(absenseNotes);
        // Deletes before adding so the stored copy is the list just received.
        MyDBHandler.getInstance().deleteBookMarkSectionList();
        MyDBHandler.getInstance().addBookMarkSectionList(json);

        articales.clear();
        articales.addAll(absenseNotes);
        articleAdapter.setItems(articales);
        // Shows the plain size, for example "4" for four items.
        textViewCount.setText(String.valueOf(articales.size()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has inflated the view, so the bound fields point into this view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, recycleView and textViewCount are null until the view is created again.
        unbinder.unbind();
    }

    @Override
    public void checkUnCheck(ChapterList item, int position , boolean isChecked) {
        presenter.addRemoveBookMArk(setBookMarkData(item),position,isChecked);
    }

    @Override
    public void doLike(ChapterList item, int position) {
        // The same "1" goes into the request map and to the presenter as the status, which
        // updateLikeUnlike later reads back.
        presenter.callLikeUnlike(setUnlikeData(item,"1"),position,"1");

    }

    @Override
    public void doUnLike(ChapterList item, int position) {
        // "0" marks a dislike, in the same way that "1" marks a like.
        presenter.callLikeUnlike(setUnlikeData(item,"0"),position,"0");
    }

    /**
     * Builds the like request from the section id, the user's company id, the chapter id and the
     * status.
     */
    public HashMap<String, String> setUnlikeData(ChapterList item, String status){
        HashMap<String , String> stringHashMap = new HashMap<>();
        stringHashMap.put("section_id",item.getId());
        stringHashMap.put("company_id", user.getCompanyId());
        stringHashMap.put("chapter_id",item.getChapterId());
        stringHashMap.put("likes",status);
        return stringHashMap;
    }

    /**
     * Builds the bookmark request with type "section", keyed by the item id.
     */
    public HashMap<String, String> setBookMarkData(ChapterList item){
        HashMap<String , String> stringHashMap = new HashMap<>();
        stringHashMap.put("bookmark_id",item.getId());
        stringHashMap.put("company_id", user.getCompanyId());
        stringHashMap.put("bookmark_type","section");
        return stringHashMap;
    }

    @Override
    public void updateBookMArk(int position ,boolean isbookMarked) {
        // A position past the end, for example after clearAll emptied the list, is ignored.
        if (getView()==null || articales.size()<=position){
            return;
        }
        ChapterList chapterList = articales.get(position);
        // The bookmark flag is kept as the string "Yes" or "No".
        if (isbookMarked){
            chapterList.setIsBookmarked("Yes");
        }else {
            chapterList.setIsBookmarked("No");
        }
        articales.set(position,chapterList);
        articleAdapter.notifyItemChanged(position);
    }

    @Override
    public void clearAll() {
        if (getView()==null ){
            return;
        }
        articales.clear();
        articleAdapter.setItems(articales);
        // Shows "00" here, while fillData shows an empty list as "0".
        textViewCount.setText("00");
    }

    @Override
    public void updateLikeUnlike(int position, String isLike) {

        // Counts are parsed from strings, so a count that is not a number throws
        // NumberFormatException.
        if (getView()==null || articales.size()<=position){
            return;
        }
        ChapterList chapterList = articales.get(position);
        // Any value other than "1", compared ignoring case, counts as a dislike. With up 5 and
        // down 2, a like gives up 6 and down 1. With down already 0, down stays 0 and is never
        // made negative.
        if (isLike.equalsIgnoreCase("1")){
            int countUnLike = Integer.parseInt(chapterList.getDownLikes());
            chapterList.setUpLikes(String.valueOf(Integer.parseInt(chapterList.getUpLikes()) +1));
            if (countUnLike !=0){
                chapterList.setDownLikes(String.valueOf(countUnLike-1));
            }
        }else {
            chapterList.setDownLikes(String.valueOf(Integer.parseInt(chapterList.getDownLikes()) +1));
            int countLike = Integer.parseInt(chapterList.getUpLikes());
            if (countLike !=0){
                chapterList.setUpLikes(String.valueOf(countLike-1));
            }
        }

        // Stores the new status so the row shows it when rebound.
        chapterList.setIsLike(isLike);
        articales.set(position,chapterList);
        articleAdapter.notifyItemChanged(position);
    }
}

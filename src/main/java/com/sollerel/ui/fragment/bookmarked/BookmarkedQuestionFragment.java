/*
 * Lists bookmarked questions and answers in the same layout used for bookmarked pages. bindData
 * builds the adapter, parses the list cached in the local database and shows it through fillData.
 * When the tab becomes visible, a delayed request asks the presenter for the "questions"
 * bookmarks, and the result again passes through fillData, which rewrites the cache. A bookmark
 * toggle becomes a request map, and its result flips one row's flag in updateBookMArk.
 * questionAndAnswers is the adapter's backing list. fillData, updateBookMArk and clearAll return
 * early once the view is gone.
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
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.adapter.BookMarkQuestionAndAnswerAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.presenter.bookmarked.BookMarkedQuestionPresenter;
import com.sollerel.ui.view.bookmarked.BookMarkedQuestionsView;
import com.sollerel.utils.ParsingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class BookmarkedQuestionFragment extends BaseFragment<BookMarkedQuestionPresenter, BookMarkedQuestionsView> implements BookMarkedQuestionsView,
        OnRecycleItemClick<QuestionAndAnswer>, BookMarkQuestionAndAnswerAdapter.BookMarkClick {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.textViewCount)
    AppCompatTextView textViewCount;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    List<QuestionAndAnswer> questionAndAnswers = new ArrayList<>();
    private BookMarkQuestionAndAnswerAdapter questionAndAnswerAdapter ;
    @Inject
    Session session;
    /**
     * Assigned in bindData. Its company id feeds the reload request and the bookmark map.
     */
    User user;

    @Override
    protected int createLayout() {
        return R.layout.fragment_bookmarked_pages;
    }

    @Override
    protected BookMarkedQuestionsView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        questionAndAnswerAdapter = new BookMarkQuestionAndAnswerAdapter(this,this);
        LinearLayoutManager manager =  new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(questionAndAnswerAdapter);
        // The adapter shows an empty list until the cached list is filled in below.
        questionAndAnswers.clear();
        questionAndAnswerAdapter.setItems(questionAndAnswers);
        String bookmarkedQuestions = MyDBHandler.getInstance().getBookMarkQuestionList();
        List<QuestionAndAnswer> answers = ParsingHelper.getInstance().bookMarkQuestionListParsing(bookmarkedQuestions);
        // fillData also stores the parsed list back into the same cache.
        fillData(answers);


    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reload bookmarked questions from the server shortly after the tab becomes visible
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Empties the backing list before the request but does not hand it to the
                    // adapter again, so the rows stay on screen until new data arrives.
                    questionAndAnswers.clear();
                    // "questions" matches the bookmark_type that setBookMarkData sends.
                    presenter.getBookMarkQuestionAnswer(user.getCompanyId(), "questions");
                }
            }, 100);


        }
    }
    @Override
    public void onClick(QuestionAndAnswer item, View view) {
        presenter.openDetail(item);
    }
    @Override
    public void fillData(List<QuestionAndAnswer> questionAndAnswerList) {
        // A null list leaves both the cache and the shown rows untouched.
        if (getView() == null|| questionAndAnswerList == null){
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(questionAndAnswerList);
        // Deletes before adding so the stored copy is the list just received.
        MyDBHandler.getInstance().deleteBookMarkQuestionList();
        MyDBHandler.getInstance().addBookMarkQuestionList(json);
        questionAndAnswers.clear();
        questionAndAnswers.addAll(questionAndAnswerList);
        questionAndAnswerAdapter.setItems(questionAndAnswers);
        // The count is the plain size, for example "3" for three questions.
        textViewCount.setText(String.valueOf(questionAndAnswers.size()));
    }

    @Override
    public void onServerError(String error) {
        questionAndAnswerAdapter.setErrorMessage(error);
    }


    @Override
    public void checkUnCheck(QuestionAndAnswer item, int position, boolean isChecked) {
        presenter.addRemoveBookMArk(setBookMarkData(item),position,isChecked);
    }

    /**
     * Builds the bookmark request with type "questions", keyed by the item id and the user's
     * company id.
     */
    public HashMap<String, String> setBookMarkData(QuestionAndAnswer item){
        HashMap<String , String> stringHashMap = new HashMap<>();
        stringHashMap.put("bookmark_id",item.getId());
        stringHashMap.put("company_id", user.getCompanyId());
        stringHashMap.put("bookmark_type","questions");
        return stringHashMap;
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
    public void updateBookMArk(int position, boolean isbookMarked) {
        // A position past the end, for example after clearAll emptied the list, is ignored.
        if (getView()==null || questionAndAnswers.size()<=position){
            return;
        }
        QuestionAndAnswer chapterList = questionAndAnswers.get(position);
        // The bookmark flag is kept as the string "Yes" or "No".
        if (isbookMarked){
            chapterList.setIsBookmarked("Yes");
        }else {
            chapterList.setIsBookmarked("No");
        }
        questionAndAnswers.set(position,chapterList);
        questionAndAnswerAdapter.notifyItemChanged(position);
    }

    @Override
    public void clearAll() {
        if (getView() == null) {
            return;
        }
        questionAndAnswers.clear();
        questionAndAnswerAdapter.setItems(questionAndAnswers);
        // The list was just cleared, so this shows "0".
        textViewCount.setText(String.valueOf(questionAndAnswers.size()));
    }
}

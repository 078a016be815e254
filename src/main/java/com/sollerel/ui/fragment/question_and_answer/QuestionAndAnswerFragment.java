/*
 * Shows a company's questions in a paged, searchable and sortable list with pull-to-refresh and
 * bookmark toggles, as the view side of a presenter pair. Pages are asked for through callAsync
 * with the user's company id, and results come back through fillData, which replaces the list on
 * page 1 and appends on later pages. The shared questionAndAnswers list, the page counter and the
 * loading flag tie the scroll listener, refresh, visibility changes and fillData together: loading
 * is cleared when the scroll listener asks for a page and set again when any page arrives, so
 * scrolling asks for one page at a time. When the presenter reports caching as enabled, a stored
 * JSON copy of page 1 is shown at once while the network page is fetched.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.ui.adapter.NewQuestionAndAnswerAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.question_and_answer.QuestionAndAnswerPresenter;
import com.sollerel.ui.view.question_and_answer.QuestionAndAnswerView;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.RecyclerItemClickSupport;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Also serves as the adapter's bookmark callback and the swipe layout's refresh listener, so both
 * route back to the presenter through this instance.
 */
public class QuestionAndAnswerFragment
        extends BaseFragment<QuestionAndAnswerPresenter, QuestionAndAnswerView> implements QuestionAndAnswerView, NewQuestionAndAnswerAdapter.BookMarkClick ,SwipeRefreshLayout.OnRefreshListener{

    public QuestionAndAnswerFragment() {
    }

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.editTextSearch)
    AppCompatEditText editTextSearch;
    @BindView(R.id.buttonAddNewQuestion)
    AppCompatButton buttonAddNewQuestion;
    @BindView(R.id.imageViewSearch)
    ImageView imageViewSearch;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @Inject
    Session session;

    private LinearLayoutManager linearLayoutManager;
    Unbinder unbinder;
    private NewQuestionAndAnswerAdapter questionAndAnswerAdapter;
    /**
     * Last page asked for; it is raised before each scroll-triggered request and set back to 1 on
     * refresh or when the fragment becomes visible.
     */
    int page = 1;
    /**
     * Scratch values read from the layout manager on each downward scroll.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    User user;
    Boolean isVisible = false;
    /**
     * True while a new page may be asked for; the scroll listener clears it before asking and
     * fillData sets it again.
     */
    private boolean loading = true;
    /**
     * Backing list for the adapter built in fillData; row positions from taps and bookmark
     * callbacks index into it.
     */
    List<QuestionAndAnswer> questionAndAnswers = new ArrayList<>();

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {

        // Read here; callAsync and setBookMarkData both take the company id from this user.
        user = session.getUser();
        swipeRefresh.setOnRefreshListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);
        // Asks for the next page once a downward scroll shows the last row.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Upward scrolls and zero-distance calls (dy of 0 or less) never trigger paging.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    // Example: 5 rows visible from position 15 in a list of 20 gives 5 + 15 >= 20,
                    // so page is pre-incremented to 2 and asked for; loading stays false until
                    // fillData runs, so further scrolling sends nothing more.
                    if (loading && (visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        loading = false;
                        callAsync(String.valueOf(++page));
                    }
                }
            }
        });
        RecyclerItemClickSupport.addTo(recycleView).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // The size check drops taps on positions beyond the list, for instance after it
                // has been cleared for a reload.
                if(questionAndAnswers.size()>position) {
                    presenter.openDetail(questionAndAnswers.get(position));
                    // Remembered in the session so fillData can scroll back to this row when the
                    // list is rebuilt.
                    session.setQuestionPosition(position);
                }
            }
        });

        editTextSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Filters only on the key-down half of Enter or Search, and only once an adapter
                // exists, which fillData first creates for page 1.
                if ((keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
                        && event.getAction() == KeyEvent.ACTION_DOWN && questionAndAnswerAdapter!=null) {
                    questionAndAnswerAdapter.getFilter().filter(editTextSearch.getText().toString());
                }
                // Returning false leaves every key event to the search field's own handling,
                // including the one that triggers filtering.
                return false;
            }
        });

        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters after every edit; before the first page is shown there is no adapter and
                // edits are ignored.
                if (questionAndAnswerAdapter!=null)
                    questionAndAnswerAdapter.getFilter().filter(editTextSearch.getText().toString());
            }
        });
    }

    /**
     * Page numbers travel as strings; fillData parses them back with Integer.parseInt.
     */
    public void callAsync(String pageNo) {
        presenter.callGetQuestionAnswerList(user.getCompanyId(), pageNo);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The reload is posted 150 ms later on a Handler for the calling thread's looper, so it
        // runs after this visibility change has returned.
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Resets paging so the next scroll-triggered request asks for page 2.
                    page = 1;
                    questionAndAnswers.clear();
                    callAsync(String.valueOf(page));

                    if (presenter.isCachingEnabled()) {
                        String questionList = MyDBHandler.getInstance().getQuestionAnswer();
                        // This local list shadows the field; it holds the parsed stored copy,
                        // which fillData then copies into the field.
                        List<QuestionAndAnswer> questionAndAnswers = ParsingHelper.getInstance().questionAndAnswerListParsing(questionList);
                        // Passing true with page 1 makes fillData write the stored copy back with
                        // the same data it was just read from.
                        fillData(questionAndAnswers, String.valueOf(1), true);
                        // No further page is requested until the network page 1 has replaced the
                        // stored copy.
                        loading = false;
                    }

                }
            }, 150);
        }
        isVisible = isVisibleToUser;
    }

    @OnClick({R.id.buttonAddNewQuestion, R.id.imageViewSearch})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.buttonAddNewQuestion) {
            presenter.addNewQuestion();
        }
    }

    @Override
    public void fillData(List<QuestionAndAnswer> inputQuestionAndAnswer, String pageNo, Boolean isCache) {
        // Results can arrive after onDestroyView has unbound the views, so a missing root view or
        // a null list ends the call without touching the UI.
        if (getView() != null && inputQuestionAndAnswer != null) {
            // Stops the spinner started by a pull-to-refresh once any page is shown.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            List<QuestionAndAnswer> qList = inputQuestionAndAnswer;

            //set question list in to json object
            String questionList = new Gson().toJson(qList);
            // Only page 1 flagged for caching replaces the stored JSON, so the store holds at most
            // the first page; a non-numeric pageNo makes Integer.parseInt throw
            // NumberFormatException here.
            if (isCache && Integer.parseInt(pageNo) == 1) {
                //deleting the already stored data from the table
                MyDBHandler.getInstance().deleteQuestionAnswer();
                MyDBHandler.getInstance().addQuestionAnswer(questionList);
            }
            // Any arrival, empty or not, lets scrolling ask for the next page again.
            loading = true;
            // Page 1 builds a new adapter over the shared list; later pages append to the same
            // list and rely on the adapter made by an earlier page 1.
            if (Integer.parseInt(pageNo) == 1) {
                questionAndAnswers.clear();
                questionAndAnswers.addAll(inputQuestionAndAnswer);
                questionAndAnswerAdapter = new NewQuestionAndAnswerAdapter(getContext(), questionAndAnswers, this);
                recycleView.setAdapter(questionAndAnswerAdapter);
            } else {
                questionAndAnswers.addAll(inputQuestionAndAnswer);
                questionAndAnswerAdapter.updateData();
                questionAndAnswerAdapter.notifyDataSetChanged();
            }

            // Restores the row last opened, but only if that position has loaded; with 10 rows
            // loaded, a stored position of 12 is skipped.
            if(questionAndAnswers.size()>session.getQuestionPosition())
                recycleView.scrollToPosition(session.getQuestionPosition());

        }

    }

    @Override
    public void checkUnCheck(QuestionAndAnswer questionAndAnswer, int position, boolean isBookMark) {
        presenter.addRemoveBookMArk(setBookMarkData(questionAndAnswer), position, isBookMark);
    }

    /**
     * Builds the request body for a bookmark toggle: the question id, the user's company id and
     * the fixed type questions.
     */
    public HashMap<String, String> setBookMarkData(QuestionAndAnswer questionAndAnswer) {
        HashMap<String, String> objectToSend = new HashMap<>();
        objectToSend.put("bookmark_id", questionAndAnswer.getId());
        objectToSend.put("company_id", user.getCompanyId());
        objectToSend.put("bookmark_type", "questions");
        return objectToSend;
    }

    @Override
    public void updateBookMArk(int position, boolean isBookMark) {
        if (getView() != null && questionAndAnswers.size() > position) {
            QuestionAndAnswer questionAndAnswer = questionAndAnswers.get(position);
            if (isBookMark)
                questionAndAnswer.setIsBookmarked("Yes");
            else
                questionAndAnswer.setIsBookmarked("No");

            questionAndAnswers.set(position, questionAndAnswer);
            questionAndAnswerAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_question_and_answer;
    }

    @Override
    protected QuestionAndAnswerView createView() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the base class; ButterKnife binds the annotated fields and
        // click handler to it, and the Unbinder is kept for onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, so code that runs later must check getView first,
        // as fillData and updateBookMArk do.
        unbinder.unbind();
    }

    /*
        Sorting Function Area
    */
    public void sortMostUpVote() {
        // Each sort reorders the shared list in place; a null adapter means no page has been shown
        // yet, so nothing is sorted.
        if (questionAndAnswers != null && questionAndAnswerAdapter !=null) {
            Collections.sort(questionAndAnswers, new UpVoteSorted());
            questionAndAnswerAdapter.updateData();
        }
    }

    public void sortUnanswer() {
        if (questionAndAnswers != null && questionAndAnswerAdapter !=null) {
            Collections.sort(questionAndAnswers, new MostUnAnswer());
            questionAndAnswerAdapter.updateData();
        }
    }

    public void sortActive() {
        if (questionAndAnswers != null && questionAndAnswerAdapter !=null) {
            Collections.sort(questionAndAnswers, new ActiveSorted());
            questionAndAnswerAdapter.updateData();
        }
    }

    @Override
    public void onRefresh() {
        // Does what the delayed reload in setUserVisibleHint does, but at once: page 1 is asked
        // for and, with caching on, the stored copy is shown and paging is held off.
        page = 1;
        questionAndAnswers.clear();
        callAsync(String.valueOf(page));
        if (presenter.isCachingEnabled()) {
            String questionList = MyDBHandler.getInstance().getQuestionAnswer();
            List<QuestionAndAnswer> questionAndAnswers = ParsingHelper.getInstance().questionAndAnswerListParsing(questionList);
            fillData(questionAndAnswers, String.valueOf(1), true);
            loading = false;
        }
    }

    public class MostUnAnswer implements Comparator<QuestionAndAnswer> {
        @Override
        public int compare(QuestionAndAnswer model, QuestionAndAnswer model2) {
            // Ascending by answer count, so questions with the fewest answers come first; counts
            // are parsed from strings, so a non-numeric value throws NumberFormatException and
            // aborts the sort.
            int ret = 0;
            if (Integer.parseInt(model.getAnswers()) < Integer.parseInt(model2.getAnswers())) {
                ret = -1;
            } else if (Integer.parseInt(model.getAnswers()) > Integer.parseInt(model2.getAnswers())) {
                ret = 1;
            } else if (Integer.parseInt(model.getAnswers()) == Integer.parseInt(model2.getAnswers())) {
                ret = 0;
            }
            return ret;
        }
    }

    public class UpVoteSorted implements Comparator<QuestionAndAnswer> {
        @Override
        public int compare(QuestionAndAnswer model, QuestionAndAnswer model2) {
            int ret = 0;
            // Arguments are swapped relative to MostUnAnswer, giving descending vote order; values
            // compare as numbers, so 12 votes ranks above 5, where string order would put 5 first.
            if (Integer.parseInt(model2.getVotes()) < Integer.parseInt(model.getVotes())) {
                ret = -1;
            } else if (Integer.parseInt(model2.getVotes()) > Integer.parseInt(model.getVotes())) {
                ret = 1;
            } else if (Integer.parseInt(model2.getVotes()) == Integer.parseInt(model.getVotes())) {
                ret = 0;
            }
            return ret;
        }
    }

    /**
     * Orders by getIsClose in natural order, so open threads ("no") come before closed ones ("yes").
     */
    public class ActiveSorted implements Comparator<QuestionAndAnswer> {
        @Override
        public int compare(QuestionAndAnswer model, QuestionAndAnswer model2) {
            return model.getIsClose().compareTo(model2.getIsClose());
        }
    }

    //Sorting by Recent date
    public void sortRecentDate(){
        if (questionAndAnswers != null && questionAndAnswerAdapter !=null) {
            Collections.sort(questionAndAnswers, new Comparator<QuestionAndAnswer>() {
                // One parser serves the whole sort; the pattern letter kk reads hours as 1 to 24.
                DateFormat f = new SimpleDateFormat("y-MM-dd kk:mm:ss", Locale.getDefault());
                @Override
                public int compare(QuestionAndAnswer model,QuestionAndAnswer model2) {
                    try {
                        // Comparing model2 to model puts the newest question first.
                        return f.parse(model2.getInsertdate()).compareTo(f.parse(model.getInsertdate()));
                    } catch (ParseException e) {
                        // A date that fails to parse is rethrown unchecked, which aborts
                        // Collections.sort, and updateData is then not reached.
                        throw new IllegalArgumentException(e);
                    }

                }
            });
            questionAndAnswerAdapter.updateData();
        }
    }
}

/*
 * Shows one question and its answers and routes every user action to QuestionDetailPresenter,
 * which answers through the view callbacks here. bindData reads the arguments: either a bare
 * question id, which the presenter loads, or a serialized QuestionAndAnswer, optionally in
 * single-answer mode. The presenter then calls populateUi. populateUi fills the header, wires the
 * bookmark box, may show cached JSON from MyDBHandler, and requests a page of answers. fillData
 * puts those answers into answerArrayList, the list the NewQuestionDetailAdapter is built on.
 * Adapter callbacks for vote, delete, edit, comment and comment upvote send maps keyed by
 * company_id, and the update methods apply the results to that list.
 */
package com.sollerel.ui.fragment.question_and_answer;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.questionAnswer.Answer;
import com.sollerel.model.questionAnswer.Comment;
import com.sollerel.model.questionAnswer.QuestionAndAnswer;
import com.sollerel.model.questionAnswer.QuestionData;
import com.sollerel.ui.adapter.NewQuestionDetailAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.dialog.EditAnswerDialog;
import com.sollerel.ui.interfaces.RefreshList;
import com.sollerel.ui.presenter.question_and_answer.QuestionDetailPresenter;
import com.sollerel.ui.view.question_and_answer.QuestionDetailView;
import com.sollerel.utils.DateUtils;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.UTILS;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class QuestionDetailFragment extends BaseFragment<QuestionDetailPresenter, QuestionDetailView>implements QuestionDetailView, NewQuestionDetailAdapter.EditListener, NewQuestionDetailAdapter.VoteAnswer, RefreshList {

    //region: Variables
    @BindView(R.id.editTextAnswer)
    AppCompatEditText editTextAnswer;
    @BindView(R.id.buttonSubmit)
    AppCompatButton buttonSubmit;
    @BindView(R.id.linearLayoutSendAnswer)
    LinearLayout linearLayoutSendAnswer;
    @BindView(R.id.buttonSendAnswer)
    AppCompatButton buttonSendAnswer;
    @BindView(R.id.imageviewUpVote)
    AppCompatImageView imageviewUpVote;
    @BindView(R.id.textViewTotalAnswer)
    AppCompatTextView textViewTotalAnswer;
    @BindView(R.id.textViewTotalUpVote)
    AppCompatTextView textViewTotalUpVote;
    @BindView(R.id.textViewDescription)
    AppCompatTextView textViewDescription;
    @BindView(R.id.textViewTag)
    AppCompatTextView textViewTag;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.textViewQuestionDetail)
    AppCompatTextView textViewQuestionDetail;
    @BindView(R.id.textViewTime)
    AppCompatTextView textViewTime;
    @BindView(R.id.frame_main)
    LinearLayout frameMain;
    @BindView(R.id.linearLayoutAddComment)
    LinearLayout linearLayoutAddComment;
    @BindView(R.id.editTextComment)
    AppCompatEditText editTextComment;
    @BindView(R.id.buttonAddComment)
    AppCompatButton buttonAddComment;

    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;

    @Inject
    Session session;
    @Inject
    HomeRepository homeRepository;
    private LinearLayoutManager linearLayoutManager;
    private NewQuestionDetailAdapter questionDetailAdapter;

    /**
     * Current question model; it is replaced in populateUi and changed in place for answer count
     * and bookmark flag before being passed back to the presenter.
     */
    QuestionAndAnswer questionAndAnswer;
    /**
     * Empty until populateUi copies the model's id; every request map and the cache key read it.
     */
    String questionId = "";
    /**
     * Vote count parsed once in populateUi; updateQuestionVote shows this value plus one.
     */
    int totalVote = 0;

    String TAG = "QuestionDetailFragment";

    User user;
    /**
     * Backing list handed to each new adapter, so later appends and vote edits show up after the
     * adapter is notified.
     */
    List<Answer> answerArrayList = new ArrayList<>();
    /**
     * Page number that populateUi sends to callAsync.
     */
    int page = 1;
    private boolean loading = true;
    String closed = "";


    /**
     * Scroll bookkeeping fields; no shown method reads or writes them.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    Preferences prefs;

    /**
     * Set from the "is_single" argument; in this mode only the answer at answerPosition is listed
     * and answering is hidden.
     */
    boolean isSingleAnswerView = false;
    /**
     * Index into the fetched answers for single-answer mode; -1 until the arguments set it.
     */
    int answerPosition = -1;

    //endregion

    //region: Override Methods
    @Override
    protected int createLayout() {
        return R.layout.fragment_question_detail;
    }

    @Override
    protected QuestionDetailView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        FragmentComponent component = getComponent(FragmentComponent.class);
        component.inject(this);
    }

    /**
     * A "question_id" string argument wins over a serialized "questionAndAnswer"; with neither, no
     * load is started and the screen only gets its toolbar setup.
     */
    @Override
    protected void bindData() {
        // Turns off the list's own nested scrolling.
        recycleView.setNestedScrollingEnabled(false);
        user = session.getUser();
        toolbar.setToolbarTitle("Question Details");
        if (getArguments() != null) {
            if (getArguments().getString("question_id") != null) {
                String quesId = getArguments().getString("question_id");
                // Only an id is known, so the presenter must fetch the question before populateUi
                // can run.
                presenter.onOnlyQuestionIdReceived(user.getCompanyId(), quesId);
            } else if (getArguments().getSerializable("questionAndAnswer") != null) {
                questionAndAnswer = (QuestionAndAnswer) getArguments().getSerializable("questionAndAnswer");
                isSingleAnswerView = getArguments().getBoolean("is_single", false);
                if (isSingleAnswerView) {
                    // Bundle.getInt returns 0 when the key is missing, so a single view without
                    // "answer_position" shows the first answer.
                    answerPosition = getArguments().getInt("answer_position");
                }
                presenter.onQuestionAnswerModelReceived(questionAndAnswer);
            }

        }


        toolbar.showToolbar(true);
        toolbar.showBackButton(true);

        toolbar.setToolbarColor(R.color.colorRed);
        prefs = new Preferences(getActivity());
        // Lets onCreateOptionsMenu add the font-size and share items for this fragment.
        setHasOptionsMenu(true);

    }

    /**
     * Does nothing for a null model, so a failed load leaves the screen as it is.
     */
    @Override
    public void populateUi(QuestionAndAnswer questionAndAnswer) {
        if (questionAndAnswer != null) {
            this.questionAndAnswer = questionAndAnswer;
            toolbar.setToolbarTitle(questionAndAnswer.getTitle());
            textViewDescription.setText(Html.fromHtml(questionAndAnswer.getQuestion()));
            textViewTotalUpVote.setText(questionAndAnswer.getVotes());
            textViewTotalAnswer.setText(questionAndAnswer.getAnswers());
            if (isSingleAnswerView) {
                buttonSendAnswer.setVisibility(View.GONE);
            }
            String tags = questionAndAnswer.getTags();
            // Commas become " #", and a leading "#" is added, so "java,kotlin" is shown as "#java
            // #kotlin"; an empty tag string leaves the tag view untouched.
            String hashTags = tags.replace(",", " #");
            if (hashTags.length() > 0)
                textViewTag.setText("#" + hashTags);
            questionId = questionAndAnswer.getId();
            // Votes arrive as a string; a non-numeric value makes parseInt throw
            // NumberFormatException here.
            totalVote = Integer.parseInt(questionAndAnswer.getVotes());
            textViewTime.setText(DateUtils.getTimeAgo(questionAndAnswer.getInsertdate(), getContext()));

            // The bookmark flag is compared case-insensitively, so "YES" or "yes" also checks the
            // box.
            if (questionAndAnswer.getIsBookmarked().equalsIgnoreCase("Yes")) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            // The checked state is set before this listener is attached, so the first population
            // does not send a bookmark request.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean check) {

                    // The same id/company/type payload is sent for checking and unchecking; only
                    // the local flag written below depends on the new state.
                    presenter.addRemoveBookMArk(setBookMarkData());

                    if (check) {
                        questionAndAnswer.setIsBookmarked("Yes");
                    } else {
                        questionAndAnswer.setIsBookmarked("No");
                    }
                }
            });
            // With caching on, the stored JSON for this question is parsed and drawn at once as
            // page 1. isSaveCache is true, so it is written back to the database.
            if (presenter.isCachingENabled()) {
                String details = MyDBHandler.getInstance().getQuestionAnswerDetails(questionId);
                QuestionData questionData = ParsingHelper.getInstance().questionDataParsing(details);
                fillData(questionData, String.valueOf(1), true);
            }

            // The fresh answer request goes out even when cached data was drawn; its result
            // reaches fillData.
            callAsync(String.valueOf(page));
            answerArrayList.clear();
            linearLayoutManager = new LinearLayoutManager(getContext());
            recycleView.setLayoutManager(linearLayoutManager);
        }


    }

    /**
     * Sends the current question id and the user's company with the page; the presenter delivers
     * the result to fillData.
     */
    public void callAsync(String page) {
        presenter.callGetAnswerList(questionId, user.getCompanyId(), String.valueOf(page));
    }

    @OnClick({R.id.buttonSendAnswer, R.id.buttonSubmit, R.id.imageviewUpVote})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imageviewUpVote:
                presenter.giveVoteToQuestion(setGiveVotToQuestionData());
                break;
            case R.id.buttonSendAnswer:
                // Reveals the answer input and hides the button that opened it; submitting
                // reverses this.
                linearLayoutSendAnswer.setVisibility(View.VISIBLE);
                buttonSendAnswer.setVisibility(View.GONE);
                break;

            case R.id.buttonSubmit:
                // Only empty input is refused; text made only of spaces counts as an answer.
                if (editTextAnswer.length() > 0) {
                    linearLayoutSendAnswer.setVisibility(View.GONE);
                    buttonSendAnswer.setVisibility(View.VISIBLE);
                    // The model goes with the map so the presenter can adjust the question along
                    // with the new answer.
                    presenter.addAnswer(setAddAnswerData(), questionAndAnswer);

                } else {
                    UTILS.displayToast(getActivity(), "Please enter your answer");
                }
                break;

        }
    }


    /**
     * Opens the edit dialog with the repository and company it needs, and passes this fragment as
     * the RefreshList whose refreshList reloads the question.
     */
    @Override
    public void edit(Answer answer) {
        EditAnswerDialog editAnswerDialog = new EditAnswerDialog();
        editAnswerDialog.setAnswer(answer);
        editAnswerDialog.setHomeRepository(homeRepository);
        editAnswerDialog.setCompanyId(user.getCompanyId());
        editAnswerDialog.setRefreshList(this);
        editAnswerDialog.show(getFragmentManager(), "");

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Reuses the main menu but hides sorting and search, leaving font-size and share items.
        inflater.inflate(R.menu.menu_main, menu);
        MenuItem item1 = menu.findItem(R.id.Sorting);
        item1.setVisible(false);
        MenuItem item = menu.findItem(R.id.Search);
        item.setVisible(false);

        MenuItem largeTextMenuItem = menu.findItem(R.id.large_text);
        MenuItem mediumTextMenuItem = menu.findItem(R.id.medium_text);
        MenuItem smallTextMenuItem = menu.findItem(R.id.small_text);

        // Checks the item matching the saved font style; any other style leaves all three
        // unchecked.
        if (new Preferences(getActivity()).getFontStyle() == FontStyle.Large) {
            largeTextMenuItem.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Medium) {
            mediumTextMenuItem.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Small) {
            smallTextMenuItem.setChecked(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search is hidden here, so selecting it is only consumed and returns true.
        if (item.getItemId() == R.id.Search) {
            return true;
        } else if (item.getItemId() == R.id.large_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Large);
            changeFontSize();
            // Refreshing through the presenter redraws the question and answers in the newly saved
            // size.
            presenter.refresh(questionAndAnswer);

        } else if (item.getItemId() == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            changeFontSize();
            presenter.refresh(questionAndAnswer);

        } else if (item.getItemId() == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            changeFontSize();
            presenter.refresh(questionAndAnswer);
        } else if (item.getItemId() == R.id.Share) {
            Log.e(TAG, "Company Id : " + user.getCompanyId() + "  " + questionId);
            // The share payload is the query fragment "questionId=<id>", so id 42 gives
            // "questionId=42", and the question text goes along with it.
            String shareURl = "questionId="+questionId;
            shareApp(shareURl, textViewDescription.getText().toString(), null, getActivity(), null);
        }

        // Every branch except Search ends here, so the base class also sees the item.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns early once the view is destroyed or when no data came back, so a late response does
     * not touch released views.
     */
    @Override
    public void fillData(QuestionData questionData, String page, Boolean isSaveCache) {
        if (getView() == null || questionData == null) {
            return;
        }

        Gson gson = new Gson();
        String res = gson.toJson(questionData);
        // The whole response is serialized to JSON, but it is stored under questionId only when
        // isSaveCache is true.
        if (isSaveCache) {
            MyDBHandler dbHandler = MyDBHandler.getInstance();
            dbHandler.addQuestionAnswerDetails(questionId, res);
        }
        // Header fields are refreshed from the response, and a closed question hides the
        // send-answer button.
        if (questionData.getQuestion() != null) {
            questionAndAnswer.setAnswers(questionData.getQuestion().getAnswers());
            textViewTotalAnswer.setText(questionData.getQuestion().getAnswers());
            textViewDescription.setText(Html.fromHtml(questionData.getQuestion().getQuestion()));
            if (questionAndAnswer.getIsClose().equalsIgnoreCase("yes")) {
                buttonSendAnswer.setVisibility(View.GONE);
            }
        }

        loading = true;

        if (isSingleAnswerView) {
            answerArrayList.clear();
            // Single mode shows just the answer at answerPosition; a position beyond the fetched
            // answers makes get throw.
            answerArrayList.add(questionData.getAnswers().get(answerPosition));
            questionDetailAdapter = new NewQuestionDetailAdapter(getContext(), answerArrayList, this, this, user.getId());
            recycleView.setAdapter(questionDetailAdapter);
        } else {
            // Page 1 replaces the list and builds a fresh adapter. Later pages, such as "2",
            // append to the same list and notify the adapter that page 1 created.
            if (Integer.parseInt(page) == 1) {
                answerArrayList.clear();
                answerArrayList.addAll(questionData.getAnswers());
                questionDetailAdapter = new NewQuestionDetailAdapter(getContext(), answerArrayList, this, this, user.getId());
                recycleView.setAdapter(questionDetailAdapter);
            } else {
                answerArrayList.addAll(questionData.getAnswers());
                questionDetailAdapter.updateData();
                questionDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideAddAnswerButton() {
        getView();
    }

    /**
     * Same header refresh as in fillData, but it also tolerates a null close flag and never
     * touches the answer list.
     */
    @Override
    public void updateQuestionData(QuestionData questionData) {
        if (getView() != null && questionData != null && questionData.getQuestion() != null) {
            questionAndAnswer.setAnswers(questionData.getQuestion().getAnswers());

            textViewTotalAnswer.setText(questionData.getQuestion().getAnswers());
            textViewDescription.setText(Html.fromHtml(questionData.getQuestion().getQuestion()));
            if (questionAndAnswer.getIsClose() != null && questionAndAnswer.getIsClose().equalsIgnoreCase("yes")) {
                buttonSendAnswer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateQuestionVote() {
        // Shows the parsed count plus one without changing totalVote, so 7 votes shows 8.
        if (getView() != null)
            textViewTotalUpVote.setText(String.valueOf(totalVote + 1));
    }

    @Override
    public void updateAnswerVote(int position) {

        // Out-of-range positions are ignored. Votes are kept as strings, so "4" is parsed, raised,
        // and stored back as "5" before that single row is redrawn.
        if (getView() != null && answerArrayList.size() > position) {
            Answer answer = answerArrayList.get(position);
            answer.setVotes(String.valueOf(Integer.parseInt(answer.getVotes()) + 1));
            answerArrayList.set(position, answer);
            questionDetailAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Body for a new answer: the typed text, the question id and the company id.
     */
    public HashMap<String, String> setAddAnswerData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("answer", editTextAnswer.getText().toString());
        map.put("question_id", questionId);
        map.put("company_id", user.getCompanyId());

        return map;
    }

    /**
     * Body for a question vote: the question id and the company id.
     */
    public HashMap<String, String> setGiveVotToQuestionData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("company_id", user.getCompanyId());

        return map;
    }

    //endregion

    @Override
    public void doVote(Answer answer, int position) {
        // The row position goes with the request so updateAnswerVote can change that row after
        // success.
        presenter.giveVoteToAnswer(setGiveVotToAnswerData(answer), position);
    }

    @Override
    public void doDelete(Answer answer, int position) {

        // The dialog cannot be cancelled by back or by touching outside, so only Yes or No closes
        // it.
        AlertDialog alert = new AlertDialog.Builder(getContext())
                .setMessage("Are you sure you want to delete ?")
                .setTitle(R.string.app_name)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deleting the question's last answer sets the model's count to "0"
                        // before it goes to the presenter.
                        if (isSingleAnswerView ? "1".equals(questionAndAnswer.getAnswers()) : answerArrayList.size() == 1)
                            questionAndAnswer.setAnswers("0");
                        // Deletion reuses the answer-vote map of answer id and company id, and
                        // also passes the possibly updated model.
                        presenter.deleteAnswer(setGiveVotToAnswerData(answer), questionAndAnswer);
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).show();
        alert.setCanceledOnTouchOutside(false);

    }

    /**
     * Shared by answer votes and deletes: the answer id plus the user's company id.
     */
    public HashMap<String, String> setGiveVotToAnswerData(Answer answer) {
        HashMap<String, String> map = new HashMap<>();
        map.put("answer_id", answer.getId());
        map.put("company_id", user.getCompanyId());

        return map;
    }

    /**
     * Bookmark body marks the target as a question by its id.
     */
    public HashMap<String, String> setBookMarkData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bookmark_id", questionId);
        map.put("company_id", user.getCompanyId());
        map.put("bookmark_type", "questions");
        return map;
    }

    // Comment Related Things
    @Override
    public void addComment(final Answer answer, int position) {

        // TransitionManager exists from API 19, so older devices change visibility without
        // animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            TransitionManager.beginDelayedTransition(frameMain);
        }
        linearLayoutAddComment.setVisibility(View.VISIBLE);
        buttonSendAnswer.setVisibility(View.GONE);

        buttonAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input shows a toast and sends nothing; the panel stays open.
                if (TextUtils.isEmpty(editTextComment.getText().toString())) {
                    Toast.makeText(getActivity(), getString(R.string.provide_comment), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //post comment

                    presenter.postComment(answer.getId(), editTextComment.getText().toString());

                }
            }
        });

    }

    @Override
    public String getCompanyId() {
        return user.getCompanyId();
    }

    /**
     * Closes the comment panel after a post succeeds.
     */
    @Override
    public void commentPosted() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            TransitionManager.beginDelayedTransition(frameMain);
        }
        linearLayoutAddComment.setVisibility(View.GONE);
        // The send-answer button comes back only outside single mode, while the answer input is
        // closed, and when the question is not closed; a null close flag counts as open.
        if (!isSingleAnswerView && linearLayoutSendAnswer.getVisibility() != View.VISIBLE
                && (questionAndAnswer.getIsClose() == null || !questionAndAnswer.getIsClose().equalsIgnoreCase("yes"))) {
            buttonSendAnswer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called by EditAnswerDialog through RefreshList; reloads the current question.
     */
    @Override
    public void refreshList() {
        presenter.refresh(questionAndAnswer);
    }

    /**
     * Looks up the comment by answer row and comment index, both of which must be in range.
     */
    @Override
    public void upvoteComment(int answerPosition, int commentPosition) {

        Comment comment = answerArrayList.get(answerPosition).getComments().get(commentPosition);

        // If the comment has no upvote list, nothing is sent and no loader appears.
        if (comment.getUpvotesArray() != null) {

            for (Comment.Upvote upvote : comment.getUpvotesArray()) {

                // A matching user id, compared case-insensitively, means this user already
                // upvoted; a toast shows and no request goes out.
                if (upvote.getUserId() != null && upvote.getUserId().equalsIgnoreCase(user.getId())) {
                    Toast.makeText(getActivity(), getString(R.string.comment_upvoted_already), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            presenter.upvoteComment(comment.getId(), answerPosition, commentPosition);

            // The loader started here is hidden in upvoteRecyclerComment.
            showLoader();
        }
    }

    /**
     * Taps are ignored in single mode, so a single-answer screen never opens another.
     */
    @Override
    public void onAnswerClicked(int position) {
        if (!isSingleAnswerView) {
            presenter.openSingleAnswerDetail(questionAndAnswer, position);
        }
    }

    /**
     * Records a successful comment upvote in place: an entry with upvote id "0" and the session
     * user's id is appended, so later taps hit the already-upvoted check without a reload.
     */
    @Override
    public void upvoteRecyclerComment(int answerPosition, int commentPosition) {

        Comment comment = answerArrayList.get(answerPosition).getComments().get(commentPosition);

        if (comment.getUpvotesArray() != null) {

            if (questionDetailAdapter != null) {
                Comment.Upvote upvote = new Comment.Upvote();
                upvote.setUpvoteId("0");
                upvote.setUserId(session.getUser().getId());
                comment.getUpvotesArray().add(upvote);
                questionDetailAdapter.notifyItemChanged(answerPosition);
            }
        }

        // Runs on every path, ending the loader started in upvoteComment.
        hideLoader();
    }

    @Override
    public boolean isSingleAnswerView() {
        return isSingleAnswerView;
    }
}

/*
 * Shows one poll and takes a single vote on it. bindData requests the poll by the 'polls_id'
 * argument, or reads a cached copy when offline; fillPollsData then fills title, HTML description,
 * image and the answer list, caching the poll when online and locking voting if any answer is
 * already selected. Radio-button taps arrive through onClick(questionId, answerType), which sets
 * questionId and toggles the free-text field; the vote button confirms, then sends setPollsData()
 * to the presenter. A search bar highlights matches in the description, and the menu sets the
 * stored font size or shares the poll.
 */
package com.sollerel.ui.fragment.polls;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.FontStyle;
import com.sollerel.core.Preferences;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.model.newsandpolls.PollsDetails;
import com.sollerel.model.newsandpolls.Question;
import com.sollerel.ui.adapter.QuetionsAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.dialog.VoteSubmitDialog;
import com.sollerel.ui.presenter.polls.PollsDetailPresenter;
import com.sollerel.ui.view.polls.PollsDetailView;
import com.sollerel.utils.NetworkUtil;
import com.sollerel.utils.ParsingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Passes itself as the view from createView and as both listeners to QuetionsAdapter, so presenter
 * results and answer taps all land in this one instance.
 */
public class PollDetailFragment extends BaseFragment<PollsDetailPresenter, PollsDetailView> implements PollsDetailView, OnRecycleItemClick<Question>, QuetionsAdapter.ClickRadioButton {

    @BindView(R.id.linearLayoutSearch)
    LinearLayout linearLayoutSearch;
    @BindView(R.id.editTextSearch)
    AppCompatEditText editTextSearch;
    @BindView(R.id.txtSearchResult)
    AppCompatTextView txtSearchResult;
    @BindView(R.id.imageViewClose)
    AppCompatImageView imageViewClose;
    @BindView(R.id.textViewDescription)
    AppCompatTextView textViewDescription;
    @BindView(R.id.linearLayoutVote)
    LinearLayout linearLayoutVote;
    @BindView(R.id.buttonVote)
    AppCompatButton buttonVote;
    @BindView(R.id.imageViewDetails)
    AppCompatImageView imageViewDetails;
    @BindView(R.id.textViewTitle)
    AppCompatTextView textViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.RadioButton)
    AppCompatRadioButton RadioButton;
    @BindView(R.id.editTextAnyOther)
    AppCompatEditText editTextAnyOther;

    /**
     * Search item kept from onCreateOptionsMenu so onOptionsItemSelected can hide it again once
     * the search bar is open.
     */
    MenuItem SearchMenu;
    /**
     * Image URL of the loaded poll, passed to shareApp; stays null until fillPollsData runs.
     */
    String singleImageUrl = null;
    Unbinder unbinder;
    PollsDetails pollsDetails;
    @Inject
    Session session;
    /**
     * Read from the session in bindData; its company id goes into both the details request and the
     * vote parameters.
     */
    User user;
    QuetionsAdapter quetionsAdapter;
    /**
     * Backing list handed to the adapter; cleared in bindData and filled by fillPollsData.
     */
    List<Question> questions = new ArrayList<>();
    /**
     * Number of matches from the latest description search, shown as 'N Result Found'.
     */
    int searchCount = 0;
    /**
     * Poll id from the 'polls_id' argument; stays empty without arguments, and serves as the cache
     * key, vote parameter and share text.
     */
    String pollsId = "";
    /**
     * Answer sent with the vote; fillPollsData defaults it to the first question's id, so voting
     * without tapping a choice submits that one.
     */
    private String questionId = "";
    Preferences prefs;

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_polls_detail;
    }

    @Override
    protected PollsDetailView createView() {
        return this;
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        // Kept for the font menu handlers, which write the chosen size through it.
        prefs = new Preferences(getActivity());
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarColor(R.color.colorRed);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            pollsId = getArguments().getString("polls_id");
            // The request needs both the argument id and the user's company id; without arguments
            // nothing is requested and pollsId stays empty.
            presenter.getPollsDetails(pollsId, user.getCompanyId());
        }
        // The adapter gets this fragment for both its item-click and radio-button callbacks.
        quetionsAdapter = new QuetionsAdapter(this, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(quetionsAdapter);
        // Starts from an empty list so the adapter shows nothing until poll data arrives.
        questions.clear();
        quetionsAdapter.setItems(questions);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit and rebuilds the highlights from scratch for the current
                // query.
                ChangeHighlightText(editTextSearch.getText().toString());
                // An empty query makes indexOf match at every offset, so ChangeHighlightText
                // counts one result per character; this reset wipes that count and its text.
                // Example: description 'Vote now' (8 chars) with query '' gives 8 before the
                // reset.
                if (editTextSearch.length() <= 0) {
                    searchCount = 0;
                    txtSearchResult.setText("");
                }
            }
        });
        // Offline: show the poll cached by an earlier online load
        if (NetworkUtil.getConnectivityStatusString(getContext()).equalsIgnoreCase("Not connected to Internet")) {
            String pollsDetail = MyDBHandler.getInstance().getPollsDetails(pollsId);
            // fillPollsData skips its own caching while offline, so this only displays the stored
            // copy.
            fillPollsData(ParsingHelper.getInstance().pollsDetailsParsing(pollsDetail));
        }

    }


    /**
     * Marks every occurrence of strToChange in the description in yellow and counts them into
     * searchCount. Matching is case-sensitive, and each new search starts one character after the
     * last match start, so overlapping hits count: 'aaa' with 'aa' matches at 0 and 1. Example:
     * 'abcab' with 'ab' marks 0–2 and 3–5 and shows '2 Result Found'; indexOf from 4 then returns
     * -1 and the loop stops.
     */
    private void ChangeHighlightText(String strToChange) {
        String strValue = textViewDescription.getText().toString();

        // Setting the plain string drops the spans from the previous search, and any styling from
        // the HTML source, before new spans are added.
        textViewDescription.setText(strValue);
        searchCount = 0;
        txtSearchResult.setText("");
        // If there is no match at all, next is -1, the loop never runs, and the count and result
        // text stay cleared.
        int next = strValue.indexOf(strToChange, 0);
        // Spans accumulate on this one copy, which is set back on the view after each match so all
        // highlights stay visible.
        Spannable spannable = new SpannableString(textViewDescription.getText());
        for (int offset = 0; offset < strValue.length() && next != -1; offset = next + 1) {
            next = strValue.indexOf(strToChange, offset);
            if (next == -1) {
                break;
            } else {
                ++searchCount;
                spannable.setSpan(new ForegroundColorSpan(Color.YELLOW), next, next + strToChange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textViewDescription.setText(spannable, TextView.BufferType.SPANNABLE);
                txtSearchResult.setText(searchCount + " Result Found");

            }
        }
    }

    /**
     * Close: a tap while text is present clears it and keeps the bar; a tap on an empty field
     * hides the bar. The length test must come before setText(""), or every tap would hide it.
     */
    @OnClick({R.id.imageViewClose, R.id.buttonVote})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewClose:
                hideKeyBoard();
                if (editTextSearch.length() <= 0) {
                    linearLayoutSearch.setVisibility(View.GONE);
                }
                editTextSearch.setText("");
                break;
            case R.id.buttonVote:
                // The confirmation cannot be dismissed by back or an outside touch, so only Yes or
                // No closes it; only Yes sends the vote built from setPollsData().
                new AlertDialog.Builder(getContext())
                        .setMessage("You can submit your vote only once. Are you sure you want to proceed?")
                        .setTitle(R.string.app_name)
                        .setCancelable(false)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                presenter.callGiveVote(setPollsData());
                            }

                        })
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .show().setCanceledOnTouchOutside(false);

                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // The shared main menu is inflated, and its Sorting and Search items start hidden on this
        // screen.
        menuInflater.inflate(R.menu.menu_main, menu);
        MenuItem itemShowSorting;
        itemShowSorting = menu.findItem(R.id.Sorting);
        itemShowSorting.setVisible(false);
        SearchMenu = menu.findItem(R.id.Search);
        SearchMenu.setVisible(false);


        MenuItem largeSize, mediumSize, smallSize;
        largeSize = menu.findItem(R.id.large_text);
        mediumSize = menu.findItem(R.id.medium_text);
        smallSize = menu.findItem(R.id.small_text);
        // Checks the item matching the stored font style; any other value leaves all three
        // unchecked.
        if (new Preferences(getActivity()).getFontStyle() == FontStyle.Large) {
            largeSize.setChecked(true);

        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Medium) {
            mediumSize.setChecked(true);
        } else if (new Preferences(getActivity()).getFontStyle() == FontStyle.Small) {
            smallSize.setChecked(true);
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch except Search falls through to super, whose result is returned.
        int id = item.getItemId();
        if (id == R.id.Search) {
            linearLayoutSearch.setVisibility(View.VISIBLE);
            SearchMenu.setVisible(false);
            return true;
        } else if (id == R.id.large_text) {
            item.setChecked(true);
            // Stores the new size, applies it through changeFontSize, then asks the presenter to
            // refresh the loaded poll by its id; before any poll is loaded, only the preference
            // and font change.
            prefs.setFontStyle(FontStyle.Large);
            changeFontSize();

            if (pollsDetails != null)
                presenter.refresh(pollsDetails.getId());

        } else if (id == R.id.medium_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Medium);
            changeFontSize();

            if (pollsDetails != null)
                presenter.refresh(pollsDetails.getId());

        } else if (id == R.id.small_text) {
            item.setChecked(true);
            prefs.setFontStyle(FontStyle.Small);
            changeFontSize();

            if (pollsDetails != null)
                presenter.refresh(pollsDetails.getId());

        } else if (id == R.id.Share) {
            // The share text carries only the poll id as 'pollId=<id>'; title and image URL go as
            // separate arguments.
            if (pollsId != null) {
                String shareBody = "pollId=" + pollsId;
                shareApp(shareBody, textViewTitle.getText().toString(), null, getActivity(), singleImageUrl);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void fillPollsData(PollsDetails pollsDetails) {
        // Ignores results that arrive after the view is gone or with no poll.
        if (getView() == null || pollsDetails == null) {
            return;
        }
        // When online, every displayed poll is stored as JSON under pollsId, which is the copy
        // bindData reads back offline.
        if (!NetworkUtil.getConnectivityStatusString(getContext()).equalsIgnoreCase("Not connected to Internet")) {
            Gson gson = new Gson();
            String json = gson.toJson(pollsDetails);
            MyDBHandler.getInstance().addPollsDetails(pollsId, json);
        }
        this.pollsDetails = pollsDetails;
        singleImageUrl = pollsDetails.getImage();
        Glide.with(getContext()).load(pollsDetails.getImage()).into(imageViewDetails);
        // The description is rendered from HTML; a later search sets it back as plain text.
        textViewDescription.setText(Html.fromHtml(pollsDetails.getDescription()));
        textViewTitle.setText(pollsDetails.getTitle());
        toolbar.setToolbarTitle("Poll");
        // Appends to the list that bindData cleared.
        questions.addAll(pollsDetails.getQuestions());
        if (!questions.isEmpty()) {
            questionId = questions.get(0).getId();
            boolean isVoted = false;
            // An answer whose isSelected is 'yes', in any case, marks the poll as already voted.
            for (int i = 0; i < questions.size(); i++) {

                if (questions.get(i).getIsSelected().equalsIgnoreCase("yes")) {
                    questions.get(i).getQuestion();
                    isVoted = true;
                }
            }
            quetionsAdapter.setItems(questions);
            // A vote was already given: voting is not allowed again
            if (isVoted) {
                // Hiding the button and disabling adapter clicks together stop both a new
                // submission and a change of answer.
                buttonVote.setVisibility(View.GONE);
                quetionsAdapter.disableClickEvent();
            }
        }
    }


    @Override
    public void onClick(Question item, View view) {

    }

    @Override
    public void showDialog() {
        // Reached through PollsDetailView; the dialog is shown with an empty tag.
        VoteSubmitDialog dialog = new VoteSubmitDialog();
        dialog.show(getFragmentManager(), "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Super inflates the layout; binding must follow so the @BindView fields point into this
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; a second unbind would throw.
        unbinder.unbind();
    }

    /**
     * Builds the vote request from the chosen question, poll and company ids, plus
     * other_description only when the free-text field holds non-blank text. Example: with the
     * field holding '  ' three keys are sent; with 'Later' four are sent.
     */
    public HashMap<String, String> setPollsData() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("polls_questions_id", questionId);
        params.put("polls_id", pollsId);
        params.put("company_id", user.getCompanyId());
        if (!checkEditTextEmpty(editTextAnyOther)) {
            params.put("other_description", editTextAnyOther.getText().toString());
        }
        return params;
    }

    /**
     * Adapter radio-button callback: records the chosen answer. For answer type 'other', in any
     * case, it shows an emptied free-text field; for any other type it empties and hides the field
     * and closes the keyboard, so stale text never reaches setPollsData.
     */
    @Override
    public void onClick(String questionId, String answerType) {
        this.questionId = questionId;

        if (answerType.equalsIgnoreCase("other")) {
            editTextAnyOther.setText("");
            editTextAnyOther.setVisibility(View.VISIBLE);

        } else {
            editTextAnyOther.setText("");
            hideKeyBoard();
            editTextAnyOther.setVisibility(View.GONE);

        }
    }

    /**
     * True when the text is empty after trimming, so input of only whitespace counts as empty.
     */
    public boolean checkEditTextEmpty(EditText editText) {

        boolean isEmpty = false;

        if (editText.getText().toString().trim().isEmpty()) {
            isEmpty = true;
        }
        return isEmpty;

    }
}

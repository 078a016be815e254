/*
 * Shows the company's polls in a vertical list with pull-to-refresh, an optional locally stored
 * copy, and a confirmation step before deleting. bindData sets up the adapter and, when the
 * presenter reports caching enabled, fills the list from the stored JSON right away. Each time the
 * page becomes visible, and on each swipe, the presenter is asked for fresh polls by the user's
 * company id. The presenter answers through fillData, refreshPolls and hideRecyclerView, which all
 * change the shared pollsLists and push it back into the adapter. Row clicks open poll details,
 * and row delete requests go through a yes/no dialog before reaching the presenter.
 */
package com.sollerel.ui.fragment.polls;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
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
import com.sollerel.model.newsandpolls.NewsList;
import com.sollerel.model.newsandpolls.PollsList;
import com.sollerel.ui.adapter.PollsListAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.OnRecycleItemClick;
import com.sollerel.ui.presenter.polls.PollsPresenter;
import com.sollerel.ui.view.polls.PollsView;
import com.sollerel.utils.ParsingHelper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class PollsFragment extends BaseFragment<PollsPresenter, PollsView> implements PollsView, OnRecycleItemClick<NewsList>, PollsListAdapter.DeleteItem, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    PollsListAdapter pollsListAdapter;

    /**
     * One list instance backs the adapter; fillData, refreshPolls and both sort methods modify it
     * in place and then hand it to the adapter again.
     */
    List<PollsList> pollsLists = new ArrayList<>();

    Unbinder unbinder;

    @Inject
    Session session;

    /**
     * Set in bindData from the session; its company id scopes every fetch and delete.
     */
    User user;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected int createLayout() {
        return R.layout.fragment_polls;
    }

    @Override
    protected PollsView createView() {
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
        pollsListAdapter = new PollsListAdapter(new OnRecycleItemClick<PollsList>() {

            @Override
            public void onClick(PollsList data, View view) {
                presenter.openPollsDetails(data.getId());
            }
        }, this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(pollsListAdapter);
        // Gives the RecyclerView an adapter over the still-empty list before any data arrives.
        pollsListAdapter.setItems(pollsLists, 1, false);


        // When caching is on, the stored poll JSON is parsed and shown at once; passing true makes
        // fillData write it back after clearing the table.
        if (presenter.isCachingENabled()) {
            String PollesCacheData = MyDBHandler.getInstance().getPolls();
            fillData(ParsingHelper.getInstance().pollsParsing(PollesCacheData), true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            // Fetches each time the page becomes visible, deferred by 100 ms through a Handler on
            // the current thread's looper; the runnable reads user, so bindData must have run by
            // then.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    presenter.callGetPolls(user.getCompanyId());
                }
            }, 100);

        }
    }

    /**
     * Required by OnRecycleItemClick<NewsList>; opens details by id, like the PollsList row
     * listener.
     */
    @Override
    public void onClick(NewsList item, View view) {
        presenter.openPollsDetails(item.getId());
    }

    @Override
    public void fillData(List<PollsList> data, Boolean cache) {

        // Results can arrive after the view is destroyed, when the bound view fields are null;
        // this guard skips the update in that case.
        if (getView() != null) {

            // A null list leaves everything unchanged, including the refresh indicator.
            if (data != null) {

                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }

                //Parse data to JSON
                Gson gson5 = new Gson();
                // The stored poll table is always cleared, but the new JSON is written only when
                // cache is true, so a call with false leaves no stored copy.
                String PollesJSONCacheData = gson5.toJson(data);

                //Remove old data
                MyDBHandler.getInstance().deletePolls();

                //add New Data
                if (cache) {
                    MyDBHandler.getInstance().addPolls(PollesJSONCacheData);
                }

                pollsLists.clear();
                pollsLists.addAll(data);

                // With an empty result the list is hidden, and the adapter is not given the empty
                // list.
                if (pollsLists.size() == 0) {
                    recycleView.setVisibility(View.GONE);
                } else {

                    recycleView.setVisibility(View.VISIBLE);
                    pollsListAdapter.setItems(pollsLists, 1, false);


                }


            }


        }


    }

    /**
     * polls_id goes to List.remove(int), so it is used as a position in pollsLists, not matched
     * against poll ids; for example 2 removes the third entry, and a value outside 0..size-1
     * throws IndexOutOfBoundsException.
     */
    @Override
    public void refreshPolls(int polls_id) {

        if (getView() != null) {
            pollsLists.remove(polls_id);


            if (pollsLists.size() == 0) {
                recycleView.setVisibility(View.GONE);
            } else {

                recycleView.setVisibility(View.VISIBLE);
                pollsListAdapter.setItems(pollsLists, 1, false);
            }
        }


    }

    @Override
    public void hideRecyclerView() {
        if (getView() != null) {
            recycleView.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to this fragment's views; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run and set unbinder.
        unbinder.unbind();

    }

    private void deletePolls(PollsList pollsList, int Uid) {

        // The dialog cannot be dismissed by back or by an outside touch, so the user must answer;
        // only yes reaches the presenter, with the poll id, the company id and the
        // adapter-supplied Uid.
        new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to delete ?").setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.deletePolls(pollsList.getId(), user.getCompanyId(), Uid);
            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                //empty
            }
        }).show().setCanceledOnTouchOutside(false);
    }

    /**
     * Adapter callback for a row's delete action; it only opens the confirmation dialog.
     */
    @Override
    public void onDeleteItem(PollsList item, int Uid) {
        deletePolls(item, Uid);
    }


    /**
     * Sorts pollsLists in place by insertdate, ascending, and re-sets the adapter; the guards
     * cover calls made before bindData has created the adapter.
     */
    public void sortOldestFirst() {
        if (pollsLists != null && pollsListAdapter != null) {
            Collections.sort(pollsLists, new Comparator<PollsList>() {
                // The pattern reads year, month, day and a 24-hour clock in which kk counts hours
                // 1 to 24; each sort creates its own SimpleDateFormat.
                DateFormat dateFormat = new SimpleDateFormat("y-MM-dd kk:mm:ss");

                @Override
                public int compare(PollsList o1, PollsList o2) {
                    try {
                        return dateFormat.parse(o1.getInsertdate()).compareTo(dateFormat.parse(o2.getInsertdate()));
                    } catch (ParseException e) {
                        // One unparsable insertdate aborts the whole sort with
                        // IllegalArgumentException, which reaches the caller.
                        throw new IllegalArgumentException(e);
                    }


                }
            });
            pollsListAdapter.setItems(pollsLists);
        }
    }

    /**
     * Same as sortOldestFirst with the operands swapped, so later dates come first.
     */
    public void sortNewestFirst() {
        if (pollsLists != null && pollsListAdapter != null) {
            Collections.sort(pollsLists, new Comparator<PollsList>() {
                DateFormat dateFormat = new SimpleDateFormat("y-MM-dd kk:mm:ss");

                @Override
                public int compare(PollsList o1, PollsList o2) {
                    try {
                        return dateFormat.parse(o2.getInsertdate()).compareTo(dateFormat.parse(o1.getInsertdate()));
                    } catch (ParseException e) {
                        throw new IllegalArgumentException(e);
                    }


                }
            });
            pollsListAdapter.setItems(pollsLists);
        }
    }

    /**
     * Swipe handler; fillData stops the spinner this starts once a non-null result arrives.
     */
    @Override
    public void onRefresh() {
        presenter.callGetPolls(user.getCompanyId());
    }
}

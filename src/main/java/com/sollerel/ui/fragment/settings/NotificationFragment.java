/*
 * Shows a paged list of notifications and lets the user delete one after confirming. bindData
 * resets the list and asks the presenter for page 1, and fillData gets each page back: page 1
 * builds the adapter and later pages are appended to it. A scroll listener asks for the next page
 * once the last row is on screen. The loading flag that fillData sets stops a second request while
 * one is pending. A delete goes from onDeleteItem to the presenter, which answers through
 * refreshNotification with the row to drop.
 */
package com.sollerel.ui.fragment.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.NotificationList;
import com.sollerel.ui.adapter.NotificationAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.settings.NotificationPresenter;
import com.sollerel.ui.view.settings.Notificationview;

import java.util.ArrayList;
import java.util.List;

public class NotificationFragment extends BaseFragment<NotificationPresenter, Notificationview>
        implements Notificationview, NotificationAdapter.DeleteItem {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    NotificationAdapter notificationAdapter;
    /**
     * The adapter holds this same list, so rows added or removed here appear only after a notify
     * call.
     */
    List<NotificationList> notificationLists = new ArrayList<>();
    Unbinder unbinder;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Last page requested. bindData resets it to 1, and the scroll listener raises it before each
     * further request.
     */
    int page = 1;
    /**
     * Starts false, so scrolling requests nothing until fillData has delivered a page. It is false
     * again while a request is pending.
     */
    private boolean loading;
    int visibleItemCount, totalItemCount, pastVisiblesItems;


    @Override
    protected int createLayout() {
        return R.layout.fragment_notification;
    }

    @Override
    protected Notificationview createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarTitle("Notification");
        notificationLists.clear();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);
        page = 1;
        // The page goes to the presenter as a string, and fillData parses it back.
        callAsync(String.valueOf(page));

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can reach the end of the list, so upward scrolls skip the
                // check.
                if (dy > 0) {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();

                    if (loading) {
                        // With 20 items, first visible position 15 and 5 rows showing, 15 + 5 = 20
                        // >= 20, so page 2 is requested.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before the request so that further scroll events cannot send
                            // the same page again.
                            loading = false;
                            ++page;
                            callAsync(String.valueOf(page));
                        }
                    }
                }
            }
        });


    }

    @Override
    public void fillData(List<NotificationList> notificationList, String page) {
        if (getView() == null || notificationList == null) {
            return;
        }
        // Turns the scroll trigger back on. If the early return above is taken, the trigger stays
        // off.
        loading = true;
        // parseInt throws NumberFormatException if the page string is not an integer. Any page
        // other than 1 appends to the adapter that page 1 created.
        if (Integer.parseInt(page) == 1) {
            notificationLists.clear();
            notificationLists.addAll(notificationList);
            notificationAdapter = new NotificationAdapter(getContext(), notificationLists, NotificationFragment.this);
            recycleView.setAdapter(notificationAdapter);
        } else {
            notificationLists.addAll(notificationList);
            notificationAdapter.updateData();
            notificationAdapter.notifyDataSetChanged();
        }


    }

    public void callAsync(String currentPage) {
        presenter.callGetNotificationList(currentPage);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDeleteItem(final NotificationList notification, final int pos) {
        // The dialog cannot be closed by Back or by an outside touch, so only Yes or No closes it.
        // No only closes it.
        new AlertDialog.Builder(getContext())
                .setMessage("Are you sure you want to delete ?").setTitle(R.string.app_name).setCancelable(false).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The row stays in the list until the presenter calls refreshNotification with
                // this position.
                presenter.deleteNotification(notification.getId(), pos);
            }
        }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        }).show().setCanceledOnTouchOutside(false);

    }

    @Override
    public void refreshNotification(int pos) {
        if (getView() == null || notificationLists.size() <= 0 || notificationAdapter == null) {
            return;
        }
        // Removal is by index: with 5 rows and pos 2, the old row 3 moves to row 2 and 4 rows
        // remain.
        notificationLists.remove(pos);
        notificationAdapter.notifyDataSetChanged();
    }


}

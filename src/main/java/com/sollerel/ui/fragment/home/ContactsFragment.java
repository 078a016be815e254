/*
 * Lists company employees, first from the copy cached in the local database, then from the
 * presenter's paged employee request, whose results return through fillData. contactsList is the
 * shared list the adapter is built on; the click handler reads it and the sorts reorder it. A
 * search box feeds the adapter's filter, and an observer on the adapter shows how many results
 * match while text is entered. Each time the tab becomes visible or is pulled to refresh, the list
 * is cleared and page 1 is requested again.
 */
package com.sollerel.ui.fragment.home;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.Contacts;
import com.sollerel.model.User;
import com.sollerel.ui.adapter.NewContactsAdapter;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.home.ContactsPresenter;
import com.sollerel.ui.view.home.ContactsView;
import com.sollerel.utils.ParsingHelper;
import com.sollerel.utils.RecyclerItemClickSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ContactsFragment extends BaseFragment<ContactsPresenter, ContactsView> implements ContactsView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.editTextSearch)
    AppCompatEditText editTextSearch;
    @BindView(R.id.imageViewClose)
    AppCompatImageView imageViewClose;
    @BindView(R.id.txtSearchResult)
    AppCompatTextView txtSearchResult;

    /**
     * Built in fillData when page 1 arrives, so search, sorting and the result count do nothing
     * before then.
     */
    private NewContactsAdapter newContactsAdapter;
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    protected int createLayout() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected ContactsView createView() {
        return this;
    }

    @Inject
    Session session;
    /**
     * Taken from the session in bindData; its id marks the user's own row, and its company id goes
     * with every request.
     */
    User user;

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected void bindData() {
        user = session.getUser();
        swipeRefresh.setOnRefreshListener(this);
        contactsList.clear();
        linearLayoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(linearLayoutManager);
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (newContactsAdapter != null) {
                    newContactsAdapter.getFilter().filter(editTextSearch.getText().toString());
                }
            }
        });
        RecyclerItemClickSupport.addTo(recycleView).setOnItemClickListener(new RecyclerItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                    if (contactsList.size() > position){
                        if (user.getId().equalsIgnoreCase(contactsList.get(position).getId())){
                            presenter.openProfile();
                        }else {
                            presenter.openEmployeeDetails(contactsList.get(position));
                        }
                    }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    contactsList.clear();
                    page = 1;
                    callAsync(String.valueOf(page));
                }
            }, 150);
        }
    }

    /**
     * Shows the cached contacts at once as page 1, which rebuilds the adapter, then asks the
     * presenter for the requested page. The cache is always passed as page 1, whatever pageNo is.
     */
    public void callAsync(String pageNo) {
        String contactList = MyDBHandler.getInstance().getContacts();
        fillData(ParsingHelper.getInstance().contactsListParsing(contactList),String.valueOf(1));
        presenter.callGetEmployeeList(user.getCompanyId(), pageNo);
    }

    @OnClick(R.id.imageViewClose)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewClose:
                hideKeyBoard();
                editTextSearch.setText("");
                break;
        }
    }

    @Override
    public void fillData(List<Contacts> list, String page) {
        if (getView() != null && list != null) {
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            Gson gson = new Gson();
            String strJson = gson.toJson(list);
            MyDBHandler.getInstance().deleteContacts();
            MyDBHandler.getInstance().addContacts(strJson);
            loading = true;
            if (Integer.parseInt(page) == 1){
                contactsList.clear();
                contactsList.addAll(list);
                newContactsAdapter = new NewContactsAdapter(getContext(), contactsList);
                recycleView.setAdapter(newContactsAdapter);
            }else {
                contactsList.addAll(list);
                newContactsAdapter.updateData();
                newContactsAdapter.notifyDataSetChanged();
            }
            // On each change report, sets the result text from the adapter's current item count
            // while the search box has text, for example "4 Result found", and clears it when the
            // box is empty.
            newContactsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    super.onChanged();
                    if (editTextSearch.length() > 0 && newContactsAdapter != null) {
                        String itemCount = StringUtils.defaultString(newContactsAdapter.getItemCount() + " Result found");
                        txtSearchResult.setText(itemCount);
                    } else {
                        txtSearchResult.setText("");
                    }
                }
            });

        }
    }

    /**
     * Sorts by first name, ignoring case, then asks the adapter to refresh; every first name must
     * be non-null.
     */
    public void sortContactsAToZ() {
        if (newContactsAdapter == null || newContactsAdapter == null) {
            return;
        }
        Collections.sort(contactsList, new Comparator<Contacts>() {

            @Override
            public int compare(Contacts accessStr, Contacts t1) {
                return accessStr.getFname().compareToIgnoreCase(t1.getFname());
            }
        });
        newContactsAdapter.updateData();
    }

    /**
     * Reverse of the A to Z sort: "Ann", "bob" become "bob", "Ann".
     */
    public void sortContactsZToA() {
        if (newContactsAdapter == null || newContactsAdapter == null) {
            return;
        }
        Collections.sort(contactsList, new Comparator<Contacts>() {

            @Override
            public int compare(Contacts accessStr, Contacts t1) {
                return t1.getFname().compareToIgnoreCase(accessStr.getFname());
            }
        });
        newContactsAdapter.updateData();
    }
    /**
     * Shared with the adapter built in fillData, so changes here show after updateData or a notify
     * call.
     */
    List<Contacts> contactsList = new ArrayList<>();
    /*Pagination declaration*/
    int page = 1;
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;

    @Override
    public void onRefresh() {
        contactsList.clear();
        page = 1;
        callAsync(String.valueOf(page));
    }
}

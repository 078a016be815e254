/*
 * Drives the contacts screen: it asks the home repository for a company's employee list, hands the
 * result to ContactsView, and opens the employee-details and profile pages through the inherited
 * navigator. homeRepository is set by field injection after construction.
 */
package com.sollerel.ui.presenter.home;

import android.os.Bundle;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.Contacts;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.ui.view.home.ContactsView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class ContactsPresenter extends BasePresenter<ContactsView> {

    @Inject
    HomeRepository homeRepository;

    @Inject
    public ContactsPresenter() {
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /*
    get Contact list
     */
    public void callGetEmployeeList(String companyId, final String page) {
        // Only company_id goes into the request; page is not sent but is passed back unchanged to
        // view.fillData together with the list.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        homeRepository.getEmployeeList(map).
                subscribe(new SubscribeWithView<ResponseEntity<List<Contacts>>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<List<Contacts>> user) {
                        // Any code other than 1 is dropped with no message to the view, and
                        // failures reach SubscribeWithView.onError through super.
                        if (user.responseCode == 1) {
                            view.fillData(user.data, page);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /*
    Click on employee Details
     */
    public void openEmployeeDetails(Contacts contacts) {
        // The whole Contacts object travels as a Serializable under the key contact, so the
        // details page must read that same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("contact", contacts);
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.VIEW_EMPLOYEE_DETAILS)
                .addBundle(bundle)
                .start();
    }

    /*
    Click on profile
     */
    public void openProfile() {
        navigator.startIsolatedActivity()
                .setPage(AppNavigator.Pages.PROFILE)
                .start();
    }

}

/*
 * Loads pages of notifications and deletes single notifications through the home repository,
 * passing the results to the notification view. Each call shows the loader first and hides it in
 * both the success and error callbacks; on error the base subscriber's handling runs first. A
 * response code of 1 counts as success. Other codes are ignored for the list request, but a failed
 * delete shows the server's message.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.NotificationList;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.Notificationview;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class NotificationPresenter extends BasePresenter<Notificationview> {
    @Inject
    HomeRepository homeRepository;

    @Inject
    public NotificationPresenter() {
    }

    public void callGetNotificationList(String page) {
        view.showLoader();
        homeRepository.getNotificationList(page).subscribe(new SubscribeWithView<ResponseEntity<List<NotificationList>>>(view) {
            @Override
            public void onSuccess(ResponseEntity<List<NotificationList>> responseEntity) {
                view.hideLoader();
                if (responseEntity.responseCode == 1) {
                    // The page string given to the call is passed back unchanged with the data, so
                    // the view knows which page the list belongs to.
                    view.fillData(responseEntity.data, page);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoader();
            }
        });
    }

    public void deleteNotification(String notificationId, final int position) {
        view.showLoader();
        homeRepository.deleteNotification(notificationId).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                view.hideLoader();
                if (responseEntity.responseCode == 1) {
                    // position comes from the caller, not from the response. It is captured so the
                    // callback can hand it back to the view once the delete succeeds.
                    view.refreshNotification(position);
                } else {
                    view.showMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoader();
            }
        });
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}

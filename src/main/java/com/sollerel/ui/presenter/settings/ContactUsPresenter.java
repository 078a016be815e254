/*
 * Sends a contact request with a description and an attachment list through the authentication
 * repository and reports the result to the contact-us view. The view's loader is shown before the
 * request and hidden on both success and error. Only a response code of 1 makes the view go back
 * with the server's message. The lifecycle hooks do nothing.
 */
package com.sollerel.ui.presenter.settings;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.ContactUsView;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class ContactUsPresenter extends BasePresenter<ContactUsView> {
    @Inject
    AuthenticationRepository authenticationRepository;

    @Inject
    public ContactUsPresenter() {
    }

    public void callContactUs(String description,List<String> attachmentList) {
        view.showLoader();
        authenticationRepository.contactUs(description,attachmentList).subscribe(new SubscribeWithView<ResponseEntity>(view) {
            @Override
            public void onSuccess(ResponseEntity responseEntity) {
                view.hideLoader();
                // Any other code only hides the loader, so the screen stays open and shows no
                // message.
                if (responseEntity.responseCode == 1)
                    view.goBackWithMessage(responseEntity.message);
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

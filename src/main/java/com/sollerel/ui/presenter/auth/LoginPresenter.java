/*
 * Drives the login screen: it sends credentials through the authentication repository, shows a
 * loader while it waits, and then acts on the server's response code. It can store the session
 * token and open home, wipe local data, or show a message. Navigation goes through the inherited
 * navigator. The session, preferences and repository are field-injected and must be set before
 * callDoLogin runs. The lifecycle hooks do nothing.
 */
package com.sollerel.ui.presenter.auth;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;

import com.sollerel.constant.SollerelFileSystem;
import com.sollerel.core.AppPreferences;
import com.sollerel.core.Session;
import com.sollerel.core.SubscribeWithView;
import com.sollerel.core.database.MyDBHandler;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.User;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.auth.LoginView;

import java.util.HashMap;

import javax.inject.Inject;

@PerActivity
public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject
    AuthenticationRepository authenticationRepository;
    @Inject
    Session session;
    @Inject
    AppPreferences appPreferences;

    @Inject
    public LoginPresenter() {

    }

    public void openLogin() {
        navigator.openLogin().clearHistory(null).replace(false);
    }

    /**
     * The caller's listener goes straight to the navigator's date picker, so the chosen date comes
     * back through that listener and not through this presenter.
     */
    public void getBirthDate(DatePickerDialog.OnDateSetListener listener) {
        navigator.pickDate(listener, null);
    }

    public void startHome() {
        navigator.startHomeActivity().byFinishingAll().start();
    }

    public void openHomeScreen(Bundle bundle) {
        // The is_login flag is stored before the home activity starts, so it is set whether or not
        // a bundle is forwarded.
        appPreferences.putBoolean("is_login", true);
        if (bundle != null) {
            navigator.startHomeActivity().addBundle(bundle).byFinishingAll().start();
        } else {
            navigator.startHomeActivity().byFinishingAll().start();            
        }
    }
    
    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * The map goes to the repository unchanged. isFromScreen chooses between reopening login and
     * showing a message when the server asks for a wipe, and bundle is forwarded to the home
     * screen only on success.
     */
    public void callDoLogin(HashMap<String, String> stringStringHashMap,
                            boolean isFromScreen, Context context, Bundle bundle) {
        // The loader is hidden on every path: in onSuccess before any branch, and in onError after
        // the base handling.
        view.showLoader();
        authenticationRepository.login(stringStringHashMap)
                .subscribe(new SubscribeWithView<ResponseEntity<User>>(view) {
                    @Override
                    public void onSuccess(ResponseEntity<User> userResponseEntity) {
                        view.hideLoader();
                        // Codes other than 0, 1 and 3 match no branch, so the only effect is the
                        // hidden loader.
                        if (userResponseEntity.responseCode == 0) //failure
                            view.showMessage(userResponseEntity.message);
                        else if (userResponseEntity.responseCode == 3) { //wipe local data and session
                            // The session, preferences, data files and database are all cleared
                            // before the branch below, so the message path also leaves no local
                            // session behind.
                            session.clearSession();
                            appPreferences.clearAll();
                            SollerelFileSystem.Companion.deleteDataFiles(context);
                            MyDBHandler.getInstance().clearDatabase();
                            if (isFromScreen) {
                                openLogin();
                            } else
                                view.showMessage(userResponseEntity.message);
                        } else if (userResponseEntity.responseCode == 1) { //success
                            session.setUserSession(userResponseEntity.data.getToken());
                            openHomeScreen(bundle);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The base subscriber handles the error first, then the loader is hidden
                        // so it does not stay on screen after a failure.
                        super.onError(error);
                        view.hideLoader();
                    }
                });
    }
}

/*
 * Splash screen that decides where the app goes at start. With the stored login flag set and a
 * network available, it logs in silently with the session user's email. With the flag set but no
 * network, it opens home and shows a toast. Without the flag, it waits three seconds on a
 * background thread and then opens login on the main thread. The thread field links startSplash to
 * onStart and onStop, and a loader image spins the whole time.
 */
package com.sollerel.ui.fragment.auth;

import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.iid.FirebaseInstanceId;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.di.component.AuthComponent;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.auth.LoginPresenter;
import com.sollerel.ui.view.auth.LoginView;

import java.util.HashMap;

import javax.inject.Inject;

public class SplashFragment extends BaseFragment<LoginPresenter, LoginView> implements LoginView {
    /**
     * Set only on the path with no stored login; when a login is stored it stays null, so onStart
     * and onStop ignore that path.
     */
    private Thread thread;

    @BindView(R.id.imageViewLoader)
    AppCompatImageView imageViewLoader;
    @Inject
    Session session;

    Animation rotate;
    Unbinder unbinder;

    @Override
    protected int createLayout() {
        return R.layout.auth_splash;
    }

    @Override
    protected LoginView createView() {
        return this;
    }

    @Override
    protected void injectPresenter() {
        AuthComponent authComponent = getComponent(AuthComponent.class);
        authComponent.inject(this);
    }

    @Override
    protected void bindData() {

        // rotate has to be loaded before onActivityCreated starts it on the loader image.
        startSplash();
        rotate = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        imageViewLoader.startAnimation(rotate);
    }


    /**
     * Builds the same request map as the login screen: email, udid from ANDROID_ID, device_type A,
     * and device_id only when a Firebase token exists.
     */
    public HashMap<String, String> setLogindata(String email) {
        String uuid = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String device_id = FirebaseInstanceId.getInstance().getToken();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("email", email);
        stringStringHashMap.put("udid", uuid);
        stringStringHashMap.put("device_type", "A");
        if (device_id != null)
            stringStringHashMap.put("device_id", device_id);
        return stringStringHashMap;
    }


    private void startSplash() {
        // The is_login preference picks the path, and the online branch reads the email from
        // session.getUser(), so the session has to hold a user whenever the flag is set.
        if (appPreferences.getBoolean("is_login")) {
            if (isConnectedToNetwork())
                presenter.callDoLogin(setLogindata(session.getUser().getEmail()), true, getActivity().getApplicationContext(), getArguments());
            else {
                presenter.openHomeScreen(null);
                showToastMessage(getString(R.string.network_not_available));
            }

        } else {
            // The handler is bound to the main looper so that openLogin, posted from the
            // background thread, runs on the main thread.
            final Handler mainHandler = new Handler(getActivity().getMainLooper());
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // An interrupt from onStop during this sleep lands in the catch, which
                        // skips openLogin and ends the thread; a post that was already made still
                        // runs.
                        Thread.sleep(3000);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                presenter.openLogin();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A wait that onStop cut short starts again when the splash is shown again.
        if (thread != null && !thread.isAlive())
            startSplash();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A splash left within its wait opens no login screen while it is away.
        if (thread != null)
            thread.interrupt();
    }

    @Override
    public void onError(Throwable throwable) {
        // The silent re-login failed: the login screen opens, as on a start without a login.
        presenter.openLogin();
    }
}

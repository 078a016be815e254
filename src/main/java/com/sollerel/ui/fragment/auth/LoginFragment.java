/*
 * Login screen that takes an email, checks it, and asks LoginPresenter to log in. The request map
 * it sends is built from the email, the device's Android ID and a Firebase token. The keyboard's
 * done action and the login text apply the same checks: empty input or an address that does not
 * match each show a toast and send nothing. The demo link logs in with a fixed address and skips
 * the checks. The logo and company name come from the fragment arguments.
 */
package com.sollerel.ui.fragment.auth;

import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.sollerel.R;
import com.sollerel.core.Validator;
import com.sollerel.di.component.AuthComponent;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.auth.LoginPresenter;
import com.sollerel.ui.view.auth.LoginView;
import com.sollerel.utils.UTILS;

import java.util.HashMap;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment<LoginPresenter, LoginView> implements LoginView {
    @Inject
    Validator validator;
    @BindView(R.id.editTextEmail)
    AppCompatEditText editTextEmail;
    @BindView(R.id.textViewLiveDemo)
    AppCompatTextView textViewLiveDemo;
    @BindView(R.id.imageviewlogo)
    ImageView imageviewlogo;
    @BindView(R.id.textViewCompanyName)
    AppCompatTextView textViewCompanyName;
    @BindView(R.id.textViewLogin)
    AppCompatTextView textViewLogin;

    Unbinder unbinder;


    @Override
    protected void bindData() {
        toolbar.showToolbar(false);
        editTextEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the done action is handled, and returning true consumes it; every other
                // action returns false and keeps the editor's default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    if (editTextEmail.length() > 0) {
                        // matches tests the whole text against the platform email pattern, so text
                        // with surrounding spaces fails and gets the invalid-address toast.
                        if (editTextEmail.getText().toString().matches(Patterns.EMAIL_ADDRESS.pattern())) {
                            hideKeyBoard();
                            // The splash screen makes the same call with true and its fragment
                            // arguments; here false and null are passed.
                            presenter.callDoLogin(setLogindata(editTextEmail.getText().toString()), false, getActivity().getApplicationContext(), null);
                        } else {
                            UTILS.displayToast(getActivity(), "Please enter valid email address");
                        }
                    } else {
                        UTILS.displayToast(getActivity(), "Please enter your register email address");
                    }
                    return true;
                }
                return false;
            }
        });

        textViewLiveDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The demo login sends a fixed address with no validation.
                presenter.callDoLogin(setLogindata("guest@sample.example"), false, getActivity().getApplicationContext(), null);
            }
        });

        textViewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same checks as the keyboard's done action, so a change to the rules has to be
                // made in both places.
                if (editTextEmail.length() > 0) {
                    if (editTextEmail.getText().toString().matches(Patterns.EMAIL_ADDRESS.pattern())) {
                        hideKeyBoard();
                        presenter.callDoLogin(setLogindata(editTextEmail.getText().toString()), false, getActivity().getApplicationContext(), null);
                    } else {
                        UTILS.displayToast(getActivity(), "Please enter valid email address");
                    }
                } else {
                    UTILS.displayToast(getActivity(), "Please enter your register email address");
                }

            }
        });


    }

    @Override
    protected int createLayout() {
        return R.layout.auth_login;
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Glide loads the logo from the string in the arguments. An OutOfMemoryError while
            // setting up the load or the company name is printed instead of ending the screen.
            try {
                Glide.with(getContext()).load(getArguments().getString("logo")).into(imageviewlogo);
                textViewCompanyName.setText(getArguments().getString("company_name"));

            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Builds the login request map: email, udid from ANDROID_ID, device_type set to A, and
     * device_id only when Firebase already has a token, so that key is left out rather than set to
     * null.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so each onDestroyView must follow exactly one
        // onCreateView.
        unbinder.unbind();
    }


}

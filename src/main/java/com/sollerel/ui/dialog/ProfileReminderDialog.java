/*
 * Reminds the user to complete their profile, showing the name and picture of the User passed in
 * and offering either to edit the profile or to be reminded later. Creating the view writes a
 * marker under the profileDialog key in Preferences; the edit link dismisses and opens the profile
 * page in an isolated activity, and remind-later only dismisses. Unlike the other dialogs it takes
 * the full screen width and the full height.
 */
package com.sollerel.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollerel.R;
import com.sollerel.core.Preferences;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.User;
import com.sollerel.ui.navigation.AppNavigator;
import com.sollerel.utils.Utility;

public class ProfileReminderDialog extends BaseDialog {


    @BindView(R.id.imageViewUser)
    AppCompatImageView imageViewUser;
    @BindView(R.id.textViewUserName)
    AppCompatTextView textViewUserName;
    @BindView(R.id.textViewEdit)
    AppCompatTextView textViewEdit;
    @BindView(R.id.linearLayoutRemindMeLater)
    LinearLayout linearLayoutRemindMeLater;


    @Override
    int getLayout() {
        return R.layout.auth_profile;
    }

    Unbinder unbinder;
    Preferences prefs;
    /**
     * Optional; when null, the name and picture views keep their layout defaults.
     */
    User user;

    public void setUser(User user) {
        this.user = user;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();


        if (dialog != null) {
            int width = Utility.getScreenWidth(getActivity());
            Utility.getScreenHeight(getActivity());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width and height here, instead of the base 90% width with wrapped
            // height.
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
            // onStart runs after onViewCreated, so these true values are the ones in effect while
            // the dialog shows.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

        }
    }

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        prefs = new Preferences(getActivity());
        prefs.setString("profileDialog", "aaaa");

        if (user != null) {
            // The name is first and last name joined by one space, e.g. "A" and "B" give "A B";
            // the picture is loaded with a circular crop.
            textViewUserName.setText(user.getFname() + " " + user.getLname());
            Glide.with(getActivity()).load(user.getProfileImage()).apply(RequestOptions.circleCropTransform()).into(imageViewUser);
        }

    }


    @OnClick({R.id.textViewEdit, R.id.linearLayoutRemindMeLater})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.textViewEdit:
                // The dialog is dismissed before navigation starts the profile page.
                dismiss();
                appNavigator.startIsolatedActivity().setPage(AppNavigator.Pages.PROFILE).start();

                break;
            case R.id.linearLayoutRemindMeLater:
                dismiss();
                break;

        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

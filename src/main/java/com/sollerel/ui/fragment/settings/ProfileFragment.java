/*
 * Shows the signed-in user's profile and lets the user change the phone number, country code and
 * picture. bindData first fills the views from the cached session user and asks the presenter for
 * fresh details. fillData then overwrites the views with those details. A new picture arrives
 * through onResult and a chosen country code through onItemEventFired. Done validates the two
 * phone fields and sends them, with any picked image path, to the presenter. The share menu item
 * sends a contact link built from the current user's id.
 */
package com.sollerel.ui.fragment.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sollerel.R;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.exception.ApplicationException;
import com.sollerel.model.User;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.comman.ImagePicker;
import com.sollerel.ui.interfaces.ItemEventListener;
import com.sollerel.ui.presenter.settings.ProfilePresenter;
import com.sollerel.ui.view.settings.ProfileView;
import com.sollerel.utils.CircleTransform;
import com.sollerel.utils.Dialogutils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment<ProfilePresenter, ProfileView> implements ProfileView, ImagePicker.ImagePickerResult,ItemEventListener {


    @Inject
    Validator validator;
    @Inject
    Session session;

    Unbinder unbinder;
    @BindView(R.id.imageviewUserMainBg)
    AppCompatImageView imageviewUserMainBg;
    @BindView(R.id.imageviewUserImage)
    AppCompatImageView imageviewUserImage;
    @BindView(R.id.imageViewEdit)
    AppCompatImageView imageViewEdit;
    @BindView(R.id.textViewUserName)
    AppCompatTextView textViewUserName;
    @BindView(R.id.textViewDesgnation)
    AppCompatTextView textViewDesgnation;
    @BindView(R.id.editTextEmployeeId)
    AppCompatTextView editTextEmployeeId;
    @BindView(R.id.editTextEmail)
    AppCompatTextView editTextEmail;
    @BindView(R.id.editTextMobileNumber)
    AppCompatEditText editTextMobileNumber;
    @BindView(R.id.editTextDepartment)
    AppCompatTextView editTextDepartment;
    @BindView(R.id.editTextGrade)
    AppCompatTextView editTextGrade;
    @BindView(R.id.editTextLocation)
    AppCompatTextView editTextLocation;
    @BindView(R.id.imageButtonDone)
    AppCompatImageButton imageButtonDone;
    @BindView(R.id.editTextCountryCode)
    AppCompatEditText editTextCountryCode;

    private User user;
    /**
     * Path of the picked image. It stays empty until onResult runs, and editProfile receives it
     * either way.
     */
    String path = "";
    /**
     * Entries for the country-code bottom sheet, loaded once per bindData.
     */
    List<String> stringList = new ArrayList<>();


    @Override
    protected int createLayout() {
        return R.layout.fragment_profile;
    }

    @Override
    protected ProfileView createView() {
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
        toolbar.setToolbarTitle(R.string.profile);
        user = session.getUser();
        setHasOptionsMenu(true);
        // Issued before the cached values are shown. The reply comes back through fillData and
        // replaces them.
        presenter.getEmployeeDetails();
        // With no cached user the views keep their layout defaults until fillData runs.
        if (user != null) {
            Picasso.with(getActivity()).load(user.getProfileImage()).into(imageviewUserMainBg);
            Picasso.with(getActivity()).load(user.getProfileImage()).transform(new CircleTransform()).into(imageviewUserImage);
            textViewUserName.setText(user.getFname() + " " + user.getLname());
            editTextEmployeeId.setText(user.getEmployeeId());
            editTextEmail.setText(user.getEmail());
            editTextMobileNumber.setText(user.getPhone());
            editTextCountryCode.setText(user.getCountryCode());
            editTextDepartment.setText(user.getDepartment());
            editTextGrade.setText(user.getGrade());
            editTextLocation.setText(user.getLocation());
            textViewDesgnation.setText(user.getRole());
        }
        // Cleared first so that running bindData again does not list each country code twice.
        stringList.clear();
        stringList.addAll(presenter.getCountryCode(getActivity()));

    }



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


    @OnClick({R.id.imageViewEdit, R.id.imageButtonDone, R.id.editTextCountryCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageViewEdit:
                hideKeyBoard();
                pickImage(this);
                break;
            case R.id.imageButtonDone:
                try {
                    hideKeyBoard();
                    // The validator reports a failed check by throwing ApplicationException, which
                    // the catch below shows as a message. Country code is checked first. Then the
                    // phone number is checked for empty and for at least 6 digits, so an empty
                    // country code is reported before any phone error.
                    validator.submit(editTextCountryCode).checkEmpty().errorMessage(R.string.empty_country_code).check();
                    validator.submit(editTextMobileNumber).checkEmpty().errorMessage(R.string.empty_phone).checkMinDigits(6).errorMessage(R.string.valid_phone).check();
                    presenter.editProfile(editTextCountryCode.getText().toString(), editTextMobileNumber.getText().toString(), path);
                } catch (ApplicationException e) {
                    showMessage(e.getMessage());
                }
                break;

            case R.id.editTextCountryCode:
                // Passing this as the listener sends the chosen entry back to onItemEventFired.
                Dialogutils.showBottomSheetDialog(getActivity(), stringList, "Select Country Code",this);
                break;
        }
    }

    @Override
    public void onResult(String path) {
        this.path = path;
        // Glide uses the application context here, while Picasso elsewhere uses the activity.
        Glide.with(getActivity().getApplicationContext()).load(path).into(imageviewUserMainBg);
        Glide.with(getActivity().getApplicationContext()).load(path).apply(RequestOptions.circleCropTransform()).into(imageviewUserImage);
    }

    @Override
    public void onItemEventFired(Object text, Object current_page) {
        // Only the part before the first dash is kept: an entry "+1-Canada" sets "+1". Text
        // without a dash is used whole. The page argument is ignored.
        String[] mobileNumber = text.toString().split("-");
        editTextCountryCode.setText(mobileNumber[0]);
    }


    @Override
    public void fillData(User user) {
        // Drops the reply if the view has already been destroyed or no user came back.
        if (getView() == null || user == null) {
            return;
        }
        this.user = user;
        try {
            Picasso.with(getActivity()).load(user.getProfileImage()).into(imageviewUserMainBg);
            // The round avatar is resized to 200 by 200 here, though not in bindData.
            Picasso.with(getActivity()).load(user.getProfileImage()).resize(200, 200).transform(new CircleTransform()).into(imageviewUserImage);
            textViewUserName.setText(user.getFname() + " " + user.getLname());
            editTextEmployeeId.setText(user.getEmployeeId());
            editTextEmail.setText(user.getEmail());
            editTextMobileNumber.setText(user.getPhone());
            editTextCountryCode.setText(user.getCountryCode());
            editTextDepartment.setText(user.getDepartment());
            editTextGrade.setText(user.getGrade());
            editTextLocation.setText(user.getLocation());
            textViewDesgnation.setText(user.getRole());
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }



    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sharing needs a user for the id. Calling super afterwards means this handler does not
        // mark the item as consumed.
        if (item.getItemId() == R.id.Share && user != null) {
            shareApp("contactId=" + user.getId(), textViewUserName.getText().toString(), getString(R.string.contact_info),getActivity(), user.getProfileImage());
        }
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one contact's details. setContact stores the contact, and bindData then loads its profile
 * image twice with Picasso, once as a background and once as a 200 by 200 circle, and copies the
 * name, email, phone, country code and role into text views. setContact must run before bindData,
 * or only the toolbar and menu are set up. Tapping the email opens a mail chooser. Tapping the
 * number calls country code plus phone; from Android 6.0 it asks for CALL_PHONE first and places
 * the call from onRequestPermissionsResult once granted. A Share menu item passes the contact id
 * and image to shareApp.
 */
package com.sollerel.ui.fragment.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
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

import com.sollerel.R;
import com.sollerel.di.component.FragmentComponent;
import com.sollerel.model.Contacts;
import com.sollerel.ui.base.BaseFragment;
import com.sollerel.ui.presenter.settings.EmployeeDetailsPresenter;
import com.sollerel.ui.view.settings.EmployeeDetailsView;
import com.sollerel.utils.CircleTransform;
import com.squareup.picasso.Picasso;

public class ViewEmployeeDetailsFragment extends BaseFragment<EmployeeDetailsPresenter, EmployeeDetailsView> implements EmployeeDetailsView {
    @BindView(R.id.editTextEmail)
    AppCompatTextView editTextEmail;
    @BindView(R.id.editTextMobileNumber)
    AppCompatTextView editTextMobileNumber;
    @BindView(R.id.editTextCountryCode)
    AppCompatEditText editTextCountryCode;
    Unbinder unbinder;
    /**
     * Null until setContact runs; while null, both bindData and the Share item skip their work.
     */
    Contacts contacts;
    @BindView(R.id.textViewUserName)
    AppCompatTextView textViewUserName;
    @BindView(R.id.textViewDesgnation)
    AppCompatTextView textViewDesgnation;
    @BindView(R.id.imageViewEdit)
    AppCompatImageView imageViewEdit;
    @BindView(R.id.imageviewUserMainBg)
    AppCompatImageView imageviewUserMainBg;
    @BindView(R.id.imageviewUserImage)
    AppCompatImageView imageviewUserImage;
    /**
     * Number dialled on tap; it stays empty until bindData joins country code and phone with no
     * separator, so "91" and "12345" give "9112345".
     */
    String celphoneNumber = "";

    @Override
    protected void injectPresenter() {
        getComponent(FragmentComponent.class).inject(this);
    }

    @Override
    protected EmployeeDetailsView createView() {
        return this;
    }

    @Override
    protected int createLayout() {
        return R.layout.fragment_view_profile_details;
    }

    @Override
    protected void bindData() {
        toolbar.showToolbar(true);
        toolbar.showBackButton(true);
        toolbar.setToolbarTitle("Employee Details");
        // Needed for onCreateOptionsMenu to be called so the share menu appears.
        setHasOptionsMenu(true);
        if(contacts!=null) {
            // An OutOfMemoryError raised in this block is printed rather than thrown, so the
            // screen stays open; any steps after the failing one are skipped.
            try {

                Picasso.with(getActivity())
                        .load(contacts.getProfileImage())
                        .into(imageviewUserMainBg);

                Picasso.with(getActivity())
                        .load(contacts.getProfileImage())
                        .resize(200, 200)
                        .transform(new CircleTransform())
                        .into(imageviewUserImage);

                textViewUserName.setText(contacts.getFname() + " " + contacts.getLname());
                editTextEmail.setText(contacts.getEmail());
                editTextMobileNumber.setText(contacts.getPhone());
                editTextCountryCode.setText(contacts.getCountryCode());
                textViewDesgnation.setText(contacts.getRole());
                // A null part is written as the text "null" by string concatenation.
                celphoneNumber = contacts.getCountryCode()+contacts.getPhone();

            }
            catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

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

    @Override
    public void setContact(Contacts contacts) {
        this.contacts=contacts;
    }

    @OnClick({R.id.editTextEmail, R.id.editTextCountryCode, R.id.editTextMobileNumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editTextEmail:
                sendEmail(editTextEmail.getText().toString());
                break;
            case R.id.editTextCountryCode:
                break;
            case R.id.editTextMobileNumber:
                // Below API 23 the permission is granted at install, so the call goes straight
                // through; from 23 on it is placed here only if already granted, and otherwise it
                // waits for the permission result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkPermission()) {
                        call(celphoneNumber);
                    }
                } else {
                    call(celphoneNumber);
                }
                break;
        }
    }

    /**
     * Returns true only when CALL_PHONE is already granted; otherwise it starts a request with
     * code 2001 and returns false, so the caller does not place the call itself.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
        if (result != PackageManager.PERMISSION_GRANTED) {

            if (shouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE)) {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        2001);

            } else {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        2001);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Shares only when a contact is set; the event always goes on to the superclass, whose
        // result is returned.
        if (id == R.id.Share) {
            if(contacts!=null) {
                shareApp("contactId=" + contacts.getId(), textViewUserName.getText().toString(),getString(R.string.contact_info),getActivity(),contacts.getProfileImage());
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the code sent by checkPermission; an empty result array, as on a cancelled
            // request, or a denial leaves the call unplaced.
            case 2001:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    call(celphoneNumber);
                }
                break;
        }
    }

    /**
     * A null number is skipped. ACTION_CALL dials at once instead of opening the dialler, which is
     * why CALL_PHONE is checked before this is reached.
     */
    public void call(String phoneNumber) {

        if (phoneNumber != null) {
            try {
                Intent in = new Intent(Intent.ACTION_CALL);
                in.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(in);
            } catch (Exception ex) {
                // failures to start the call are ignored
            }
        }
    }

    /**
     * Builds a plain-text SEND intent with the address in EXTRA_EMAIL and an empty subject and
     * body; the chooser offers every app that handles such an intent, not only mail apps.
     */
    public void sendEmail(String reciverEmail) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{reciverEmail});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(intent, "Send mail..."));
    }
}

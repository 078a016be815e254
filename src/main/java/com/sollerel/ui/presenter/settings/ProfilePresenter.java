/*
 * Drives the profile screen: it edits the user's country code, phone number and profile image,
 * fetches employee details, and reads a country list bundled in the app's assets. Both network
 * calls go through the authentication repository and follow one pattern: show the loader, hide it
 * on success or error, and pass data to the view only when the response code is 1. The country
 * list is read on the calling thread. getCountryCode parses the text that loadJSONFromAsset
 * returns.
 */
package com.sollerel.ui.presenter.settings;

import android.app.Activity;

import com.sollerel.core.SubscribeWithView;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.di.PerActivity;
import com.sollerel.model.User;
import com.sollerel.ui.base.BasePresenter;
import com.sollerel.ui.view.settings.ProfileView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@PerActivity
public class ProfilePresenter extends BasePresenter<ProfileView> {

    @Inject
    AuthenticationRepository authenticationRepository;

    @Inject
    public ProfilePresenter() {
    }

    public void editProfile(String countryCode, String phoneNumber, String profileImage) {
        view.showLoader();
        authenticationRepository.editProfile(countryCode, phoneNumber, profileImage).subscribe(new SubscribeWithView<ResponseEntity<User>>(view) {
            @Override
            public void onSuccess(ResponseEntity<User> responseEntity) {
                view.hideLoader();
                if (responseEntity.responseCode == 1) {
                    view.goBackWithMessage(responseEntity.message);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoader();
            }
        });
    }

    public List<String> getCountryCode(Activity activity) {
        List<String> strings = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(loadJSONFromAsset(activity));
            JSONArray jsonArray = json.getJSONArray("countries");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = (JSONObject) jsonArray.get(i);
                // Each entry becomes its code, a spaced dash and its name; for example code "+1"
                // with name "Canada" gives "+1 - Canada".
                strings.add(obj.getString("code") + " - " + obj.getString("name"));
            }
        } catch (JSONException e) {
            // A JSON error is printed, and the entries added before it are still returned, so the
            // list may be partial or empty.
            e.printStackTrace();
        }
        return strings;
    }

    public String loadJSONFromAsset(Activity activity) {
        String json = null;
        try {
            // The whole file is read into one buffer sized from available() and decoded as UTF-8.
            // On an I/O error the stack trace is printed and null is returned.
            InputStream is = activity.getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public void getEmployeeDetails() {
        view.showLoader();
        authenticationRepository.employeeDetails().subscribe(new SubscribeWithView<ResponseEntity<User>>(view) {
            @Override
            public void onSuccess(ResponseEntity<User> responseEntity) {
                view.hideLoader();
                if (responseEntity.responseCode == 1) {
                    // Only a code of 1 fills the view; any other code just hides the loader.
                    view.fillData(responseEntity.data);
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

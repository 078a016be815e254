/*
 * Serves the account calls of the repository interface by wrapping each Service request in the
 * inherited execute. That wrapper runs the request on the network executor, delivers the result on
 * the main thread and fails with a ServerException when responseCode is 0. Login, profile editing
 * and employee details then copy the returned user into the injected Session, so that store
 * happens on the main thread and only after the check passes. Upload calls first turn file paths
 * and flags into multipart parts through the base class helpers.
 */
package com.sollerel.data.datasource;

import android.util.Log;

import com.sollerel.core.AppExecutors;
import com.sollerel.core.Session;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.service.Service;
import com.sollerel.model.User;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AuthenticationDataSource extends BaseDataSource implements AuthenticationRepository {
    String TAG = "AuthenticationDataSource";
    private final Service service;
    /**
     * Filled by field injection after the constructor returns, so it is null during construction.
     * It is package-private so the injector in this package can assign it.
     */
    @Inject
    Session session;

    @Inject
    public AuthenticationDataSource(AppExecutors appExecutors, Service service) {
        super(appExecutors);
        this.service = service;
    }

    @Override
    public Single<ResponseEntity> getBrandList() {
        return execute(service.getBrandList());
    }

    @Override
    public Single<ResponseEntity<User>> login(HashMap<String, String> map) {
        for (Object key : map.keySet()) {
            String k = key.toString();
            // Only the parameter names are logged; values may hold credentials.
            Log.e(TAG, k);
        }
        // The user is stored on the main thread after execute's check, and data is passed along as
        // it arrives, with no null check.
        return execute(service.doLogin(map)).doOnSuccess(new Consumer<ResponseEntity<User>>() {
            @Override
            public void accept(ResponseEntity<User> userResponseEntity) throws Exception {
                session.setUser(userResponseEntity.data);
            }
        });
    }

    @Override
    public Single<ResponseEntity> doLogOut() {
        // Only the server call is made here; the Session is not touched.
        return execute(service.doLogOut());
    }

    @Override
    public Single<ResponseEntity<User>> editProfile(String country_code, String mobileNo, String profileImage) {
        // A null or empty profileImage sends no image part; the country code and mobile number are
        // still sent as form parts.
        return execute(service.doEditProfile(formRequestBody(country_code), formRequestBody(mobileNo), singleImagePart("profile_image", profileImage))).doOnSuccess(new Consumer<ResponseEntity<User>>() {
            @Override
            public void accept(ResponseEntity<User> userResponseEntity) throws Exception {
                session.setUser(userResponseEntity.data);
            }
        });
    }

    @Override
    public Single<ResponseEntity<User>> employeeDetails() {
        // Chained after execute, so the user is stored only once the responseCode check has
        // passed.
        return execute(service.getEmployeeDetails()).doOnSuccess(new Consumer<ResponseEntity<User>>() {
            @Override
            public void accept(ResponseEntity<User> userResponseEntity) throws Exception {
                session.setUser(userResponseEntity.data);
            }
        });
    }

    @Override
    public Single<ResponseEntity> contactUs(String message, List<String> images) {
        // A null or empty images list sends no image parts, only the message body.
        return execute(service.contactUs(formRequestBody(message), arrayImagePart("images", images)));
    }

    @Override
    public Single<ResponseEntity<ArrayList<String>>> uploadSectionMedia(int is_image, List<String> files_array) {
        // Files go out as "file[0]", "file[1]" and so on. The flag is sent as its decimal text, so 1
        // becomes "1".
        return execute(service.uploadSectionImageDocuments(formRequestBody(String.valueOf(is_image)), arrayImagePart("file", files_array)));
    }

    @Override
    public Single<ResponseEntity<ArrayList<String>>> uploadNewsPollsImage(int is_news, String file) {
        // Sends the flag as decimal text plus one image part named "file"; an empty path leaves
        // that part null.
        return execute(service.uploadNewsPollImage(formRequestBody(String.valueOf(is_news)),
                singleImagePart("file", file)));

    }
}

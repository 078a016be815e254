/*
 * Declares the account and upload operations: login, profile edit and lookup, contact messages,
 * media uploads and logout. Each returns an RxJava Single of a ResponseEntity, with User as the
 * payload for login, edit and employee details.
 */
package com.sollerel.data.repository;

import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.model.User;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface AuthenticationRepository {

    Single<ResponseEntity<User>> login(HashMap<String, String> mParamsMap);

    /**
     * Takes the message and files as plain strings, while Service.contactUs expects a RequestBody
     * and multipart parts.
     */
    Single<ResponseEntity> contactUs(String message, List<String> mData);

    Single<ResponseEntity> getBrandList();

    Single<ResponseEntity<User>> editProfile(String country_code, String mobileNo, String profileImage);

    Single<ResponseEntity<ArrayList<String>>> uploadSectionMedia(int is_image, List<String> files_array);

    Single<ResponseEntity<ArrayList<String>>> uploadNewsPollsImage(int is_news, String file);

    Single<ResponseEntity> doLogOut();

    Single<ResponseEntity<User>> employeeDetails();
}

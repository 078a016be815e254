/*
 * Retrofit interface for account calls and file uploads, each returning an RxJava Single of a
 * ResponseEntity. Login sends a form map by PUT. Contact, profile edit and the two upload calls
 * are multipart POSTs whose text values travel as RequestBody parts beside the file parts.
 */
package com.sollerel.data.service;

import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.model.User;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface Service {

    @FormUrlEncoded
    @PUT("employee/login/")
    Single<ResponseEntity<User>> doLogin(@FieldMap Map<String, String> map);

    @Multipart
    @POST("employee/contactus/")
    Single<ResponseEntity> contactUs(@Part("message") RequestBody message, @Part List<MultipartBody.Part> mData);

    @GET("driver/brand_list")
    Single<ResponseEntity> getBrandList();

    @Multipart
    @POST("employee/edit")
    Single<ResponseEntity<User>> doEditProfile(@Part("country_code") RequestBody country_code, @Part("phone") RequestBody mobileNo, @Part MultipartBody.Part body);

    @Multipart
    @POST("culture_book/uploadFile")
    Single<ResponseEntity<ArrayList<String>>> uploadSectionImageDocuments(@Part("is_image") RequestBody is_image, @Part List<MultipartBody.Part> files_array);

    @Multipart
    @POST("news_polls/uploadFile")
    Single<ResponseEntity<ArrayList<String>>> uploadNewsPollImage(@Part("is_news") RequestBody is_news, @Part MultipartBody.Part mPart);

    @PUT("employee/logout/")
    Single<ResponseEntity> doLogOut();

    @GET("employee/get_employee")
    Single<ResponseEntity<User>> getEmployeeDetails();
}

/*
 * Gives data sources a common request wrapper and multipart helpers. execute and
 * executeWithoutDialog both subscribe on the network executor and hand results to the main thread.
 * Only execute turns a responseCode of 0 into a ServerException. The part builders turn local file
 * paths and strings into OkHttp bodies for multipart uploads.
 */
package com.sollerel.data.datasource;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sollerel.core.AppExecutors;
import com.sollerel.data.entity.ResponseEntity;
import com.sollerel.exception.ServerException;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseDataSource {
    private final AppExecutors appExecutors;

    public BaseDataSource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    protected <T extends ResponseEntity> Single<T> execute(Single<T> single) {
        // observeOn comes before doOnSuccess, so the check runs on the main thread and the thrown
        // ServerException reaches subscribers as onError. For example, responseCode 0 with message
        // "x" fails with "x", while 1 passes unchanged.
        return single.subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .observeOn(Schedulers.from(appExecutors.mainThread())).doOnSuccess(new Consumer<T>() {
                    @Override
                    public void accept(@NonNull T data) throws Exception {
                        if (data.responseCode == 0) {
                            throw new ServerException(data.message);
                        }
                    }
                });

    }


    protected <T extends ResponseEntity> Single<T> executeWithoutDialog(Single<T> single) {
        // No check runs here, so any responseCode, including 0, is delivered as a success.
        return single.subscribeOn(Schedulers.from(appExecutors.networkIO()))
                .observeOn(Schedulers.from(appExecutors.mainThread())).doOnSuccess(new Consumer<T>() {
                    @Override
                    public void accept(@NonNull T data) throws Exception {

                    }
                });
    }


    protected List<MultipartBody.Part> arrayImagePart(String parameterName, List<String> images) {
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        if (images != null && !images.isEmpty()) {
            for (int index = 0; index < images.size(); index++) {
                File file = new File(images.get(index));
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                // Each file gets its own indexed name, so with parameterName "images" two paths
                // become "images[0]" and "images[1]". A null or empty list gives an empty list,
                // not null.
                MultipartBody.Part multipartBody = MultipartBody.Part.createFormData(parameterName + "[" + index + "]", file.getName(), requestFile);
                imageParts.add(multipartBody);
            }
        }
        return imageParts;
    }



    protected RequestBody formRequestBody(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    protected MultipartBody.Part singleImagePart(String parameterName, String image) {
        MultipartBody.Part imagePart = null;
        // A null or empty path returns null, and callers pass that straight to the service as the
        // part.
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            imagePart = MultipartBody.Part.createFormData(parameterName, file.getName(), requestFile);
        }
        return imagePart;
    }

}

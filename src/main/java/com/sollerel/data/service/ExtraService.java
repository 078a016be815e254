/*
 * Calls the root path "/" of its base URL, passing the target as the url query value.
 */
package com.sollerel.data.service;

import com.sollerel.model.ExtraResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExtraService {
    @GET("/")
    Single<ExtraResponse> getBrandList(@Query("url") String mData);
}

package com.sollerel.di.module;

import android.text.TextUtils;

import com.sollerel.core.Session;
import com.sollerel.data.URLFactory;
import com.sollerel.exception.AuthenticationException;
import com.sollerel.exception.ErrorCode;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network graph: OkHttp with the header and network interceptors, and the one Retrofit on the
 * admin service base URL.
 */
@dagger.Module
public class NetModule {

    private static final String HEADER_API_KEY = "API-KEY";
    private static final String HEADER_TOKEN = "TOKEN";

    /**
     * Adds the api key to every request, and the auth token once one is stored. The session is
     * read per request, so a token saved after login is sent from the next call on.
     */
    @Provides
    @Singleton
    @Named("header")
    Interceptor provideHeaderInterceptor(final Session session) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder()
                        .header(HEADER_API_KEY, session.getApiKey());
                String token = session.getUserSession();
                if (!TextUtils.isEmpty(token)) {
                    builder.header(HEADER_TOKEN, token);
                }
                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Turns an HTTP 401 into an AuthenticationException, which the views handle as a logout.
     */
    @Provides
    @Singleton
    @Named("network")
    Interceptor provideNetworkInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                if (response.code() == ErrorCode.LOGOUT) {
                    response.close();
                    throw new AuthenticationException(ErrorCode.LOGOUT);
                }
                return response;
            }
        };
    }

    @Provides
    @Singleton
    OkHttpClient provideClient(@Named("header") Interceptor headerInterceptor,
                               @Named("network") Interceptor networkInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(networkInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(URLFactory.provideHttpUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

/*
 * Binds application-wide values: a named API key string, the application's cache directory, the
 * application as Context, one Gson, and AppSession exposed as Session. The key and the application
 * come in through the constructor. The other bindings are read from them or, for Gson and Session,
 * come from elsewhere.
 */
package com.sollerel.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.sollerel.HrRhythmApplication;
import com.sollerel.core.AppSession;
import com.sollerel.core.Session;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final HrRhythmApplication hrRhythmApplication;
    /**
     * Returned as given. Its content is never read or checked here.
     */
    private final String apiKey;

    public ApplicationModule(HrRhythmApplication hrRhythmApplication, String apiKey) {
        this.hrRhythmApplication = hrRhythmApplication;
        this.apiKey = apiKey;
    }

    @Provides
    @Named("API-KEY")
    String provideApiKey() {
        return apiKey;
    }

    @Provides
    @Named("cache")
    File provideCacheDir() {
        // Unscoped, so the cache directory is asked for again on each request.
        return hrRhythmApplication.getCacheDir();
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return hrRhythmApplication;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        // @Singleton makes Dagger keep one default-configured Gson per component that installs
        // this module.
        return new Gson();
    }

    @Provides
    @Singleton
    Session provideSession(AppSession appSession) {
        // Requests for Session receive the AppSession instance, cached once under @Singleton.
        return appSession;
    }
}

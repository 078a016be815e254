/*
 * Builds the Retrofit service interfaces from the injected Retrofit and binds each repository
 * interface to its data source, so callers of a repository get that data source.
 */
package com.sollerel.di.module;

import com.sollerel.data.datasource.AuthenticationDataSource;
import com.sollerel.data.datasource.HomeDataSource;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.data.service.HomeService;
import com.sollerel.data.service.Service;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

/**
 * Retrofit services and the repositories, each bound to its data source.
 */
@dagger.Module
public class ServiceModule {

    @Provides
    @Singleton
    Service provideService(Retrofit retrofit) {
        // Retrofit.create returns a proxy of the interface whose calls use the shared client and
        // base URL.
        return retrofit.create(Service.class);
    }

    @Provides
    @Singleton
    HomeService provideUserService(Retrofit retrofit) {
        return retrofit.create(HomeService.class);
    }

    @Provides
    @Singleton
    AuthenticationRepository provideDemoRepository(AuthenticationDataSource authenticationDataSource) {
        // The data source is returned as is; it must implement AuthenticationRepository for this
        // to compile.
        return authenticationDataSource;
    }

    @Provides
    @Singleton
    HomeRepository provideHomeRepository(HomeDataSource homeDataSource) {
        return homeDataSource;
    }
}

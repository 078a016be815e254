/*
 * Root singleton graph built from the application, network and service modules. Its methods list
 * the app-wide objects that dependent components such as ActivityComponent may use, since a
 * dependent component sees only what is listed here.
 */
package com.sollerel.di.component;

import android.content.Context;

import com.sollerel.core.AppPreferences;
import com.sollerel.core.NetworkChangeReceiver;
import com.sollerel.core.Session;
import com.sollerel.core.Validator;
import com.sollerel.data.repository.AuthenticationRepository;
import com.sollerel.data.repository.HomeRepository;
import com.sollerel.di.module.ApplicationModule;
import com.sollerel.di.module.NetModule;
import com.sollerel.di.module.ServiceModule;

import dagger.Component;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Base component for the Application Scope
 *
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetModule.class, ServiceModule.class})
public interface ApplicationComponent {
    Context context();

    AppPreferences appPreferences();

    NetworkChangeReceiver networkChangeReceiver();

    // Uses javax.inject.Named, so consumers must qualify with that annotation, not
    // com.sollerel.di.Named.
    @Named("cache")
    File provideCacheDir();

    // Within one built component, this getter and the two repository getters return one cached
    // instance on every call.
    Session provideSession();

    Validator provideValidator();

    AuthenticationRepository provideAuthenticationRepository();

    HomeRepository provideHomeRepository();
}

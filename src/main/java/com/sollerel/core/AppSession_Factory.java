/*
 * Holds one provider for each AppSession constructor argument. On each get() it pulls a value from
 * every provider and constructs a new AppSession. create() wraps ready providers in a factory,
 * while newAppSession builds straight from plain values. The argument order in provideInstance and
 * newAppSession matches the AppSession constructor, so adding or reordering a constructor
 * parameter means changing the fields, the factory constructor and all three static methods
 * together.
 */
package com.sollerel.core;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AppSession from the preferences, context, api key and Gson providers, in the order of its
 * constructor.
 */
public final class AppSession_Factory implements Factory<AppSession> {
  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider: nothing here tells the api key apart from any other String, so the
   * caller must pass the provider bound to the named key.
   */
  private final Provider<String> apiKeyProvider;

  private final Provider<Gson> gsonProvider;

  public AppSession_Factory(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppSession get() {
    return provideInstance(appPreferencesProvider, contextProvider, apiKeyProvider, gsonProvider);
  }

  public static AppSession provideInstance(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider,
      Provider<Gson> gsonProvider) {
    return new AppSession(
        appPreferencesProvider.get(),
        contextProvider.get(),
        apiKeyProvider.get(),
        gsonProvider.get());
  }

  public static AppSession_Factory create(
      Provider<AppPreferences> appPreferencesProvider,
      Provider<Context> contextProvider,
      Provider<String> apiKeyProvider,
      Provider<Gson> gsonProvider) {
    return new AppSession_Factory(appPreferencesProvider, contextProvider, apiKeyProvider, gsonProvider);
  }

  public static AppSession newAppSession(
      AppPreferences appPreferences, Context context, String apiKey, Gson gson) {
    return new AppSession(appPreferences, context, apiKey, gson);
  }
}

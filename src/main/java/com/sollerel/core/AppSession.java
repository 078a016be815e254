package com.sollerel.core;

import android.content.Context;

import com.google.gson.Gson;
import com.sollerel.model.User;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Session kept in AppPreferences, so the user, token and branding survive a restart. The user is
 * stored as Gson JSON and read back on each getUser. Screen positions live only in memory.
 */
@Singleton
public class AppSession implements Session {

    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_COMPANY_NAME = "company_name";
    private static final String KEY_COMPANY_LOGO = "company_logo";

    private final AppPreferences appPreferences;
    private final String apiKey;
    private final Gson gson;

    private int videoPosition;
    private int questionPosition;

    /**
     * The context is part of the injected shape but every value goes through appPreferences.
     */
    @Inject
    public AppSession(AppPreferences appPreferences, Context context, @Named("API-KEY") String apiKey, Gson gson) {
        this.appPreferences = appPreferences;
        this.apiKey = apiKey;
        this.gson = gson;
    }

    @Override
    public User getUser() {
        // An absent entry reads as "", which Gson parses to null.
        return gson.fromJson(appPreferences.getString(KEY_USER), User.class);
    }

    @Override
    public void setUser(User user) {
        appPreferences.putString(KEY_USER, gson.toJson(user));
    }

    @Override
    public void setUserSession(String token) {
        appPreferences.putString(KEY_TOKEN, token);
    }

    @Override
    public String getUserSession() {
        return appPreferences.getString(KEY_TOKEN);
    }

    @Override
    public String getApiKey() {
        return apiKey;
    }

    @Override
    public void clearSession() {
        appPreferences.remove(KEY_USER);
        appPreferences.remove(KEY_TOKEN);
        appPreferences.remove(KEY_COMPANY_NAME);
        appPreferences.remove(KEY_COMPANY_LOGO);
        videoPosition = 0;
        questionPosition = 0;
    }

    /**
     * Nothing turns saving off, so the offline copies are always kept.
     */
    @Override
    public boolean isNewsSaving() {
        return true;
    }

    @Override
    public int getVideoPosition() {
        return videoPosition;
    }

    @Override
    public void setVideoPosition(int position) {
        this.videoPosition = position;
    }

    @Override
    public int getQuestionPosition() {
        return questionPosition;
    }

    @Override
    public void setQuestionPosition(int position) {
        this.questionPosition = position;
    }

    @Override
    public String getCompanyName() {
        return appPreferences.getString(KEY_COMPANY_NAME);
    }

    @Override
    public void setCompanyName(String companyName) {
        appPreferences.putString(KEY_COMPANY_NAME, companyName);
    }

    @Override
    public String getCompanyLogo() {
        return appPreferences.getString(KEY_COMPANY_LOGO);
    }

    @Override
    public void setCompanyLogo(String companyLogo) {
        appPreferences.putString(KEY_COMPANY_LOGO, companyLogo);
    }
}

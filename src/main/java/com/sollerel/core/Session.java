package com.sollerel.core;

import com.sollerel.model.User;

/**
 * The signed-in user's state: the user, the auth token, company branding and a few screen
 * positions kept while the app runs.
 */
public interface Session {

    /**
     * Null when nobody is signed in.
     */
    User getUser();

    void setUser(User user);

    /**
     * Stores the auth token that the header interceptor sends with every request.
     */
    void setUserSession(String token);

    String getUserSession();

    String getApiKey();

    /**
     * Forgets the user, the token and the company branding.
     */
    void clearSession();

    /**
     * Whether list screens keep an offline copy of what they load.
     */
    boolean isNewsSaving();

    int getVideoPosition();

    void setVideoPosition(int position);

    int getQuestionPosition();

    void setQuestionPosition(int position);

    String getCompanyName();

    void setCompanyName(String companyName);

    String getCompanyLogo();

    void setCompanyLogo(String companyLogo);
}

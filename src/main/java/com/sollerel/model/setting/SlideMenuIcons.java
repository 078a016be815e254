/*
 * Holds one string per slide-menu entry, from profile through logout and settings, filled from
 * JSON by Gson through the field annotations and read back through paired getters and setters. No
 * field has an initializer, so any entry missing from the payload stays null.
 */
package com.sollerel.model.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SlideMenuIcons {

    @SerializedName("menu_profile")
    @Expose
    private String menuProfile;
    @SerializedName("menu_culture_book")
    @Expose
    private String menuCultureBook;
    @SerializedName("menu_news")
    @Expose
    private String menuNews;
    @SerializedName("menu_polls")
    @Expose
    private String menuPolls;
    @SerializedName("menu_top_speak")
    @Expose
    private String menuTopSpeak;
    /**
     * The key spells the entry "q_and_a", and it must match the JSON exactly, underscores
     * included.
     */
    @SerializedName("menu_q_and_a_forum")
    @Expose
    private String menuQAndAForum;
    @SerializedName("menu_contacts")
    @Expose
    private String menuContacts;
    @SerializedName("menu_about_sollerel")
    @Expose
    private String menuAboutSollerel;
    @SerializedName("menu_bookmarked")
    @Expose
    private String menuBookmarked;
    @SerializedName("menu_most_viewed")
    @Expose
    private String menuMostViewed;
    @SerializedName("menu_recently_viewed_pages")
    @Expose
    private String menuRecentlyViewedPages;
    @SerializedName("menu_eula")
    @Expose
    private String menuEula;
    @SerializedName("menu_notification")
    @Expose
    private String menuNotification;
    @SerializedName("menu_contact_us")
    @Expose
    private String menuContactUs;
    @SerializedName("menu_logout")
    @Expose
    private String menuLogout;
    @Expose
    private String menuSettings;

    /**
     * Getters return the stored reference unchanged, null included, so callers that pick a menu
     * value must handle a missing entry.
     */
    public String getMenuProfile() {
        return menuProfile;
    }

    /**
     * Setters accept any string, including null or empty, without checking it.
     */
    public void setMenuProfile(String menuProfile) {
        this.menuProfile = menuProfile;
    }

    public String getMenuCultureBook() {
        return menuCultureBook;
    }

    public void setMenuCultureBook(String menuCultureBook) {
        this.menuCultureBook = menuCultureBook;
    }

    public String getMenuNews() {
        return menuNews;
    }

    public void setMenuNews(String menuNews) {
        this.menuNews = menuNews;
    }

    public String getMenuPolls() {
        return menuPolls;
    }

    public void setMenuPolls(String menuPolls) {
        this.menuPolls = menuPolls;
    }

    public String getMenuTopSpeak() {
        return menuTopSpeak;
    }

    public void setMenuTopSpeak(String menuTopSpeak) {
        this.menuTopSpeak = menuTopSpeak;
    }

    public String getMenuQAndAForum() {
        return menuQAndAForum;
    }

    public void setMenuQAndAForum(String menuQAndAForum) {
        this.menuQAndAForum = menuQAndAForum;
    }

    public String getMenuContacts() {
        return menuContacts;
    }

    public void setMenuContacts(String menuContacts) {
        this.menuContacts = menuContacts;
    }

    public String getMenuAboutSollerel() {
        return menuAboutSollerel;
    }

    public void setMenuAboutSollerel(String menuAboutSollerel) {
        this.menuAboutSollerel = menuAboutSollerel;
    }

    public String getMenuBookmarked() {
        return menuBookmarked;
    }

    public void setMenuBookmarked(String menuBookmarked) {
        this.menuBookmarked = menuBookmarked;
    }

    public String getMenuMostViewed() {
        return menuMostViewed;
    }

    public void setMenuMostViewed(String menuMostViewed) {
        this.menuMostViewed = menuMostViewed;
    }

    public String getMenuRecentlyViewedPages() {
        return menuRecentlyViewedPages;
    }

    public void setMenuRecentlyViewedPages(String menuRecentlyViewedPages) {
        this.menuRecentlyViewedPages = menuRecentlyViewedPages;
    }

    public String getMenuEula() {
        return menuEula;
    }

    public void setMenuEula(String menuEula) {
        this.menuEula = menuEula;
    }

    public String getMenuNotification() {
        return menuNotification;
    }

    public void setMenuNotification(String menuNotification) {
        this.menuNotification = menuNotification;
    }

    public String getMenuContactUs() {
        return menuContactUs;
    }

    public void setMenuContactUs(String menuContactUs) {
        this.menuContactUs = menuContactUs;
    }

    public String getMenuLogout() {
        return menuLogout;
    }

    public void setMenuLogout(String menuLogout) {
        this.menuLogout = menuLogout;
    }

    /**
     * Returns null unless the JSON carried "menuSettings" or setMenuSettings was called first.
     */
    public String getMenuSettings() {
        return menuSettings;
    }

    public void setMenuSettings(String menuSettings) {
        this.menuSettings = menuSettings;
    }

}

/*
 * Gson model of a settings payload: company details, the slide-menu entries, and the EULA and
 * about texts, each held in its own field with a getter and a setter.
 */
package com.sollerel.model.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Setting {

    /**
     * company and slideMenuIcons have no initializer, so they stay null when the JSON leaves them
     * out.
     */
    @SerializedName("company")
    @Expose
    private Company company;
    @SerializedName("slide_menu_icons")
    @Expose
    private SlideMenuIcons slideMenuIcons;
    /**
     * The two texts start as empty strings, so they read "" rather than null when their key is
     * absent. An explicit JSON null still replaces them with null.
     */
    @SerializedName("eula")
    @Expose
    private String eula = "";
    @SerializedName("about_sollerel")
    @Expose
    private String aboutSollerel = "";

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public SlideMenuIcons getSlideMenuIcons() {
        return slideMenuIcons;
    }

    public void setSlideMenuIcons(SlideMenuIcons slideMenuIcons) {
        this.slideMenuIcons = slideMenuIcons;
    }

    public String getEula() {
        return eula;
    }

    public void setEula(String eula) {
        this.eula = eula;
    }

    public String getAboutSollerel() {
        return aboutSollerel;
    }

    public void setAboutSollerel(String aboutSollerel) {
        this.aboutSollerel = aboutSollerel;
    }

}

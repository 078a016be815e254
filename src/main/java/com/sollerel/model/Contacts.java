/*
 * Holds one employee entry as Gson parses it, each field tied to its JSON key by @SerializedName,
 * with getters only, so values never change after parsing. User extends this class, so login and
 * profile replies fill these same fields plus User's own, and changing a key here changes how both
 * are read.
 */
package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One employee of the employee list. Serializable because it travels in a Bundle under "contact".
 */
public class Contacts implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("fname")
    @Expose
    private String fname;
    @SerializedName("lname")
    @Expose
    private String lname;
    /**
     * Holds the image location exactly as sent; it is null when the key is absent from the JSON,
     * since Gson then leaves object fields unset.
     */
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("role")
    @Expose
    private String role;

    public String getId() {
        return id;
    }

    public String getFname() {
        return fname;
    }

    public String getLname() {
        return lname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getRole() {
        return role;
    }

}

/*
 * Holds a company's name and logo as Gson parses them; both are read-only and null when their key
 * is absent.
 */
package com.sollerel.model.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Company {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("logo")
    @Expose
    private String logo;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

}

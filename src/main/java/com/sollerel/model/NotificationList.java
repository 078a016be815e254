/*
 * Holds one notification entry as Gson parses it from JSON, each field keyed by its
 * @SerializedName; with getters only, an entry is read-only after parsing and any absent key reads
 * back as null.
 */
package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the notification list.
 */
public class NotificationList {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image")
    @Expose
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

}

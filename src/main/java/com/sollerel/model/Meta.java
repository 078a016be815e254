/*
 * Holds a link preview with three fields, each mapped to a JSON key by @SerializedName. Unlike the
 * other models here it has setters, so a caller can build or fill one itself; TopSpeak carries one
 * under its meta key.
 */
package com.sollerel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Open Graph preview of a web page: og:title, og:description and og:image.
 */
public class Meta {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}

/*
 * Holds one comment on a section as Gson parses it. Several Java names differ from their JSON keys
 * (role becomes designation, created_on becomes createdDate), so the @SerializedName value, not
 * the field name, is what must match the server.
 */
package com.sollerel.model.calturebook;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A comment on a section.
 */
public class CommentList {

    @SerializedName("fname")
    @Expose
    private String firstName;
    @SerializedName("lname")
    @Expose
    private String lastName;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;
    @SerializedName("role")
    @Expose
    private String designation;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * yyyy-MM-dd hh:mm:ss
     */
    @SerializedName("created_on")
    @Expose
    private String createdDate;

    /**
     * Every field but the creation date has a setter, so a caller can build a comment locally, yet
     * createdDate keeps its parsed value and is null on an object built by hand.
     */
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatedDate() {
        return createdDate;
    }

}

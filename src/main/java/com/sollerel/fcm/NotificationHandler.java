/*
 * Data holder for a notification payload of four strings, read from JSON through Gson and passed
 * between Android components as a Parcelable. Gson maps the keys flag, notification_id, image and
 * message onto the fields. The Parcel constructor and writeToParcel move the same four strings in
 * one fixed order, and CREATOR rebuilds instances from a Parcel.
 */
package com.sollerel.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationHandler implements Parcelable{

    /**
     * Reads must follow the exact order writeToParcel writes (flag, notificationId, imageUrl,
     * message); reordering either side silently swaps field values.
     */
    protected NotificationHandler(Parcel in) {
        flag = in.readString();
        notificationId = in.readString();
        imageUrl = in.readString();
        message = in.readString();
    }

    /**
     * Required by Parcelable so the system can recreate instances; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<NotificationHandler> CREATOR = new Creator<NotificationHandler>() {
        @Override
        public NotificationHandler createFromParcel(Parcel in) {
            return new NotificationHandler(in);
        }

        @Override
        public NotificationHandler[] newArray(int size) {
            return new NotificationHandler[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(flag);
        dest.writeString(notificationId);
        dest.writeString(imageUrl);
        dest.writeString(message);
    }

    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("notification_id")
    @Expose
    private String notificationId;
    /**
     * The JSON key is image, not imageUrl.
     */
    @SerializedName("image")
    @Expose
    private String imageUrl;
    @SerializedName("message")
    @Expose
    private String message;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "NotificationHandler{" +
                "flag='" + flag + '\'' +
                ", notificationId='" + notificationId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}

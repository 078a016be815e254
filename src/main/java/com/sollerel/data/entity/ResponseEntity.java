/*
 * Generic reply envelope that Gson fills from the JSON keys code, message, data, customer_id and
 * notification_count. The data field takes the caller's type, and the count arrives as a String.
 */
package com.sollerel.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseEntity<TData> {
    @SerializedName("code")
    @Expose
    public int responseCode;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public TData data;

    @SerializedName("customer_id")
    @Expose
    public String id;

    @SerializedName("notification_count")
    @Expose
    public String notificationCount;

}

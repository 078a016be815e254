// Stand-in for Firebase's RemoteMessage: Firebase is not served by any registry here, so no push
// service delivers messages. A message is made with RemoteMessage.Builder (by a test or tool,
// which then calls a FirebaseMessagingService's onMessageReceived), or from the extras of an
// Intent started at the app's FirebaseMessagingService (see there).
package com.google.firebase.messaging;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    static final String EXTRA_NOTIFICATION_TITLE = "gcm.notification.title";
    static final String EXTRA_NOTIFICATION_BODY = "gcm.notification.body";

    private final String to;
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(String to, Map<String, String> data, Notification notification) {
        this.to = to;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
    }

    /**
     * Reads a message from Intent extras: "gcm.notification.title" and "gcm.notification.body" make
     * the notification, other "gcm."/"google." keys are skipped, and every other String extra is a
     * data entry.
     */
    static RemoteMessage fromExtras(@Nullable Bundle extras) {
        Builder builder = new Builder(null);
        if (extras == null) {
            return builder.build();
        }
        String title = extras.getString(EXTRA_NOTIFICATION_TITLE);
        String body = extras.getString(EXTRA_NOTIFICATION_BODY);
        if (title != null || body != null) {
            builder.setNotification(title, body);
        }
        for (String key : extras.keySet()) {
            if (key.startsWith("gcm.") || key.startsWith("google.")) {
                continue;
            }
            String value = extras.getString(key);
            if (value != null) {
                builder.addData(key, value);
            }
        }
        return builder.build();
    }

    /** The data entries; empty, never null, when there are none. */
    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    /** The notification part, or null for a data-only message. */
    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }

    public static class Builder {

        private final String to;
        private final Map<String, String> data = new HashMap<>();
        private Notification notification;

        /** @param to who the message is addressed to; may be null. */
        public Builder(@Nullable String to) {
            this.to = to;
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        /** Replaces all data entries by the given ones. */
        public Builder setData(Map<String, String> entries) {
            data.clear();
            data.putAll(entries);
            return this;
        }

        /** Makes this a notification message with the given title and body (each may be null). */
        public Builder setNotification(@Nullable String title, @Nullable String body) {
            notification = new Notification(title, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(to, data, notification);
        }
    }
}

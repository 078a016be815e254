package com.sollerel.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the app's API server: one answer in the app's envelope (ResponseEntity):
 * code 1 ok, 2 no data, 0 error with a message, 3 the login's order to wipe local data.
 */
final class Reply {
    static final int ERROR = 0;
    static final int OK = 1;
    static final int NO_DATA = 2;
    static final int WIPE = 3;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    int http = 200;
    int code;
    String message;
    JsonElement data;
    Integer notificationCount;

    private Reply(int code, String message, JsonElement data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    static Reply ok(String message, JsonElement data) {
        return new Reply(OK, message, data);
    }

    /** Code 1 when the list or object is there, code 2 with the same (empty) data otherwise. */
    static Reply list(JsonElement data, boolean empty, String emptyMessage) {
        return empty ? new Reply(NO_DATA, emptyMessage, data) : new Reply(OK, "Success", data);
    }

    /** A search: code 1 with the matching list, empty when nothing matches; no text lists all. */
    static Reply search(JsonElement data, boolean empty, String search, String emptyMessage) {
        return search.isEmpty() ? list(data, empty, emptyMessage) : ok("Success", data);
    }

    static Reply error(String message) {
        return new Reply(ERROR, message, null);
    }

    static Reply wipe(String message) {
        return new Reply(WIPE, message, null);
    }

    static Reply status(int http, String message) {
        Reply reply = new Reply(ERROR, message, null);
        reply.http = http;
        return reply;
    }

    String toJson() {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("message", message);
        if (data != null) {
            envelope.add("data", data);
        }
        if (notificationCount != null) {
            envelope.addProperty("notification_count", String.valueOf(notificationCount));
        }
        return GSON.toJson(envelope);
    }
}

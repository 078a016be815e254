// Stand-in for Firebase's FirebaseInstanceId: Firebase is not served by any registry here, and
// no push service can issue tokens. The id and token are generated on the device the first time
// they are asked for and kept in SharedPreferences, so the same ones come back after a restart.
// When they are first made, the app's FirebaseInstanceIdService (the service answering
// com.google.firebase.INSTANCE_ID_EVENT) is started so that its onTokenRefresh() runs.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";

    private static final String TAG = "FirebaseInstanceId";
    private static final String PREFERENCES_NAME = "com.google.firebase.iid.instance_id";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final int ID_BYTES = 8;
    private static final int TOKEN_BYTES = 96;

    private static FirebaseInstanceId instance;

    private final Context context;
    private final SharedPreferences preferences;
    private final SecureRandom random = new SecureRandom();

    private FirebaseInstanceId(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Needs FirebaseApp to be initialized (FirebaseInitProvider does it at start). */
    @NonNull
    public static synchronized FirebaseInstanceId getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseInstanceId(context);
        }
        return instance;
    }

    /** The token of this installation, made and stored the first time it is asked for. */
    @Nullable
    public String getToken() {
        return getOrCreateIdentity().getToken();
    }

    /** Reads (or makes) the id and token on a background thread. */
    @NonNull
    public Task<InstanceIdResult> getInstanceId() {
        TaskCompletionSource<InstanceIdResult> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(getOrCreateIdentity());
            } catch (RuntimeException e) {
                source.setException(e);
            }
        }, "FirebaseInstanceId").start();
        return source.getTask();
    }

    private synchronized Identity getOrCreateIdentity() {
        String id = preferences.getString(KEY_ID, null);
        String token = preferences.getString(KEY_TOKEN, null);
        if (id != null && token != null) {
            return new Identity(id, token);
        }
        id = randomString(ID_BYTES);
        token = id + ":" + randomString(TOKEN_BYTES);
        // commit(), not apply(): the token must be on disk before anyone is told about it.
        preferences.edit().putString(KEY_ID, id).putString(KEY_TOKEN, token).commit();
        notifyTokenRefresh();
        return new Identity(id, token);
    }

    private String randomString(int byteCount) {
        byte[] bytes = new byte[byteCount];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private void notifyTokenRefresh() {
        Intent intent = new Intent(ACTION_TOKEN_REFRESH).setPackage(context.getPackageName());
        try {
            context.startService(intent);
        } catch (IllegalStateException | SecurityException e) {
            // E.g. the app is in the background on Android 8+, where services cannot be started.
            Log.w(TAG, "Could not start the token refresh service", e);
        }
    }

    private static final class Identity implements InstanceIdResult {

        private final String id;
        private final String token;

        Identity(String id, String token) {
            this.id = id;
            this.token = token;
        }

        @NonNull
        @Override
        public String getId() {
            return id;
        }

        @NonNull
        @Override
        public String getToken() {
            return token;
        }
    }
}

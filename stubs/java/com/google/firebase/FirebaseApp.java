// Stand-in for Firebase's FirebaseApp: Firebase is not served by any registry here.
// Only keeps the application context for the other Firebase stand-ins. FirebaseInitProvider sets
// it up when the app process starts; initializeApp(...) can also be called directly.
package com.google.firebase;

import android.content.Context;
import android.support.annotation.NonNull;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Sets up the default app; later calls with the same application return the same app. */
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.applicationContext != applicationContext) {
            instance = new FirebaseApp(applicationContext);
        }
        return instance;
    }

    @NonNull
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Declare com.google.firebase.provider.FirebaseInitProvider in the manifest "
                    + "or call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    @NonNull
    public Context getApplicationContext() {
        return applicationContext;
    }
}

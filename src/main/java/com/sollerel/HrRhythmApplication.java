/*
 * Starts crash reporting, dependency injection, the download library and analytics when the
 * process starts. It stores itself in a static field so that getInstance and provideContext can
 * reach the application context without a Context argument. Activities passed to
 * setCurrentActivity are appended to a shared static list.
 */
package com.sollerel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.flurry.android.FlurryAgent;
import com.sollerel.di.Injector;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;

public class HrRhythmApplication extends Application {

    static HrRhythmApplication hrRhythmApplication;

    public static boolean isActive = false;
    public static Activity currentActivity;
    public static ArrayList<Activity> activity_List = new ArrayList<>();

    public static HrRhythmApplication getInstance() {
        return hrRhythmApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());
        // Until this assignment runs, getInstance returns null and provideContext throws a
        // NullPointerException.
        hrRhythmApplication = this;

        Injector.INSTANCE.initAppComponent(this, "SOLLEREL");
        // Enabling the database lets PRDownloader keep download state, so paused downloads can
        // resume after the app restarts.
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder().setDatabaseEnabled(true).build();
        PRDownloader.initialize(getApplicationContext(), config);

        // init flurry
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10L)
                .build(this, "YOUR_FLURRY_API_KEY");

    }

    public static Context provideContext() {
        return HrRhythmApplication.getInstance().getApplicationContext();
    }

    public static void setCurrentActivity(Activity activity) {
        try {
            activity_List.add(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

package com.sollerel.di;

import com.sollerel.HrRhythmApplication;
import com.sollerel.di.component.ApplicationComponent;
import com.sollerel.di.component.DaggerApplicationComponent;
import com.sollerel.di.module.ApplicationModule;

/**
 * Enum singleton holding the one application graph.
 */
public enum Injector {
    INSTANCE;
    /**
     * Null until initAppComponent runs, so earlier reads get null.
     */
    ApplicationComponent applicationComponent;

    /**
     * Method to start the application graph injection
     *
     * @param application the application instance
     * @param apiKey      the api key
     *
     */
    public void initAppComponent(HrRhythmApplication application, String apiKey) {
        // Each call builds a new graph; objects injected earlier keep the old singletons.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(application, apiKey))
                .build();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}

/*
 * Declares the activity-scoped object graph. It depends on ApplicationComponent, so it can reach
 * only what that interface exposes, plus the ActivityModule bindings. @PerActivity bindings live
 * as long as one component instance. It hands out the activity and the navigator, opens the auth
 * and fragment child graphs through plus, and injects the fields of the listed activities.
 */
package com.sollerel.di.component;

import com.sollerel.di.PerActivity;
import com.sollerel.di.module.ActivityModule;
import com.sollerel.di.module.AuthModule;
import com.sollerel.di.module.FragmentModule;
import com.sollerel.ui.activity.AuthenticationActivity;
import com.sollerel.ui.activity.CustomFullScreenVideoActivity;
import com.sollerel.ui.activity.FullScreenVideoActivity;
import com.sollerel.ui.activity.GalleryActivity;
import com.sollerel.ui.activity.HomeActivity;
import com.sollerel.ui.activity.IsolatedActivity;
import com.sollerel.ui.base.BaseActivity;
import com.sollerel.ui.navigation.AppNavigator;

import dagger.Component;

/**
 * Dagger Component for {@link com.sollerel.ui.activity} module
 *
 */

@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class})
public interface ActivityComponent {

    BaseActivity activity();

    AppNavigator navigator();

    // Each plus call returns a new child graph that also sees this component's bindings.
    AuthComponent plus(AuthModule authModule);

    FragmentComponent plus(FragmentModule fragmentModule);

    //activities inject
    void inject(HomeActivity galleryActivity);

    void inject(AuthenticationActivity authenticationActivity);

    void inject(IsolatedActivity isolatedActivity);

    void inject(GalleryActivity authenticationActivity);

    void inject(FullScreenVideoActivity fullScreenVideoActivity);

    void inject(CustomFullScreenVideoActivity customFullScreenVideoActivity);
}

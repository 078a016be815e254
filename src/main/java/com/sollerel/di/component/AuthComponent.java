/*
 * Child graph opened through ActivityComponent.plus(AuthModule) that injects the fields of the
 * login and splash fragments.
 */
package com.sollerel.di.component;

import com.sollerel.di.module.AuthModule;
import com.sollerel.ui.fragment.auth.LoginFragment;
import com.sollerel.ui.fragment.auth.SplashFragment;

import dagger.Subcomponent;

@Subcomponent(modules = AuthModule.class)
public interface AuthComponent {

    void inject(LoginFragment loginFragment);

    void inject(SplashFragment splashFragment);
}

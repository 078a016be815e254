package com.sollerel.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope to be used for components that has a lifecycle of an activity
 *
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}

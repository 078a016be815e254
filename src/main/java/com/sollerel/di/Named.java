package com.sollerel.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier to tell apart bindings of the same type by name
 *
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    /**
     * Part of the binding key: different values are separate bindings.
     */
    String value() default "";
}

/*
 * Empty Dagger module. Installing it adds no bindings to a component.
 */
package com.sollerel.di.module;

@dagger.Module
public class AuthModule {
}

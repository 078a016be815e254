package com.sollerel.di;

/**
 * Interface implemented by Objects that can create a component that can be used to
 * inject things into the implementing instance
 *
 */

public interface HasComponent<C> {
    /**
     * Lets callers get the host's component without knowing its concrete class.
     */
    C getComponent();
}

/*
 * A single-method callback through which a component receives a value of type T.
 */
package com.sollerel.manager;

public interface Passable<T> {
    void passData(T t);
}

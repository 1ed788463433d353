/*
 * copyEntity forwards to copy, and isDataValid reports valid unless an implementation overrides
 * it.
 */
package com.ct.rantu.libraries.realm;

/**
 * A stored model that can give a detached copy of itself. copyEntity is the name some callers use
 * for copy.
 */
public interface RealmConvertible<T> {

    T copy();

    default T copyEntity() {
        return copy();
    }

    default boolean isDataValid() {
        return true;
    }
}

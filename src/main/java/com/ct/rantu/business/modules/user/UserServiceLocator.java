/*
 * Lazily creates one instance per class by reflection and keeps it in a static map for the life of
 * the process.
 */
package com.ct.rantu.business.modules.user;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the user services (such as UserModel), one instance of each for the whole module.
 */
public final class UserServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    private UserServiceLocator() {
    }

    /**
     * Synchronized, so two threads asking for the same type at once still get one instance.
     */
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                // The type needs an accessible no-argument constructor; a failed creation is not
                // stored, so the next call tries again.
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No user service " + type.getName(), e);
            }
            SERVICES.put(type, service);
        }
        return type.cast(service);
    }

    public static <T> T get(Class<T> type) {
        return getService(type);
    }
}

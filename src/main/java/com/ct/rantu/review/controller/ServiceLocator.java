/*
 * Singleton access point that hands out the UserNavigator and ReviewNavigator singletons. It holds
 * no state, so each getter returns the same object as that class's getInstance.
 */
package com.ct.rantu.review.controller;

public final class ServiceLocator {
    private ServiceLocator() {
    }

    private static final class Holder {
        private static ServiceLocator INSTANCE = new ServiceLocator();
    }

    public static ServiceLocator getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * get the {@link UserNavigator}
     */
    public UserNavigator getUserNavigator() {
        return UserNavigator.getInstance();
    }

    /**
     * get the {@link ReviewNavigator}
     */
    public ReviewNavigator getReviewNavigator() {
        return ReviewNavigator.getInstance();
    }
}

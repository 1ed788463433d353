/*
 * Holds only the Callback type that the qualify steps share; the private constructor keeps it from
 * being instantiated.
 */
package com.ct.rantu.review.controller;

/**
 * The qualification gate in front of the game service.
 */
final class GameQualify {
    private GameQualify() {
    }

    interface Callback {
        /** The signed-in user is qualified for the game. */
        void onQualified();
    }
}

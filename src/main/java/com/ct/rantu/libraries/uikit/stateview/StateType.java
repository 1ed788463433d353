/*
 * Int constants for the layout states, which also serve as keys of AGStateLayout's state views.
 * CONTENT (0) is the only state with no view of its own.
 */
package com.ct.rantu.libraries.uikit.stateview;

/**
 * The states of an {@link AGStateLayout}.
 */
public class StateType {
    public static final int CONTENT = 0;
    public static final int ERROR = 1;
    public static final int EMPTY = 2;
    public static final int LOADING = 3;
    public static final int UNAVAILABLE = 4;

    /**
     * Protected rather than private so StateViewType can extend it.
     */
    protected StateType() {
    }
}

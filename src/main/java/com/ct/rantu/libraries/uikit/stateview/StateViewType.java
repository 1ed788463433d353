/*
 * Inherits StateType's constants so they can be reached by this name too; it cannot be
 * instantiated.
 */
package com.ct.rantu.libraries.uikit.stateview;

/**
 * The other name of {@link StateType}.
 */
public final class StateViewType extends StateType {
    private StateViewType() {
    }
}

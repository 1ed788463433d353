/*
 * Sets the tip text of a state's view; AGStateLayout.getTipView returns its state views as this
 * type.
 */
package com.ct.rantu.libraries.uikit.stateview;

/**
 * The tip text of a state's view.
 */
public interface ITipView {
    void setText(String text);
}

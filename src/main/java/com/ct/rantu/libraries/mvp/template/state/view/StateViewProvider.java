/*
 * Lets code reach a page's StateView without knowing the page's type.
 */
package com.ct.rantu.libraries.mvp.template.state.view;

/**
 * A page that has a state view.
 */
public interface StateViewProvider {
    StateView getStateView();
}

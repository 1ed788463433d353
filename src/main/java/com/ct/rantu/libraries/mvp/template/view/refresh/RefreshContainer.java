/*
 * Declares only the listener the container calls when the user pulls to refresh.
 */
package com.ct.rantu.libraries.mvp.template.view.refresh;

/**
 * A container the user pulls to refresh its content.
 */
public interface RefreshContainer {
    interface OnRefreshListener {
        void onRefresh();
    }
}

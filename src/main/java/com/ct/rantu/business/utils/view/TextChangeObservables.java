/*
 * Private constructor; only the inherited static bindClick is reachable under this name.
 */
package com.ct.rantu.business.utils.view;

import com.ct.rantu.business.util.rxbinding.ClickBinder;

/**
 * The other name of {@link ClickBinder}.
 */
public class TextChangeObservables extends ClickBinder {
    private TextChangeObservables() {
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): the state a switch layout reports to its
// handler.
package com.norrirel.uikit.widget.switchlayout;

/**
 * The layout's state (1 closed, 2 opened) and its content offset in pixels when it reported.
 */
public class SwitchIndicator {
    public final int state;
    public final int offset;

    public SwitchIndicator(int state, int offset) {
        this.state = state;
        this.offset = offset;
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): a divider of a colour and a size.
package com.norrirel.uikit.widget.recyclerview.divider;

/**
 * The colour (ARGB) and the thickness in pixels of the gaps a DividerItemDecoration paints.
 */
public class ColorDivider {
    final int color;
    final int size;

    public ColorDivider(int color, int size) {
        this.color = color;
        this.size = size;
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): one command of a vector path.
package com.norrirel.uikit.graphics.vector.model;

/**
 * A path command (M move, L line, C cubic curve, Z close) and its coordinates, which callers may
 * change in place.
 */
public class PathNode {
    final char type;
    private final float[] values;

    public PathNode(char type, float... values) {
        this.type = type;
        this.values = values;
    }

    public float[] getValues() {
        return values;
    }
}

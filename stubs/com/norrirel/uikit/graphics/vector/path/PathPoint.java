// Stand-in for the maker's UI kit (com.norrirel.uikit): a point of a shape layer's outline.
package com.norrirel.uikit.graphics.vector.path;

/**
 * x at [0] and y at [1]; callers may change them in place.
 */
public class PathPoint {
    private final float[] coordinates;

    public PathPoint(float x, float y) {
        coordinates = new float[] {x, y};
    }

    public float[] getCoordinates() {
        return coordinates;
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): a layer drawn as an outline through points.
package com.norrirel.uikit.graphics.vector.model;

import com.norrirel.uikit.graphics.vector.path.PathData;

public class ShapeLayer extends Layer {
    private final int color;
    private final PathData pathData = new PathData();

    public ShapeLayer(String name, int color) {
        super(name);
        this.color = color;
    }

    public PathData getPathData() {
        return pathData;
    }

    public int getColor() {
        return color;
    }
}

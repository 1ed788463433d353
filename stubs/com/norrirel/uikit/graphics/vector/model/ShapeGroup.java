// Stand-in for the maker's UI kit (com.norrirel.uikit): shapes drawn together.
package com.norrirel.uikit.graphics.vector.model;

import java.util.ArrayList;
import java.util.List;

public class ShapeGroup {
    private final List<Shape> shapes = new ArrayList<>();

    public List<Shape> getShapes() {
        return shapes;
    }
}

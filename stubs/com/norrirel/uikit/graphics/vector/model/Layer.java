// Stand-in for the maker's UI kit (com.norrirel.uikit): a named layer of a vector animation.
package com.norrirel.uikit.graphics.vector.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A named layer; its children are layers too (shape layers among them).
 */
public class Layer {
    private final String name;
    private final List<Layer> children = new ArrayList<>();

    public Layer(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Layer> getChildren() {
        return children;
    }
}

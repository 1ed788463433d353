// Stand-in for the maker's UI kit (com.norrirel.uikit): a filled vector shape.
package com.norrirel.uikit.graphics.vector.model;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled path in one colour, made of path commands.
 */
public class Shape {
    private final int color;
    private final List<PathNode> pathNodes = new ArrayList<>();

    public Shape(int color) {
        this.color = color;
    }

    public List<PathNode> getPathNodes() {
        return pathNodes;
    }

    /** The path the commands describe now. */
    public Path toPath() {
        Path path = new Path();
        for (PathNode node : pathNodes) {
            float[] v = node.getValues();
            switch (node.type) {
                case 'M':
                    path.moveTo(v[0], v[1]);
                    break;
                case 'L':
                    path.lineTo(v[0], v[1]);
                    break;
                case 'C':
                    path.cubicTo(v[0], v[1], v[2], v[3], v[4], v[5]);
                    break;
                default:
                    path.close();
                    break;
            }
        }
        return path;
    }

    public int getColor() {
        return color;
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): the points of a shape layer's outline.
package com.norrirel.uikit.graphics.vector.path;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class PathData {
    private final List<PathPoint> points = new ArrayList<>();

    public List<PathPoint> getPoints() {
        return points;
    }

    /** The closed outline through the points, in order. */
    public Path toPath() {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] c = points.get(i).getCoordinates();
            if (i == 0) {
                path.moveTo(c[0], c[1]);
            } else {
                path.lineTo(c[0], c[1]);
            }
        }
        path.close();
        return path;
    }
}

// Stand-in for the maker's UI kit (com.norrirel.uikit): loads an animated vector icon by name.
package com.norrirel.uikit.util;

import android.content.Context;
import android.content.res.Resources;

import com.norrirel.uikit.graphics.vector.VectorAnimDrawable;
import com.norrirel.uikit.graphics.vector.model.PathNode;
import com.norrirel.uikit.graphics.vector.model.Shape;
import com.norrirel.uikit.graphics.vector.model.ShapeGroup;
import com.norrirel.uikit.tool.DrawableCompat;

/**
 * The icon named is looked up among the raw resources, then the drawables, of the context's
 * package; its vector data is one solid shape, a bar along the bottom of the 240-unit box the
 * icons are drawn in (M, L, L, L, L: the last two nodes are its moving right edge). An unknown
 * name gives an icon with only that bar to draw.
 */
public class VectorDrawableLoader {
    public static VectorAnimDrawable load(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) {
            id = resources.getIdentifier(name, "drawable", context.getPackageName());
        }
        VectorAnimDrawable icon = new VectorAnimDrawable(id == 0 ? null : DrawableCompat.getDrawable(context, id));
        Shape bar = new Shape(0x33000000);
        bar.getPathNodes().add(new PathNode('M', 0, 228));
        bar.getPathNodes().add(new PathNode('L', 0, 240));
        bar.getPathNodes().add(new PathNode('L', 240, 240));
        bar.getPathNodes().add(new PathNode('L', 240, 240));
        bar.getPathNodes().add(new PathNode('L', 240, 228));
        ShapeGroup group = new ShapeGroup();
        group.getShapes().add(bar);
        icon.getVectorData().getGroups().add(group);
        return icon;
    }
}

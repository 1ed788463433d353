/*
 * A plain holder for the values of a paint shadow layer.
 */
package com.ct.rantu.libraries.vector;

/**
 * The values of a paint shadow: blur radius, offset and colour.
 */
public class ShadowLayer {
    /**
     * The fields are final, so a shadow can be shared between draws without being changed.
     */
    public final float radius;
    public final float dx;
    public final float dy;
    public final int color;

    public ShadowLayer(float radius, float dx, float dy, int color) {
        this.radius = radius;
        this.dx = dx;
        this.dy = dy;
        this.color = color;
    }
}

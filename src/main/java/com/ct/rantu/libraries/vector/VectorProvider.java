/*
 * One module's icon source, mapping raw resource ids to vector icons and returning null for ids it
 * does not know.
 */
package com.ct.rantu.libraries.vector;

/**
 * Gives the icon drawn for a raw resource id, or null for an id it does not know.
 */
public interface VectorProvider {
    VectorIcon createDrawable(int rawId);

    VectorIcon getDrawable(int rawId);
}

// Stand-in for the maker's list-adapter library (com.norrirel.adapter): the older name of the
// holder-type registry.
package com.norrirel.adapter.viewholder;

/**
 * The older holders' name for {@link ItemViewHolderFactory}.
 */
public class Bin<T> extends ItemViewHolderFactory<T> {
    public Bin() {
    }

    public Bin(ViewTypeProvider<T> viewTypeProvider) {
        super(viewTypeProvider);
    }
}

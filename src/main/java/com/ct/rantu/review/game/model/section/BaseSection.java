/*
 * Base for one page of loaded data, fixing the page index, page size and load state at
 * construction; each subclass decides when it has items.
 */
package com.ct.rantu.review.game.model.section;

public abstract class BaseSection {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_MULTI = 10;

    public final int pageIndex;
    public final int pageSize;

    public final int loadState;

    public BaseSection(int pageIndex, int pageSize, int loadState) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.loadState = loadState;
    }

    /**
     * Only load state 1 counts as complete.
     */
    public boolean isLoadComplete() {
        return loadState == 1;
    }

    public int getLoadState() {
        return loadState;
    }

    public abstract boolean hasItems();
}

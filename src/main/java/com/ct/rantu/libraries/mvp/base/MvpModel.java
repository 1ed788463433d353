package com.ct.rantu.libraries.mvp.base;

/**
 * The data side of a page, which a presenter loads from.
 */
public interface MvpModel {
}

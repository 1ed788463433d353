package com.ct.rantu.libraries.mvp.base;

/**
 * The other name of {@link MvpModel}.
 */
public interface BaseModel extends MvpModel {
}

package com.ct.rantu.review.qualification;

/**
 * Separate from QualifyCheckListener; this reports only whether a new dialog may be shown.
 */
public interface QualifyResultListener {
    /**
     * 用户复核结束
     *
     * @param isSupportNewDialog 是否可以弹框
     **/
    void onQualifyFinish(boolean isSupportNewDialog);
}

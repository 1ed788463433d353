package com.ct.rantu.review.qualify;

/**
 * Called at most once per openQualifyPage, and not at all when the notification carries no data.
 */
public interface QualifyListener {
    /**
     * 验证结果返回回调
     *
     * @param isQualified true 通过， false 不通过
     */
    void onQualifyResult(boolean isQualified);
}

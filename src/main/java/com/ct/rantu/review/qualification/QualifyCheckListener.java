package com.ct.rantu.review.qualification;

/**
 * Receives the QualifyResult of a qualification check.
 */
public interface QualifyCheckListener {
    void onQualifyResult(QualifyResult result);
}

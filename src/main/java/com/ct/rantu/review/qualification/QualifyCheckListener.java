/*
 * Callback that receives a QualifyResult from a qualification check.
 */
package com.ct.rantu.review.qualification;

import com.ct.rantu.review.qualify.QualifyResult;

public interface QualifyCheckListener {
    void onQualifyResult(QualifyResult result);
}

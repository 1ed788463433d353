/*
 * Receives a qualification result, delivered on the UI scheduler by QualifyCallbackAdapter.
 */
package com.ct.rantu.review.qualify;

public interface QualifyCallback {
    void onResult(QualifyResult result);
}

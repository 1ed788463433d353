/*
 * Immutable result of a qualification check: whether the user can review, plus a quiz url and
 * prompt text, both null on failure.
 */
package com.ct.rantu.review.qualify;

public class QualifyResult {
    public final boolean canReview;
    public final String quizUrl;
    public final String promptInfo;

    public QualifyResult(boolean canReview, String quizUrl, String promptInfo) {
        this.canReview = canReview;
        this.quizUrl = quizUrl;
        this.promptInfo = promptInfo;
    }
}

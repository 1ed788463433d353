/*
 * Function that turns a CheckResponse into a QualifyResult for QualifyChecker.fetchQualification.
 */
package com.ct.rantu.review.qualify;

import rx.functions.Func1;

import com.ct.rantu.review.data.api.model.noah_review.qualification.CheckResponse;

class QualifyResultMapper implements Func1<CheckResponse, QualifyResult> {
    final QualifyChecker checker;

    QualifyResultMapper(QualifyChecker checker) {
        this.checker = checker;
    }

    @Override
    public QualifyResult call(CheckResponse response) {
        // A null response, result or data each give a not-qualified result with null url and
        // prompt.
        if (response == null || response.result == null || response.result.data == null) {
            return new QualifyResult(false, null, null);
        } else {
            // canReview is true only for QualifyChecker.QUALIFIED_FLAG, which is 1, so 0 or 2 give
            // false; url and prompt pass through unchanged.
            return new QualifyResult(response.result.data.canReview == QualifyChecker.QUALIFIED_FLAG,
                    response.result.data.quizUrl, response.result.data.promptInfo);
        }
    }
}

/*
 * Final step of PublishModel.publish: it ignores the stored ReviewDraft and emits the PublishDraft
 * captured at construction, so subscribers get back the draft they saved once the local write has
 * finished.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

class DraftConstantFunc implements Func1<ReviewDraft, PublishDraft> {
    final PublishModel publishModel;
    final PublishDraft draft;

    DraftConstantFunc(PublishModel publishModel, PublishDraft draft) {
        this.publishModel = publishModel;
        this.draft = draft;
    }
    @Override
    public PublishDraft call(ReviewDraft reviewDraft) {
        return draft;
    }
}

package com.ct.rantu.review.publish;

import b.d.z;

import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.publish.submit.model.PublishDraft;

class DraftConstantFunc implements z<ReviewDraft, PublishDraft> {
    final PublishModel publishModel;
    final PublishDraft draft;

    DraftConstantFunc(PublishModel publishModel, PublishDraft draft) {
        this.publishModel = publishModel;
        this.draft = draft;
    }
    @Override
    public PublishDraft a(ReviewDraft reviewDraft) {
        return draft;
    }
}

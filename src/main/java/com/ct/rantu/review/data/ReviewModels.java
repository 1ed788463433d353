/*
 * Realm module naming the fifteen persisted review model classes, so a Realm configuration built
 * with this module holds exactly their schema.
 */
package com.ct.rantu.review.data;

import com.ct.rantu.review.data.pojo.AdditionReviewRm;
import com.ct.rantu.review.data.pojo.CommentAttitude;
import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.data.pojo.DimensionScore;
import com.ct.rantu.review.data.pojo.EditorRecommendedRm;
import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.data.pojo.ReplyRecord;
import com.ct.rantu.review.data.pojo.ReviewDraft;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewTagEntity;
import com.ct.rantu.review.data.pojo.RwGameSummaryRm;

import io.realm.annotations.RealmModule;

/**
 * A new Realm model class must be added to this list, or realms configured with this module will
 * not include it and using that class there fails.
 */
@RealmModule(classes = {EditorRecommendedRm.class, CommentLikeRm.class, CommentAttitude.class,
        GameImageRm.class, RecommendContent.class,
        GameReviewSummary.class, ReviewSummary.class, RwGameSummaryRm.class,
        ReplyRecord.class, ReviewDraft.class, DimensionScore.class, ReviewEntity.class, ReviewScoreEntity.class,
        ReviewTagEntity.class, AdditionReviewRm.class})
public class ReviewModels {

}

/*
 * Cache source for PublishModel.loadAdditions: reads the dimension scores stored in a game's
 * GameReviewSummary and returns copies of them. An empty list comes back when the summary, its
 * inner summary or its score list is missing. NonEmptyListPredicate then drops it, and the server
 * fetch runs instead.
 */
package com.ct.rantu.review.publish;

import rx.functions.Func1;

import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

class ScoreDimensionLoader implements Func1<Integer, List<ReviewScoreEntity>> {
    final PublishModel publishModel;
    ScoreDimensionLoader(PublishModel publishModel) {
        this.publishModel = publishModel;
    }
    // load the cached dimension scores of the game
    @Override public List<ReviewScoreEntity> call(Integer gameId) {
        List<ReviewScoreEntity> scores = new ArrayList<>();//empty ArrayList
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary summary =
                realm.where(GameReviewSummary.class).equalTo("gameId", gameId).findFirst();
        if (summary != null && summary.getSummary() != null) {
            RealmList<ReviewScoreEntity> entities = summary.getSummary().getDimensionScores();
            int size;
            // size is assigned inside the condition, so it is read only when the list exists.
            if (entities != null && (size = entities.size()) > 0) {
                for (int i = 0; i < size; i++) {
                    ReviewScoreEntity dimensionScoreEntity = entities.get(i);
                    // Each entry is copied while the Realm is still open, so that the returned
                    // list does not depend on the Realm closed below.
                    scores.add(dimensionScoreEntity.copyEntity());
                }
            }
        }
        realm.close();
        return scores;
    }
}

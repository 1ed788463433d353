/*
 * Realm-backed storage for one game's review data, keyed by gameId: the summary, the user's own
 * review, the review list, images and recommendations. Each public method opens a Realm from
 * ReviewModuleApplication, looks up the summary with findReview, writes through a transaction
 * class or a RealmUtils callback, and closes the Realm before returning. Reads copy data out
 * before the close, either as plain objects or as RxJava observables built from copies. Changes to
 * the count and the score text go straight to the review navigator, and to the single listener
 * through runnables on TaskExecutor.
 */
package com.ct.rantu.review.game.model;

import android.text.TextUtils;

import rx.Observable;

import com.vellatia.commonlibrary.task.TaskExecutor;
import com.vellatia.commonlibrary.util.log.ExceptionLogger;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.ReviewModuleApplication;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.RealmUtils;
import com.ct.rantu.review.data.pojo.AdditionReviewRm;
import com.ct.rantu.review.data.pojo.GameImageRm;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.data.pojo.ReviewScoreEntity;
import com.ct.rantu.review.data.pojo.ReviewSummary;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ReviewModel {
    /**
     * The one listener; it may be null. Runnables read it later on TaskExecutor, so it can change
     * between queueing and delivery.
     */
    ReviewListener listener;

    public void setListener(ReviewListener onReviewListener) {
        listener = onReviewListener;
    }

    /**
     * Returns the first summary whose gameId field matches, or null. On a hit, likeSummary is
     * filled from a new ReviewRepository's findOrCreateReview for the same gameId on each call.
     */
    GameReviewSummary findReview(Realm realm, int gameId) {
        GameReviewSummary reviewRm = realm.where(GameReviewSummary.class).equalTo("gameId", Integer.valueOf(gameId)).findFirst();
        if(reviewRm != null) {
            reviewRm.likeSummary = new ReviewRepository().findOrCreateReview(realm, gameId);
        }
        return reviewRm;
    }

    public Observable<GameReviewSummary> loadReviewObservable(int gameId) {
        // The lookup is deferred until subscription and runs on the subscribing thread, since no
        // scheduler is set here.
        return Observable.just(Integer.valueOf(gameId)).map(new ReviewLoadMapper(this));
    }

    @android.support.annotation.Nullable
    public synchronized GameReviewSummary getReview(int gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        GameReviewSummary result = null;
        if(findItem != null && findItem.isValid()) {
            result = findItem.copy();
            result.loaded = true;
        }
        realm.close();
        return result;
    }

    public void saveReview(GameReviewSummary review) {
        // The caller's object is copied, and the copy is what SaveReviewTransaction writes.
        GameReviewSummary reviewRm = review.copy();
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new SaveReviewTransaction(this, reviewRm));
        realm.close();
    }

    /**
     * Compares the incoming summary with the stored one and only raises notices; nothing is
     * written. Both summaries must exist and the stored one must be valid, otherwise no notice is
     * sent.
     */
    public void updateReviewContent(GameReviewSummary reviewRm) {
        int gameId = reviewRm.getGameId();
        Realm realm = ReviewModuleApplication.getInstance().getRealm();

        GameReviewSummary adjust = findReview(realm, gameId);

        if(adjust != null && adjust.isValid()
                && adjust.getSummary() != null && adjust.getSummary().isValid()
                && reviewRm.getSummary() != null) {

            // Example: stored count 7 against incoming 8 calls notifyLikeChanged(gameId, 8); equal
            // counts send nothing.
            boolean notify = adjust.getSummary().getReviewCount() != reviewRm.getSummary().getReviewCount();

            if(notify) {
                notifyLikeChanged(gameId, reviewRm.getSummary().getReviewCount());
            }

            // TextUtils.equals counts two nulls as equal, so null scores on both sides raise no text
            // change.
            if(!TextUtils.equals(reviewRm.getSummary().totalScore, adjust.getSummary().totalScore)) {
                notifyTextChanged(gameId, reviewRm.getSummary().totalScore);
            }
        }

        realm.close();
    }

    public Observable<List<ReviewItemData>> loadReviewItems(int gameId, int i) {
        return queryReviewItems(gameId, i);
    }

    @android.support.annotation.NonNull
    private Observable<List<ReviewItemData>> queryReviewItems(int gameId, int showType) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary rm = findReview(realm, gameId);

        RealmList<ReviewEntity> reviews = new RealmList<>();

        if(rm != null) {
            ReviewEntity reviewEntity = rm.getReviewEntity();
            if(reviewEntity != null) {
                reviews.add(reviewEntity.copyEntity());
            }

            if(rm.getShowType() == showType) {
                // getReviews() is used without a null check whenever the show types match.
                int count = rm.getReviews().size();
                for(int i = 0; i < count; i++) {
                    ReviewEntity entity = rm.getReviews().get(i);
                    if(entity != null) {
                        reviews.add(entity.copyEntity());
                    }
                }
            }
        }

        realm.close();

        // subscribeOn moves the emission and the toReview calls onto the review scheduler; the
        // Realm reads above already ran on the caller's thread. concatMap keeps the order, and
        // toList gathers everything into one list for ReviewListConverter.
        return Observable.from(reviews).subscribeOn(ReviewSchedulerHolder.getInstance().getScheduler())
                .concatMap(new ReviewFlatMapper(this)).toList()
                .flatMap(new ReviewListConverter(this));
    }

    /**
     * execute is called directly rather than through realm.executeTransaction; the write goes
     * through RealmUtils.executeTransaction inside it. Unlike appendReviewAttachments, this path
     * leaves the review count unchanged.
     */
    public void addReviewEntry(int gameId, ReviewEntity reviewEntity) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        if(findReview(realm, gameId) != null) {
            new AddReviewTransaction(this, reviewEntity, gameId).execute(realm);
        }
        realm.close();
    }

    /**
     * Same write as addReviewEntry, but AddReviewCallback also raises the review count by one and
     * sends the new count.
     */
    public void appendReviewAttachments(int gameId, ReviewEntity reviewEntity) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        if(findReview(realm, gameId) != null) {
            RealmUtils.executeTransaction(realm, reviewEntity.getScores(), new AddReviewCallback(this, reviewEntity, gameId));
        }
        realm.close();
    }

    /**
     * All writes and the count bump run between realm.beginTransaction() and
     * realm.commitTransaction(). An exception is logged, not rethrown, and
     * realm.cancelTransaction() follows only when realm.isInTransaction() is true.
     */
    public void submitReviewComment(String str, RealmList<ReviewScoreEntity> list, AdditionReviewRm additionReviewRm, int i, long j) {
        int gameId = additionReviewRm.getGameId();
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        if(findItem != null) {
            try {
                realm.beginTransaction();

                // The additional review, content, reply count, update time and score-list copy are
                // written only when the own entity exists and is valid; the count rises below in
                // either case.
                if(findItem.getReviewEntity() != null && findItem.getReviewEntity().isValid()) {
                    AdditionReviewRm reviewRm = RealmUtils.copyToRealmOrUpdate(realm, additionReviewRm);
                    if(findItem.getReviewEntity().getAdditionalReviews() == null) {
                        RealmList list2 = new RealmList();
                        findItem.getReviewEntity().setAdditionalReviews(list2);
                    }

                    findItem.getReviewEntity().getAdditionalReviews().add(reviewRm);
                    findItem.getReviewEntity().setContent(str);
                    findItem.getReviewEntity().setReplyCount(i);
                    findItem.getReviewEntity().setUpdateTime(j);
                    // The score list is copied into Realm, but nothing here adds it to the
                    // entity's scores.
                    RealmUtils.copyListToRealm(realm, list);
                }

                ReviewSummary reviewSummary = findItem.getSummary();
                if(reviewSummary != null) {
                    reviewSummary.setReviewCount(reviewSummary.getReviewCount() + 1);
                    // The notice goes out before commitTransaction, so if the commit throws, the
                    // navigator and listener have already seen a count that the store then
                    // cancels.
                    notifyLikeChanged(gameId, reviewSummary.getReviewCount());
                }

                realm.commitTransaction();

            } catch (Exception e) {
                ExceptionLogger.log(e);
                if(realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
        realm.close();
    }


    /**
     * Runs even when no summary exists; DeleteReviewTransaction performs its own checks and then
     * deletes only on a key match.
     */
    public void removeReviewOwnedBy(int gameId, String reviewKey) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        realm.executeTransaction(new DeleteReviewTransaction(this, gameId, reviewKey));
        realm.close();
    }

    public void clearReviewsIfMatch(int gameId, int showType) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        // The showType check happens here, outside the transaction; ClearReviewsTransaction relies
        // on this lookup having found the summary.
        if(findItem != null && findItem.getShowType() == showType) {
            realm.executeTransaction(new ClearReviewsTransaction(this, gameId));
        }
        realm.close();
    }

    public void appendReviewList(int gameId, int showType, List<ReviewEntity> list) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        if(findItem != null) {
            // The callback receives gameId, showType and the list, and runs only when a summary
            // already exists.
            RealmUtils.executeTransaction(realm, list, new ReviewAppendCallback(this, gameId, showType));
        }
        realm.close();
    }

    public Observable<List<GameImageData>> loadGameTagsObservable(int gamId) {
        // The work is deferred until subscription and runs on the subscribing thread, with no
        // scheduler applied.
        return Observable.just(Integer.valueOf(gamId)).map(new ReviewItemListMapper(this));
    }

    @android.support.annotation.NonNull
    final List<GameImageData> queryReviewTags(int gameId) {
        List<GameImageData> list = new ArrayList<>();
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);

        if(findItem != null) {
            RealmList<GameImageRm> gameImages = findItem.getImages();
            int count = gameImages.size();
            int i = 0;
            while(i < count) {
                list.add(GameImageData.fromServerImage(gameImages.get(i)));
                i++;
            }
        }

        realm.close();
        return list;
    }

    public void clearGameItems(int gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // Runs without a lookup; ClearItemsTransaction itself checks that the summary and images
        // exist.
        realm.executeTransaction(new ClearItemsTransaction(this, gameId));
        realm.close();
    }

    public void appendItems(int gameId, List<GameImageRm> images) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        if(findItem != null) {
            // Adds to the existing images; to replace them, call clearGameItems first.
            RealmUtils.executeTransaction(realm, images, new AppendItemsCallback(this, gameId));
        }
        realm.close();
    }

    public void clearTags(int gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        // Runs without a lookup; ClearTagsTransaction checks for the summary itself.
        realm.executeTransaction(new ClearTagsTransaction(this, gameId));
        realm.close();
    }

    public void appendTags(int gameId, List<RecommendContent> tags) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        GameReviewSummary findItem = findReview(realm, gameId);
        if(findItem != null) {
            // Adds to the existing recommendations; to replace them, call clearTags first.
            RealmUtils.executeTransaction(realm, tags, new AppendTagsCallback(this, gameId));
        }
        realm.close();
    }

    /**
     * Every caller in this class passes gameId as the first argument of onLikeChanged and the
     * review count as the second.
     */
    public interface ReviewListener {
        void onTextChanged(int gameId, String text);
        void onLikeChanged(int like, int total);
    }

    public Observable<List<CommentItem>> loadItemsObservable(int gameId) {
        return loadTagItems(gameId);
    }

    /**
     * Recommendations are copied before the Realm closes, and getRecommendations() is not
     * null-checked. concatMap keeps their order, and toList emits a single list. No scheduler is
     * set, so everything runs on the subscribing thread.
     */
    private Observable<List<CommentItem>> loadTagItems(int gameId) {
        Realm realm = ReviewModuleApplication.getInstance().getRealm();
        List<RecommendContent> tags = new ArrayList<>();
        GameReviewSummary findItem = findReview(realm, gameId);
        if(findItem != null) {
            RealmList<RecommendContent> recommends = findItem.getRecommendations();
            int size = recommends.size();
            int i = 0;
            while(i < size) {
                tags.add(recommends.get(i).copy());
                i++;
            }
        }
        realm.close();

        return Observable.from(tags).concatMap(new ItemFlatMapper(this)).toList();
    }

    final void notifyLikeChanged(int like, int total) {
        // The navigator is updated at once on the calling thread, which inside submitReviewComment
        // is while the transaction is still open. The listener is reached later through
        // TaskExecutor.
        ServiceLocator.getInstance().getReviewNavigator().updateLikeCount(like, total);
        TaskExecutor.execute(new NotifyProgressRunnable(this, like, total));
    }

    private void notifyTextChanged(int gameId, String text) {
        // Same two-step delivery as notifyLikeChanged: the navigator hears about the change at
        // once, and the listener hears about it later through NotifyTextRunnable.
        ServiceLocator.getInstance().getReviewNavigator().updateText(gameId, text);
        TaskExecutor.execute(new NotifyTextRunnable(this, gameId, text));
    }
}

/*
 * Walks the list in order and, through the repository, finds or creates each game's like record.
 * It overwrites the record's user option, unlike count and like count.
 */
package com.ct.rantu.review.game.model;

import com.ct.rantu.review.data.pojo.CommentLikeRm;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import io.realm.Realm;

import java.util.List;

/**
 * Writes attitude data into the stored like records and notifies for each record that changed.
 */
class ItemUpdateTransaction implements Realm.Transaction {
    final ReviewRepository store;
    final List items;

    ItemUpdateTransaction(ReviewRepository ratingStore, List itemList){
        store = ratingStore;
        items = itemList;
    }

    @Override
    public void execute(Realm realm) {
        int count = items.size();
        int i = 0;
        while(i < count) {
            // Every element is cast to AttitudeData; an element of any other type throws
            // ClassCastException and stops the loop.
            AttitudeData item = (AttitudeData) items.get(i);
            CommentLikeRm likeRm = store.findOrCreateReview(realm, item.gameId);
            // The flag is set before the setter runs, because afterwards the stored value equals
            // the incoming one. Example: stored option 0, unlikes 1, likes 3 against incoming 0,
            // 1, 4 gives false, then false, then true.
            boolean closedItem = likeRm.getUserAttitude2() != item.userOption;
            likeRm.setUserAttitude2(item.userOption);
            // Once a field has differed the flag stays true; otherwise the stored unlike count is
            // compared before it is overwritten.
            if(closedItem || likeRm.getUnlikeCount2() != item.unlikeCount) {
                closedItem = true;
            }
            likeRm.setUnlikeCount(item.unlikeCount);
            if(closedItem || likeRm.getLikeCount2() != item.likeCount) {
                closedItem = true;
            }
            likeRm.setLikeCount2(item.likeCount);
            if(closedItem) {
                store.notifyReviewLoaded(item);
            }
            i++;
        }
    }
}

/*
 * Turns one network recommendation response into a single CommentItem list. It first writes the
 * parsed contents to the model's stored tags for the section's recommendType, clearing that type
 * when nothing was parsed. Next it caches every user attached to the response in UserModel.
 * Finally it converts copies of the contents through RecommendContentFlatMapper and collects the
 * results with toList.
 */
package com.ct.rantu.review.game.model;

import rx.Observable;

import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.review.data.api.model.noah_server.gzone.GetRecommendContentsResponse;
import com.ct.rantu.review.data.pojo.RecommendContent;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.ct.rantu.review.game.model.section.RecommendSection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class RecommendContentMapper implements rx.functions.Func1<RecommendSection, Observable<List<CommentItem>>> {
    final GameDetailModel model;

    RecommendContentMapper(GameDetailModel model) {
    this.model = model;
}

    @Override
    public Observable<List<CommentItem>> call(RecommendSection section) {
    List contents = RecommendContent.listFrom(section.responseData);
    // An empty parse still updates the store, by clearing that recommendType.
    if (contents.isEmpty()) {
        this.model.getGameImageModel().clearTags(section.recommendType);
    } else {
        this.model.getGameImageModel().appendTags(section.recommendType, contents);
    }

    ArrayList users = new ArrayList();
    // contentList may be null. Entries without a user are skipped, and cacheUsers is called only
    // when at least one user was found.
    if (section.responseData.contentList != null) {
        Iterator iterator = section.responseData.contentList.iterator();

        while (iterator.hasNext()) {
            GetRecommendContentsResponse.ResponseDataContentlist item =
                    (GetRecommendContentsResponse.ResponseDataContentlist) iterator.next();
            if (item.user != null) {
                users.add(RecommendContent.userFrom(item.user));
            }
        }
    }

    if (!users.isEmpty()) {
        UserModel userModel = UserServiceLocator.get(UserModel.class);
        userModel.cacheUsers(users);
    }

    int size = contents.size();
    // The stream converts the results of copy(), not the list that was passed to appendTags.
    ArrayList copies = new ArrayList(size);

    for (int i = 0; i < size; ++i) {
        copies.add(((RecommendContent) contents.get(i)).copy());
    }

    // concatMap keeps item order, and toList emits exactly one list. That list is empty when
    // contents was empty, and NonEmptyListFilter then drops it.
    return Observable.from(copies).concatMap(new RecommendContentFlatMapper(this)).toList();
}
}

/*
 * Holds the rows of a review detail list and the data behind them: addition reviews first, then an
 * optional header row for the review, then replies. Each load or edit goes to the network model,
 * its result is moved to the result scheduler, cached in the Realm store and then applied to the
 * lists. The matching notify call follows, so row indices stay in step with the lists.
 * currentReview is shared state that the fetch, save, reply and praise paths all read or replace.
 * The constructor registers an event listener and starts a user-detail load, so unregister must be
 * called when the adapter is dropped.
 */
package com.ct.rantu.review.detail.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

import cn.brivovia.genericframework.basic.Event;
import cn.brivovia.genericframework.basic.EventListener;
import cn.brivovia.genericframework.basic.FrameworkCenter;

import com.vellatia.commonlibrary.util.log.Logger;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.exception.NetworkException;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.user.UserServiceLocator;
import com.ct.rantu.business.modules.user.model.UserModel;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.modules.user.pojo.UserSummary;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.TypedItem;
import com.ct.rantu.review.constants.ReviewCodes;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.pojo.ReviewEntity;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.datasource.NetworkReviewDetailModel;
import com.ct.rantu.review.detail.model.local.RealmReviewStore;

import io.realm.RealmCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the list store, as the callback target for review updates, and as a ReviewDetailModel
 * that wraps another model with caching and list updates.
 */
public class ReviewDetailAdapter extends ItemListStore<ListItem> implements EventListener, ReviewCallback<Review>, ReviewDetailModel {

    /**
     * Reply rows in display order; kept non-null, since setReplies turns null into an empty list.
     */
    @NonNull
    List<Reply> replies;
    /**
     * Replies posted through addReplyTo; fetchReplies uses them to drop a posted reply from the
     * list when a later page returns it again.
     */
    List<Reply> addedReplies = new ArrayList<>();
    /**
     * Addition review rows, shown before the header; after setAdditionReviewPage this refers to a
     * subList view of the earlier list.
     */
    @NonNull
    private List<AdditionReview> additionReviews;
    private ReviewHeader headerItem;
    private Game game;
    /**
     * Review last set by loading, saving or updating; null until one arrives and again after a
     * REVIEW_GONE error.
     */
    Review currentReview;

    /**
     * Network source that every ReviewDetailModel call here delegates to.
     */
    private ReviewDetailModel model;
    /**
     * Realm cache that network results are written to and the first fetchReview emission is read
     * from.
     */
    RealmReviewStore localStore;
    /**
     * Signed-in user's detail, filled by the constructor's load and by the profile-change event;
     * null after a failed load.
     */
    UserDetail userDetail;

    /**
     * Falls back to a placeholder that holds only a summary with the navigator's uid; that
     * placeholder is kept until a load replaces it.
     */
    public UserDetail getUserDetail() {
        if (userDetail == null) {
            userDetail = new UserDetail();
            UserSummary summary = new UserSummary();
            userDetail.setSummary(summary);
            long uid = ServiceLocator.getInstance().getUserNavigator().getUid();
            userDetail.getSummary().setUid(uid);
        }
        return userDetail;
    }

    public void setGame(Game data) {
        this.game = data;
    }

    public Game getGame() {
        return game;
    }

    public boolean hasCurrentReview() {
        return currentReview != null;
    }

    /**
     * Returns currentReview's gameId; currentReview must be non-null, so check hasCurrentReview
     * first.
     */
    public int getCurrentReviewId() {
        return currentReview.gameId;
    }

    /**
     * Returns currentReview's reviewId, with the same non-null precondition.
     */
    public String getCurrentReviewContent() {
        return currentReview.reviewId;
    }

    /**
     * Gives 0 when the review has no author detail; currentReview must be non-null.
     */
    public long getAuthorUid() {
        return currentReview.userDetail != null ? currentReview.userDetail.getUid() : 0;
    }

    /**
     * Persists the review to the local store as well as making it current, unlike updateReview.
     */
    @Override
    public void bindReview(Review review) {
        saveReview(review);
    }

    /**
     * Public alias of getItem.
     */
    public ListItem getItemAt(int position) {
        return getItem(position);
    }

    /**
     * Only replaces currentReview; nothing is written to the local store.
     */
    @Override
    public void updateReview(Review review) {
        setCurrentReview(review);
    }

    private void setUserDetail(UserDetail detail) {
        this.userDetail = detail;
    }

    public Review getCurrentReview() {
        return currentReview;
    }

    public void onRealmDataChanged(RealmCollection<ReviewEntity> realmResults) {

    }

    public ReviewDetailAdapter() {
        model = new NetworkReviewDetailModel();
        localStore = new RealmReviewStore();
        additionReviews = new ArrayList<>();
        replies = new ArrayList<>();

        // The listener stays registered until unregister is called.
        FrameworkCenter.getInstance().getEventDispatcher().registerListener("user_PROFILE_DETAIL_CHANGE", this);
        // The load runs on the review work scheduler and its result arrives on the result
        // scheduler, which is where userDetail is written.
        UserServiceLocator.getService(UserModel.class).loadUserDetail().subscribeOn(ReviewSchedulerHolder.getInstance().getWorkScheduler()).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).subscribe(new Subscriber<UserDetail>() {
            @Override
            public void onNext(UserDetail o) {
                handleUserDetail(o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // Clearing the field makes getUserDetail build a uid-only placeholder on its next
                // call.
                userDetail = null;
            }

            public void handleUserDetail(UserDetail userDetail) {
                setUserDetail(userDetail);
            }
        });
    }

    /**
     * Reads the cached copy and, when it is non-null, makes it current before passing it on; a
     * null emission leaves currentReview as it was.
     */
    public Observable<Review> loadReview(int gameId, String reviewId) {
        return localStore.fetchReview(gameId, reviewId).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).doOnNext(new Action1<Review>() {
            @Override
            public void call(Review review) {
                if (review != null) {
                    setCurrentReview(review);
                }
            }
        });
    }

    @Override
    public Observable<Review> fetchReview(final int gameId, final String reviewId) {
        // Cached copy first, then network copy: concat subscribes to the network only after the
        // local observable completes, so a fresh result overwrites the cached one in
        // currentReview.
        Observable<Review> local = loadReview(gameId, reviewId);
        // Each non-null network result is saved locally and made current.
        Observable<Review> network = model.fetchReview(gameId, reviewId).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).doOnNext(new Action1<Review>() {
            @Override
            public void call(Review reviewDetail) {
                if (reviewDetail != null) {
                    saveReview(reviewDetail);
                }
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On REVIEW_GONE, the cached copy keyed by currentReview's ids, not the requested
                // ones, is deleted and currentReview is cleared.
                if (throwable instanceof NetworkException && ((NetworkException) throwable).getCode() == ReviewCodes.REVIEW_GONE
                        && currentReview != null) {
                    localStore.deleteReview(getCurrentReviewId(), getCurrentReviewContent());
                    setCurrentReview(null);
                }
            }
        });
        // 合并本地与网络的评论数据
        Observable<Review> network2 = Observable.concat(local, network).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler());
        // Null emissions are dropped, and each remaining one is replaced by currentReview, which
        // the doOnNext steps above have just set; cached items come out before network ones.
        return network2.filter(new Func1<Review, Boolean>() {
            @Override
            public Boolean call(Review review) {
                return review != null;
            }
        }).map(new Func1<Review, Review>() {
            @Override
            public Review call(Review reviewDetail) {
                return currentReview;
            }
        });
    }

    @Override
    public Observable<List<AdditionReview>> fetchAdditionReviews(final int gameId, final String reviewId, final int page, int pageSize) {
        // A non-empty page is cached and merged into the list, and it sets the header's checked
        // flag when it holds at least 20 items; an empty or null page clears the flag.
        Observable<List<AdditionReview>> network = model.fetchAdditionReviews(gameId, reviewId, page, pageSize).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).doOnNext(new Action1<List<AdditionReview>>() {
            @Override
            public void call(List<AdditionReview> additionReviews) {
                if (additionReviews != null && additionReviews.size() > 0) {
                    int requestPage = page;
                    localStore.saveAdditionReviews(gameId, reviewId, additionReviews);
                    // setAdditionReviewPage takes a zero-based page, so request page 1 maps to
                    // index 0 and replaces the list from row 0.
                    setAdditionReviewPage(additionReviews, requestPage - 1);
                    setHeaderChecked(additionReviews.size() >= 20);
                } else {
                    setHeaderChecked(false);
                }
            }
        });
        return network;
    }

    @Override
    public Observable<Boolean> deleteReview(final int gameId, final String reviewId) {
        // The local copy is removed only when the server reports success; the flag is passed on
        // either way.
        Observable<Boolean> network = model.deleteReview(gameId, reviewId).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).flatMap(new Func1<Boolean, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Boolean isDelete) {
                if (isDelete) {
                    localStore.deleteReview(gameId, reviewId);
                    return Observable.just(Boolean.valueOf(true));
                } else {
                    return Observable.just(false);
                }
            }
        });

        return network;
    }

    @Override
    public Observable<List<Reply>> fetchReplies(final int gameId, final String reviewId, final String referenceSerial) {
        // Each page is checked against replies posted here, cached and appended; a page of at
        // least 10 items sets the has-more flag.
        Observable<List<Reply>> network = model.fetchReplies(gameId, reviewId, referenceSerial).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).doOnNext(new Action1<List<Reply>>() {
            @Override
            public void call(List<Reply> dataList) {
                boolean needRemove = false;
                // An empty referenceSerial marks the first page, for which no duplicate check
                // runs.
                if (!TextUtils.isEmpty(referenceSerial)) {
                    needRemove = removeReply(dataList);
                }
                if (dataList != null && dataList.size() > 0) {
                    // The cache write is fire-and-forget; its result and errors are ignored.
                    localStore.saveReplies(gameId, reviewId, dataList).subscribe(new Action1<List<Reply>>() {
                        @Override
                        public void call(List<Reply> replies) {
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
                    // If a posted reply was removed, later indices have shifted, so appendReplies
                    // does a full refresh instead of a range insert.
                    appendReplies(dataList, needRemove);
                    setHasMore(dataList.size() >= 10);
                } else {
                    setHasMore(false);
                }
            }
        });

        return network;
    }

    public void saveReview(Review review) {
        localStore.saveReview(review);
        setCurrentReview(review);
    }

    public void setCurrentReview(Review currentReview) {
        this.currentReview = currentReview;
    }

    /**
     * Removes at most one reply: the first item of the page that was posted here and is still in
     * replies, and the loop stops after it. Matching relies on Reply's equals through contains and
     * indexOf. Returns false for a null or empty page.
     */
    final boolean removeReply(List<Reply> replyList) {
        boolean isRemoveAny = false;
        if (replyList == null || replyList.size() == 0) {
            return isRemoveAny;
        }
        for (Reply reply : replyList) {
            if (reply == null) {
                continue;
            }
            if (addedReplies.contains(reply)) {
                int index = replies.indexOf(reply);
                if (index != -1) {
                    isRemoveAny = true;
                    addedReplies.remove(reply);
                    replies.remove(index);
                    break;
                }
            }
        }
        return isRemoveAny;
    }

    @Override
    public Observable<Reply> addReply(int gameId, String reviewId, String replyText, UserDetail replyBy) {
        // Same as addReplyTo with no target user.
        return addReplyTo(gameId, reviewId, replyText, replyBy, null);
    }

    @Override
    public Observable<Reply> addReplyTo(final int gameId, final String reviewId, String replyText, UserDetail replyBy, UserDetail replyTo) {
        Observable<Reply> reply = model.addReplyTo(gameId, reviewId, replyText, replyBy, replyTo).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).doOnNext(new Action1<Reply>() {
            @Override
            public void call(Reply returnReply) {
                // On success the reply is cached, remembered as posted so a later page carrying it
                // is deduplicated, and appended as the last row.
                localStore.saveReply(gameId, reviewId, returnReply);
                addedReplies.add(returnReply);
                addReplyItem(returnReply);
                if (currentReview != null) {
                    currentReview.replyCount++;
                    // The header row sits at index getAdditionReviewCount(), so it is refreshed to
                    // show the new reply count.
                    notifyItemRangeChanged(getAdditionReviewCount(), 1);
                }
            }
        });

        return reply;
    }

    @Override
    public Observable<Boolean> deleteReply(final int gameId, final String reviewId, final String replyId) {
        // The map gives false only when the list update throws, and true otherwise, even when the
        // server reported no deletion; the rows are searched in both cases.
        Observable<Boolean> network = model.deleteReply(gameId, reviewId, replyId).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).map(new Func1<Boolean, Boolean>() {

            @Override
            public Boolean call(Boolean isDelete) {
                try {
                    if (isDelete) {
                        localStore.deleteReply(gameId, reviewId, replyId).subscribe();
                    }
                    if (getItemCount() > 0) {
                        // Starts one row before the first reply, because it is incremented before
                        // each check. Example: 2 addition reviews, a header and 3 replies give 6
                        // rows, so addition starts at 2 and the first reply is checked at row 3.
                        int addition = getItemCount() - replies.size() - 1;
                        Iterator<Reply> it = replies.iterator();
                        boolean found = false;
                        while (it.hasNext()) {
                            addition++;
                            Reply next = it.next();
                            if (next != null) {
                                // A match needs sequence equal to gameId and the same replyId;
                                // every matching reply is removed, not only the first.
                                if (next.sequence == gameId && TextUtils.equals(next.replyId, replyId)) {
                                    found = true;
                                    it.remove();
                                    notifyItemRangeRemoved(addition, 1);
                                    // Undoes this step's increment, because the rows after the
                                    // removed one move up by one.
                                    addition--;
                                }
                            }
                        }
                        // The count drops by one once any row matched.
                        if (found && currentReview != null) {
                            currentReview.replyCount--;
                            notifyItemRangeChanged(getAdditionReviewCount(), 1);
                        }
                    }
                } catch (Throwable throwable) {
                    return false;
                }

                return true;
            }
        });

        return network;
    }

    @Override
    public Observable<Integer> praiseReview(String sequence, int userOption, int likeDelta) {


        model.praiseReview(sequence, userOption, likeDelta).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).subscribe(new Observer<Integer>() {
            public void handleResult(Integer o) {

            }

            public void onNext(Integer o) {
                handleResult(o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }
        });
        // currentReview must be non-null here; its option changes before either call finishes.
        currentReview.updateUserOption(userOption);
        localStore.praiseReview(sequence, userOption, likeDelta).observeOn(ReviewSchedulerHolder.getInstance().getResultScheduler()).subscribe(new Observer<Integer>() {
            public void handleResult(Integer o) {

            }

            public void onNext(Integer o) {
                handleResult(o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.error(e);
            }
        });

        return Observable.just(userOption);
    }

    public void unregister() {
        FrameworkCenter.getInstance().getEventDispatcher().unregisterListener("user_PROFILE_DETAIL_CHANGE", this);
    }

    /**
     * Reloads the user only for the profile-change event with non-null data; this load sets no
     * schedulers, so its callbacks run wherever loadUserDetail emits.
     */
    public void onEventReceived(Event event) {
        if ("user_PROFILE_DETAIL_CHANGE".equals(event.name)) {
            if (event.data != null) {
                UserServiceLocator.getService(UserModel.class).loadUserDetail().subscribe(new Subscriber<UserDetail>() {
                    @Override
                    public void onNext(UserDetail o) {
                        handleUserDetail(o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        setUserDetail(null);
                    }

                    public void handleUserDetail(UserDetail userDetail) {
                        setUserDetail(userDetail);
                    }
                });
            }
        }
    }

    /**
     * Routes a TypedItem by its data type to the matching row group; non-TypedItems and other data
     * types are ignored, and a ReviewHeader replaces the current header.
     */
    public void addItem(ListItem item) {
        if (item == null || !(item instanceof TypedItem)) {
            return;
        }
        if (((TypedItem) item).getData() instanceof Reply) {
            addReplyItem((Reply) ((TypedItem) item).getData());
        } else if (((TypedItem) item).getData() instanceof AdditionReview) {
            addAdditionItem((AdditionReview) ((TypedItem) item).getData());
        } else if (((TypedItem) item).getData() instanceof ReviewHeader) {
            setHeader((ReviewHeader) ((TypedItem) item).getData());
        }
    }

    @Override
    public void addItems(List<? extends ListItem> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        for (ListItem item : models) {
            addItem(item);
        }
    }

    /**
     * Replies are the last rows, so the new one sits at getItemCount() - 1.
     */
    private void addReplyItem(Reply data) {
        replies.add(data);
        notifyItemRangeInserted(getItemCount() - 1, 1);
    }

    /**
     * When cancel is true, a full refresh is done instead of a range insert.
     */
    private void appendReplies(Collection<Reply> list, boolean cancel) {
        if (list == null || list.size() == 0) {
            return;
        }
        // The same class lock guards the page replacement in setAdditionReviewPage.
        synchronized (ReviewDetailAdapter.class) {
            replies.addAll(list);
        }
        if (cancel) {
            notifyDataSetChanged();
        } else {
            int numberOfAdd = list.size();
            // Example: with 8 rows after appending 3 replies, the range starts at row 5.
            notifyItemRangeInserted(getItemCount() - numberOfAdd, numberOfAdd);
        }
    }

    /**
     * Addition reviews lead the list, so the new item's row equals its list index.
     */
    private void addAdditionItem(AdditionReview data) {
        additionReviews.add(data);
        notifyItemRangeInserted(additionReviews.size() - 1, 1);
    }

    /**
     * Replaces everything from page*20 onward with list, treating pages as 20 items and page as
     * zero-based. page*20 must not exceed the current size, since subList throws otherwise.
     */
    public void setAdditionReviewPage(Collection<AdditionReview> list, int page) {
        if (list == null || list.size() == 0) {
            return;
        }
        int requestEndIndex = page * 20;
        // Example: with 30 stored, page 0 returning 15 items gives 15 < 30, so the shorter result
        // is dropped.
        if (list.size() < additionReviews.size() - requestEndIndex) {
            // 如果 list.size小于原值，这个分页结果作废
            return;
        }
        int oldSize = additionReviews.size();
        synchronized (ReviewDetailAdapter.class) {
            // addAll on the view inserts into the backing list right after row requestEndIndex -
            // 1, so additionReviews then holds requestEndIndex + list.size() items.
            additionReviews = additionReviews.subList(0, requestEndIndex);
            additionReviews.addAll(list);
        }
        // Example: with 30 stored and page 1 returning 15 items, the first 20 are kept and the
        // list grows to 35, with start at 20. The 10 rows stored from start on are reported as
        // changed and the other 5 as inserted.
        int start = additionReviews.size() - list.size();
        int numberOfReplace = Math.max(Math.min(list.size(), oldSize - requestEndIndex), 0);
        if (numberOfReplace > 0) {
            notifyItemRangeChanged(start, numberOfReplace);
        }
        int update = additionReviews.size() - oldSize;
        if (update > 0) {
            notifyItemRangeInserted(start + numberOfReplace, update);
        }
    }

    @Override
    public int getItemCount() {
        // The header counts as one row only once it is set.
        return getReplyCount() + getAdditionReviewCount() + (headerItem != null ? 1 : 0);
    }

    public int getReplyCount() {
        return replies.size();
    }

    /**
     * True when the list is null or empty, or when every non-null entry's contentType equals
     * ItemType.TYPE_REPLY; any other type makes getAdditionReviewCount report zero.
     */
    private boolean hasVisibleAdditionReviews() {
        if (additionReviews != null) {

            for (AdditionReview item : additionReviews) {
                if (item != null && item.contentType != ItemType.TYPE_REPLY) {
                    return false;
                }
            }
        }
        return true;
    }

    public int getAdditionReviewCount() {
        return hasVisibleAdditionReviews() ? additionReviews.size() : 0;
    }

    /**
     * Rows run as addition reviews, then the header at index getAdditionReviewCount(), then
     * replies counted back from the end; a reply index outside the list yields null.
     */
    public ListItem getItem(int position) {
        ListItem item = null;
        if (position >= 0 && position <= getItemCount()) {
            if (position < getAdditionReviewCount()) {
                item = TypedItem.create(additionReviews.get(position), ItemType.TYPE_ADDITION_REVIEW);
            } else if (position == getAdditionReviewCount()) {
                item = TypedItem.create(headerItem, ItemType.TYPE_HEADER);
            } else {
                // Example: 2 addition reviews, a header and 3 replies give an offset of 3, so
                // position 4 maps to replies index 1.
                int offset = getItemCount() - replies.size();
                int index = position - offset;
                if (index >= 0 && index < replies.size()) {
                    item = TypedItem.create(replies.get(index), ItemType.TYPE_REPLY);
                }
            }
        }
        return item;
    }

    public void setReplies(List<Reply> replies) {
        // Null becomes an empty list so the list is never null, followed by a full refresh.
        this.replies = replies == null ? new ArrayList<Reply>() : replies;
        notifyDataSetChanged();
    }

    public void setAdditionReviews(List<AdditionReview> additionReviews) {
        // Null becomes an empty list, followed by a full refresh.
        this.additionReviews = additionReviews == null ? new ArrayList<AdditionReview>() : additionReviews;
        notifyDataSetChanged();
    }

    public void setHeader(ReviewHeader headerItem) {
        this.headerItem = headerItem;
        // The header row follows the addition reviews, so it is inserted at
        // additionReviews.size().
        notifyItemRangeInserted(additionReviews.size(), 1);
    }

    public void updateHeaderReview(Review review) {
        if (headerItem != null) {
            headerItem.review = review;
            // Does nothing without a header; otherwise the review is swapped in place and that row
            // is refreshed.
            notifyItemRangeChanged(additionReviews.size(), 1);
        }
    }

    public void setHeaderChecked(boolean checked) {
        // Notifies only when the flag actually changes; does nothing without a header.
        if (headerItem != null && headerItem.checked != checked) {
            headerItem.checked = checked;
            notifyItemRangeChanged(additionReviews.size(), 1);
        }
    }

    public boolean isRepliesEmpty() {
        return this.getReplyCount() == 0;
    }

    public void setHasMore(boolean hasMore) {
        // Delegates to the base store's next-page flag, which isHasMore reads back.
        super.setHasNextPage(hasMore);
    }

    public boolean isHasMore() {
        return super.hasNext();
    }

    public ReviewHeader getHeader() {
        return headerItem;
    }

    /**
     * Refills in place each reply's author and reply target whose uid matches, refreshing that
     * row. For currentReview the author reference is replaced instead. userDetail must be
     * non-null.
     */
    public void updateUserInfo(UserDetail userDetail) {
        long uid = userDetail.getUid();
        for (int i = 0; i < getItemCount(); i++) {
            ListItem item = getItem(i);
            if (item.getItemType() == ItemType.TYPE_REPLY) {
                Reply reply = (Reply) ((TypedItem) item).getData();
                if (reply != null) {
                    boolean changed = false;
                    if (reply.user != null && reply.user.getUid() == uid) {
                        reply.user.fill(userDetail);
                        changed = true;
                    }
                    if (reply.replyToUser != null && reply.replyToUser.getUid() == uid) {
                        reply.replyToUser.fill(userDetail);
                        changed = true;
                    }
                    if (changed) {
                        notifyItemRangeChanged(i, 1);
                    }
                }
            }
        }
        if (currentReview != null && currentReview.userDetail != null && currentReview.userDetail.getUid() == uid) {
            currentReview.userDetail = userDetail;
        }
    }
}

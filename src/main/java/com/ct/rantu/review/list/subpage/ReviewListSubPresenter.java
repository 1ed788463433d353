/*
 * Feeds a review list tab through the shared ListAdapterModel that attachView binds to the view.
 * setGameId and setPageType must come before refresh, because load reads both when the request is
 * built. load runs the request on the io scheduler and hands the result to showPage or showFailure
 * on the main thread. showPage either replaces the model's rows or appends to them, and it keeps
 * lastRecordId as the cursor for the next loadMore. Vote events from the bus change rows of the
 * same model in place until detachView drops both subscriptions.
 */
package com.ct.rantu.review.list.subpage;

import com.alibaba.fastjson.JSON;
import com.norrirel.mvp.core.BasePresenter;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.util.RxEventBus;
import com.ct.rantu.libraries.mvp.base.list.ListAdapterModel;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListRequest;
import com.ct.rantu.review.data.api.model.noah_review.newreview.GetListResponse;
import com.ct.rantu.review.data.api.service.noah_review.NewreviewService;
import com.ct.rantu.review.detail.model.bo.Reply;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewTag;
import com.ct.rantu.review.list.subpage.data.pojo.ListReviewItem;
import com.ct.rantu.review.list.subpage.data.pojo.ReviewCountData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads one tab of a game's reviews from newreview.getList, latest first: page type 0 all, 1 the
 * recommending, 2 the not recommending reviews. refresh loads the first page, loadMore the page
 * after the last review's cursor. A vote posted on the event bus changes its row in place.
 */
public class ReviewListSubPresenter extends BasePresenter<ReviewListSubContract.View> implements ReviewListSubContract.Presenter {
    /**
     * Each request asks for this many reviews, and a page that comes back shorter is taken as the
     * last one.
     */
    static final int PAGE_SIZE = 10;
    /**
     * Indexed by pageType, so pageType has to be 0, 1 or 2 or showEmptyState throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] EMPTY_TIPS = {"暂无点评", "暂无推荐的点评", "暂无不推荐的点评"};

    private final NewreviewService service = cn.brivovia.maso.base.network.service.factory.ServiceFactory.create(NewreviewService.class);
    /**
     * The view's list reads from this model, and showPage swaps in a whole new list on every page.
     */
    private final ListAdapterModel<ListReviewItem> model = new ListAdapterModel<>();
    private int gameId;
    private int pageType;
    /**
     * Cursor of the last review loaded; null before the first page and after an empty first page,
     * which turns loadMore into a no-op.
     */
    private String lastRecordId;
    /**
     * The request in flight; starting a new one cancels it, so only the latest request can reach
     * showPage or showFailure.
     */
    private Subscription loading;
    private Subscription votes;

    @Override
    public void attachView(ReviewListSubContract.View view) {
        super.attachView(view);
        view.bindModelToListView(model);
        // Held until detachView, so a vote made on any row reaches this list while the view stays
        // attached.
        votes = RxEventBus.getInstance().observeEvents(ListReviewItemViewHolder.ReviewOptionEvent.class)
                .subscribe(new Action1<ListReviewItemViewHolder.ReviewOptionEvent>() {
                    @Override
                    public void call(ListReviewItemViewHolder.ReviewOptionEvent event) {
                        refreshWithUserOptionChange(event.reviewId, event.userOption);
                    }
                });
    }

    @Override
    public void detachView() {
        // votes is set only in attachView, so detachView must follow an attachView call.
        votes.unsubscribe();
        if (loading != null) {
            loading.unsubscribe();
        }
        super.detachView();
    }

    @Override
    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public void refresh(boolean showLoading) {
        // A pull-to-refresh with false keeps the rows on screen; the loading state still covers an
        // empty list.
        if (showLoading || model.getCount() == 0) {
            view.showLoadingState();
        }
        load(null);
    }

    @Override
    public void loadMore() {
        if (lastRecordId != null) {
            load(lastRecordId);
        }
    }

    /**
     * A null cursor means the first page, which replaces the rows; any other cursor appends.
     */
    private void load(final String cursor) {
        if (loading != null) {
            loading.unsubscribe();
        }
        // An exception thrown by RequestExecutor.execute inside the callable arrives as onError,
        // which becomes showFailure.
        loading = Observable.fromCallable(new Callable<GetListResponse.ResponseData>() {
            @Override
            public GetListResponse.ResponseData call() {
                GetListRequest request = new GetListRequest();
                request.data.gameId = gameId;
                request.data.recommendStatus = pageType;
                request.data.lastRecordId = cursor;
                request.data.size = PAGE_SIZE;
                return RequestExecutor.execute((cn.brivovia.maso.call.NGCall<GetListResponse>) service.getList(request)).result.data;
            }
        }).subscribeOn(ReviewSchedulerHolder.getInstance().io())
                .observeOn(ReviewSchedulerHolder.getInstance().mainThread())
                .subscribe(new Subscriber<GetListResponse.ResponseData>() {
                    @Override
                    public void onNext(GetListResponse.ResponseData data) {
                        showPage(data, cursor == null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showFailure(cursor == null);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    private void showPage(GetListResponse.ResponseData data, boolean first) {
        // The view is null after detachView, so a late result is dropped.
        if (view == null) {
            return;
        }
        // Appending copies the current rows, so the model's old list is never changed while the
        // view may still be showing it.
        List<ListReviewItem> items = first ? new ArrayList<ListReviewItem>() : new ArrayList<>(model.items);
        // Seeded with the last row's type so a header is not repeated across pages: if the page
        // before ended in listType 1 rows and this page opens with listType 1, no header is added;
        // if it opens with 2, one type-2 header goes in first. A listType of 0 never gets a
        // header.
        int lastListType = items.isEmpty() ? 0 : items.get(items.size() - 1).listType;
        for (GetListResponse.ResponseDataReviewlist entry : data.reviewList) {
            ListReviewItem item = toItem(entry);
            if (item.listType != 0 && item.listType != lastListType) {
                ListReviewItem header = new ListReviewItem();
                header.listType = item.listType;
                items.add(header);
            }
            lastListType = item.listType;
            items.add(item);
        }
        model.setDataList(items);
        // A later page that comes back empty keeps the old cursor, and an empty first page clears
        // it.
        if (first || !data.reviewList.isEmpty()) {
            lastRecordId = data.reviewList.isEmpty() ? null : data.reviewList.get(data.reviewList.size() - 1).lastRecordId;
        }
        // Counts and the page state are set only for the first page; later pages change just the
        // rows and the more-status.
        if (first) {
            ReviewCountData counts = new ReviewCountData();
            counts.totalCount = data.reviewCount;
            counts.recommendCount = data.recommendCount;
            counts.notRecommendCount = data.unrecommendCount;
            view.setListCount(counts);
            view.refreshComplete();
            // The empty tip replaces the content, so no more-status is shown.
            if (items.isEmpty()) {
                view.showEmptyState(EMPTY_TIPS[pageType]);
                return;
            }
            view.showContentState();
        }
        // For example, 7 reviews show no more and 10 show has more, even when nothing follows; the
        // next loadMore then returns empty and shows no more.
        if (data.reviewList.size() < PAGE_SIZE) {
            view.showNoMoreStatus();
        } else {
            view.showHasMoreStatus();
        }
    }

    /**
     * A failed later page leaves the rows as they are; a failed first page shows the error state
     * only when nothing is on screen, so the rows of an earlier load stay visible.
     */
    private void showFailure(boolean first) {
        if (view == null) {
            return;
        }
        if (!first) {
            view.showLoadMoreFailedStatus();
            return;
        }
        view.refreshComplete();
        if (model.getCount() == 0) {
            view.showErrorState();
        }
    }

    /**
     * The tag and reply lists are iterated without a null check, so the response must carry both,
     * even if empty.
     */
    private ListReviewItem toItem(GetListResponse.ResponseDataReviewlist entry) {
        ListReviewItem item = new ListReviewItem();
        item.gameId = entry.gameId;
        item.reviewId = entry.reviewId;
        item.content = entry.content;
        item.contentType = entry.contentType;
        item.createTime = entry.createTime;
        item.modifyTime = entry.modifyTime;
        item.phoneModel = entry.phoneModel;
        item.likeCount = entry.likeCount;
        item.unlikeCount = entry.unlikeCount;
        item.replyCount = entry.replyCount;
        item.userOption = entry.userOption;
        item.recommendStatus = entry.recommendStatus;
        item.playTime = entry.playTime;
        item.lastRecordId = entry.lastRecordId;
        item.listType = entry.listType;
        item.userDetail = userDetail(entry.reviewUserInfo);
        item.tagInfoList = new ArrayList<>();
        for (GetListResponse.ResponseDataReviewlistTaginfolist tag : entry.tagInfoList) {
            ReviewTag reviewTag = new ReviewTag();
            reviewTag.gameId = entry.gameId;
            reviewTag.reviewId = entry.reviewId;
            reviewTag.tagId = tag.tagId;
            reviewTag.tagType = tag.tagType;
            reviewTag.tagUrl = tag.tagUrl;
            item.tagInfoList.add(reviewTag);
        }
        item.replyList = new ArrayList<>();
        for (GetListResponse.ResponseDataReviewlistReplyinfolist replyInfo : entry.replyInfoList) {
            Reply reply = new Reply();
            reply.reviewId = entry.reviewId;
            reply.replyId = String.valueOf(replyInfo.replyId);
            reply.content = replyInfo.content;
            reply.user = userDetail(replyInfo.user);
            reply.replyToUser = userDetail(replyInfo.replyToUser);
            reply.likeCount = replyInfo.likeCount;
            reply.unlikeCount = replyInfo.unlikeCount;
            reply.userOption = replyInfo.userOption;
            // The reply time arrives as a string: null becomes 0, and a string that is not a
            // number throws NumberFormatException.
            reply.modifyTime = replyInfo.modifyTime == null ? 0 : Long.parseLong(replyInfo.modifyTime);
            reply.developerInfoList = replyInfo.developerInfoList;
            // A reply counts as visible only when it has developer entries, so developerInfoList
            // must not be null.
            reply.visible = !replyInfo.developerInfoList.isEmpty();
            item.replyList.add(reply);
        }
        return item;
    }

    /** A user block of this response (summary and equipments) in the shape the review list gives. */
    private static com.ct.rantu.business.modules.user.pojo.UserDetail userDetail(Object userInfo) {
        // Round-trips the object through JSON into the review list's user info type so that
        // Review.userDetailFromList can build it; a null user stays null.
        return userInfo == null ? null : Review.userDetailFromList(JSON.parseObject(JSON.toJSONString(userInfo),
                com.ct.rantu.review.data.api.model.noah_review.review.GetListResponse.ResponseDataReviewlistReviewuserinfo.class));
    }

    /**
     * The row of the review takes the vote: 1 like, 2 dislike, 3 and 4 take a like or a dislike
     * back; a like replaces a dislike and the other way round.
     */
    @Override
    public void refreshWithUserOptionChange(String reviewId, int userOption) {
        // Every row with a matching id is updated, and a header row, having no review id, never
        // matches.
        for (int i = 0; i < model.getCount(); i++) {
            ListReviewItem item = model.getItem(i);
            if (reviewId.equals(item.reviewId)) {
                int before = item.userOption;
                // Options 3 and 4 become 0. Example: liked (1) and then event 2 gives likeCount
                // -1, unlikeCount +1 and option 2; liked and then event 3 gives likeCount -1 and
                // option 0.
                int after = userOption > 2 ? 0 : userOption;
                item.likeCount += (after == 1 ? 1 : 0) - (before == 1 ? 1 : 0);
                item.unlikeCount += (after == 2 ? 1 : 0) - (before == 2 ? 1 : 0);
                item.userOption = after;
                // Before the list is bound there is no adapter, so only the data changes and the
                // row shows it once it is drawn.
                if (model.adapter != null) {
                    model.adapter.notifyItemChanged(i);
                }
            }
        }
    }
}

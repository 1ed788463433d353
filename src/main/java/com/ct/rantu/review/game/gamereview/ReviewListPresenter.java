/*
 * Presenter for a game's review page that ties a GameDetailModel to the page view and the list
 * manager that feeds its adapters. Each model request runs as an RxJava subscription kept by the
 * base presenter, and its result goes to an observer object built with this presenter. attachView
 * registers four named notifications and the attitude listener, and detachView removes the same
 * ones, so the two calls must be paired. gameId, the attitude filter, the two page counters and
 * the last-review cursor are shared state. A new game resets the review page, a new filter resets
 * the comment page, and each next-page call raises its counter before it asks the model.
 * Published, updated and deleted reviews arrive as notifications and are spliced into the item
 * adapter in place, with the header and count rows kept in step.
 */
package com.ct.rantu.review.game.gamereview;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import rx.Subscription;

import cn.brivovia.genericframework.basic.Framework;
import cn.brivovia.genericframework.basic.Notification;
import cn.brivovia.genericframework.basic.NotificationListener;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.business.homepage.fragment.GalleryFragment;
import com.ct.rantu.business.hybrid.SimpleWebViewFragment;
import com.ct.rantu.business.modules.account.AccountHelper;
import com.ct.rantu.business.modules.review.constants.ReviewBundleKeys;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.business.share.ShareHelper;
import com.ct.rantu.business.share.builder.ShareBuilder;
import com.ct.rantu.business.widget.apollo.PlayVideoFragment;
import com.ct.rantu.business.widget.apollo.VideoData;
import com.ct.rantu.libraries.mvp.base.BasePresenter;
import com.ct.rantu.libraries.mvp.template.list.adapter.model.ItemListStore;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.AdapterItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.item.ListItem;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.review.controller.ReviewNavigator;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.data.pojo.GameReviewSummary;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.GameDetailModel;
import com.ct.rantu.review.game.model.ReviewListAdapterManager;
import com.ct.rantu.review.game.model.ReviewViewType;
import com.ct.rantu.review.game.model.pojo.CommentListItem;
import com.ct.rantu.review.game.model.pojo.GameBasicInfo;
import com.ct.rantu.review.game.model.pojo.GameDetailSections;
import com.ct.rantu.review.game.model.pojo.GameImageData;
import com.ct.rantu.review.game.model.pojo.GameImageListData;
import com.ct.rantu.review.game.model.pojo.GameStatData;
import com.ct.rantu.review.game.model.pojo.GameTagData;
import com.ct.rantu.review.game.model.pojo.ReviewItemData;
import com.ct.rantu.review.layout.ReviewCardScaler;
import com.ct.rantu.review.qualify.QualifyChecker;
import com.ct.rantu.review.track.ReviewTracker;

import java.util.ArrayList;
import java.util.List;

public class ReviewListPresenter extends BasePresenter<ReviewContracts.ReviewPageView, GameDetailModel>
        implements ReviewContracts.ReviewDetailView {
    /**
     * -1 means no game is loaded yet; removeAt, hideLoading, showErrorAt and showLoading return
     * early while it is still -1.
     */
    protected int gameId = -1;
    /**
     * -1 until removeAt first sets it. A change resets commentPage, and the value also picks the
     * tag that showTextAnimated sends.
     */
    private int attitudeFilter = -1;
    /**
     * 1-based page of the filtered review list. hideLoading raises it before each request, so the
     * first call after a reset asks for page 2.
     */
    private int commentPage = 1;
    private int pageSize = 10;
    /**
     * Cursor taken from the last review added by showReviews or appendReviews, and sent with
     * commentPage to loadCommentPage.
     */
    private long lastReviewTime;
    private String lastReviewId;
    /**
     * 1-based page used by showLoading. resetLoadState sets it back to 1, and so does showErrorAt
     * when its argument differs from gameId.
     */
    private int reviewPage = 1;
    /**
     * Page size for both loadOtherGameReviews and loadReviewPage.
     */
    private int otherPageSize = 10;
    /**
     * Cleared together with reviewPage whenever the game changes.
     */
    boolean loadingDone = false;
    int sortOrder = 2;

    /**
     * Holds the item adapter (typed rows: header, count, reviews) and the review adapter (rows of
     * game images) that the methods below read and change. initModel hands it to the view.
     */
    final ReviewListAdapterManager reviewList = new ReviewListAdapterManager();
    /**
     * A single instance, so the object registered in attachView is the same one that detachView
     * unregisters.
     */
    private final ReviewEventReceiver eventReceiver = new ReviewEventReceiver();

    @Override
    public void attachView(ReviewContracts.ReviewPageView view) {
        super.attachView(view);
        // Registration is by name. detachView must unregister these same four names, or the
        // receiver stays registered after the view is gone.
        Framework.getInstance().getEnvironment().registerNotification("review_publish", eventReceiver);
        Framework.getInstance().getEnvironment().registerNotification("review_detail_update", eventReceiver);
        Framework.getInstance().getEnvironment().registerNotification("review_detail_deleted", eventReceiver);
        Framework.getInstance().getEnvironment().registerNotification("user_PROFILE_DETAIL_CHANGE", eventReceiver);

        // Attitude results from the model's repository reach GameIndicateListener; detachView sets
        // the listener back to null.
        model.getAttitudeRepository().setListener(new GameIndicateListener(this));
    }

    private void loadUserReview() {
        // Runs only for a logged-in user and does nothing otherwise. It checks qualification for
        // this user and game with the constant 1 and reports through ErrorStateCallback.
        if (AccountHelper.isLoggedIn()) {
            long userId = AccountHelper.getUserId();
            QualifyChecker.getInstance().checkQualification(userId, gameId, 1, new ErrorStateCallback(this));
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        Framework.getInstance().getEnvironment().unregisterNotification("review_publish", eventReceiver);
        Framework.getInstance().getEnvironment().unregisterNotification("review_detail_update", eventReceiver);
        Framework.getInstance().getEnvironment().unregisterNotification("review_detail_deleted", eventReceiver);
        Framework.getInstance().getEnvironment().unregisterNotification("user_PROFILE_DETAIL_CHANGE", eventReceiver);

        // Dropping the listener stops the repository from calling into this presenter after
        // detach.
        model.getAttitudeRepository().setListener(null);
    }

    @Override
    public void onCreate() {
        initModel();
    }

    public void initModel() {
        // Each call creates a fresh model, so any data loaded before is dropped. view must already
        // be set, because setAdapterManager is called on it.
        model = new GameDetailModel();
        attachModel(model);
        view.setAdapterManager(reviewList);
    }

    @Override
    public void showPosition(int gameId) {
        // Paging is reset only when the game changes, and before gameId is overwritten; reloading
        // the same game keeps the counters.
        if (this.gameId != gameId) {
            resetLoadState();
        }
        this.gameId = gameId;

        // Work runs on the review subscribe scheduler and results arrive on the observe scheduler.
        // The other loading requests here follow the same pattern.
        addSubscription(model.loadGameDetail(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new GameDetailObserver(this)));
    }

    final void loadGameReviews() {
        // Fetches the game's attitude data through the repository; ReviewFindObserver receives the
        // result.
        addSubscription(model.getAttitudeRepository().fetchGameReviews(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ReviewFindObserver(this)));
    }

    private void loadReviewDetail(int gameId) {
        // Resets paging when the id differs, but unlike showPosition it does not store the new id
        // in gameId.
        if (this.gameId != gameId) {
            resetLoadState();
        }
        addSubscription(model.loadReviewSection(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ShowErrorObserver(this)));
    }

    private void resetLoadState() {
        // commentPage is not reset here; it follows attitudeFilter in removeAt.
        loadingDone = false;
        reviewPage = 1;
    }

    @Override
    public void removeAt(int attitude) {
        if (gameId == -1) {
            return;
        }

        // commentPage returns to 1 only when the filter changes. For example, filter 1 and then 1
        // again keeps the counter, while filter 1 and then 2 sets it back to 1.
        if (attitudeFilter != attitude) {
            commentPage = 1;
        }
        attitudeFilter = attitude;

        // Asks for the first page of the chosen attitude; the page counter is not passed and the
        // result goes to ReviewLoadObserver.
        addSubscription(model.loadReviewsByAttitude(gameId, attitudeFilter, pageSize)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ReviewLoadObserver(this)));
    }

    @Override
    public void hideLoading() {
        // Stops when no game is loaded or the item adapter reports no further page.
        if (gameId == -1 || !reviewList.getItemAdapter().hasNext()) {
            return;
        }
        // Raised before the request. Right after removeAt the counter is 1, so the first call asks
        // for page 2, with the cursor from the last review added.
        commentPage++;

        addSubscription(model.loadCommentPage(gameId, attitudeFilter, commentPage, pageSize, lastReviewId, lastReviewTime)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ReviewUpdateObserver(this)));
    }

    @Override
    public void showErrorAt(int sort) {
        if (gameId == -1) {
            return;
        }

        // sort is compared with gameId. Passing the current game id, as onDetailLoaded does, keeps
        // reviewPage; any other value resets it to 1.
        if (sort != gameId) {
            reviewPage = 1;
        }

        addSubscription(model.loadOtherGameReviews(sort, otherPageSize)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ReviewLikeObserver(this)));
    }

    @Override
    public void showError() {
        // The package is built from data the model already holds; if it has none yet, nothing is
        // shown.
        GamePkg pkg = model.buildGamePkg();
        if (pkg != null) {
            view.showGamePackage(pkg);
        }
    }

    @Override
    public void showLoading() {
        // Guarded by the review adapter's hasNext flag, not the item adapter's flag that
        // hideLoading checks.
        if (gameId == -1 || !reviewList.getReviewAdapter().hasNext()) {
            return;
        }
        // Raised before the request. After showErrorAt leaves it at 1, the first call fetches page
        // 2.
        reviewPage++;

        addSubscription(model.loadReviewPage(gameId, reviewPage, otherPageSize)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new ReviewDislikeObserver(this)));
    }

    @Override
    public void setRefreshing(boolean like) {
        // true maps to attitude 1 and false to 3.
        int attitude = like ? 1 : 3;

        // No observeOn is applied here, unlike the loading requests; ReviewLoadCallback handles
        // only the failure.
        addSubscription(model.updateAttitude(gameId, attitude)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .subscribe(new ReviewLoadCallback(this)));
        // The view is updated right after subscribing, without waiting for the request to finish.
        view.onPageResume();

        // Stat event for the attitude button, keyed by the game id; setEmptyVisible commits the
        // same event.
        com.vellatia.commonlibrary.stat.event.EventBuilder.create("btn_attitude").itemType("gid").itemId(String.valueOf(gameId)).page("yxzq", null).build().commit();
    }

    @Override
    public void setEmptyVisible(boolean dislike) {
        // true maps to attitude 2 and false to 4; the request and its callback are the same as in
        // setRefreshing.
        int attitude = dislike ? 2 : 4;

        addSubscription(model.updateAttitude(gameId, attitude)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .subscribe(new ReviewLoadCallback(this)));
        view.showContentPage();

        com.vellatia.commonlibrary.stat.event.EventBuilder.create("btn_attitude").itemType("gid").itemId(String.valueOf(gameId)).page("yxzq", null).build().commit();
    }

    @Override
    public void updateReviewAt(int attitude, ReviewItemData data) {
        // The vote is sent first, but the local item below changes right away, so the row shows
        // the new choice before the server answers.
        Subscription subscription = model.voteReview(gameId, data.reviewId, attitude)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .subscribe(new CountErrorObserver(this));

        // Changes the very instance held in the adapter. The loop finds it by identity (==), not
        // by reviewId, and redraws only that row.
        data.updateUserOption(attitude);
        for (int index=0; index<reviewList.getItemAdapter().getCount(); index++) {
            ListItem holder = reviewList.getItemAdapter().getItem(index);
            if (holder instanceof ReviewItemData) {
                ReviewItemData vm = (ReviewItemData) holder;
                if (data == vm) {
                    reviewList.getItemAdapter().notifyItemRangeChanged(index, 1);
                }
            }
        }
        // The vote subscription is handed to the base presenter only after the local update.
        addSubscription(subscription);
    }

    @Override
    public void showTextAnimated(String title, AnimInfo info) {
        String tag = null;
        // The tag depends on the current filter: MODE_FIRST gives "zxdp", MODE_LAST gives "rmdp",
        // and any other value leaves it null.
        if (attitudeFilter == ReviewViewType.MODE_FIRST) {
            tag = "zxdp";
        } else if (attitudeFilter == ReviewViewType.MODE_LAST) {
            tag = "rmdp";
        }

        ServiceLocator.getInstance().getReviewNavigator().openReviewWithTitle(gameId, title, info, tag);
    }

    @Override
    public void playAnimation(AnimInfo info) {
        // The model's review item is set when a review is published on this page and cleared when
        // that review is deleted.
        ReviewItemData data = model.getReviewItem();
        if (data == null) {
            // With no stored item, the navigator checks login first and then calls back through
            // ActionListener.
            ServiceLocator.getInstance().getReviewNavigator().checkLoginThenOpen(gameId, null, new ActionListener(this));
        } else {
            ReviewTracker.reportDp(gameId);
            // With a stored item, a report is made and the publish page opens with that item.
            ServiceLocator.getInstance().getReviewNavigator().openPublishWhenLoggedIn(gameId, data, info);
        }
    }

    private void loadUserReviewThen(ReviewNavigator.NavigationCallback callback) {
        // view.onPageBack runs before the check. Unlike loadUserReview, there is no login test
        // here, and both the result and the navigation callback go to LoginCheckCallback.
        view.onPageBack();
        QualifyChecker.getInstance().checkQualification(AccountHelper.getUserId(), gameId,
                1, new LoginCheckCallback(this, callback));
    }

    private void loadReviewThen(String reviewId, ReviewNavigator.NavigationCallback callback) {
        // Opens the qualification page for this game and review with the source key "dpsrk";
        // ConfirmCallback receives the outcome and the navigation callback.
        QualifyChecker.getInstance().openQualifyPage(gameId, reviewId, "dpsrk",
                new ConfirmCallback(this, callback));
    }

    @Override
    public void showTitledText(String title, String url) {
        // Only the url goes into the bundle for the web view fragment.
        Bundle bundle = new cn.brivovia.genericframework.tools.BundleBuilder().put("url", url).create();
        Framework.getInstance().getEnvironment().startFragment(SimpleWebViewFragment.class.getName(), bundle);
    }

    @Override
    public void animateRange(int position, int groupIndex, ListItemSource<GameImageListData> groups, AnimInfo info) {
        // Flattens every image group into one gallery list and turns the group and position pair
        // into a flat index.
        ArrayList<String> thumbs = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();

        int offset = 0;
        // The offset is the total size of the groups before groupIndex. For example, groups of 3
        // and 2 images with groupIndex 1 and position 1 give index 3 + 1 = 4.
        for (int i=0; i<groupIndex; i++) {
            offset += groups.getItem(i).images.getCount();
        }

        // All groups are copied, not only the tapped one, so the index points into the whole image
        // wall.
        for (int i=0; i<groups.getCount(); i++) {
            for (int k=0; k<groups.getItem(i).images.getCount(); k++) {
                thumbs.add(groups.getItem(i).images.getItem(k).thumbnailUrl);
                urls.add(groups.getItem(i).images.getItem(k).url);
            }
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("thumbs", thumbs);
        bundle.putStringArrayList("urls", urls);
        bundle.putParcelable("anim_info", info);
        bundle.putInt("index", offset + position);
        Framework.getInstance().getEnvironment().startFragment(GalleryFragment.class.getName(), bundle, false, 3);
    }

    @Override
    public void animateChangeRange(int start, int index, ListItemSource<GameImageData> images, AnimInfo info) {
        ArrayList<String> thumbs = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();

        // Single flat list of images, so index passes through unchanged.
        for (int i=0; i<images.getCount(); i++) {
            thumbs.add(images.getItem(i).thumbnailUrl);
            urls.add(images.getItem(i).url);
        }

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("thumbs", thumbs);
        bundle.putStringArrayList("urls", urls);
        bundle.putParcelable("anim_info", info);
        bundle.putInt("index", index);
        Framework.getInstance().getEnvironment().startFragment(GalleryFragment.class.getName(), bundle, false, 3);
    }

    @Override
    public void showImages(ArrayList<String> urls) {
        // Null or empty input opens nothing.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        Bundle bundle = new Bundle();
        ArrayList<VideoData> videos = new ArrayList<>();
        for (String url : urls) {
            // Each url becomes a VideoData whose long field is 0.
            videos.add(new VideoData(0L, url));
        }
        bundle.putParcelableArrayList("video_urls", videos);
        Framework.getInstance().getEnvironment().startFragment(PlayVideoFragment.class.getName(), bundle, true, 3);
    }

    @Override
    public void showTags(GameTagData tags) {
        reviewList.insertGroup(tags);
    }

    @Override
    public void showCommentItem(CommentListItem comment) {
        reviewList.insertCommentItem(comment);
    }

    @Override
    public void showReviews(List<ReviewItemData> reviews) {
        // An empty first page calls getVisibleItems and onPageShown and returns; the cursor is
        // left as it was.
        if (reviews == null || reviews.isEmpty()) {
            reviewList.getVisibleItems();
            view.onPageShown();
            return;
        }

        final int size = reviews.size();
        ItemListStore<AdapterItem> items = reviewList.appendReviews(reviews);
        // The last review of the page becomes the cursor for the next hideLoading request.
        lastReviewId = reviews.get(size - 1).reviewId;
        lastReviewTime = reviews.get(size - 1).createTime;

        // The store's hasNext flag, not the page size, chooses between refreshPage and
        // onPageHidden; appendReviews ends the same way.
        if (items.hasNext()) {
            view.refreshPage();
        } else {
            view.onPageHidden();
        }
    }

    @Override
    public void appendReviews(List<ReviewItemData> reviews) {
        // An empty next page is handled like reaching the end: onPageHidden is called and the
        // cursor is left as it was.
        if (reviews == null || reviews.isEmpty()) {
            view.onPageHidden();
            return;
        }

        // Uses appendItems on the list manager, where showReviews uses appendReviews; the cursor
        // then moves to the last review of this page.
        ItemListStore<AdapterItem> items = reviewList.appendItems(reviews);
        lastReviewId = reviews.get(reviews.size() - 1).reviewId;
        lastReviewTime = reviews.get(reviews.size() - 1).createTime;
        if (items.hasNext()) {
            view.refreshPage();
        } else {
            view.onPageHidden();
        }
    }

    @Override
    public void showItems(List<GameImageData> images) {
        // Replaces the image wall, so the store is cleared below; updateItems appends instead.
        // Null or empty input only resets the page.
        if (images == null || images.size() == 0) {
            view.resetPage();
            return;
        }

        ItemListStore<GameImageListData> store = reviewList.getReviewAdapter();
        store.clear();

        // A new scaler is made from the view's context and reset before it lays out this batch.
        ReviewCardScaler scaler = new ReviewCardScaler(view.getContext());
        scaler.resetState();

        // Fewer than 3 images each get their own row after scaleAll, so 2 images give 2 rows of
        // one. From 3 images up, arrangeItems builds the rows.
        if (images.size() < 3) {
            for (GameImageData image: scaler.scaleAll(images)) {
                GameImageListData imageList = new GameImageListData();
                imageList.images.getList().add(image);
                store.add(imageList);
            }
        } else {
            // each pass takes the next row of images out of the list
            while (images.size() > 0) {
                // The loop exits only once the list is empty, so the caller's list is empty when
                // this returns.
                GameImageListData imageList = new GameImageListData();
                imageList.images.getList().addAll(scaler.arrangeItems(images));
                store.add(imageList);
            }

            // The view call depends on the store's hasNext flag, not on how many rows were added.
            if (store.hasNext()) {
                view.onPageResume();
            } else {
                view.resetPage();
            }
        }
    }

    @Override
    public void updateItems(List<GameImageData> images) {
        if (images == null || images.size() == 0) {
            view.resetPage();
            return;
        }

        // Appends to the existing rows without clearing the store or resetting the scaler. Like
        // showItems, it empties the caller's list.
        ItemListStore<GameImageListData> store = reviewList.getReviewAdapter();
        ReviewCardScaler scaler = new ReviewCardScaler(view.getContext());

        while (images.size() > 0) {
            GameImageListData imageList = new GameImageListData();
            imageList.images.getList().addAll(scaler.arrangeItems(images));
            store.add(imageList);
        }

        if (store.hasNext()) {
            view.onPageResume();
        } else {
            view.resetPage();
        }
    }

    @Override
    public void showSections(GameDetailSections sections) {
        reviewList.refreshItems(sections);
    }

    @Override
    public void showEmpty() {
        reviewList.setFirstHeaderExpanded();
    }

    @Override
    public void clearAll() {
        // Builds the share from the loaded summary; without a summary nothing is shared.
        GameReviewSummary summary = model.getSummary();
        if (summary != null) {
            ShareBuilder shareBuilder = ShareHelper.newShareBuilder();
            if (summary.getGameSummary() != null && !TextUtils.isEmpty(summary.getGameSummary().getGameName())) {
                // The title is the game name placed into a string resource; with no name, no title
                // is set.
                shareBuilder.setTitle(view
                        .getContext().getResources()
                        .getString(R.string.text_game_share_title, summary.getGameSummary().getGameName()));
            }
            if (summary.getGameSummary() != null && !TextUtils.isEmpty(summary.getGameSummary().description)) {
                shareBuilder.setContent(summary.getGameSummary().description);
            } else if (summary.getGameSummary() != null && !TextUtils.isEmpty(summary.getGameSummary().description)) {
                shareBuilder.setContent(summary.getGameSummary().description);
            }
            if (summary.getGameSummary() != null && !TextUtils.isEmpty(summary.getGameSummary().gameIcon)) {
                shareBuilder.setIconUri(Uri.parse(summary.getGameSummary().gameIcon));
            }
            // The image prefers gameZoneImg. Otherwise it falls back to the url of the first image
            // in the first row of the image wall, if there is one.
            if (summary.getGameSummary() != null && !TextUtils.isEmpty(summary.getGameSummary().gameZoneImg)) {
                shareBuilder.setImageUri(Uri.parse(summary.getGameSummary().gameZoneImg));
            } else if (reviewList.getReviewAdapter() != null && reviewList.getReviewAdapter().getCount() > 0) {
                ItemListStore<GameImageData> images = reviewList.getReviewAdapter().getItem(0).images;
                if (images != null && images.getCount() > 0 && !TextUtils.isEmpty(images.getItem(0).url)) {
                    shareBuilder.setImageUri(Uri.parse(images.getItem(0).url));
                }
            }
            // The share url is sent as the share text.
            if (!TextUtils.isEmpty(summary.shareUrl)) {
                shareBuilder.setShareText(summary.shareUrl);
            }

            // Stat source "yxzq" and the game id go with the share, and ShareListener receives the
            // outcome.
            shareBuilder.setStatFrom("yxzq")
                    .setStatId(String.valueOf(summary.getGameId()))
                    .setShareListener(new ShareListener(this)).share();
        }
    }

    // The page's names for the actions above.
    public void loadGameDetail(int gameId) {
        showPosition(gameId);
    }

    public void toggleLike(boolean like) {
        setRefreshing(like);
    }

    public void toggleDislike(boolean dislike) {
        setEmptyVisible(dislike);
    }

    public void changeAttitude(int attitude, ReviewItemData data) {
        updateReviewAt(attitude, data);
    }

    public void startReview(AnimInfo info) {
        playAnimation(info);
    }

    public void selectIndex(int attitude) {
        removeAt(attitude);
    }

    /**
     * Package-private and final, with the same effect as selectIndex.
     */
    final void setViewType(int attitude) {
        removeAt(attitude);
    }

    /**
     * Requests the next filtered review page through hideLoading.
     */
    public void retryLoad() {
        hideLoading();
    }

    public void loadNextPage() {
        showLoading();
    }

    public void share() {
        clearAll();
    }

    public void updateImages(ArrayList<String> urls) {
        showImages(urls);
    }

    public void updatePhotos(List<GameImageData> images) {
        showItems(images);
    }

    public void removeItems(List<GameImageData> images) {
        updateItems(images);
    }

    public void updateReviewList(List<ReviewItemData> reviews) {
        showReviews(reviews);
    }

    public void refreshItems(List<ReviewItemData> reviews) {
        appendReviews(reviews);
    }

    public void clearReviewList() {
        // Only calls getVisibleItems on the list manager, the same call showReviews makes for an
        // empty page.
        reviewList.getVisibleItems();
    }

    public void updateGameDetail(GameDetailSections sections) {
        showSections(sections);
    }

    public void updateGameInfo(GameTagData tags) {
        showTags(tags);
    }

    public void updateGameSummary(CommentListItem comment) {
        showCommentItem(comment);
    }

    public void updateReviewTitle(String title, String url) {
        showTitledText(title, url);
    }

    /**
     * After the game is shown: its download package and the first page of the photo wall.
     */
    public void onDetailLoaded() {
        showError();
        // Passing gameId keeps reviewPage, because showErrorAt resets it only for a different
        // value.
        showErrorAt(gameId);
    }

    public void loadEliteReviews(int gameId) {
        // Uses the gameId argument rather than the field; TagListObserver receives the result.
        addSubscription(model.loadRecommendItems(gameId)
                .subscribeOn(ReviewSchedulerHolder.getInstance().getSubscribeScheduler())
                .observeOn(ReviewSchedulerHolder.getInstance().getObserveScheduler())
                .subscribe(new TagListObserver(this)));
    }

    public void showReviewDetail(Review review, AnimInfo info) {
        Bundle bundle = new Bundle();
        // The keys come from the ReviewBundleKeys class in the business review constant package,
        // which is not the imported class the event receiver reads. The game id is stored under
        // REVIEW_ID and the review id under REVIEW_KEY.
        bundle.putInt(com.ct.rantu.business.modules.review.constant.ReviewBundleKeys.REVIEW_ID, gameId);
        bundle.putString(com.ct.rantu.business.modules.review.constant.ReviewBundleKeys.REVIEW_KEY, review.reviewId);
        bundle.putParcelable("anim_info", info);
        // The detail fragment is started by its class name as a string.
        Framework.getInstance().getEnvironment().startFragment("com.ct.rantu.review.detail.ReviewDetailFragment", bundle);
    }

    static void loadUserReviewFor(ReviewListPresenter presenter, int gameId) {
        // Static helper that lets other classes in this package reach the private loader; the
        // loader reads the gameId field.
        presenter.loadUserReview();
    }

    static void loadUserReviewThen(ReviewListPresenter presenter, ReviewNavigator.NavigationCallback callback) {
        presenter.loadUserReviewThen(callback);
    }

    static void loadReviewThen(ReviewListPresenter presenter, String quizUrl, ReviewNavigator.NavigationCallback callback) {
        // The second argument is passed on as the review id for loadReviewThen.
        presenter.loadReviewThen(quizUrl, callback);
    }

    // item types: 2 = game header, 7 = review count, 8 = review
    private void upsertReview(ReviewItemData data) {
        // Walks the rows in order up to the first review row. Each header row before it gets
        // bannerType raised, and each count row gets count raised only for a new review
        // (additionReviewTotal 0). For example, rows [header, count, review A] and a new review
        // raise both values and insert it at index 2, ahead of A. With additionReviewTotal 3, only
        // bannerType is raised and A is replaced.
        ItemListStore<AdapterItem> items = reviewList.getItemAdapter();
        boolean found = false;
        for (int index=0; index<items.getCount(); index++) {
            ListItem holder = items.getItem(index);
            if (holder.getItemType() == 2) {
                ((GameBasicInfo) holder).bannerType++;
            }
            if (holder.getItemType() == 7) {
                if (data.additionReviewTotal == 0) {
                    ((GameStatData) holder).count++;
                }
            }
            if (holder.getItemType() == 8) {
                if (data.additionReviewTotal == 0) {
                    items.insert(index, data);
                } else {
                    items.set(index, data);
                }
                found = true;
                break;
            }
        }

        // With no review row at all, the review is appended at the end and view.onPageHidden is
        // called.
        if (!found) {
            items.add(data);
            view.onPageHidden();
        }
        // A full change notice, because an insert shifts the positions after it.
        items.notifyChanged();
    }

    private void updateUserDetail(UserDetail detail) {
        reviewList.updateReviewUser(detail);
    }

    private void updateReview(ReviewItemData data) {
        ItemListStore<AdapterItem> items = reviewList.getItemAdapter();
        // Matches type-8 rows by reviewId and replaces only the first match.
        for (int index=0; index<items.getCount(); index++) {
            ListItem holder = items.getItem(index);
            if (holder != null && holder.getItemType() == 8
                    && TextUtils.equals(data.reviewId, ((ReviewItemData) holder).reviewId)) {
                ReviewItemData target = (ReviewItemData) holder;
                // When both items have addition lists of the same size, the incoming item keeps
                // the shown vote counter and addition list. Otherwise the incoming data replaces
                // the row as it is.
                if (data.additionReviews != null && target.additionReviews != null
                        && data.additionReviews.size() == target.additionReviews.size()) {
                    data.voteCounter = ((ReviewItemData) holder).voteCounter;
                    data.additionReviews = target.additionReviews;
                }
                items.set(index, data);
                items.notifyItemRangeChanged(index, 1);
                break;
            }
        }
    }

    private void removeReview(@android.support.annotation.NonNull String reviewId) {
        GameStatData statData = null;
        GameBasicInfo basicInfo = null;
        ItemListStore<AdapterItem> items = reviewList.getItemAdapter();
        // Header and count rows are remembered as the loop passes them, so only ones placed before
        // the removed review are adjusted.
        for (int index=0; index<items.getCount(); index++) {
            ListItem holder = items.getItem(index);
            if (holder != null && holder.getItemType() == 2) {
                basicInfo = (GameBasicInfo) holder;
            }
            if (holder != null && holder.getItemType() == 7) {
                statData = (GameStatData) holder;
            }
            if (holder != null && holder.getItemType() == 8
                    && TextUtils.equals(((ReviewItemData) holder).reviewId, reviewId)) {
                items.remove(index);
                if (statData != null) {
                    statData.count--;
                    // The count reaching 0, for example from 1 to 0, calls view.onPageShown.
                    if (statData.count == 0) {
                        view.onPageShown();
                    }
                }
                if (basicInfo != null) {
                    basicInfo.bannerType--;
                }
                items.notifyChanged();
                break;
            }
        }
    }

    class ReviewEventReceiver implements NotificationListener {
        /**
         * An inner class, so it reads this presenter's gameId and view. Review events for another
         * game are ignored, while a profile change applies whatever the game.
         */
        @Override
        public void onNotify(Notification event) {
            if ("review_publish".equals(event.name)) {
                if (event.data.getInt(ReviewBundleKeys.GAME_ID) == gameId) {
                    ReviewItemData data = event.data.getParcelable(ReviewBundleKeys.REVIEW_DATA);
                    upsertReview(data);
                    view.updatePageCount(2);
                    // Stored as the model's review item, so playAnimation later opens the publish
                    // page with it.
                    model.setReviewItem(data);
                }
            } else if ("review_detail_update".equals(event.name)) {
                if (event.data.getInt(ReviewBundleKeys.GAME_ID) == gameId) {
                    ReviewItemData data = event.data.getParcelable(ReviewBundleKeys.REVIEW_DATA);
                    updateReview(data);
                }
            } else if ("review_detail_deleted".equals(event.name)) {
                if (event.data.getInt(ReviewBundleKeys.GAME_ID) == gameId) {
                    String reviewId = event.data.getString(ReviewBundleKeys.REVIEW_ID);
                    // A null or empty review id ignores the event.
                    if (!com.vellatia.commonlibrary.util.StringUtil.isEmpty(reviewId)) {
                        ReviewItemData data = model.getReviewItem();
                        // If the deleted review is the stored item, clearing it sends
                        // playAnimation back through the login check.
                        if (data != null && reviewId.equals(data.reviewId)) {
                            model.clearReviewItem();
                        }
                        removeReview(reviewId);
                        view.updatePageCount(1);
                    }
                }
            } else if ("user_PROFILE_DETAIL_CHANGE".equals(event.name)) {
                UserDetail detail = event.data.getParcelable("detail");
                // The profile update goes to every review through the list manager, but only when
                // the event carries a detail.
                if (detail != null) {
                    updateUserDetail(detail);
                }
            }
        }
    }
}

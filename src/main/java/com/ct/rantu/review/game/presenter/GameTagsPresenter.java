/*
 * Presenter for the game tag page. loadGameTags puts the view in its loading state, asks the tag
 * service for the game's first page of tags on the io scheduler, and maps the response into a
 * GameTagsInfo holding the game name and tag list. It then renders that info on the main thread
 * and switches the view to content, empty or error. At most one request is live at a time.
 */
package com.ct.rantu.review.game.presenter;

import cn.brivovia.maso.base.network.service.factory.ServiceFactory;

import com.norrirel.mvp.core.BasePresenter;
import com.ct.rantu.business.modules.game.pojo.GameTag;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.review.data.ReviewLimits;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.tag.game.ListResponse;
import com.ct.rantu.review.data.api.service.noah_game_biz.tag.GameService;
import com.ct.rantu.review.game.contract.GameTagsContract;
import com.ct.rantu.review.game.model.pojo.GameTagsInfo;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Loads a game's name and tags (up to the largest page the back end gives) for the game tag page.
 */
public class GameTagsPresenter extends BasePresenter<GameTagsContract.GameTagsView> implements GameTagsContract.Presenter {
    private final GameService gameService = ServiceFactory.create(GameService.class);
    /**
     * Holds only the latest request. A new load cancels the old one, so a slow earlier response
     * cannot overwrite a newer one.
     */
    private Subscription subscription;

    @Override
    public void detachView() {
        // Cancelling before detaching keeps any callback from reaching a view that is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.detachView();
    }

    @Override
    public void loadGameTags(final int gameId) {
        // The loading state is shown at once, before the request is built, on the caller's thread.
        view.showLoading();
        final ListRequest request = new ListRequest();
        request.data.gameId = gameId;
        // Only page 1 is requested, at the largest allowed size, so tags beyond
        // ReviewLimits.MAX_PAGE_SIZE are never shown.
        request.data.page.page = 1;
        request.data.page.size = ReviewLimits.MAX_PAGE_SIZE;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The callable runs on the io scheduler. Results and errors are delivered on the main
        // thread, where the view may be touched.
        subscription = Observable.fromCallable(new Callable<GameTagsInfo>() {
            @Override
            public GameTagsInfo call() {
                // A null data or list makes the code below throw. fromCallable turns that into
                // onError, so the page shows its error state.
                ListResponse.ResponseData data = RequestExecutor.execute((cn.brivovia.maso.call.NGCall<ListResponse>) (Object) gameService.list(request)).result.data;
                GameTagsInfo info = new GameTagsInfo();
                info.gameId = gameId;
                // Without gameInfo the name stays unset, but the tags are still mapped.
                if (data.gameInfo != null) {
                    info.gameName = data.gameInfo.gameName;
                }
                for (ListResponse.ResponseDataList item : data.list) {
                    GameTag tag = new GameTag();
                    tag.tagId = item.tagId;
                    tag.tagName = item.tagName;
                    info.gameTagList.add(tag);
                }
                return info;
            }
        }).subscribeOn(ReviewSchedulerHolder.getInstance().io())
                .observeOn(ReviewSchedulerHolder.getInstance().mainThread())
                .subscribe(new Subscriber<GameTagsInfo>() {
                    @Override
                    public void onNext(GameTagsInfo info) {
                        // renderTags runs before the state switch in both cases. For example,
                        // three tags give renderTags then showContent, and zero tags give
                        // renderTags then showEmpty.
                        view.renderTags(info);
                        if (info.gameTagList.isEmpty()) {
                            view.showEmpty();
                        } else {
                            view.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError();
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}

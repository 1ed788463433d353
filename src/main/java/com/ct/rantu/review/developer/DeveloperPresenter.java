/*
 * Drives a developer's page: the first load fetches the developer banner and the first page of
 * games together, and each later load fetches the next page while keeping the rows already shown.
 * Every load passes through load, which cancels any earlier request, runs the calls on the io
 * scheduler and hands the complete row list to the shared item source on the main thread. The page
 * number and the last game row carry state between loads, so loadMore relies on a first page
 * having loaded.
 */
package com.ct.rantu.review.developer;

import cn.brivovia.maso.base.network.service.factory.ServiceFactory;

import com.norrirel.adapter.model.TypeItem;
import com.norrirel.mvp.core.BasePresenter;
import com.ct.rantu.business.thread.scheduler.ReviewSchedulerHolder;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;
import com.ct.rantu.review.data.RequestExecutor;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner.InfoRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.banner.InfoResponse;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.game.ListRequest;
import com.ct.rantu.review.data.api.model.noah_game_biz.developer.game.ListResponse;
import com.ct.rantu.review.data.api.service.noah_game_biz.developer.BannerService;
import com.ct.rantu.review.data.api.service.noah_game_biz.developer.GameService;
import com.ct.rantu.review.developer.model.DeveloperGameItem;
import com.ct.rantu.review.developer.model.DeveloperInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

/**
 * The developer page: the banner row, then the developer's games page by page. The rows live in
 * one item source that the page's adapter is built on when the page attaches.
 */
public class DeveloperPresenter extends BasePresenter<GameDeveloperContract.View> implements GameDeveloperContract.Presenter {
    /**
     * Games asked for per request; a page that returns fewer than this marks the end of the list.
     */
    static final int PAGE_SIZE = 10;

    /**
     * Developer id sent with both the banner and the game requests; set it before loadData.
     */
    public int cpId;
    private final ItemSource<TypeItem> itemSource = new ItemSource<>();
    private final BannerService bannerService = ServiceFactory.create(BannerService.class);
    private final GameService gameService = ServiceFactory.create(GameService.class);
    /**
     * Previous game row, handed to DeveloperGameItem.from when building the next one; loadData
     * resets it, loadMore keeps it so the chain spans pages.
     */
    private DeveloperGameItem lastGame;
    /**
     * Number of the last page shown successfully; a failed request leaves it unchanged, so a
     * retried loadMore asks for the same page again.
     */
    private int page;
    private Subscription subscription;

    @Override
    public void attachView(GameDeveloperContract.View view) {
        super.attachView(view);
        view.createAdapter(itemSource);
    }

    @Override
    public void detachView() {
        // Cancels an in-flight load so its callbacks do not reach the detached view.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.detachView();
    }

    @Override
    public void loadData() {
        view.showLoading();
        final InfoRequest request = new InfoRequest();
        request.data.cpId = cpId;
        Observable<InfoResponse> banner = Observable.fromCallable(new Callable<InfoResponse>() {
            @Override
            public InfoResponse call() {
                return RequestExecutor.execute((cn.brivovia.maso.call.NGCall<InfoResponse>) (Object) bannerService.info(request));
            }
        });
        // Zip waits for both responses, so an error in either one fails the whole first page and
        // shows the error view.
        load(Observable.zip(banner, games(1), new Func2<InfoResponse, ListResponse, List<TypeItem>>() {
            @Override
            public List<TypeItem> call(InfoResponse info, ListResponse games) {
                List<TypeItem> rows = new ArrayList<>();
                rows.add(DeveloperInfo.from(info.result.data));
                lastGame = null;
                rows.addAll(toRows(games));
                return rows;
            }
        }), 1);
    }

    @Override
    public void loadMore() {
        // Snapshot taken now, before the request, because setAll replaces the whole source and the
        // returned list must still hold the rows already shown.
        final List<TypeItem> shown = new ArrayList<>(itemSource.items);
        load(games(page + 1).map(new Func1<ListResponse, List<TypeItem>>() {
            @Override
            public List<TypeItem> call(ListResponse games) {
                List<TypeItem> rows = new ArrayList<>(shown);
                rows.addAll(toRows(games));
                return rows;
            }
        }), page + 1);
    }

    private Observable<ListResponse> games(int pageNo) {
        final ListRequest request = new ListRequest();
        request.data.cpId = cpId;
        request.data.page.page = pageNo;
        request.data.page.size = PAGE_SIZE;
        return Observable.fromCallable(new Callable<ListResponse>() {
            @Override
            public ListResponse call() {
                return RequestExecutor.execute((cn.brivovia.maso.call.NGCall<ListResponse>) (Object) gameService.list(request));
            }
        });
    }

    private List<DeveloperGameItem> toRows(ListResponse games) {
        List<DeveloperGameItem> rows = new ArrayList<>();
        for (ListResponse.ResponseDataList game : games.result.data.list) {
            lastGame = DeveloperGameItem.from(game, lastGame);
            rows.add(lastGame);
        }
        return rows;
    }

    /**
     * Shows the rows once the page loaded, and whether there is a page after it; the first page
     * replaces the list, later ones are added to it.
     */
    private void load(Observable<List<TypeItem>> rows, final int pageNo) {
        // Only the newest load may update the list, so a loadData issued during a pending loadMore
        // drops the older result.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = rows.subscribeOn(ReviewSchedulerHolder.getInstance().io())
                .observeOn(ReviewSchedulerHolder.getInstance().mainThread())
                .subscribe(new Subscriber<List<TypeItem>>() {
                    @Override
                    public void onNext(List<TypeItem> list) {
                        // Used to count the new game rows: page 1 subtracts its banner row, later
                        // pages the rows shown before; page 1 with 11 rows gives 10, not below 10,
                        // so more can load, while page 3 with 21 shown and 25 returned gives 4 and
                        // ends the list.
                        int before = itemSource.getCount();
                        itemSource.setAll(list);
                        page = pageNo;
                        if (pageNo == 1) {
                            view.showContent();
                            view.scrollToTop();
                        }
                        // A page with fewer games than asked for is the last one.
                        if (list.size() - (pageNo == 1 ? 1 : before) < PAGE_SIZE) {
                            view.showLoadMoreEmpty();
                        } else {
                            view.showLoadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Page 1 has no content to keep, so it gets the full error view; later
                        // pages keep the list and show the error in the load-more footer.
                        if (pageNo == 1) {
                            view.showError();
                        } else {
                            view.showLoadMoreError(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}

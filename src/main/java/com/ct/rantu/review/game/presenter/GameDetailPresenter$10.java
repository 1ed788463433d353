/*
 * Handles the result of loading a further page of images for the game detail view. On success it
 * decides whether more pages exist, appends the converted images and advances the presenter's
 * pageIndex; on failure it hides the load-more footer and shows a toast. It reads and writes
 * presenter state that the first-page callback also uses.
 */
package com.ct.rantu.review.game.presenter;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

import com.norrirel.adapter.loadmore.LoadMoreAdapter;
import com.ct.rantu.review.game.contract.view.GameDetailView;
import com.ct.rantu.review.game.model.pojo.ReviewImageHelper;

import java.util.List;

/**
 * 加载更多图集回调
 */
class GameDetailPresenter$10 extends IResultListener {
    final GameDetailPresenter presenter;

    GameDetailPresenter$10(GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Bundle bundle) {
        // The keys result_boolean and result_image_list are the same ones the first-page callback
        // reads.
        if (bundle.getBoolean("result_boolean")) {
            List imageList = bundle.getParcelableArrayList("result_image_list");
            LoadMoreAdapter adapter = (LoadMoreAdapter) presenter.adapterHolder.getAdapter();
            // A full page means more may follow: with expectedImageCount 20, a page of 20 keeps
            // hasMore true, while 7 items or a null list set it false.
            adapter.hasMore = imageList != null && imageList.size() == presenter.expectedImageCount;
            ((GameDetailView)presenter.view).appendImages(ReviewImageHelper.fromImageList(imageList));
            // Advanced only on success, so a failed page leaves the index unchanged.
            presenter.pageIndex++;
        } else {//加载图集失败
            ((GameDetailView)presenter.view).hideLoadMore();
            ((GameDetailView)presenter.view).showToast("获取更多图集失败");
        }
    }
}

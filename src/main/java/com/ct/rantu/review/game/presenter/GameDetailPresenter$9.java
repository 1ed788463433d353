/*
 * Handles the result of the first image load for the game detail view. On success it sets the
 * adapter's hasMore flag, shows the converted images and sets the presenter's pageIndex to 2; on
 * failure it hides the loading state and shows a toast.
 */
package com.ct.rantu.review.game.presenter;

import android.os.Bundle;

import cn.brivovia.genericframework.basic.IResultListener;

import com.norrirel.adapter.loadmore.LoadMoreAdapter;
import com.ct.rantu.review.game.contract.view.GameDetailView;
import com.ct.rantu.review.game.model.pojo.ReviewImageHelper;

import java.util.List;

//首次图集回调
class GameDetailPresenter$9 extends IResultListener {
    final GameDetailPresenter presenter;

    GameDetailPresenter$9(GameDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Bundle bundle) {
        if (bundle.getBoolean("result_boolean")) {//获取图集成功
            List imageList = bundle.getParcelableArrayList("result_image_list");
            LoadMoreAdapter adapter = (LoadMoreAdapter) presenter.adapterHolder.getAdapter();
            // Same rule as for later pages: more is assumed only when the page holds exactly
            // expectedImageCount items.
            adapter.hasMore = imageList != null && imageList.size() == presenter.expectedImageCount;
            ((GameDetailView)presenter.view).showImages(ReviewImageHelper.fromImageList(imageList));

            // Set rather than incremented, so each first-page success resets paging to 2; the
            // load-more callback increments from there after each success.
            presenter.pageIndex = 2;
        } else {
            ((GameDetailView)presenter.view).hideLoading();
            ((GameDetailView)presenter.view).showToast("获取图集失败");//加载图集失败
        }
    }
}

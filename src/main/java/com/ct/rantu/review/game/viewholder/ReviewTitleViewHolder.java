/*
 * Renders the header row of a review list: a review count in parentheses and a more link, each
 * shown or hidden from the bound ReviewListTitleData. Only the more link is clickable, through a
 * ReviewTitleClickListener tied to this holder.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.business.util.FormatUtils;
import com.ct.rantu.business.util.rxbinding.ClickBinder;
import com.ct.rantu.review.game.listener.GameDetailListenerHolder;
import com.ct.rantu.review.game.model.pojo.ReviewListTitleData;

public class ReviewTitleViewHolder extends ItemViewHolder<ReviewListTitleData> {

    private TextView countView;
    private TextView moreView;
    GameDetailListenerHolder.MoreReviewOnClickListener moreClickListener;

    @Override
    public void onBindItemData(Object data) {
        ReviewListTitleData reviewListData = (ReviewListTitleData) data;
        super.onBindItemData(reviewListData);

        // A positive count is shown as the formatWanCount result wrapped in parentheses; zero or
        // less sets the view GONE, so it takes no space.
        if (reviewListData.reviewCount > 0) {
            String countText = "(" + FormatUtils.formatWanCount(reviewListData.reviewCount) + ")";
            countView.setText(countText);
            countView.setVisibility(View.VISIBLE);
        } else {
            countView.setVisibility(View.GONE);
        }
        // A reviewType of 4 or more shows the more link; lower values hide it.
        if (reviewListData.reviewType >= 4) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }

        super.mData = reviewListData;
    }

    @Override
    public void onBindItemEvent(Object data, Object event) {
        ReviewListTitleData reviewListData = (ReviewListTitleData) data;
        super.onBindItemEvent(reviewListData, event);

        moreClickListener = (GameDetailListenerHolder.MoreReviewOnClickListener) super.eventHandler;
        ReviewTitleClickListener clickListener = new ReviewTitleClickListener(this);
        // Only moreView is bound, so while it is GONE the row has nothing to tap.
        ClickBinder.bindClick(moreView, clickListener);
    }

    public ReviewTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View container) {
        super.onCreateView(container);

        countView = (TextView) findView(R.id.tv_review_count);
        moreView = (TextView) findView(R.id.tv_more_review);
    }
}

/*
 * Renders the bottom row of a review list as a prompt to read all reviews, with the count
 * highlighted when there is one. onBindItemData builds the text from reviewCount, and
 * onBindItemEvent makes the whole row clickable through a ReviewBottomClickListener tied to this
 * holder.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.tool.touchspan.SpanBuilder;
import com.ct.rantu.R;
import com.ct.rantu.business.util.FormatUtils;
import com.ct.rantu.business.util.rxbinding.ClickBinder;
import com.ct.rantu.review.game.listener.GameDetailListenerHolder;
import com.ct.rantu.review.game.model.pojo.ReviewListTitleData;

public class ReviewBottomViewHolder extends ItemViewHolder<ReviewListTitleData> {

    private TextView countView;
    GameDetailListenerHolder.MoreReviewOnClickListener moreClickListener;

    @Override
    public void onBindItemData(Object data) {
        ReviewListTitleData reviewListData = (ReviewListTitleData) data;
        super.onBindItemData(reviewListData);

        CharSequence reviewText;
        // A positive count is formatted by formatWanCount and inserted into text_read_all_review,
        // then that count text is colored ct_brand_secondary_b; a count of zero or less uses
        // text_read_all_review_default, which carries no number.
        if (reviewListData.reviewCount > 0) {
            String countText = FormatUtils.formatWanCount(reviewListData.reviewCount);
            String text = super.itemView.getContext().getResources().getString(R.string.text_read_all_review, countText);
            SpanBuilder builder = new SpanBuilder(super.itemView.getContext(), text);
            reviewText = builder.setColor(super.itemView.getContext().getResources().getColor(R.color.ct_brand_secondary_b)).colorAll(countText).text;
        } else {
            reviewText = super.itemView.getContext().getResources().getString(R.string.text_read_all_review_default);
        }
        countView.setText(reviewText);

        super.mData = reviewListData;
    }

    @Override
    public void onBindItemEvent(Object data, Object event) {
        ReviewListTitleData reviewListData = (ReviewListTitleData) data;
        super.onBindItemEvent(reviewListData, event);

        // The cast throws ClassCastException unless eventHandler implements
        // MoreReviewOnClickListener.
        moreClickListener = (GameDetailListenerHolder.MoreReviewOnClickListener) super.eventHandler;
        ReviewBottomClickListener clickListener = new ReviewBottomClickListener(this);
        // Bound to getView(), so a tap anywhere on the row triggers the listener, not only a tap
        // on the count text.
        ClickBinder.bindClick(getView(), clickListener);
    }

    public ReviewBottomViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View container) {
        super.onCreateView(container);
        countView = (TextView) findView(R.id.tv_review_count);
    }
}

/*
 * Shows a header with the number of reviews by followed users above a horizontal RecyclerView of
 * AttentionReviewItemViewHolder cards. onCreateView builds the adapter once over
 * reviewAdapterData. Each onBindItemData replaces that source's contents with data.list and
 * rebuilds the coloured title. onBindItemEvent casts the generic listener into the typed field.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.Bin;
import com.norrirel.uikit.util.ViewUtils;
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.pojo.Review;
import com.ct.rantu.libraries.mvp.base.list.ItemSource;
import com.ct.rantu.review.game.contract.listener.ReviewActionListener;
import com.ct.rantu.review.game.model.pojo.ReviewListData;

/**
 * 关注用户评论列表
 */
public class AttentionReviewViewHolder extends RankStateViewHolder<ReviewListData> {

    private TextView titleView;
    private ItemSource<Review> reviewAdapterData;
    ReviewActionListener<Review> listener;
    /**
     * Counts at or above this threshold are shown as "10+". The literal text is written separately
     * in onBindItemData, so it does not follow this value.
     */
    private int maxDisplayCount = 10;

    public AttentionReviewViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        titleView = (TextView) findView(R.id.tv_item_title);
        RecyclerView recyclerView = (RecyclerView) findView(R.id.rv_container);
        Bin bin = new Bin();
        // Registers view type 0 with the card layout, and gives the creator this holder.
        bin.add(0, R.layout.attention_review_item, AttentionReviewItemViewHolder.class, new AttentionReviewItemCreator(this));
        reviewAdapterData = new ItemSource<Review>();
        com.norrirel.adapter.RecyclerViewAdapter<Review> reviewAdapter = new com.norrirel.adapter.RecyclerViewAdapter<Review>(itemView.getContext(), reviewAdapterData, bin);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(reviewAdapter);
        DividerItemDecoration decoration = new DividerItemDecoration(ViewUtils.dpToPx(itemView.getContext(), 15f), false);
        recyclerView.addItemDecoration(decoration);
        // Lets cards draw into the RecyclerView's padding while scrolling.
        recyclerView.setClipToPadding(false);
    }

    @Override
    public final void onBindItemData(Object object) {
        ReviewListData data = (ReviewListData) object;
        super.onBindItemData(data);
        // data.list must be non-null, since its size is read right after for the title.
        reviewAdapterData.setAll(data.list);
        int count = data.list.size();
        String reviewCount = "";
        // For example, 12 reviews give "10+" and 7 give "7".
        if (count >= maxDisplayCount) {
            reviewCount = "10+";
        } else {
            reviewCount = count + "";
        }
        String itemTitle = itemView.getContext().getResources().getString(R.string.friend_review_title, reviewCount);
        SpannableString spanString = new SpannableString(itemTitle);
        // Only the first occurrence of the count text is coloured. The inclusive-exclusive span
        // means text inserted at its start would take the colour, but text at its end would not.
        if (itemTitle.contains(reviewCount)) {
            int start = itemTitle.indexOf(reviewCount);
            int end = start + reviewCount.length();
            ForegroundColorSpan span = new ForegroundColorSpan(Color.rgb(79, 192, 204));
            spanString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        titleView.setText(spanString);
    }

    @Override
    public final void onBindItemEvent(Object object, Object source) {
        super.onBindItemEvent((ReviewListData) object, source);
        listener = (ReviewActionListener<Review>) mListener;
    }
}

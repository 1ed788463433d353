/*
 * Shows one card for the user's own review or draft. onBindItemEvent attaches a
 * MyReviewClickListener built from this holder, the listener and the item. onBindItemData picks
 * the background by status, then fills in the avatar, score, modification time and text. Each
 * optional field is hidden or blanked when it is empty, so recycled cards do not show stale
 * values.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.util.DrawableUtils;
import com.norrirel.uikit.util.ViewUtils;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.review.game.contract.listener.MyReviewActionListener;
import com.ct.rantu.review.game.model.pojo.MyReviewItemData;
import com.alralix.export.NGImageView;

/**
 * @description 我的草稿/我的点评
 */
public class MyReviewViewHolder extends RankStateViewHolder<MyReviewItemData> {

    private NGImageView iconView;
    private TextView contentView;
    private TextView titleView;
    private TextView scoreView;
    private TextView timeView;
    private View itemLayout;

    public MyReviewViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        itemLayout = findView(R.id.ll_item);
        iconView = (NGImageView) findView(R.id.iv_user_icon);
        titleView = (TextView) findView(R.id.tv_score_title);
        scoreView = (TextView) findView(R.id.tv_user_score);
        timeView = (TextView) findView(R.id.tv_time);
        contentView = (TextView) findView(R.id.tv_review_content);
    }

    @Override
    public final void onBindItemEvent(Object object, Object mData) {
        MyReviewItemData reviewItemData = (MyReviewItemData) object;
        super.onBindItemEvent(reviewItemData, mData);
        MyReviewActionListener listener = (MyReviewActionListener) mListener;
        itemLayout.setOnClickListener(new MyReviewClickListener(this,listener,reviewItemData));
    }

    @Override
    public final void onBindItemData(Object object) {
        MyReviewItemData data = (MyReviewItemData) object;
        super.onBindItemData(data);

        // Status 2 gets the draft background; every other status gets the detail background.
        if (data.status == 2) {//草稿
            ViewUtils.setBackground(itemLayout, DrawableUtils.getDrawable(itemView.getContext(), R.raw.r2_my_comment_card_edit_bg));
        } else {
            ViewUtils.setBackground(itemLayout, DrawableUtils.getDrawable(itemView.getContext(), R.raw.r2_my_comment_card_detail_bg));
        }

        if (data.author != null && data.author.getSummary() != null) {
            iconView.setImageURL(data.author.getSummary().getAvatarUrl());
        } else {
            // An empty URL replaces the previous avatar when the author or summary is missing.
            iconView.setImageURL("");
        }

        // The score title and the score are shown or hidden together.
        if (!TextUtils.isEmpty(data.userTotalScore)) {
            titleView.setVisibility(View.VISIBLE);
            scoreView.setVisibility(View.VISIBLE);
            scoreView.setText(data.userTotalScore);
        } else {
            titleView.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);
        }
        // Both times go to formatTime in seconds; for example, a modifyTime of 1500000 ms becomes
        // 1500. A modifyTime of zero or below shows empty text.
        timeView.setText(data.modifyTime > 0 ? TimeUtil.formatTime(data.modifyTime / 1000, System.currentTimeMillis() / 1000) : "");

        // only status 1 shows the latest review text
        String content = "";
        // The text comes from the last additional review entry when there is one, and otherwise
        // from the review's own content. Any other status, including 2, leaves the text empty,
        // which hides contentView.
        if (data.status == 1) {
            if (data.additionReviewInfoList != null && !data.additionReviewInfoList.isEmpty()) {
                content = data.additionReviewInfoList.get(data.additionReviewInfoList.size() - 1).content;
            } else {
                content = data.content;
            }
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // The bound item is kept as the holder's current data.
        mData = data;
    }
}

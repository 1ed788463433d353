/*
 * Renders the action bar under a review header: reply count, like and dislike counts with icons
 * for the current user's choice, device model with time, and an optional load-more link. The
 * nested LikeActionListener maps clicks and long clicks on a review to option codes sent to the
 * detail presenter. Icons are loaded once in initView and swapped on each bind. onBindItemEvent
 * reads the holder's listener and wires click listeners built from this holder and the bound
 * header.
 */
package com.ct.rantu.review.widget;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.utils.NumberUtil;
import com.ct.rantu.libraries.res.DrawableUtil;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.review.detail.ReviewDetailContract;
import com.ct.rantu.review.detail.model.ReviewHeader;
import com.ct.rantu.review.detail.model.bo.Review;

/**
 * 描述：点赞、回复回调
 */
public class DoLikeViewHolder extends ItemViewHolder<ReviewHeader> {

    /**
     * Turns review gestures into codes for ReviewPresenter.onReviewUpdated, chosen from the
     * review's current userOption.
     */
    public static class LikeActionListener implements ReviewItemView.ReviewActionListener {

        private ReviewDetailContract.ReviewPresenter listener;

        public LikeActionListener(@NonNull ReviewDetailContract.ReviewPresenter listener) {
            this.listener = listener;
        }

        @Override
        public void onReviewClick(Review data) {
            if (data != null) {
                // A click toggles around option 1. If userOption is already 1, code 3 is sent;
                // otherwise code 1 is sent, so userOption 0 or 2 both send 1.
                listener.onReviewUpdated(data.userOption == 1 ? 3 : 1, data);
            }
        }

        @Override
        public void onReviewLongClick(Review data) {
            if (data != null) {
                // A long click does the same around option 2: userOption 2 sends 4, and any other
                // value sends 2. A null review is ignored, as with clicks.
                listener.onReviewUpdated(data.userOption == 2 ? 4 : 2, data);
            }
        }

        @Override
        public void onRefresh() {
            // A refresh only hides the presenter's loading view.
            listener.hideLoadingView();
        }
    }

    private TextView timeView;
    private TextView replyCountView;
    private TextView likeCountView;
    private TextView dislikeCountView;
    private ImageView likeIcon;
    private ImageView dislikeIcon;
    private TextView loadMoreView;

    /**
     * Null until onBindItemEvent has run, and replaced on every event bind.
     */
    ReviewItemView.ReviewActionListener likeListener;

    /**
     * Normal and active icons for both buttons are built once per holder, so each bind only swaps
     * drawables.
     */
    private Drawable likeIconNormal;
    private Drawable likeIconActive;
    private Drawable dislikeIconNormal;
    private Drawable dislikeIconActive;

    @Override
    public void onBindItemData(ReviewHeader data) {
        bind(data);
    }

    public DoLikeViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        timeView = findView(R.id.tv_phone_and_time);
        likeIcon = findView(R.id.review_iv_like);
        dislikeIcon = findView(R.id.review_iv_unlike);
        likeCountView = findView(R.id.review_tv_like_count);
        dislikeCountView = findView(R.id.review_tv_unlike_count);
        replyCountView = findView(R.id.review_tv_reply_count);
        loadMoreView = findView(R.id.tv_load_more);

        likeIconNormal = DrawableUtil.getDrawable(R.raw.r2_useful_normal);
        likeIconActive = DrawableUtil.getDrawable(R.raw.r2_useful_selected);

        dislikeIconNormal = DrawableUtil.getDrawable(R.raw.r2_useless_normal);
        // Only the active dislike icon is tinted, with the hover color; the active like icon is
        // used as loaded.
        dislikeIconActive = DrawableUtil.getTintedDrawable(getContext(), R.raw.r2_useless_selected, R.color.blue_hover_color);
    }

    public void bind(ReviewHeader data) {
        super.onBindItemData(data);
        // The count in parentheses appears only when replyCount is positive. For example, 12
        // replies adds the formatted count in parentheses, while 0 leaves just the label.
        replyCountView.setText(String.format("全部回复%s", data.review.replyCount > 0 ? "(" + NumberUtil.formatCount(data.review.replyCount) + ")" : ""));
        likeCountView.setText(NumberUtil.formatCount(data.review.likeCount));
        dislikeCountView.setText(NumberUtil.formatCount(data.review.unlikeCount));
        // phoneModel is joined as is, so a null model shows as the text null before the time.
        String dateStr = data.review.phoneModel + " " + TimeUtil.formatTime(data.review.modifyTime / 1000, System.currentTimeMillis() / 1000);
        timeView.setText(dateStr);
        // Option 1 lights like and option 2 lights dislike; any other value shows both as normal.
        // Every bind sets both icons, so a reused row never keeps an old state.
        switch (data.review.userOption) {
            case 1:// 点赞
                likeIcon.setImageDrawable(likeIconActive);
                dislikeIcon.setImageDrawable(dislikeIconNormal);
                break;
            case 2:// 点踩
                likeIcon.setImageDrawable(likeIconNormal);
                dislikeIcon.setImageDrawable(dislikeIconActive);
                break;
            default:
                likeIcon.setImageDrawable(likeIconNormal);
                dislikeIcon.setImageDrawable(dislikeIconNormal);
                break;
        }

        // The header's checked flag alone decides whether the load-more link is shown.
        loadMoreView.setVisibility(data.checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindItemEvent(ReviewHeader data, Object o) {
        super.onBindItemEvent(data, o);

        // The cast throws if the base listener is not a ReviewItemView.ReviewActionListener.
        likeListener = (ReviewItemView.ReviewActionListener) getListener();

        // The icon and the count share one listener per button, so tapping either acts the same.
        // New listeners carrying the current header are created on each event bind.
        LikeClickListener likeClickListener = new LikeClickListener(this, data);
        likeIcon.setOnClickListener(likeClickListener);
        likeCountView.setOnClickListener(likeClickListener);

        UnlikeClickListener dislikeClickListener = new UnlikeClickListener(this, data);
        dislikeIcon.setOnClickListener(dislikeClickListener);
        dislikeCountView.setOnClickListener(dislikeClickListener);

        loadMoreView.setOnClickListener(new ExpandLikeClickListener(this));

    }

}

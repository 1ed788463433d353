/*
 * Binds one review card from a followed user inside a horizontal list. onCreateView looks up the
 * child views once and caches the screen size. onBindItem sizes the card and wires clicks, and
 * onBindItemData fills in the author, equipment, score and text. onClick sends a tap on the card
 * to onReviewClick, passing window positions built by getAnimInfo, and sends taps on the name,
 * avatar or equipment area to onUserClick with the author's uid.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.util.ViewUtils;
import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.review.pojo.Review;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.ui.font.FontManager;
import com.ct.rantu.review.game.contract.listener.ReviewActionListener;
import com.alralix.export.NGImageView;

/**
 * 关注用户的点评条目
 */
public class AttentionReviewItemViewHolder extends RankStateViewHolder<Review> implements View.OnClickListener {

    private NGImageView userIconView;
    private TextView userNameView;
    private TextView scoreView;
    private TextView contentView;
    private ReviewActionListener<Review> listener;
    private TextView equipmentNameView;
    private NGImageView equipmentStyleView;
    /**
     * Read in onBindItem so a card that is alone in its list can stretch across the screen.
     */
    private Point screenSize;
    private View equipmentLayout;
    private View itemLayout;

    public AttentionReviewItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        itemLayout = findView(R.id.rl_item);
        userIconView = (NGImageView) findView(R.id.iv_user_icon);
        userNameView = (TextView) findView(R.id.tv_user_name);
        equipmentNameView = (TextView) findView(R.id.tv_user_author);
        equipmentStyleView = (NGImageView) findView(R.id.iv_style_img);
        scoreView = (TextView) findView(R.id.tv_user_score);
        contentView = (TextView) findView(R.id.tv_content);
        equipmentLayout = findView(R.id.ll_user_equipment);
        scoreView.setTypeface(FontManager.getInstance().numberTypeface, Typeface.ITALIC);
        screenSize = ViewUtils.getScreenSize(itemView.getContext());
    }

    @Override
    public final void onBindItem(com.norrirel.adapter.model.AdapterList source, int position, Object object) {
        super.onBindItem(source, position, (Review) object);
        // A lone review is screen width minus 36dp; otherwise every card is a fixed 230dp. For
        // example, at density 3 on a 1080px-wide screen, a lone card is 1080 - 108 = 972px, and
        // cards in a longer list are 690px each.
        if (source.getCount() == 1) {
            itemView.getLayoutParams().width = screenSize.x - ViewUtils.dpToPx(itemView.getContext(), 36f);
        } else {
            itemView.getLayoutParams().width = ViewUtils.dpToPx(itemView.getContext(), 230f);
        }
        // The generic listener is cast on every bind and kept in the typed field that onClick
        // calls through.
        listener = (ReviewActionListener<Review>) this.mListener;
        userNameView.setOnClickListener(this);
        itemLayout.setOnClickListener(this);
        userIconView.setOnClickListener(this);
        equipmentLayout.setOnClickListener(this);
    }

    @Override
    public final void onBindItemData(Object object) {
        Review data = (Review) object;
        super.onBindItemData(data);
        if (data.author != null) {
            if (data.author.getSummary() != null) {
                userIconView.setImageURL(data.author.getSummary().getAvatarUrl());
                userNameView.setText(data.author.getSummary().getNickname());
            }
            Equipment equipment = com.ct.rantu.business.modules.user.util.EquipmentUtil.findDisplayEquipment(data.author);
            // Both equipment views are hidden first, so a recycled card does not keep the previous
            // author's equipment. Each one reappears only when its own field is non-empty.
            equipmentNameView.setVisibility(View.GONE);
            equipmentStyleView.setVisibility(View.GONE);
            if (equipment != null) {
                if (!TextUtils.isEmpty(equipment.getName())) {
                    equipmentNameView.setVisibility(View.VISIBLE);
                    equipmentNameView.setText(equipment.getName());
                }
                if (!TextUtils.isEmpty(equipment.getStyleImageUrl())) {
                    equipmentStyleView.setVisibility(View.VISIBLE);
                    equipmentStyleView.setImageURL(equipment.getStyleImageUrl());
                }
            }
        }

        // An empty or null score string hides the score view rather than leaving old text in it.
        if (!TextUtils.isEmpty(data.userTotalScore)) {
            scoreView.setVisibility(View.VISIBLE);
            scoreView.setText(data.userTotalScore);
        } else {
            scoreView.setVisibility(View.GONE);
        }
        contentView.setText(data.content);
        // Stored for onClick and getAnimInfo, which read the author from it.
        mData = data;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.rl_item:
                    if (listener != null) {
                        listener.onReviewClick(mData, getAnimInfo());
                    }
                    break;

                // The name, avatar and equipment area all lead to the same user action, and it
                // fires only when the review has an author.
                case R.id.tv_user_name:
                case R.id.ll_user_equipment:
                case R.id.iv_user_icon:
                    if (listener != null && mData.author != null) {
                        listener.onUserClick(mData.author.getUid());
                    }
                    break;
            }
        }
    }

    /**
     * Collects window coordinates for the card's top and bottom, plus the avatar's position and
     * measured size. The avatar URL is added only when the author and summary exist. Measured
     * sizes come from the last layout pass.
     */
    private AnimInfo getAnimInfo() {
        int[] location = new int[2];
        itemView.getLocationInWindow(location);
        AnimInfo animInfo = new AnimInfo();
        if (mData.author != null && mData.author.getSummary() != null) {
            animInfo.imgUrl = mData.author.getSummary().getAvatarUrl();
        }
        animInfo.top = location[1];
        animInfo.bottom = location[1] + itemView.getMeasuredHeight();
        // The location array is reused, which is fine because the card's top and bottom were
        // already copied out of it.
        userIconView.getLocationInWindow(location);
        animInfo.imgLocation = new Point(location[0], location[1]);
        animInfo.imgWidth = userIconView.getMeasuredWidth();
        animInfo.imgHeigth = userIconView.getMeasuredHeight();
        return animInfo;
    }
}

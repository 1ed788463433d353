/*
 * Renders one card in the horizontal elite-review strip: author avatar, nickname and equipment
 * badge, three text fields, and a background chosen by likeCount. The list-aware
 * bind(ListItemSource, int) sizes the card from the list length and wires the click listeners,
 * while bindItem fills the content. onClick sends a card tap to
 * ReviewContracts.ItemActionCallback.showAnimatedMessage, with position data from buildAnimInfo,
 * and sends author taps to selectById. The screen size is read once in initView and reused for
 * each width calculation.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.widget.switchlayout.AnimInfo;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.util.FontManager;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.libraries.util.DrawableUtil;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.CommentItem;
import com.alralix.export.NGImageView;

public class EliteReviewItemViewHolder extends BaseViewHolder<CommentItem> implements View.OnClickListener {

    private ReviewContracts.ItemActionCallback listener;
    private View itemView;
    private View itemBackground;
    private NGImageView userIcon;
    private TextView userName;
    private TextView equipmentName;
    private NGImageView equipmentStyleImage;
    private TextView subtitleText;
    private TextView contentText;
    private TextView titleText;
    private View authorContainer;
    private Point screenSize;

    public EliteReviewItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        itemView = findView(R.id.rl_item);
        itemBackground = findView(R.id.rl_item_bg);
        userIcon = (NGImageView) findView(R.id.iv_user_icon);
        userName = (TextView) findView(R.id.tv_user_name);
        equipmentName = (TextView) findView(R.id.tv_user_author);
        equipmentStyleImage = (NGImageView) findView(R.id.iv_style_img);
        subtitleText = (TextView) findView(R.id.tv_subtitle);
        contentText = (TextView) findView(R.id.tv_content);
        titleText = (TextView) findView(R.id.tv_title);
        authorContainer = findView(R.id.ll_author_container);

        // The subtitle uses the shared FontManager typeface with the ITALIC style flag; if that
        // typeface has no italic face, Android synthesizes the slant.
        subtitleText.setTypeface(FontManager.getInstance().getTypeface(), Typeface.ITALIC);

        // This is cached once per holder; only its x value is used, for the single-item width.
        screenSize = com.norrirel.uikit.util.ScreenUtil.getScreenSize(getContext());
    }

    @Override
    public void bind(Object data) {
        bindItem((CommentItem) data);
    }

    @Override
    public void bind(ListItemSource<CommentItem> data, int position) {
        super.bind(data, position);
        // A single item fills the width; several items get a fixed width
        if (data.size() == 1) {
            // 36dp equals twice the 18dp side padding that EliteReviewViewHolder gives the strip.
            // At 3x density on a 1080px screen a lone card is 1080 - 108 = 972px wide, while two
            // or more cards get 230dp (690px) each.
            rootView.getLayoutParams().width = screenSize.x - com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 36);
        } else {
            rootView.getLayoutParams().width = com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 230);
        }

        // Listeners are wired on every list bind here rather than in bindListeners. The callback
        // must implement ItemActionCallback or the cast throws.
        listener = (ReviewContracts.ItemActionCallback) getCallback();
        userName.setOnClickListener(this);
        itemView.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        authorContainer.setOnClickListener(this);
    }

    public void bindItem(CommentItem item) {
        super.bind(item);

        if (item.userDetail != null) {
            if (item.userDetail.getSummary() != null) {
                userIcon.setImageURL(item.userDetail.getSummary().getAvatarUrl());
                userName.setText(item.userDetail.getSummary().getNickname());
            }

            Equipment equipment = EquipmentHelper.findEquipment(item.userDetail);
            // Both badge views start hidden and each reappears only if its own value is non-empty,
            // so an equipment with a name but no style image shows just the name.
            equipmentName.setVisibility(View.GONE);
            equipmentStyleImage.setVisibility(View.GONE);
            if (equipment != null) {
                if (!TextUtils.isEmpty(equipment.getName())) {
                    equipmentName.setVisibility(View.VISIBLE);
                    equipmentName.setText(equipment.getName());
                }
                if (!TextUtils.isEmpty(equipment.getStyleImageUrl())) {
                    equipmentStyleImage.setVisibility(View.VISIBLE);
                    equipmentStyleImage.setImageURL(equipment.getStyleImageUrl());
                }
            }
        }

        // A likeCount of exactly 1 selects the article_pgc background and title color. Any other
        // value, including 0, uses the article_normal pair; the raw drawable is loaded again on
        // each bind.
        if (item.likeCount == 1) {
            com.norrirel.uikit.tool.ViewUtils.setBackgroundCompat(itemBackground, DrawableUtil.loadRaw(R.raw.article_pgc));
            titleText.setTextColor(getContext().getResources().getColor(R.color.article_pgc_color));
        } else {
            com.norrirel.uikit.tool.ViewUtils.setBackgroundCompat(itemBackground, DrawableUtil.loadRaw(R.raw.article_normal));
            titleText.setTextColor(getContext().getResources().getColor(R.color.article_normal_color));
        }
        // The subtitle, body and title text come from the item's content, replyTo and createdAt
        // fields respectively.
        subtitleText.setText(item.content);
        contentText.setText(item.replyTo);
        titleText.setText(item.createdAt);

        bindCommon(item);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored when no callback is set.
        if (getCallback() != null) {
            switch (v.getId()) {
                case R.id.rl_item:
                    if (listener != null) {
                        // The card tap passes the comment id, likeCount and nickname along with
                        // position data measured at click time, so the bounds reflect where the
                        // card currently sits after scrolling.
                        listener.showAnimatedMessage(getItem().commentId, getItem().likeCount, getItem().nickname, buildAnimInfo());
                    }
                    break;
                case R.id.tv_user_name:
                case R.id.iv_user_icon:
                case R.id.ll_author_container:
                    // The nickname, avatar and author container all open the author by uid; this
                    // is skipped when the item has no user detail.
                    if (listener != null && getItem().userDetail != null) {
                        listener.selectById(getItem().userDetail.getUid());
                    }
                    break;
            }
        }
    }

    // Collects the item's and avatar's on-screen bounds for the transition animation
    private AnimInfo buildAnimInfo() {
        // One two-element array is reused: it is filled first with the root view's window
        // coordinates and later overwritten with the avatar's. The root's y must therefore be read
        // before the second getLocationInWindow call.
        int[] location = new int[2];
        rootView.getLocationInWindow(location);
        AnimInfo animInfo = new AnimInfo();
        // The avatar URL is copied only when both the user detail and its summary exist; otherwise
        // that field keeps its AnimInfo default.
        if (getItem().userDetail != null && getItem().userDetail.getSummary() != null) {
            animInfo.l = getItem().userDetail.getSummary().getAvatarUrl();
        }
        animInfo.a = location[1];
        // This is the root's window y plus its measured height; for example, y 400 and height 300
        // give 700.
        animInfo.b = location[1] + rootView.getMeasuredHeight();
        userIcon.getLocationInWindow(location);
        // The avatar's window point and its measured width and height are stored last, after the
        // array has been refilled for the avatar.
        animInfo.f = new Point(location[0], location[1]);
        animInfo.g = userIcon.getMeasuredWidth();
        animInfo.h = userIcon.getMeasuredHeight();
        return animInfo;
    }
}

/*
 * Binds one list item that pairs a review (attitude) button with the game's top download button.
 * onCreateView finds the views, loads the three attitude icons once and sets a fixed source string
 * on the download button. onBindItemData picks the attitude text, color, icon and background from
 * the review's recommendStatus, then passes the game package to the download button.
 * onBindItemEvent takes the base holder's listener as the click listener and attaches an
 * AttitudeClickAction, holding this holder and the bound data, to the attitude container.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.norrirel.uikit.tool.DrawableCompat;
import com.norrirel.uikit.tool.ViewUtils;
import com.norrirel.uikit.widget.NGView;
import com.ct.rantu.R;
import com.ct.rantu.business.util.rxbinding.RxClicks;
import com.ct.rantu.review.game.listener.GameDetailListenerHolder;
import com.ct.rantu.review.game.model.pojo.AttitudeAndDownloadData;
import com.ct.rantu.review.game.view.GameDetailTopDownloadButton;

public class AttitudeAndDownloadViewHolder extends ItemViewHolder<AttitudeAndDownloadData> {
    /**
     * The three icons are decoded once per holder in onCreateView and only swapped on each bind.
     */
    private Drawable attitudeIconNone;
    private Drawable dislikeIcon;
    private Drawable likeIcon;

    private GameDetailTopDownloadButton downloadButton;
    private NGView attitudeIcon;
    private TextView attitudeText;
    private LinearLayout attitudeContainer;

    /**
     * Reassigned on every event bind by casting the base holder's listener; the cast throws
     * ClassCastException if the adapter supplies a listener of another type.
     */
    GameDetailListenerHolder.AttitudeAndDownloadOnClickListener clickListener;

    public AttitudeAndDownloadViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View view) {
        super.onCreateView(view);

        attitudeContainer = (LinearLayout) findView(R.id.ll_attitude_container);
        attitudeText = (TextView) findView(R.id.tv_attitude);
        attitudeIcon = (NGView) findView(R.id.v_attitude_icon);

        downloadButton = (GameDetailTopDownloadButton) findView(R.id.tv_download);

        likeIcon = DrawableCompat.getDrawable(itemView.getContext(), R.raw.r2_like_btn_icon);
        dislikeIcon = DrawableCompat.getDrawable(itemView.getContext(), R.raw.r2_dislike_btn_icon);
        attitudeIconNone = DrawableCompat.getDrawable(itemView.getContext(), R.raw.r2_comment_btn_icon);

        // Set once per holder rather than per bind, because the source string does not depend on
        // the item.
        downloadButton.setFrom("yxzq");
    }


    @Override
    public void onBindItemData(Object data) {
        AttitudeAndDownloadData downloadData = (AttitudeAndDownloadData) data;
        super.onBindItemData(downloadData);

        // recommendStatus 1 and 2 show 已推荐 or 已不推荐 in secondary black on the disabled background.
        // Any other value, and a missing reviewItem, fall back to the white 点评 label on the common
        // background.
        if (downloadData.reviewItem != null) {
            switch (downloadData.reviewItem.recommendStatus) {
                case 1:
                    attitudeText.setTextColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.text_second_black));
                    attitudeText.setText("已推荐");
                    ViewUtils.setBackgroundCompat(attitudeIcon, likeIcon);
                    attitudeContainer.setBackgroundResource(R.drawable.disable_attitude_bg);
                    break;
                case 2:
                    attitudeText.setText("已不推荐");
                    attitudeText.setTextColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.text_second_black));
                    ViewUtils.setBackgroundCompat(attitudeIcon, dislikeIcon);
                    attitudeContainer.setBackgroundResource(R.drawable.disable_attitude_bg);
                    break;
                default:
                    attitudeText.setText("点评");
                    attitudeText.setTextColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.text_white));
                    ViewUtils.setBackgroundCompat(attitudeIcon, attitudeIconNone);
                    attitudeContainer.setBackgroundResource(R.drawable.common_attitude_bg);
                    break;
            }

        } else {
            attitudeText.setText("点评");
            attitudeText.setTextColor(android.support.v4.content.ContextCompat.getColor(itemView.getContext(), R.color.text_white));
            ViewUtils.setBackgroundCompat(attitudeIcon, attitudeIconNone);
            attitudeContainer.setBackgroundResource(R.drawable.common_attitude_bg);
        }

        // The download button receives data.attitude as its position. While the button is
        // attached, rebinding with the same package instance does nothing there.
        downloadButton.setGamePkg(downloadData.gamePkg, downloadData.attitude);
    }

    @Override
    public void onBindItemEvent(Object data, Object eventHandler) {
        AttitudeAndDownloadData attitudeAndDownloadData = (AttitudeAndDownloadData) data;
        super.onBindItemEvent(attitudeAndDownloadData, eventHandler);

        clickListener = (GameDetailListenerHolder.AttitudeAndDownloadOnClickListener) super.listener;

        // A new action is built on each event bind, capturing the data of that bind.
        RxClicks.onClick(attitudeContainer, new AttitudeClickAction(this, attitudeAndDownloadData));
    }
}

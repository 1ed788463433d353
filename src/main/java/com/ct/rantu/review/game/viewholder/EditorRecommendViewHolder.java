/*
 * Shows an editor-recommended review card: the author's avatar, nickname and optional equipment
 * badge, the review text in slanted type, and a video area sized from the screen width. initView
 * looks up the views once, and bind/bindItem fill them from a ReviewUserSection. bindListeners
 * casts the holder's callback to ReviewContracts.ListLoadCallback and routes four clickable views
 * to onClick. onClick reads the current item back through getItem() and turns each tap into one
 * callback method.
 */
package com.ct.rantu.review.game.viewholder;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.ReviewUserSection;
import com.alralix.export.NGImageView;

public class EditorRecommendViewHolder extends BaseViewHolder<ReviewUserSection> implements View.OnClickListener {

    private View hideButton;
    private TextView userName;
    private TextView equipmentName;
    private TextView contentText;
    private NGImageView userIcon;
    private NGImageView equipmentStyleImage;
    private View background;
    private View videoView;
    private View userInfoView;
    private ReviewContracts.ListLoadCallback listener;

    public EditorRecommendViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        hideButton = findView(R.id.btn_hide_list);
        userIcon = (NGImageView) findView(R.id.img_user_icon);
        userName = (TextView) findView(R.id.tv_user_name);
        equipmentName = (TextView) findView(R.id.tv_user_author);
        equipmentStyleImage = (NGImageView) findView(R.id.iv_style_img);
        contentText = (TextView) findView(R.id.tv_content);
        // A horizontal skew of -0.25 slants the glyphs to the right, giving the text a faux-italic
        // look without a separate italic font.
        contentText.getPaint().setTextSkewX(-0.25f);

        background = findView(R.id.ll_bg);
        videoView = findView(R.id.v_video);
        userInfoView = findView(R.id.ll_user_info);

        // Video area keeps a 16:9 ratio of the screen width, minus 44dp
        Point size = com.norrirel.uikit.util.ScreenUtil.getScreenSize(getContext());
        // The math is integer: on a 1080px-wide screen at 3x density, 1080 * 9 / 16 = 607 and 44dp
        // is 132px, so the height becomes 475px. Multiplying before dividing keeps the rounding
        // loss under one pixel.
        videoView.getLayoutParams().height = (size.x * 9 / 16) - com.norrirel.uikit.tool.ViewUtils.dpToPx(getContext(), 44);

        background.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void bind(Object data) {
        bindItem((ReviewUserSection) data);
    }

    public void bindItem(ReviewUserSection item) {
        super.bind(item);

        if (item.userDetail != null) {
            if (item.userDetail.getSummary() != null) {
                userIcon.setImageURL(item.userDetail.getSummary().getAvatarUrl());
                userName.setText(item.userDetail.getSummary().getNickname());
            }

            Equipment equipment = EquipmentHelper.findEquipment(item.userDetail);
            // Both equipment views are hidden before the lookup, so a recycled holder does not
            // keep the previous user's badge when this user has none. They reappear together only
            // when findEquipment returns an equipment.
            equipmentName.setVisibility(View.GONE);
            equipmentStyleImage.setVisibility(View.GONE);
            if (equipment != null) {
                equipmentName.setText(equipment.getName());
                equipmentStyleImage.setImageURL(equipment.getStyleImageUrl());
                equipmentName.setVisibility(View.VISIBLE);
                equipmentStyleImage.setVisibility(View.VISIBLE);
            }
        }

        contentText.setText(item.text);

        bindCommon(item);
    }

    @Override
    public void bindListeners(ReviewUserSection data, Object listener) {
        super.bindListeners(data, listener);
        // The callback given to this holder must implement ListLoadCallback or this cast throws
        // ClassCastException. If getCallback() returns null, the field is null and onClick does
        // nothing.
        this.listener = (ReviewContracts.ListLoadCallback) getCallback();

        hideButton.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        userInfoView.setOnClickListener(this);
        videoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no callback is set, and each case also rechecks the cast field
        // before using it.
        if (getCallback() != null) {
            switch (v.getId()) {
                case R.id.v_video:
                    // The video tap forwards the whole URL list, and only when that list holds at
                    // least one URL.
                    if (listener != null && getItem().videoUrls.size() > 0) {
                        listener.onLoaded(getItem().videoUrls);
                    }
                    break;
                case R.id.img_user_icon:
                // The avatar and the user-info row share one action, opening the user by uid; it
                // is skipped when the item has no user detail.
                case R.id.ll_user_info:
                    if (listener != null && getItem().userDetail != null) {
                        listener.onLoadById(getItem().userDetail.getUid());
                    }
                    break;
                case R.id.btn_hide_list:
                    if (listener != null) {
                        // The hide button maps to onRefresh on the list callback.
                        listener.onRefresh();
                    }
                    break;
            }
        }
    }
}

/*
 * Builds a horizontal row in code, without inflating a layout: avatar, nickname, equipment icon
 * and equipment name, added in that order so they line up left to right. setData fills the avatar
 * and name from the user's summary. It shows or hides the two equipment views together, depending
 * on whether the helper finds equipment for that user.
 */
package com.ct.rantu.business.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.export.NGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

/**
 * A user in a row: avatar, nickname, and the equipment the user shows (icon and name), hidden
 * when there is none.
 */
public class UserAndEquipmentView extends LinearLayout {
    /**
     * Public, so code holding this row can reach the avatar directly.
     */
    public final NGImageView avatarView;
    private final TextView nameView;
    private final NGImageView equipmentIconView;
    private final TextView equipmentNameView;

    public UserAndEquipmentView(Context context) {
        this(context, null);
    }

    public UserAndEquipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Sizes are given in dp and turned into pixels; at density 2.0 the avatar is 64 px square
        // and the icon 32 px square.
        int avatarSize = dp(32);
        int iconSize = dp(16);
        avatarView = new NGImageView(context);
        addView(avatarView, new LayoutParams(avatarSize, avatarSize));
        nameView = addText(context, R.color.text_value);
        equipmentIconView = new NGImageView(context);
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.leftMargin = dp(6);
        addView(equipmentIconView, iconParams);
        equipmentNameView = addText(context, R.color.text_subtitle);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6 dp at density 1.5 gives 9 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private TextView addText(Context context, int colorRes) {
        TextView view = new TextView(context);
        view.setSingleLine(true);
        view.setTextColor(getResources().getColor(colorRes));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp(6);
        addView(view, params);
        return view;
    }

    public void setData(UserDetail user) {
        // A missing user or summary clears the avatar and name, so a reused row shows nothing
        // stale.
        if (user == null || user.getSummary() == null) {
            avatarView.setImageURL(null);
            nameView.setText(null);
        } else {
            avatarView.setImageURL(user.getSummary().getAvatarUrl());
            nameView.setText(user.getSummary().getNickname());
        }
        Equipment equipment = EquipmentHelper.getEquipment(user);
        // When there is no equipment, the old icon and name are left in place but hidden.
        int visibility = equipment == null ? GONE : VISIBLE;
        equipmentIconView.setVisibility(visibility);
        equipmentNameView.setVisibility(visibility);
        if (equipment != null) {
            equipmentIconView.setImageURL(equipment.getStyleImageUrl());
            equipmentNameView.setText(equipment.getName());
        }
    }
}

/*
 * Fills one talent card with an avatar, a nickname, the first equipment of type 3 and a score.
 * Avatar, name and equipment are cleared before filling, so any missing part shows blank instead
 * of a recycled card's old values. A score of 0 is treated as no score.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.review.game.model.pojo.GameTalentData;
import com.alralix.export.NGImageView;

public class GameTalentItemViewHolder extends ItemViewHolder<GameTalentData> {

    private NGImageView avatarView;
    private TextView nameView;
    private TextView equipmentNameView;
    private NGImageView equipmentIconView;
    private TextView scoreView;
    private TextView scoreDescView;

    @Override
    public final void onBindItemData(Object object) {
        GameTalentData data = (GameTalentData) object;
        super.onBindItemData(data);
        // A null item leaves the whole card untouched.
        if (data != null) {
            avatarView.setImageURL(null);
            nameView.setText("");
            equipmentIconView.setImageURL(null);
            equipmentNameView.setText("");
            if (data.review != null) {
                if (data.review.getSummary() != null) {
                    avatarView.setImageURL(data.review.getSummary().getAvatarUrl());
                    nameView.setText(data.review.getSummary().getNickname());
                }
                if (data.review.getEquipments() != null) {
                    for (Equipment equipment : data.review.getEquipments()) {
                        // Only the first equipment with type 3 is shown; break skips any later
                        // ones.
                        if (equipment.getType() == 3) {
                            equipmentIconView.setImageURL(equipment.getStyleImageUrl());
                            equipmentNameView.setText(equipment.getName());
                            break;
                        }
                    }
                }
            }
            // A zero score shows the no_score text in gray and hides the score description. Any
            // other value is shown in gold.
            if (data.score != 0) {
                scoreDescView.setVisibility(View.VISIBLE);
                String score = "";
                // At 10 or above, the value is cast to int, dropping any fractional part. Below
                // 10, the value's own string form is shown.
                if (data.score >= 10) {
                    score = ((int) data.score) + "";
                } else {
                    score = data.score + "";
                }
                scoreView.setText(score);
                scoreView.setTextColor(itemView.getContext().getResources().getColor(R.color.color_gold));
            } else {
                scoreDescView.setVisibility(View.GONE);
                scoreView.setText(itemView.getContext().getResources().getString(R.string.no_score));
                scoreView.setTextColor(itemView.getContext().getResources().getColor(R.color.color_middle_gray));
            }
        }
    }

    public GameTalentItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        avatarView = (NGImageView) findView(R.id.iv_user_avatar);
        nameView = (TextView) findView(R.id.tv_user_name);
        equipmentNameView = (TextView) findView(R.id.tv_equipment_name);
        equipmentIconView = (NGImageView) findView(R.id.iv_equipment_icon);
        scoreView = (TextView) findView(R.id.tv_user_score);
        scoreDescView = (TextView) findView(R.id.tv_score_desc);
    }
}

/*
 * Header row showing the review count and a hot/new radio pair. renderRank shows the formatted
 * count in parentheses only when it is positive, and checks the radio that matches statType.
 * onCheckedChanged writes the chosen mode back into the bound GameStatData and notifies the
 * IndexCallback. The isPressed test keeps the setChecked calls made by renderRank from being
 * treated as user changes.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ct.rantu.R;
import com.ct.rantu.business.util.NumberUtil;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.ReviewViewType;
import com.ct.rantu.review.game.model.pojo.GameStatData;

/**
 * Indicator of Review Index Type
 */
public class ReviewRankViewHolder extends BaseViewHolder<GameStatData> implements RadioButton.OnCheckedChangeListener {

    private TextView countView;
    private RadioButton hotRadio;
    private RadioButton newRadio;
    private ReviewContracts.IndexCallback rankCallback;

    public ReviewRankViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindViews(View root) {
        super.bindViews(root);
        countView = (TextView) findView(R.id.tv_review_count);
        hotRadio = (RadioButton) findView(R.id.tv_hot_review);
        newRadio = (RadioButton) findView(R.id.tv_new_review);
    }

    @Override
    public void bindData(Object data) {
        renderRank((GameStatData)data);
    }

    public void renderRank(GameStatData data) {
        super.bindData(data);
        if (data.count > 0) {
            // A count of zero or less hides the label instead of showing "(0)".
            String count = "(" + NumberUtil.formatNumber(data.count) + ")";
            countView.setText(count);
            countView.setVisibility(View.VISIBLE);
        }else {
            countView.setVisibility(View.GONE);
        }
        // Any statType other than MODE_FIRST, including an unset value, checks the hot radio.
        if (data.statType == ReviewViewType.MODE_FIRST) {
            newRadio.setChecked(true);
        } else {
            hotRadio.setChecked(true);
        }

        afterRender(data);
    }

    @Override
    public void bindWithCallback(GameStatData data, Object callback) {
        super.bindWithCallback(data, callback);
        rankCallback = (ReviewContracts.IndexCallback) getCallback();
        hotRadio.setOnCheckedChangeListener(this);
        newRadio.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses count: setChecked from renderRank also fires this listener, but the
        // button is not pressed then. With no bound item there is nothing to update.
        if (!buttonView.isPressed() || getItem() == null) {
            return;
        }
        switch (buttonView.getId()) {
            case R.id.tv_hot_review:
                // Hot maps to MODE_LAST; the callback is told only on the checked event.
                getItem().statType = ReviewViewType.MODE_LAST;
                if (rankCallback != null && isChecked) {
                    rankCallback.onIndexChanged(getItem().statType);
                }
                break;
            case R.id.tv_new_review:
                getItem().statType = ReviewViewType.MODE_FIRST;
                if (rankCallback != null && isChecked) {
                    rankCallback.onIndexChanged(getItem().statType);
                }
                break;
        }
    }
}

/*
 * Shows one supplementary review on a white, padded card: a relative time taken from its modify
 * time, a fixed addition-review label, and the full text at 16dp. onBindItemData routes into bind.
 */
package com.ct.rantu.review.widget;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.utils.DisplayUtil;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

/**
 * 描述：补充评价
 */

public class AdditionViewHolder extends ItemViewHolder<AdditionReview> {

    private TextView timeView;
    private TextView contentView;

    @Override
    public void onBindItemData(AdditionReview data) {
        // bind calls super.onBindItemData itself, so delegating here does not loop back into this
        // override.
        bind(data);
    }

    public AdditionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.setBackgroundColor(Color.WHITE);
        // Sets 18dp of horizontal padding and 16dp of top padding, converted to pixels for the
        // device; the bottom padding is 0.
        int padding = DisplayUtil.dpToPx(getContext(), 18);
        view.setPadding(padding, DisplayUtil.dpToPx(getContext(), 16), padding, 0);
        timeView = findView(R.id.tv_time_title);
        contentView = findView(R.id.tv_item_content);

        contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        // Lifts any line limit set by the layout so long content is shown in full.
        contentView.setMaxLines(Integer.MAX_VALUE);
    }

    public void bind(AdditionReview data) {
        super.onBindItemData(data);
        // Uses modifyTime, where the publish-side holder uses createTime. Both it and the clock
        // are cut from milliseconds to seconds.
        String dateStr = TimeUtil.formatTime(data.modifyTime / 1000, System.currentTimeMillis() / 1000);
        dateStr += " " + getContext().getResources().getString(R.string.text_addition_review);
        timeView.setText(dateStr);
        contentView.setText(data.content);
    }
}

/*
 * List item view holder that shows one supplementary review: a relative time built from its
 * creation time, followed by a type label, and then its text. The views are looked up once in
 * initView. Each bind fills them from the list source at the given index.
 */
package com.ct.rantu.review.publish.viewholder;

import android.view.View;
import android.widget.TextView;

import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.libraries.mvp.template.list.adapter.data.ListItemSource;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.review.detail.model.bo.AdditionReview;

/**
 * 描述：补充评价
 */

public class AdditionViewHolder extends ItemViewHolder<AdditionReview> {

    private TextView timeView;
    private TextView contentView;

    public AdditionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        timeView = findView(R.id.tv_review_time);
        contentView = findView(R.id.tv_review_content);
    }

    @Override
    public void onBindListItemData(ListItemSource<AdditionReview> adapterList, int index) {
        super.onBindListItemData(adapterList, index);
        AdditionReview data = adapterList.getItem(index);
        // createTime is treated in the same unit as the clock: both are divided by 1000 to get
        // seconds before formatTime compares them.
        String dateStr = TimeUtil.formatTime(data.createTime / 1000, System.currentTimeMillis() / 1000);
        // The label is chosen from the item's position in the list, not only from its data.
        dateStr += " " + data.getTypeLabel(index);
        timeView.setText(dateStr);
        contentView.setText(data.content);
    }
}

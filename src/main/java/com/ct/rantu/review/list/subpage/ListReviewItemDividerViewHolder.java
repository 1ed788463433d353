/*
 * Binds a section header row in the review list, choosing its text from the row's listType: 1
 * shows the hot-reviews header and 2 the latest-reviews header.
 */
package com.ct.rantu.review.list.subpage;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.review.list.subpage.data.pojo.ListReviewItem;

public class ListReviewItemDividerViewHolder extends ItemViewHolder<ListReviewItem> {

    private TextView titleView;

    public ListReviewItemDividerViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View itemView) {
        super.onCreateView(itemView);

        titleView = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    public void onBindItemData(Object data) {
        ListReviewItem info = (ListReviewItem) data;
        super.onBindItemData(info);

        // Any other listType leaves the text unchanged, so a recycled holder keeps its previous
        // header.
        switch (info.listType) {
            case 1:
                titleView.setText("热门点评");
                break;
            case 2:
                titleView.setText("最新点评");
                break;
        }
    }
}

/*
 * Fills one subject cell with an image loaded from imageUrl, plus a title and a subtitle.
 * onCreateView must run first, because it looks up the three views and builds the DisplayOptions
 * that every onBindItemData call reuses for image loading.
 */
package com.ct.rantu.review.game.viewholder;

import android.view.View;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.business.commdata.pojo.SubjectInfo;
import com.ct.rantu.libraries.uikit.displayer.ImageDisplayer;
import com.alralix.export.DisplayOptions;
import com.alralix.export.NGImageView;

public class HorizontalSubjectItemViewHolder extends ItemViewHolder<SubjectInfo> {

    private NGImageView imageView;
    private TextView titleView;
    private TextView subTitleView;

    private DisplayOptions displayOptions;

    @Override
    public void onBindItemData(Object data) {
        SubjectInfo subjectInfo = (SubjectInfo) data;
        super.onBindItemData(subjectInfo);

        imageView.setImageURL(subjectInfo.imageUrl, displayOptions);
        titleView.setText(subjectInfo.title);
        subTitleView.setText(subjectInfo.subTitle);

    }

    public HorizontalSubjectItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onCreateView(View container) {
        imageView = (NGImageView) findView(R.id.icon);
        titleView = (TextView) findView(R.id.title);
        subTitleView = (TextView) findView(R.id.subject_sub_title);

        DisplayOptions.Builder builder = new DisplayOptions.Builder();
        builder.displayer = new ImageDisplayer();
        // The same placeholder color resource is used for an empty URL, while loading and after a
        // failed load, so the cell looks the same in all three cases.
        builder.imageResForEmptyUri = R.color.subject_image_placeholder;
        builder.imageResOnLoading = R.color.subject_image_placeholder;
        builder.imageResOnFail = R.color.subject_image_placeholder;
        displayOptions = builder.build();
    }
}

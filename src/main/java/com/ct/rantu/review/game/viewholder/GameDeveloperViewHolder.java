/*
 * Shows a game developer's name and an optionally expandable description. onCreateView finds the
 * views, sets raw drawables, and attaches ExpandClickListener and DeveloperNameClickListener, each
 * given this holder. onBindItemData sets the text and posts DescriptionLayoutRunnable. descView,
 * expandView and data are package-visible, so those helpers in the same package can reach them.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.res.loader.RawResources;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.ct.rantu.R;
import com.ct.rantu.review.game.model.pojo.GameDeveloperData;

public class GameDeveloperViewHolder extends ItemViewHolder<GameDeveloperData> {
    private TextView nameView;
    TextView descView;
    private FrameLayout summaryContainer;
    private TextView moreIconView;
    TextView expandView;
    private TextView iconView;
    GameDeveloperData data;

    @Override
    public final void onBindItemData(Object data) {
        GameDeveloperData model = (GameDeveloperData) data;
        super.onBindItemData(model);
        this.data = model;
        // A null model leaves every view as it was.
        if (model != null) {
            nameView.setText(model.cpName);
            // The line limit is reset to unlimited on every bind, so a limit left on a recycled
            // view does not carry into the posted runnable's pass.
            descView.setMaxLines(Integer.MAX_VALUE);
            if (!TextUtils.isEmpty(model.description)) {
                summaryContainer.setVisibility(View.VISIBLE);
                descView.setText(model.description);
                // Posting delays the runnable until the view's queued work, including pending
                // layout, has run.
                descView.post(new DescriptionLayoutRunnable(this));
            } else {
                // With no description, both the summary container and the expand control are
                // hidden.
                summaryContainer.setVisibility(View.GONE);
                expandView.setVisibility(View.GONE);
            }
        }
    }

    public GameDeveloperViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onCreateView(View view) {
        super.onCreateView(view);
        nameView = (TextView) findView(R.id.tv_review_developer_name);
        descView = (TextView) findView(R.id.tv_review_developer_desc);
        summaryContainer = (FrameLayout) findView(R.id.fl_game_summary_container);
        moreIconView = (TextView) findView(R.id.tv_more_developer);
        expandView = (TextView) findView(R.id.tv_expand);
        iconView = (TextView) findView(R.id.iv_developer_icon);
        moreIconView.setBackgroundDrawable(RawResources.getDrawable(R.raw.r2_zone_more_icon));
        iconView.setBackgroundDrawable(RawResources.getDrawable(R.raw.r2_area_developer_label_icon));
        expandView.setOnClickListener(new ExpandClickListener(this));
        nameView.setOnClickListener(new DeveloperNameClickListener(this));
    }
}

/*
 * Shows the game's description block, with publisher, version and update-time rows behind an
 * expand button. bindSummary sets each row's visibility from its field. expandContent then reads
 * those visibilities back to decide whether the detail area appears, so it must run after they are
 * set. bindListeners gives the expand button a GameSummaryClickListener built from this holder and
 * the data.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.util.NumberUtil;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.model.pojo.GamePackageInfo;

public class GameSummaryViewHolder extends BaseViewHolder<GamePackageInfo> {

    private RelativeLayout detailContent;
    private TextView versionText;
    private TextView publisherText;
    private TextView updateTimeText;
    private TextView summaryTitle;
    private TextView summaryText;
    private TextView expandButton;
    private View summaryContainer;

    public GameSummaryViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        expandButton = (TextView) findView(R.id.tv_expand);
        summaryText = (TextView) findView(R.id.tv_game_summary);

        detailContent = (RelativeLayout) findView(R.id.rl_detail_content);
        publisherText = (TextView) findView(R.id.tv_publisher);
        versionText = (TextView) findView(R.id.tv_version);
        updateTimeText = (TextView) findView(R.id.tv_update_time);
        summaryTitle = (TextView) findView(R.id.tv_game_summary_title);
        summaryContainer = findView(R.id.fl_game_summary_container);
    }

    @Override
    public void bind(Object data) {
        bindSummary((GamePackageInfo) data);
    }

    public void bindSummary(GamePackageInfo info) {
        super.bind(info);

        // When developer is empty, the whole block is hidden, title and details included; that
        // field supplies the summary text.
        if (TextUtils.isEmpty(info.developer)) {
            summaryTitle.setVisibility(View.GONE);
            summaryContainer.setVisibility(View.GONE);
            detailContent.setVisibility(View.GONE);
        } else {
            summaryTitle.setVisibility(View.VISIBLE);
            summaryContainer.setVisibility(View.VISIBLE);
            summaryText.setText(NumberUtil.formatDescription(info.developer));

            if (!TextUtils.isEmpty(info.cpName)) {
                publisherText.setVisibility(View.VISIBLE);
                publisherText.setText(getContext().getString(R.string.game_publisher, info.cpName));
            } else {
                publisherText.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(info.versionName)) {
                versionText.setVisibility(View.VISIBLE);
                versionText.setText(getContext().getString(R.string.game_version, info.versionName));
            } else {
                versionText.setVisibility(View.GONE);
            }
            // An updateTime of zero or less hides the date row; otherwise TimeUtil.format renders
            // it with the given pattern.
            if (info.updateTime > 0) {
                updateTimeText.setVisibility(View.VISIBLE);
                updateTimeText.setText(getContext().getString(R.string.game_updateTime, TimeUtil.format(info.updateTime, "yyyy年M月dd日")));
            } else {
                updateTimeText.setVisibility(View.GONE);
            }

            // When updateRequired is set, the block opens fully without waiting for a tap on the
            // expand button.
            if (info.updateRequired) {
                expandContent();
            }
        }
    }

    @Override
    public void bindListeners(GamePackageInfo data, Object listener) {
        super.bindListeners(data, listener);
        expandButton.setOnClickListener(new GameSummaryClickListener(this, data));
    }

    private boolean isDetailVisible() {
        // This is true if bindSummary made any of the three detail rows visible.
        return publisherText.getVisibility() == View.VISIBLE
                || versionText.getVisibility() == View.VISIBLE
                || updateTimeText.getVisibility() == View.VISIBLE;
    }

    final void expandContent() {
        // Expanding hides the button, shows the detail area only if at least one row has content,
        // and lifts the line limit so the full summary shows.
        expandButton.setVisibility(View.GONE);
        detailContent.setVisibility(isDetailVisible() ? View.VISIBLE : View.GONE);
        summaryText.setMaxLines(Integer.MAX_VALUE);
    }
}

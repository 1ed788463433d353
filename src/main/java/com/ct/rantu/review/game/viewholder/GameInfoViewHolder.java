/*
 * Fills the game header row: name, alias line, a joined info line, and either a score circle with
 * a text description or a no-score label. bindInfo decides each view's visibility from its own
 * field, and joinInfo builds the info line. bindListeners makes taps on the score circle call
 * ReviewContracts.SimpleCallback.run through onClick.
 */
package com.ct.rantu.review.game.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.vellatia.commonlibrary.util.FileUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.widget.game.GameScoreCircleView;
import com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.BaseViewHolder;
import com.ct.rantu.review.game.ReviewContracts;
import com.ct.rantu.review.game.model.pojo.GameBasicInfo;
import com.ct.rantu.review.layout.ScoreDescriptions;

public class GameInfoViewHolder extends BaseViewHolder<GameBasicInfo> implements View.OnClickListener {
    private TextView nameText;
    private TextView orgText;
    private TextView infoText;
    private TextView scoreDesc;
    private TextView noScoreText;
    private View scoreContainer;
    private GameScoreCircleView scoreCircle;
    private ReviewContracts.SimpleCallback listener;

    public GameInfoViewHolder(View view) {
        super(view);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        nameText = (TextView) findView(R.id.tv_game_name);
        orgText = (TextView) findView(R.id.tv_game_org_name);
        infoText = (TextView) findView(R.id.tv_game_info);
        scoreContainer = findView(R.id.ll_score_container);
        scoreCircle = (GameScoreCircleView) findView(R.id.ll_score_view);
        noScoreText = (TextView) findView(R.id.tv_no_score);
        scoreDesc = (TextView) findView(R.id.tv_score_desc);
    }

    @Override
    public void bind(Object data) {
        bindInfo((GameBasicInfo) data);
    }

    public void bindInfo(GameBasicInfo info) {
        super.bind(info);

        // An empty or null name or alias hides its view with GONE, collapsing the space it took.
        if (!TextUtils.isEmpty(info.gameName)) {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(info.gameName);
        } else {
            nameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.gameAlias)) {
            orgText.setVisibility(View.VISIBLE);
            orgText.setText(getContext().getResources().getString(R.string.text_game_org, info.gameAlias));
        } else {
            orgText.setVisibility(View.GONE);
        }

        String text = joinInfo(info.gameIcon, info.packageSize, info.eventName);
        // An empty info line uses INVISIBLE instead of GONE, so the row keeps its height.
        if (!TextUtils.isEmpty(text)) {
            infoText.setVisibility(View.VISIBLE);
            infoText.setText(text);
        } else {
            infoText.setVisibility(View.INVISIBLE);
        }

        // The score area appears only when bannerUrl is non-empty and bannerType is at least 5;
        // otherwise the no-score label replaces it. The circle receives the raw string.
        if (!TextUtils.isEmpty(info.bannerUrl) && info.bannerType >= 5) {
            scoreContainer.setVisibility(View.VISIBLE);
            scoreCircle.setGameScore(info.bannerUrl);
            try {
                // A non-numeric string makes parseDouble throw, which clears the description but
                // leaves the container and circle visible.
                double d = Double.parseDouble(info.bannerUrl);
                scoreDesc.setText(ScoreDescriptions.describeScore(getContext(),d));
            } catch (Exception e) {
                scoreDesc.setText("");
            }
            noScoreText.setVisibility(View.GONE);
        } else {
            scoreContainer.setVisibility(View.GONE);
            noScoreText.setVisibility(View.VISIBLE);
        }
    }

    // Joins the non-empty parts with " / "
    private String joinInfo(String gameIcon, long packageSize, String eventName) {
        // For example, gameIcon "A", packageSize 0 and eventName "B" give "A / B". With an empty
        // gameIcon and a positive size, the result starts with the formatted size and has no
        // leading separator. A size of zero or less is left out.
        String str = "";
        if (!TextUtils.isEmpty(gameIcon)) {
            str = gameIcon;
        }
        if (packageSize > 0) {
            str = TextUtils.isEmpty(str) ? str : (str + " / ");

            str += FileUtil.formatSize(packageSize);
        }
        if (!TextUtils.isEmpty(eventName)) {
            str = TextUtils.isEmpty(str) ? str : (str + " / ");

            str += eventName;
        }
        return str;
    }

    @Override
    public void bindListeners(GameBasicInfo data, Object listener) {
        super.bindListeners(data, listener);
        // The callback must implement SimpleCallback or the cast throws; with a null callback,
        // taps on the circle do nothing.
        this.listener = (ReviewContracts.SimpleCallback) getCallback();
        scoreCircle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_score_view:
                if (listener != null) {
                    listener.run();
                }
                break;
        }
    }
}

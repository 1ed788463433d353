/*
 * Binds one Review into a list row: author avatar, name and equipment, a multi-dimension score
 * line, total score, content text and an optional game row, and turns taps into ReviewMenuListener
 * calls. bindReview hands the item to the base class's onBindItemData and onBindItemEvent,
 * bindReviewContent fills the views, and bindReview2 does both in that order. The menu icon opens
 * a MenuDialog whose items go through ReviewMenuActionListener, which asks for confirmation before
 * a delete is forwarded. setMenuListener stores the listener both in replyListener, which the
 * helper listeners read directly, and in the base class. ActionDelegate maps those callbacks onto
 * a ReviewCallbacks presenter.
 */
package com.ct.rantu.review.widget;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.util.UiUtil;
import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.dialog.CommonDialog;
import com.norrirel.uikit.widget.toast.AppToast;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.font.FontManager;
import com.ct.rantu.business.homepage.index.data.model.Game;
import com.ct.rantu.business.modules.user.helper.EquipmentHelper;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;
import com.ct.rantu.libraries.uikit.gamescore.GameScoreLineView;
import com.ct.rantu.libraries.uikit.menu.MenuDialog;
import com.ct.rantu.libraries.util.DrawableUtil;
import com.ct.rantu.review.controller.ServiceLocator;
import com.ct.rantu.review.detail.model.bo.AdditionReview;
import com.ct.rantu.review.detail.model.bo.Review;
import com.ct.rantu.review.detail.model.bo.ReviewScore;
import com.ct.rantu.review.detail.ReviewDetailContract.ReviewCallbacks;
import com.alralix.export.NGImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewItemViewHolder
        extends com.ct.rantu.libraries.mvp.template.list.adapter.viewholder.ItemViewHolder<Review>
        implements ReviewItemView {
    private NGSVGImageView menuView;
    private NGImageView avatarView;
    private NGImageView equipmentIconView;
    private TextView scoreNameView;
    private TextView scoreView;
    private GameScoreLineView scoreLineView;
    private TextView userNameView;
    private TextView timeTitleView;
    private TextView contentView;
    private LinearLayout gameInfoContainer;
    private NGImageView gameLogoView;
    private TextView gameNameView;
    private ImageView arrowIconView;
    private TextView equipmentNameView;
    private ReplyInputView adapterListener;
    /**
     * Pixel height from R.dimen.game_score_height, read in initView and passed to setScores on
     * each bind.
     */
    private int scoreHeight;
    private int scoreTextColor;
    private View equipmentContainer;
    /**
     * Set after the first animated bind. A recycled holder does not animate again on bind, only
     * through replayScoreAnimation.
     */
    private boolean scoreAnimPlayed = false;
    /**
     * When false, bindGame hides the game row whatever game it gets; it must be set before
     * bindGame to take effect.
     */
    private boolean gameInfoVisible = true;
    /**
     * Package-visible so the click helper classes can read it. It is null until setMenuListener,
     * and each helper that uses it checks for null first.
     */
    ReviewMenuListener replyListener;

    public ReviewItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initView(View itemView) {
        super.initView(itemView);

        menuView = findView(R.id.review_iv_menu);
        avatarView = findView(R.id.review_iv_user_avatar);
        userNameView = findView(R.id.review_iv_user_name);
        equipmentIconView = findView(R.id.review_iv_equipment_icon);
        equipmentNameView = findView(R.id.review_iv_equipment_name);
        scoreNameView = findView(R.id.tv_score_name);
        scoreView = findView(R.id.review_tv_score);
        scoreLineView = findView(R.id.review_slv_score);
        timeTitleView = findView(R.id.tv_time_title);
        contentView = findView(R.id.review_tv_content);
        gameInfoContainer = findView(R.id.ll_game_info_container);
        gameLogoView = findView(R.id.iv_game_logo);
        gameNameView = findView(R.id.tv_game_name);
        arrowIconView = findView(R.id.iv_arrow_icon);
        equipmentContainer = findView(R.id.ll_equipment_container);
        scoreView.setTypeface(FontManager.getInstance().getTypeface(), Typeface.ITALIC);
        arrowIconView.setImageDrawable(
                DrawableUtil.getTintedDrawable(
                        getContext(),
                        R.drawable.ugc_more_icon_enter,
                        R.color.content_text_color));
        // Both values are resolved once per holder, so rebinding does not read resources again.
        scoreHeight = getContext().getResources().getDimensionPixelSize(R.dimen.game_score_height);
        scoreTextColor = getContext().getResources().getColor(R.color.score_text_color);
    }

    /**
     * Screen y of the menu icon's bottom edge: the top from getLocationOnScreen plus the measured
     * height. For example, top 400 and height 48 give 448; before layout the height is 0.
     */
    public int getMenuAnchorY() {
        int[] location = new int[2];
        menuView.getLocationOnScreen(location);
        int anchorY = location[1] + menuView.getMeasuredHeight();
        return anchorY;
    }

    /**
     * Half of 62 dp in pixels plus the icon's height. At density 3.0 with a 48 px icon: 186 / 2 +
     * 48 = 141.
     */
    public int getMenuOffset() {
        int offsetY = UiUtil.dpToPx(getContext(), 62.0F) / 2 + menuView.getMeasuredHeight();
        return offsetY;
    }


    @Override
    public void bindReview(Review review) {
        super.onBindItemData(review);
        onBindItemEvent(review, getListener());
    }

    public void bindReview2(Review success) {
        // Binds the review, then its content.
        bindReview(success);
        bindReviewContent(success);
    }

    @Override
    public void bindItemEvent(Review data, Object callback) {
        super.bindItemEvent(data, callback);

        // Listeners are rebuilt on each bind so they capture the review shown now, not one from a
        // recycled row.
        menuView.setOnClickListener(new ReviewMenuClickListener(this, data));
        // One instance serves the avatar, the name and the equipment row, so all three report the
        // same review.
        ReviewClickListener listener = new ReviewClickListener(this, data);
        avatarView.setOnClickListener(listener);
        userNameView.setOnClickListener(listener);
        equipmentContainer.setOnClickListener(listener);
    }

    @Override
    public void bindReviewContent(Review review) {
        if (review != null) {
            if (review.userDetail != null) {
                bindUserDetail(review.userDetail);
            }

            // A null list, or fewer scores than GameScoreLineView.MIN_LINE_SCORE, hides the score
            // line entirely.
            if (review.dimensionScores == null ||
                    review.dimensionScores.size() < GameScoreLineView.MIN_LINE_SCORE) {
                scoreLineView.setVisibility(View.GONE);
            } else {
                float[] scores = new float[review.dimensionScores.size()];
                String[] nameCn = new String[review.dimensionScores.size()];
                int i = 0;
                for (ReviewScore score : review.dimensionScores) {
                    // Scores and names are filled by the same index. A score string that is not a
                    // number makes Float.valueOf throw NumberFormatException, which stops the rest
                    // of the bind.
                    scores[i] = Float.valueOf(score.score);
                    nameCn[i++] = score.name;
                }
                scoreLineView.setTextColor(scoreTextColor);
                scoreLineView.setScores(scores, scoreHeight);
                scoreLineView.setBottomTexts(nameCn);
                scoreLineView.setScoreAnimDuration(1000L);
                scoreLineView.setVisibility(View.VISIBLE);

                // the score animation is played only once
                if (!scoreAnimPlayed) {
                    scoreLineView.playAnimation();
                    scoreAnimPlayed = true;
                }
            }

            // The total score label and value show or hide together; null or empty text hides
            // both.
            if (!TextUtils.isEmpty(review.totalScore)) {
                scoreNameView.setVisibility(View.VISIBLE);
                scoreView.setVisibility(View.VISIBLE);
                scoreView.setText(review.totalScore);
            } else {
                scoreNameView.setVisibility(View.GONE);
                scoreView.setVisibility(View.GONE);
            }

            // Unsupported content types get a fixed notice in place of the text, and the time
            // title is hidden.
            boolean isVersionSupported = isReviewSupported(review);
            if (isVersionSupported) {
                if (review.additionReviews != null && review.additionReviews.size() > 0) {
                    // createTime is divided by 1000, like currentTimeMillis, so both reach
                    // TimeUtil in the same unit. For example, 90000 becomes 90.
                    String time = TimeUtil.getRelativeTime(review.createTime / 1000l, System.currentTimeMillis() / 1000);
                    // The time title appears only when there are additions, labelling the first
                    // review with its relative time.
                    String timeTitle = time + " "
                            + getContext().getResources().getString(R.string.text_first_review);
                    timeTitleView.setVisibility(View.VISIBLE);
                    timeTitleView.setText(timeTitle);
                } else {
                    timeTitleView.setVisibility(View.GONE);
                }

                contentView.setText(review.content);
            } else {
                timeTitleView.setVisibility(View.GONE);
                contentView.setText("[当前版本暂不支持此类型点评，请升级后查看]");
            }

            // The menu is shown on every bind with a non-null review. A null review leaves every
            // view as it was.
            menuView.setVisibility(View.VISIBLE);
        }
    }

    // Whether the review and all of its non-null additions have content type 1.
    private boolean isReviewSupported(Review review) {

        if (review.contentType != 1) {
            return false;
        }

        // Null additions are skipped, and a null or empty addition list counts as supported.
        if (review.additionReviews != null && review.additionReviews.size() > 0) {
            for (AdditionReview additionReview : review.additionReviews) {
                if (additionReview != null && additionReview.contentType != 1) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void replayScoreAnimation() {
        // Only a visible score line is replayed, so a hidden line (too few scores) stays still.
        if (scoreLineView != null && scoreLineView.getVisibility() == View.VISIBLE) {
            scoreLineView.requestLayout();
            scoreLineView.playAnimation();
        }
    }

    @Override
    public void showEmpty() {
        // Shows a fixed toast and changes no views.
        AppToast.makeText(getContext(), "playRattingAnimation:", 1).show();
    }

    @Override
    public void showMenu(Review review) {
        // One action listener serves all items and branches on the item id; id 3 goes through a
        // confirmation dialog first.
        ReviewMenuActionListener actionListener = new ReviewMenuActionListener(this, review);
        List<MenuDialog.MenuItem> menuItems = new ArrayList<>();
        // Ids 1 and 4 are always offered and ids 2 and 3 only to the author, so other users see
        // two items and the author four.
        menuItems.add(new MenuDialog.MenuItem(
                1,
                "燃值说明",
                actionListener));

        // only the author may append to or delete the review
        if (isOwnReview(review)) {
            menuItems.add(new MenuDialog.MenuItem(
                    2,
                    "追加点评",
                    actionListener));
            menuItems.add(new MenuDialog.MenuItem(
                    3,
                    "删除",
                    actionListener));
        }
        menuItems.add(new MenuDialog.MenuItem(
                4,
                "举报",
                actionListener));
        new MenuDialog.Builder(getContext())
                .setItems(menuItems)
                .create()
                .show();
    }

    /**
     * A review without userDetail is never the user's own; otherwise the logged-in uid must match
     * the author's uid.
     */
    private boolean isOwnReview(Review review) {
        return review.userDetail != null
                && ServiceLocator.getInstance().getUserNavigator().getLoginUid() == review.userDetail.getUid();
    }

    @Override
    public void showDeleteResult(boolean success) {
        AppToast.makeText(
                getContext(),
                success ? "删除成功" : "删除失败",
                1).show();
    }

    @Override
    public void showReportResult(boolean success) {
        AppToast.makeText(
                getContext(),
                success ? "举报成功" : "举报失败",
                1).show();
    }

    @Override
    public void showMessage(String errMsg) {
        // Errors here open a dialog instead of a toast. The positive button goes to
        // KolIntroListener; the negative button only dismisses.
        new CommonDialog.Builder(getContext())
                .setMessage(errMsg)
                .setPositiveButton("了解更多", new KolIntroListener(this))
                .setNegativeButton("取消", new CancelReportListener(this))
                .show();
    }

    @Override
    public ReplyInputView getReplyInputView() {
        return adapterListener;
    }

    @Override
    public void setReplyInputView(ReplyInputView replyInputView) {
        // Stored only so getReplyInputView can return it; this class makes no calls on it.
        this.adapterListener = replyInputView;
    }

    @Override
    public void onUserClick(long uid) {
        ServiceLocator.getInstance().getUserNavigator().showUserPage(uid);
    }

    @Override
    public void setMenuListener(ReviewMenuListener menuListener) {
        // Kept in two places: replyListener for the helper listeners in this package, and the base
        // class listener that bindReview passes on through getListener().
        this.replyListener = menuListener;
        setListener(menuListener);
    }

    @Override
    public void bindGame(final Game game) {
        // The row is hidden for a null game, an empty name, or after setGameInfoVisible(false).
        // The click handler is set only when the row is shown, so a hidden row keeps its earlier
        // handler.
        if (game == null || TextUtils.isEmpty(game.gameName) || !gameInfoVisible) {
            gameInfoContainer.setVisibility(View.GONE);
        } else {
            gameInfoContainer.setVisibility(View.VISIBLE);
            gameLogoView.setImageURL(game.logoUrl);
            gameNameView.setText(game.gameName);
            
            gameInfoContainer.setOnClickListener(new GameClickListener(this, game));
        }
    }

    @Override
    public void bindUserDetail(@NonNull UserDetail userDetail) {
        // Avatar and name update only when a summary exists; otherwise they keep the values of a
        // previously bound review.
        if (userDetail.getSummary() != null) {
            avatarView.setImageURL(userDetail.getSummary().getAvatarUrl());
            userNameView.setText(userDetail.getSummary().getNickname());
        }

        // Equipment views are hidden first and shown again only if EquipmentHelper finds
        // equipment, so a recycled row does not keep another user's equipment.
        equipmentIconView.setVisibility(View.GONE);
        equipmentNameView.setVisibility(View.GONE);
        Equipment equipment = EquipmentHelper.getEquipment(userDetail);

        if (equipment != null) {
            equipmentIconView.setVisibility(View.VISIBLE);
            equipmentNameView.setVisibility(View.VISIBLE);
            equipmentIconView.setImageURL(equipment.getStyleImageUrl());
            equipmentNameView.setText(equipment.getName());
        }
    }

    public void setGameInfoVisible(boolean visible) {
        gameInfoVisible = visible;
    }

    /**
     * Adapts menu callbacks to a ReviewCallbacks presenter and keeps no state besides the
     * presenter.
     */
    public static class ActionDelegate implements ReviewMenuListener {
        private ReviewCallbacks presenter;

        public ActionDelegate(@NonNull final ReviewCallbacks presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onMenuItemClick(Review review, int actionId) {
            // Any id other than 1 to 4 does nothing. Id 3 arrives here only after the confirmation
            // dialog in ReviewMenuActionListener.
            switch (actionId) {
                case 3:
                    presenter.showReview(review);
                    break;
                case 2:
                    presenter.showReviewInfo(review);
                    break;
                case 4:
                    presenter.updateReview(review);
                    break;
                case 1:
                    presenter.onDetailLoadEnd();
                    break;
            }
        }

        @Override
        public void onMenuOpen(Review review) {
            // Avatar, name and equipment taps arrive here through ReviewClickListener.
            presenter.onReviewLiked(review);
        }

        @Override
        public void onMenuAction(int actionId) {
            // The game row calls this through GameClickListener, so actionId holds a game id here.
            presenter.onLikeCountChanged(actionId);
        }
    }
}

/*
 * Horizontal bottom bar, inflated into itself, with like and dislike toggles that show animated
 * vector emojis and counts, a review button, and a download button. The download button's
 * background is a CircleFillDrawable driven by a 500 ms animator. Clicks are forwarded to
 * LikeClickListener or DownloadClickListener. toggleLike and toggleDislike then update the shared
 * AttitudeData, the counts, the colours and the emoji bar heights, and start the float or fade
 * animations of the inner EmojiAnimHelper. A like or dislike click leaves both layouts
 * unclickable. The toggles re-enable them only when they clear the attitude, and
 * onAttachedToWindow re-enables them when no float animation is started. A download click either
 * notifies the listener or, when armed by setShowCircleAnim, plays the circle animation once.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.graphics.vector.VectorAnimDrawable;
import com.norrirel.uikit.graphics.vector.model.Layer;
import com.norrirel.uikit.graphics.vector.model.PathNode;
import com.norrirel.uikit.graphics.vector.model.Shape;
import com.norrirel.uikit.graphics.vector.model.ShapeGroup;
import com.norrirel.uikit.graphics.vector.model.ShapeLayer;
import com.norrirel.uikit.graphics.vector.path.PathPoint;
import com.norrirel.uikit.util.VectorDrawableLoader;
import com.norrirel.uikit.util.ViewUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.util.NumberUtil;
import com.ct.rantu.review.game.model.pojo.AttitudeData;

import java.util.List;
import java.util.Locale;

public class ReviewLikeBottomBar extends LinearLayout implements View.OnClickListener {

    View likeLayout;
    View dislikeLayout;
    ImageView likeIcon;

    ImageView dislikeIcon;

    TextView likeCount;

    TextView dislikeCount;

    TextView reviewButton;

    private View downloadContainer;
    View downloadTextContainer;
    private TextView downloadGameText;
    private TextView downloadProgressText;
    private View loadingView;
    private View downloadBtnBg;
    /**
     * Lower bound for a side's share of votes, so even a side with few votes keeps a visible bar.
     */
    private static final float MIN_RATIO = 0.18f;

    VectorAnimDrawable likeEmoji;
    VectorAnimDrawable dislikeEmoji;
    VectorAnimDrawable likeEmojiDefault;
    VectorAnimDrawable dislikeEmojiDefault;
    EmojiAnimHelper emojiAnimator;
    View cancelLikeView;
    View cancelDislikeView;
    private ValueAnimator downloadAnimator;
    private int yellowColor;
    private int blueColor;
    private int likeNormalColor;
    private int dislikeNormalColor;
    AttitudeData attitudeData;
    CircleFillDrawable circleDrawable;
    DownloadClickListener downloadClickListener;
    /**
     * Armed by setShowCircleAnim and disarmed by cancelShowCircleAnim or by any download click.
     */
    boolean showCircleAnim = false;
    /**
     * Set by reverseCircleAnim so that the next armed click plays the animator backwards;
     * setShowCircleAnim clears it.
     */
    boolean circleReversing = false;

    public ReviewLikeBottomBar(Context context) {
        super(context);
        initViews();
    }

    public ReviewLikeBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReviewLikeBottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        // With this bar passed as root, inflate returns the bar itself. The click listener set
        // next therefore sits on the bar, and its id matches none of onClick's cases.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.game_detail_bottom_window, this);
        rootView.setOnClickListener(this);
        setBackgroundColor(getContext().getResources().getColor(R.color.tabbar_bg_color));
        likeLayout = rootView.findViewById(R.id.ll_like);
        dislikeLayout = rootView.findViewById(R.id.ll_dislike);
        likeIcon = (ImageView) rootView.findViewById(R.id.iv_like);
        dislikeIcon = (ImageView) rootView.findViewById(R.id.iv_dislike);
        likeCount = (TextView) rootView.findViewById(R.id.tv_like);
        dislikeCount = (TextView) rootView.findViewById(R.id.tv_dislike);
        reviewButton = (TextView) rootView.findViewById(R.id.tv_review);
        downloadContainer = rootView.findViewById(R.id.fl_download_container);
        downloadTextContainer = rootView.findViewById(R.id.ll_download_text_container);
        downloadGameText = (TextView) rootView.findViewById(R.id.tv_download_game);
        downloadProgressText = (TextView) rootView.findViewById(R.id.tv_download_progress);
        downloadBtnBg = rootView.findViewById(R.id.v_download_btn_bg);
        loadingView = rootView.findViewById(R.id.loading_view);
        cancelLikeView = rootView.findViewById(R.id.tv_cancel_like);
        cancelDislikeView = rootView.findViewById(R.id.tv_cancel_dislike);
        reviewButton.setOnClickListener(this);
        downloadTextContainer.setOnClickListener(this);
        likeNormalColor = getContext().getResources().getColor(R.color.like_normal_color);
        dislikeNormalColor = getContext().getResources().getColor(R.color.like_normal_color);
        yellowColor = getContext().getResources().getColor(R.color.yellow_hover_color);
        blueColor = getContext().getResources().getColor(R.color.blue_hover_color);
        likeEmoji = VectorDrawableLoader.load(getContext(), "like_emoji");
        dislikeEmoji = VectorDrawableLoader.load(getContext(), "dislike_emoji");
        likeEmojiDefault = VectorDrawableLoader.load(getContext(), "like_emoji_default");
        dislikeEmojiDefault = VectorDrawableLoader.load(getContext(), "dislike_emoji_default");
        likeIcon.setImageDrawable(likeEmojiDefault);
        dislikeIcon.setImageDrawable(dislikeEmojiDefault);
        likeLayout.setOnClickListener(this);
        dislikeLayout.setOnClickListener(this);
        emojiAnimator = new EmojiAnimHelper();
        circleDrawable = new CircleFillDrawable(getContext());
        ViewUtil.setBackground(downloadBtnBg, circleDrawable);
        // Animates from 0 to 1; reverse() plays it from 1 back to 0.
        downloadAnimator = ValueAnimator.ofFloat(0, 1).setDuration(500);
        downloadAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        downloadAnimator.addUpdateListener(new LikeBarFadeListener(this));
        downloadAnimator.addListener(new LikeBarAnimatorListener(this));
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility value is captured now and handled in a posted runnable after the current
        // pass.
        this.post(new LikeBarDelayedRunnable(this, visibility));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_review:
                if (likeClickListener != null) {
                    likeClickListener.onReviewClick();
                }
                break;
            case R.id.ll_like:
                // Both sides are disabled before notifying, so further taps on either side are
                // ignored until a toggle that clears the attitude, or an attach without floating,
                // re-enables them.
                likeLayout.setClickable(false);
                dislikeLayout.setClickable(false);
                if (likeClickListener != null && attitudeData != null) {
                    // Passes the requested new state: true when the item is not liked yet.
                    likeClickListener.onLikeClick(!attitudeData.liked);
                }
                break;
            case R.id.ll_dislike:
                likeLayout.setClickable(false);
                dislikeLayout.setClickable(false);
                if (likeClickListener != null && attitudeData != null) {
                    likeClickListener.onDislikeClick(!attitudeData.disliked);
                }
                break;

            case R.id.ll_download_text_container:
                // A click while the animator runs does nothing, but it still disarms
                // showCircleAnim below.
                if (downloadClickListener != null && !downloadAnimator.isRunning()) {
                    // An armed click plays the circle animation instead of calling
                    // onDownloadClick.
                    if (showCircleAnim) {
                        if (!circleReversing) {
                            downloadAnimator.start();
                        } else {
                            downloadAnimator.reverse();
                        }
                    } else {
                        downloadClickListener.onDownloadClick();
                    }
                }

                //每次点击后，将状态置为false即可
                showCircleAnim = false;
                break;
        }
    }

    public void setReviewButtonText(int textRes) {
        if (reviewButton != null) {
            reviewButton.setText(textRes);
        }
    }

    public void toggleLike() {
        // attitudeData must have been set through setGameAttitudeData, because it is used without
        // a null check.
        attitudeData.liked = !attitudeData.liked;
        // The pre-increment or pre-decrement changes the model count and shows the new value in
        // one step.
        likeCount.setText(NumberUtil.formatCount(attitudeData.liked ? ++attitudeData.likeCount : --attitudeData.likeCount));
        likeIcon.setImageDrawable(attitudeData.liked ? likeEmoji : likeEmojiDefault);
        likeCount.setTextColor(attitudeData.liked ? yellowColor : likeNormalColor);
        // Liking clears an existing dislike and takes one vote off unlikeCount, so a user never
        // holds both.
        if (attitudeData.disliked) {
            dislikeIcon.setImageDrawable(dislikeEmojiDefault);
            dislikeCount.setTextColor(dislikeNormalColor);
            dislikeCount.setText(NumberUtil.formatCount(--attitudeData.unlikeCount));
            attitudeData.disliked = false;
        }
        if (attitudeData.liked) {
            likeLayout.setClickable(false);
            dislikeLayout.setClickable(false);

            // Example: 3 likes and 47 dislikes give a total of 50. The like ratio of 0.06 is
            // raised to 0.18 and the dislike ratio is 0.94. With a total of 0, both ratios become
            // 0 and are then raised to 0.18.
            int total = attitudeData.likeCount + attitudeData.unlikeCount;
            float likeRatio = total > 0 ? attitudeData.likeCount * 1.0f / total : 0.0f;
            likeRatio = Math.max(MIN_RATIO, likeRatio);
            setEmojiScale(likeEmoji, likeRatio);
            float dislikeRatio = total > 0 ? attitudeData.unlikeCount * 1.0f / total : 0.0f;
            dislikeRatio = Math.max(MIN_RATIO, dislikeRatio);
            // The opposite side's default emoji is rescaled too, so both bars reflect the new
            // proportions.
            setEmojiScale(dislikeEmojiDefault, dislikeRatio);
            // The layouts stay unclickable while the float animation plays.
            emojiAnimator.startFloat(true);
        } else {
            // Clearing the like makes both sides clickable again and plays the fade instead of the
            // float.
            likeLayout.setClickable(true);
            dislikeLayout.setClickable(true);
            emojiAnimator.startFade(true);
        }
    }

    public void toggleDislike() {
        // Mirror of toggleLike: it flips the dislike, clears any like, and rescales both bars from
        // the updated counts.
        attitudeData.disliked = !attitudeData.disliked;
        dislikeCount.setText(NumberUtil.formatCount(attitudeData.disliked ? ++attitudeData.unlikeCount : --attitudeData.unlikeCount));
        dislikeIcon.setImageDrawable(attitudeData.disliked ? dislikeEmoji : dislikeEmojiDefault);
        dislikeCount.setTextColor(attitudeData.disliked ? blueColor : dislikeNormalColor);
        if (attitudeData.liked) {
            likeIcon.setImageDrawable(likeEmojiDefault);
            likeCount.setTextColor(likeNormalColor);
            likeCount.setText(NumberUtil.formatCount(--attitudeData.likeCount));
            attitudeData.liked = false;
        }
        if (attitudeData.disliked) {
            likeLayout.setClickable(false);
            dislikeLayout.setClickable(false);

            int total = attitudeData.likeCount + attitudeData.unlikeCount;
            float dislikeRatio = total > 0 ? attitudeData.unlikeCount * 1.0f / total : 0.0f;
            dislikeRatio = Math.max(MIN_RATIO, dislikeRatio);
            setEmojiScale(dislikeEmoji, dislikeRatio);
            float likeRatio = total > 0 ? attitudeData.likeCount * 1.0f / total : 0.0f;
            likeRatio = Math.max(MIN_RATIO, likeRatio);
            setEmojiScale(likeEmojiDefault, likeRatio);
            emojiAnimator.startFloat(false);
        } else {
            likeLayout.setClickable(true);
            dislikeLayout.setClickable(true);
            emojiAnimator.startFade(false);
        }
    }

    private LikeClickListener likeClickListener;

    /**
     * A null value leaves every view as it was. Only icons, counts and emoji progress are set, and
     * text colours and bar scales are not reset.
     */
    public void setGameAttitudeData(AttitudeData gameAttitudeData) {
        this.attitudeData = gameAttitudeData;
        if (attitudeData != null) {
            likeCount.setText(NumberUtil.formatCount(attitudeData.likeCount));
            if (attitudeData.liked) {
                likeIcon.setImageDrawable(likeEmoji);
                // Progress 1.0 puts an already liked emoji at the end of its animation instead of
                // its start.
                likeEmoji.setProgress(1.0f);
            } else {
                likeIcon.setImageDrawable(likeEmojiDefault);
            }
            dislikeCount.setText(NumberUtil.formatCount(attitudeData.unlikeCount));
            if (attitudeData.disliked) {
                dislikeIcon.setImageDrawable(dislikeEmoji);
                dislikeEmoji.setProgress(1.0f);
            } else {
                dislikeIcon.setImageDrawable(dislikeEmojiDefault);
            }
        }
    }

    public void setLikeClickListener(LikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching restores clickability unless a float animation has been started and not yet
        // ended.
        if (!emojiAnimator.isFloating()) {
            likeLayout.setClickable(true);
            dislikeLayout.setClickable(true);
        }
    }

    public TextView getDownloadGameText() {
        return downloadGameText;
    }

    public void showDownloadProgress() {
        downloadProgressText.setVisibility(View.VISIBLE);
    }

    public void hideDownloadProgress() {
        downloadProgressText.setVisibility(View.GONE);
    }

    public void setProgressTextColor(int color) {
        downloadProgressText.setTextColor(color);
    }

    public void setDownloadProgress(float progress) {
        // The value is expected as a percentage, not a fraction: 42.5 becomes "42.50%".
        // Locale.CHINA fixes the decimal point as '.'.
        String progressFormat = String.format(Locale.CHINA, "%.2f%%", progress);
        downloadProgressText.setText(progressFormat);
    }

    public void showDownloadButton() {
        loadingView.setVisibility(GONE);
        downloadTextContainer.setVisibility(VISIBLE);
        // Opacity is forced back to 1 in case it was changed.
        downloadTextContainer.setAlpha(1.0f);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        downloadTextContainer.setVisibility(GONE);
    }

    public void setDownloadClickListener(DownloadClickListener downloadClickListener) {
        this.downloadClickListener = downloadClickListener;
    }

    /**
     * 显示动画效果
     * @param colorId 背景色
     */
    public void setShowCircleAnim(int colorId) {
        // The argument is passed straight to the paint as a colour value.
        circleDrawable.setColor(colorId);
        // Arms the next download click to play the circle forwards, because circleReversing is
        // cleared.
        showCircleAnim = true;
        circleReversing = false;
    }

    /**
     * 取消动画效果
     */
    public void cancelShowCircleAnim() {
        showCircleAnim = false;
    }

    /**
     * 动画逆向播发
     * @param colorId 背景色
     */
    public void reverseCircleAnim(int colorId) {
        // At full progress nothing happens and circleReversing stays as it was.
        if (circleDrawable.getProgress() < 1.0f) {
            circleDrawable.setColor(colorId);
            // reverse() here starts playback at once; circleReversing makes a later armed click
            // reverse again.
            downloadAnimator.reverse();
            circleReversing = true;
        }
    }

    public void setDownloadBgColor(int color) {
        circleDrawable.setColor(color);
        // Full progress draws only the coloured circle covering the button, with no background.
        circleDrawable.setProgress(1.0f);
    }

    public void resetCircleAnim() {
        // Progress 0 draws only the background colour.
        circleDrawable.setProgress(0.0f);
    }

    /**
     * Owns the float animator (values 0 to 3.32 over 3320 ms) and the fade animator (0 to 1 over
     * 400 ms). Their update and end listeners receive both this helper and the bar. The dp offsets
     * are converted to pixels once here.
     */
    class EmojiAnimHelper {
        final ReviewLikeBottomBar owner = ReviewLikeBottomBar.this;

        ValueAnimator floatAnimator;
        float savedDownloadY;
        float savedCancelLikeY;
        float savedReviewX;
        private boolean positionsSaved = false;
        boolean isLikeMode = true;

        int floatStartX;
        int floatDistance;
        int floatEndX;
        int floatBaseX;
        int floatEndY;
        int floatStartY;
        int fadeEndY;

        DecelerateInterpolator decelerateInterpolator;
        AccelerateDecelerateInterpolator accelerateInterpolator;

        ValueAnimator fadeAnimator;

        public EmojiAnimHelper() {
            this.floatStartX = ViewUtil.dpToPx(getContext(), -20);
            this.floatDistance = ViewUtil.dpToPx(getContext(), 50);
            this.floatEndX = ViewUtil.dpToPx(getContext(), -30);
            this.floatBaseX = ViewUtil.dpToPx(getContext(), -20);
            this.floatEndY = ViewUtil.dpToPx(getContext(), -4.5f);
            this.floatStartY = ViewUtil.dpToPx(getContext(), 4);
            this.fadeEndY = ViewUtil.dpToPx(getContext(), -3.5f);
            this.decelerateInterpolator = new DecelerateInterpolator();
            this.accelerateInterpolator = new AccelerateDecelerateInterpolator();

            // The value range matches the duration in seconds and the interpolator is linear, so
            // the animated value equals elapsed seconds; at 1660 ms it is 1.66.
            floatAnimator = ValueAnimator.ofFloat(0.0f, 3.32f).setDuration(3320);
            floatAnimator.setInterpolator(new LinearInterpolator());
            floatAnimator.addUpdateListener(new LikeAnimUpdateListener(this, ReviewLikeBottomBar.this));
            floatAnimator.addListener(new LikeAnimEndListener(this, ReviewLikeBottomBar.this));

            fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(400);
            fadeAnimator.setInterpolator(new DecelerateInterpolator());
            fadeAnimator.addUpdateListener(new LikeIconUpdateListener(this, ReviewLikeBottomBar.this));
            fadeAnimator.addListener(new LikeIconEndListener(this, ReviewLikeBottomBar.this));
        }

        public void capturePositions() {
            // The positions are saved only on the first call, so later calls keep the values read
            // before any view was moved.
            if (!positionsSaved) {
                savedDownloadY = ReviewLikeBottomBar.this.likeIcon.getY();
                savedReviewX = reviewButton.getX();
                savedCancelLikeY = ReviewLikeBottomBar.this.cancelDislikeView.getY();
                positionsSaved = true;
            }
            // While the like layout is clickable, both count views are placed at floatDistance,
            // which is 50 dp in pixels.
            if (ReviewLikeBottomBar.this.likeLayout.isClickable()) {
                ReviewLikeBottomBar.this.likeCount.setY(floatDistance);
                ReviewLikeBottomBar.this.dislikeCount.setY(floatDistance);
            }
        }

        public void startFloat(boolean likeMode) {
            this.isLikeMode = likeMode;
            floatAnimator.start();
        }

        public void startFade(boolean likeMode) {
            isLikeMode = likeMode;
            // Both cancel views use savedCancelLikeY, which stays 0 until capturePositions has run
            // once.
            if (likeMode) {
                ReviewLikeBottomBar.this.cancelLikeView.setVisibility(View.VISIBLE);
                ReviewLikeBottomBar.this.cancelLikeView.setY(savedCancelLikeY);
                ReviewLikeBottomBar.this.cancelLikeView.setAlpha(0.6f);
            } else {
                ReviewLikeBottomBar.this.cancelDislikeView.setVisibility(VISIBLE);
                ReviewLikeBottomBar.this.cancelDislikeView.setY(savedCancelLikeY);
                ReviewLikeBottomBar.this.cancelDislikeView.setAlpha(0.6f);
            }
            fadeAnimator.start();
        }

        public boolean isFloating() {
            // isStarted stays true from start() until the animation ends or is cancelled.
            return floatAnimator.isStarted();
        }
    }

    // Moves the edges of the emoji's bar so that its height follows the given ratio
    private void setEmojiScale(VectorAnimDrawable drawable, float ratio) {
        // Assumes the first group's last shape has at least five path nodes. The edits change the
        // drawable's vector data in place, so they persist for later draws and calls.
        ShapeGroup vectorGroup = drawable.getVectorData().getGroups().get(0);
        List<Shape> paths = vectorGroup.getShapes();
        Shape thumb = paths.get(paths.size() - 1);
        List<PathNode> linePaths = thumb.getPathNodes();
        float baseX = linePaths.get(2).getValues()[0];
        // Nodes 3 and 4 are moved left of node 2 by 220 * ratio - 24. For example, a ratio of 0.18
        // gives 15.6 and a ratio of 1 gives 196.
        linePaths.get(3).getValues()[0] = baseX - (220 * ratio - 24);
        linePaths.get(4).getValues()[0] = baseX - (220 * ratio - 24);

        Layer colorRect = null;
        for (Layer vectorItem : drawable.getVectorData().getLayers()) {
            // The layer is found by name; without a "Rect" layer only the path nodes above are
            // changed.
            if (vectorItem.getName().equals("Rect")) {
                colorRect = vectorItem;
                break;
            }
        }
        if (colorRect != null) {
            List<?> rectChildren = colorRect.getChildren();
            // Children 1 and 2 must be ShapeLayers, or the casts throw ClassCastException.
            ShapeLayer leftCoordinate = (ShapeLayer) rectChildren.get(1);
            List<PathPoint> leftPoles = leftCoordinate.getPathData().getPoints();
            // The same offset is applied to points 0, 3 and 4 of both children, measured from the
            // y of the left child's point 1.
            float baseY = leftPoles.get(1).getCoordinates()[1];
            leftPoles.get(0).getCoordinates()[1] = baseY - (220 * ratio - 24);
            leftPoles.get(3).getCoordinates()[1] = baseY - (220 * ratio - 24);
            leftPoles.get(4).getCoordinates()[1] = baseY - (220 * ratio - 24);

            ShapeLayer rightCoordinate = (ShapeLayer) rectChildren.get(2);
            List<PathPoint> rightPoles = rightCoordinate.getPathData().getPoints();
            rightPoles.get(0).getCoordinates()[1] = baseY - (220 * ratio - 24);
            rightPoles.get(3).getCoordinates()[1] = baseY - (220 * ratio - 24);
            rightPoles.get(4).getCoordinates()[1] = baseY - (220 * ratio - 24);
        }
    }

    public interface DownloadClickListener {
        void onDownloadClick();
    }

    public interface LikeClickListener {
        public void onReviewClick();

        /**
         * doLike is the state being requested, not the current one.
         */
        public void onLikeClick(boolean doLike);

        public void onDislikeClick(boolean doDislike);
    }
}

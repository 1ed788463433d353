/*
 * Builds a centered download button from a Lottie animation view next to a row with a title label
 * and a smaller size/percent label, all created in code in init. The view hands itself to a
 * DownloadViewProxy. That proxy is started in onAttachedToWindow and stopped in
 * onDetachedFromWindow, and the same two callbacks open and close an event-bus subscription for
 * GameIdResult. setDownloadState maps each integer state code to a label, a size text and an
 * animation. setProgress feeds percentages into the inner ProgressAnimator, whose reused
 * ValueAnimator runs linearly from 0 to 1. readyToPlay records whether the play state is currently
 * showing, and clicks on the whole button go to a DownloadClickAction built around this view.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrirel.uikit.tool.ViewUtils;
import com.vellatia.commonlibrary.util.FileUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.download.model.pojo.DownloadGameUIData;
import com.ct.rantu.business.download.model.pojo.GamePkg;
import com.ct.rantu.business.download.result.GameIdResult;
import com.ct.rantu.business.download.widget.DownloadViewProxy;
import com.ct.rantu.business.download.widget.IDownloadView;
import com.ct.rantu.business.util.RxEventBus;
import com.ct.rantu.business.util.rxbinding.RxClicks;
import com.ct.rantu.libraries.uikit.lottie.LottieLoader;
import com.ct.rantu.libraries.uikit.lottie.RTLottieAnimationView;
import com.ct.rantu.libraries.uikit.lottie.ScaledLottieDrawable;

import java.util.Locale;

import rx.Subscription;

/**
 * 游戏详情页头部下载按钮view
 */
public class GameDetailTopDownloadButton extends LinearLayout implements IDownloadView {
    /**
     * Created once in init with this view as its IDownloadView; it receives the package through
     * setGamePkg and is driven by onCreate and onDestroyed from the window callbacks.
     */
    DownloadViewProxy downloadPresenter;
    GamePkg gamePkg;
    /**
     * Kept alongside gamePkg so that onAttachedToWindow can hand the same package and position to
     * the proxy again.
     */
    private int gamePkgPosition;
    private ProgressAnimator progressAnimator;
    private RTLottieAnimationView downloadAnimView;
    /**
     * True from an attach that had a package until the next detach; while true, setGamePkg ignores
     * a repeated call with the same GamePkg instance.
     */
    private boolean attachedWithPkg;
    /**
     * Opened on each attach and unsubscribed on detach, so the view only receives GameIdResult
     * events while it is in a window.
     */
    private Subscription downloadSubscription;

    String mFrom;
    /**
     * Cleared at the start of every setDownloadState call with non-null data, and set again only
     * by showPlayState.
     */
    boolean readyToPlay;
    private TextView titleText;
    TextView sizeText;
    /**
     * Non-looping drawable shown in the play state; showPlayState rewinds it to frame 0, and its
     * animator listener is added in init.
     */
    ScaledLottieDrawable clickAnimation;

    /**
     * Looping drawable used only for state 2; hideAnimation and state 3 cancel it.
     */
    private ScaledLottieDrawable loadingAnimation;

    // Formats a 0..1 progress value as a percentage with two decimals
    static String formatPercent(float progress) {
        return String.format(Locale.CHINA, "%.2f%%", progress * 100);
    }

    public GameDetailTopDownloadButton(Context context) {
        super(context);
        init();
    }

    public GameDetailTopDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GameDetailTopDownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GameDetailTopDownloadButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor ends here, so each instance gets the same tree: this layout centers one
     * horizontal container holding the animation view and a label row. The proxy, the progress
     * animator and both Lottie drawables are also created here, before any state call can arrive.
     */
    private void init() {
        setGravity(Gravity.CENTER);

        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        addView(container, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // animation
        downloadAnimView = new RTLottieAnimationView(getContext());
        downloadAnimView.setId(R.id.lt_download_top);
        // Draws the Lottie view into a hardware layer so that its frames are composited rather
        // than redrawn in software.
        downloadAnimView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        container.addView(downloadAnimView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        LinearLayout labelContainer = new LinearLayout(getContext());
        labelContainer.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(labelContainer, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // text
        titleText = new TextView(getContext());
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        titleText.setIncludeFontPadding(false);
        titleText.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.text_white));
        labelContainer.addView(titleText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        sizeText = new TextView(getContext());
        sizeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        sizeText.setTextColor(android.support.v4.content.ContextCompat.getColor(getContext(), R.color.text_white));
        LinearLayout.LayoutParams sizeLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The size label sits at the bottom of the label row, 6dp right of the title, so the
        // smaller text lines up with the title's bottom edge.
        sizeLayoutParams.gravity = Gravity.BOTTOM;
        sizeLayoutParams.leftMargin = ViewUtils.dpToPx(getContext(), 6);
        labelContainer.addView(sizeText, sizeLayoutParams);

        downloadPresenter = new DownloadViewProxy(this);
        progressAnimator = new ProgressAnimator();
        // Placeholder title shown until the first setDownloadState call.
        titleText.setText(getContext().getString(R.string.text_install_loading));

        RxClicks.onClick(this, new DownloadClickAction(this));

        clickAnimation = new ScaledLottieDrawable();
        clickAnimation.loop(false);
        loadingAnimation = new ScaledLottieDrawable();
        loadingAnimation.loop(true);

        // Each drawable is filled from its own asset file; the looping flags set above decide how
        // each one plays.
        LottieLoader.loadFromAsset(getContext(), clickAnimation, "download_top_click.json");
        LottieLoader.loadFromAsset(getContext(), loadingAnimation, "download_top_loading.json");

        clickAnimation.addAnimatorListener(new ClickAnimationListener(this));
    }


    /**
     * Stores the package and position and forwards them to the proxy. The check compares
     * references: while attached, the same instance is skipped, but a different instance or any
     * call made before attach goes through.
     */
    public void setGamePkg(GamePkg gamePkg, int position) {
        if (attachedWithPkg && this.gamePkg == gamePkg) {
            return;
        }
        this.gamePkg = gamePkg;
        this.gamePkgPosition = position;
        downloadPresenter.setGamePkg(gamePkg, position);
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    /**
     * Starts the proxy and then replays the stored package. attachedWithPkg is still false during
     * that setGamePkg call, so the guard cannot skip it; the flag is set only afterwards.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (downloadPresenter != null) {
            downloadPresenter.onCreate();
        }
        if (gamePkg != null) {
            setGamePkg(gamePkg, gamePkgPosition);
            attachedWithPkg = true;
        }
        // Subscribes a GameIdEventAction for this view to GameIdResult events and keeps the
        // Subscription for onDetachedFromWindow.
        downloadSubscription = RxEventBus.getInstance().observeEvents(GameIdResult.class).b(new GameIdEventAction(this)).Is();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (downloadPresenter != null) {
            downloadPresenter.onDestroyed();
        }
        if (downloadSubscription != null && !downloadSubscription.isUnsubscribed()) {
            downloadSubscription.unsubscribe();
        }
        attachedWithPkg = false;
    }

    /**
     * A null argument, or a state with no case below, leaves the view untouched. animate only
     * matters for states 11, 12 and 14. With animate false, states 11 and 12 seed
     * progressAnimator.lastProgress from data.progress, e.g. 40 becomes 0.4, so a later
     * setProgress call animates only above that point.
     */
    public void setDownloadState(DownloadGameUIData downloadGameUIData, boolean animate) {
        if (downloadGameUIData != null) {
            readyToPlay = false;
            switch (downloadGameUIData.state) {
                case 1:
                    showPlayState();
                    break;

                case 2:
                    // Only the drawable is swapped and started here; visibility is not changed, so
                    // the loop shows only if the animation view is already visible.
                    downloadAnimView.setImageDrawable(loadingAnimation);
                    loadingAnimation.playAnimation();
                    break;

                case 3:
                    // Stops the loading loop before showPlayState puts the click drawable in its
                    // place.
                    loadingAnimation.cancelAnimation();
                    showPlayState();
                    break;

                case 4:
                    hideAnimation();
                    break;

                case 10:
                    showDownloading();
                    break;

                case 11:
                    hideAnimation();
                    if (!animate) {
                        showDownloading();
                        progressAnimator.lastProgress = (float) downloadGameUIData.progress / 100;
                    } else {
                        downloadAnimView.setVisibility(GONE);
                    }
                    break;

                case 12:
                    hideAnimation();
                    if (!animate) {
                        progressAnimator.lastProgress = (float) downloadGameUIData.progress / 100;
                    } else {
                        // end() jumps the running animation to its final value instead of leaving
                        // it part-way.
                        progressAnimator.stop();
                    }
                    titleText.setText(getResources().getString(R.string.text_download_resume));
                    break;

                case 13:
                    hideAnimation();
                    // When extraction is needed the size text is kept next to the extract label;
                    // otherwise the size text is cleared for the install label.
                    if (downloadGameUIData.needExtract) {
                        titleText.setText(getResources().getString(R.string.text_extract));
                    } else {
                        titleText.setText(getResources().getString(R.string.text_download_install));
                        sizeText.setText("");
                    }
                    break;

                case 14:
                    // State 14 shows the retry label only when animated; without animation it
                    // falls back to the play state.
                    if (animate) {
                        hideAnimation();
                        titleText.setText(getResources().getString(R.string.text_download_retry));
                    } else {
                        showPlayState();
                    }
                    break;

                case 15:
                    // States 15 and 16 are handled identically: the animation is hidden and the
                    // extracting label shows, with a 1000 ms animator.
                    hideAnimation();
                    showExtracting();
                    break;
                case 16:
                    hideAnimation();
                    showExtracting();
                    break;
                case 17:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_extract_re_extract));
                    break;

                case 19:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_download_wait));
                    break;

                case 20:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_download_install));
                    sizeText.setText("");
                    break;

                case 21:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_download_wait));
                    break;
                case 30:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_download_open));
                    break;
                case 31:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_download_update));
                    break;
                case 1001:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_game_download_appiont));
                    break;

                case 1002:
                    hideAnimation();
                    titleText.setText(getResources().getString(R.string.text_game_download_appionted));
                    break;
            }
        }
    }

    // 显示进入游戏, 点击lottie 需要帧数从 0开始
    private void showPlayState() {
        // Ends any running progress animation before the labels change to the play state.
        progressAnimator.stop();
        titleText.setText(getResources().getString(R.string.text_download_go_play));
        if (gamePkg != null) {
            sizeText.setVisibility(VISIBLE);
            // Shows the package's total size in parentheses, as formatted by FileUtil.formatSize;
            // without a package the size label is hidden.
            sizeText.setText("(" + FileUtil.formatSize(gamePkg.getTotalFileSize()) + ")");
        } else {
            sizeText.setVisibility(GONE);
        }

        downloadAnimView.setVisibility(VISIBLE);
        downloadAnimView.setImageDrawable(clickAnimation);
        clickAnimation.setProgress(0);
        readyToPlay = true;
    }

    private void showDownloading() {
        // Sets only the step duration and the title; the animator itself is started only by
        // setProgress.
        progressAnimator.setDuration(1500);
        titleText.setText(getResources().getString(R.string.text_download_downloading));
    }

    private void showExtracting() {
        progressAnimator.setDuration(1000);
        titleText.setText(getResources().getString(R.string.text_extract_extracting));
    }

    public void setProgress(DownloadGameUIData data) {
        // data.progress is a percentage scaled to 0..1, e.g. 45 gives 0.45. A running animation is
        // cancelled first, so every call starts from the newest target.
        ProgressAnimator animator = this.progressAnimator;
        float progress = (float) data.progress / 100;
        if (animator.valueAnimator.isRunning()) {
            animator.valueAnimator.cancel();
        }

        animator.targetProgress = progress;
        // A finished value (100 gives 1.0) or a value not above the last one, e.g. 30 after 45, is
        // shown at once as text with no animation. Only forward steps below 100% start the
        // animator.
        if (progress == 1 || progress <= animator.lastProgress) {
            animator.lastProgress = progress;
            animator.displayProgress = progress;
            sizeText.setText(formatPercent(animator.displayProgress));
            return;
        }
        // targetProgress, set above, holds the goal of this run.
        animator.valueAnimator.start();
    }

    /**
     * Cancels the loading loop and takes the animation view out of layout with GONE, so the button
     * shrinks to its labels. Every state except 1, 2, 3 and 10 calls this, and state 14 does so
     * only when animated.
     */
    final void hideAnimation() {
        loadingAnimation.cancelAnimation();
        downloadAnimView.setVisibility(GONE);
    }

    /**
     * Holds progress values in the range 0..1: targetProgress is the goal of the current run,
     * lastProgress is the value reached so far, and displayProgress is the value the label shows.
     * One ValueAnimator is created here and reused for every step.
     */
    final class ProgressAnimator {
        float targetProgress = 0.0f;
        float lastProgress = 0.0f;
        float displayProgress = 0.0f;
        ValueAnimator valueAnimator;
        int paddingPx;

        public ProgressAnimator() {
            paddingPx = ViewUtils.dpToPx(getContext(), 3);
            valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(1500);
            valueAnimator.setInterpolator(new LinearInterpolator());
            // Both listeners receive this holder and the outer view, so they can reach the
            // progress fields and the labels.
            valueAnimator.addUpdateListener(new ProgressUpdateListener(this, GameDetailTopDownloadButton.this));
            valueAnimator.addListener(new ProgressAnimatorListener(this, GameDetailTopDownloadButton.this));
        }

        /**
         * Uses end() rather than cancel(), so the animation snaps to its final value; an animator
         * that is not running is left alone.
         */
        public final void stop() {
            if (valueAnimator != null && valueAnimator.isRunning()) {
                valueAnimator.end();
            }
        }

        /**
         * Affects the next start of the shared animator, e.g. 1500 ms while downloading and 1000
         * ms while extracting.
         */
        public final void setDuration(long duration) {
            valueAnimator.setDuration(duration);
        }
    }
}

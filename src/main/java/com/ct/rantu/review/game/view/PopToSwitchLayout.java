/*
 * Layout with a top image or video area over two stacked vertical lists, a foreground content list
 * and a background list, plus a draggable footer. It extends AbsViewOffsetLayout, supplying a
 * DefaultScrollHelper and a pull handler, while scroll listeners on both lists and a
 * ListScrollHelper on the background list drive the footer hint. A tap or upward drag on the
 * footer calls switchContent. When a drag is released, the top container's clamped Y is saved in
 * translationY and a 0-to-1 animator runs. An AutoScroller replays a Scroller's positions as
 * offset steps, and while its intercepted flag is set, dispatchTouchEvent swallows all touches.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.norrirel.uikit.util.ViewUtils;
import com.norrirel.uikit.widget.compat.NGRecyclerView;
import com.norrirel.uikit.widget.imageview.DrawableTagHintImageView;
import com.norrirel.uikit.widget.switchlayout.AbsViewOffsetLayout;
import com.norrirel.uikit.widget.switchlayout.DefaultScrollHelper;
import com.norrirel.uikit.widget.switchlayout.ScrollHelper;
import com.ct.rantu.R;
import com.ct.rantu.business.homepage.widget.scroll.ListScrollHelper;
import com.ct.rantu.business.homepage.widget.scroll.RecyclerViewWrapper;
import com.ct.rantu.business.widget.apollo.controller.VideoController;
import com.ct.rantu.business.widget.apollo.VideoInfo;
import com.ct.rantu.business.widget.apollo.widget.RTVideoView;
import com.alralix.export.NGImageView;

public class PopToSwitchLayout extends AbsViewOffsetLayout {
    protected NGRecyclerView contentList;
    protected ViewGroup contentContainer;
    /**
     * 视屏view
     */
    public RTVideoView videoView;
    public LottieAnimationView imageGuideView;
    /**
     * Start Y of the top container for the release animation, set in onDragReleased and clamped to
     * at most one container height above the top.
     */
    float translationY;
    boolean showFooter = true;
    int decorationDimen = 0;
    /**
     * Separate from AutoScroller.intercepted, which is the flag dispatchTouchEvent actually
     * checks.
     */
    public boolean intercepted = false;
    /**
     * 底部栏高度
     */
    int footerHeight = ViewUtils.dpToPx(getContext(), 70.0F);
    float collapseOffset;
    float collapseRatio = 1.0f;
    protected ViewGroup bgContentContainer;
    public NGRecyclerView bgContentList;
    public View noBgContentView;
    private NGImageView iconImage;
    private NGImageView videoIconImage;
    private TextView picSelectorText;
    public View footerView;
    public FrameLayout topContainer;
    public DrawableTagHintImageView topImage;
    public VideoController videoController;
    /**
     * 底部拖动栏
     */
    View dragFooter;
    LottieAnimationView footerAnimView;
    TextView footerText;

    ValueAnimator animator;
    public boolean videoVisible;
    private AutoScroller autoScroller;
    int dragStartY;
    float dragLastY;

    /**
     * Exposes the foreground list, not the background one.
     */
    public final View getRecyclerView() {
        return this.contentList;
    }

    public PopToSwitchLayout(Context context) {
        this(context, null);
    }

    public PopToSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopToSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the layout into this view itself, so every findViewById below searches its own
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.pop_switch_layout, this);

        this.bgContentContainer = (ViewGroup) findViewById(R.id.fl_bg_content);

        this.bgContentList = (NGRecyclerView) findViewById(R.id.rv_bg_content);

        this.noBgContentView = findViewById(R.id.tv_no_bg_content);

        this.topContainer = (FrameLayout) findViewById(R.id.ll_top_container);
        this.topImage = (DrawableTagHintImageView) findViewById(R.id.iv_top_img);

        this.iconImage = (NGImageView) findViewById(R.id.iv_icon);
        this.videoIconImage = (NGImageView) findViewById(R.id.iv_video_icon);
        this.picSelectorText = (TextView) findViewById(R.id.tv_select_pic);

        this.contentContainer = (ViewGroup) findViewById(R.id.ll_content);

        this.contentList = (NGRecyclerView) findViewById(R.id.rv_content);

        this.footerView = findViewById(R.id.fl_bottom);

        this.imageGuideView = (LottieAnimationView) findViewById(R.id.lv_image_guide);

        // The byte argument is ignored and only selects the package-visible constructor.
        this.footerView.setOnTouchListener(new DragTouchListener((byte) 0));

        // Null item animators make adapter updates in both lists apply at once, with no change
        // animations.
        this.contentList.setItemAnimator(null);

        this.bgContentList.setItemAnimator(null);

        this.contentList.setLayoutManager(new LinearLayoutManager(getContext()));

        this.bgContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        this.contentList.setInterceptPaddingTouch(false);

        NGRecyclerView bgList = this.bgContentList;

        this.dragFooter = findViewById(R.id.fl_drag_footer);
        this.footerAnimView = (LottieAnimationView) findViewById(R.id.iv_footer_anim);
        this.footerText = (TextView) findViewById(R.id.tv_footer_text);

        String shouldHideText = getContext().getResources().getString(R.string.text_drag_up_pic);
        String shownText = getContext().getResources().getString(R.string.text_drag_release_pic);

        // Only the background list is watched here; the text listener gets the release and drag-up
        // strings read just above.
        final ListScrollHelper scrollHelper = new ListScrollHelper(new RecyclerViewWrapper(bgList));
        scrollHelper.addListener(new DragFooterTextListener(this, shownText, shouldHideText));
        scrollHelper.addListener(new DragFooterListener(this));
        setPtrHandler(new PopPtrHandler(this));
        this.contentList.addOnScrollListener(new ContentScrollListener(this));
        this.bgContentList.addOnScrollListener(new BgContentScrollListener(this));
        // One reusable animator from 0 to 1 over the superclass's animationDuration, eased in and
        // out; onDragReleased restarts it and its update and end listeners receive the progress.
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(this.animationDuration);
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animator.addUpdateListener(new ReleaseAnimatorUpdateListener(this));
        this.animator.addListener(new ReleaseAnimatorListener(this));
        autoScroller = new AutoScroller();
    }

    public final View getContentView() {
        return this.contentContainer;
    }


    /**
     * Hook for AbsViewOffsetLayout; this layout hands it the library's DefaultScrollHelper, not
     * the ListScrollHelper built for the background list.
     */
    protected final ScrollHelper createScrollHelper() {
        return new DefaultScrollHelper();
    }

    public void setIconImageDrawable(Drawable img) {
        // Both icon setters make the icon visible first, so setting an image is enough to show it.
        this.iconImage.setVisibility(View.VISIBLE);
        this.iconImage.setImageDrawable(img);
    }

    public void setIconImageUrl(String url) {
        this.iconImage.setVisibility(View.VISIBLE);
        this.iconImage.setImageURL(url);
    }

    public void setVideoIconDrawable(Drawable videoIcon) {
        this.videoIconImage.setVisibility(View.VISIBLE);
        this.videoIconImage.setImageDrawable(videoIcon);
    }

    public void setVideoIconVisible(boolean isVisible) {
        videoIconImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // videoView is never looked up in the constructor and may still be null; the icon is
        // toggled either way.
        if (videoView != null) {
            videoView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sizes the top image and pads the top of both lists by the same height, so list content
     * begins below the image area; for example, 600 px gives both lists a 600 px top inset.
     */
    public void setImageHeight(int imageHeight) {
        this.topImage.getLayoutParams().height = imageHeight;
        this.contentList.setPadding(0, imageHeight, 0, 0);
        this.bgContentList.setPadding(0, imageHeight, 0, 0);
    }


    public void setPicSelectorDrawable(Drawable selector) {
        ViewUtils.setBackgroundCompat(this.picSelectorText, selector);
    }

    public void setFooterDrawable(Drawable selector) {
        ViewUtils.setBackgroundCompat(this.footerView, selector);
    }

    public void setDecorationDimen(int decorationDimen) {
        this.decorationDimen = decorationDimen;
    }

    /**
     * Footer touch handler; only the vertical distance between the press and the last move decides
     * whether the content switches.
     */
    private  final class DragTouchListener implements View.OnTouchListener {
        private float downY;
        private float moveY;
        private float moveX;
        private float downX;

        private DragTouchListener() {
        }

        DragTouchListener(byte b) {
            this();
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Raw action codes: 0 is ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE.
            switch (event.getAction()) {
                case 0:
                    this.downX = event.getX();
                    this.downY = event.getY();
                    // Resetting moveY to the press point makes a tap with no movement count as
                    // zero distance, which switches.
                    this.moveY = this.downY;
                    break;
                // Example: a press at y=300 with a last move at 280 gives -20, so switchContent
                // runs; a last move at 350 gives +50 and nothing happens.
                case 1:
                    // 松手时未向下拖动则切换
                    if (this.moveY - this.downY <= 0.0f) {
                        PopToSwitchLayout.this.switchContent();
                        break;
                    }
                    break;
                case 2:
                    this.moveX = event.getX();
                    this.moveY = event.getY();
                    break;
            }
            // Always true, so the footer keeps the whole gesture and views beneath it never
            // receive it.
            return true;
        }
    }

    /**
     * Replays a Scroller frame by frame through scrollByOffset; lastScrollY must be 0 when a
     * scroll starts and is reset to 0 when the run ends.
     */
    public final class AutoScroller implements Runnable {
        boolean intercepted;
        private boolean delayPending;
        Scroller mScroller;
        int lastScrollY;

        public AutoScroller() {
            this.intercepted = false;
            this.delayPending = false;
            this.mScroller = new Scroller(PopToSwitchLayout.this.getContext(), new AccelerateDecelerateInterpolator());
        }

        public final void run() {
            // Finished when computeScrollOffset reports no more motion or the scroller says it is
            // done; the final position is still applied below.
            boolean finished = !(this.mScroller.computeScrollOffset() && !this.mScroller.isFinished());

            int currentPos = this.mScroller.getCurrY();

            // Only the change since the last frame is passed on: positions 0, 40, 90 yield offsets
            // of 40 and then 50.
            int diffPos = currentPos - lastScrollY;
            lastScrollY = currentPos;

            PopToSwitchLayout.this.scrollByOffset(diffPos);

            if (finished) {
                // The first finished frame schedules AutoScrollEndRunnable after 300 ms; a
                // finished run once delayPending is set clears the touch-blocking flag and resets
                // the position.
                if (!delayPending) {
                    delayPending = true;
                    PopToSwitchLayout.this.postDelayed(new AutoScrollEndRunnable(this), 300L);
                } else {
                    intercepted = false;
                    lastScrollY = 0;

                    PopToSwitchLayout.this.removeCallbacks(this);
                }
            } else {
                // Not finished yet, so it queues itself again on the view's message queue for the
                // next step.
                PopToSwitchLayout.this.post(this);
            }
        }
    }

    @Override
    public final void onDragReleased(final int deltaY) {
        super.onDragReleased(deltaY);
        // Clamps the start offset: with a 600 px container, a Y of -250 stays -250, while -800
        // becomes -600.
        this.translationY = Math.abs(this.topContainer.getY()) < this.topContainer.getMeasuredHeight() ? this.topContainer.getY() : -this.topContainer.getMeasuredHeight();
        this.animator.start();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each new press hides the image guide before the touch is handled.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideImageGuide();
        }
        // While the auto scroller is active, the event is reported as handled without reaching any
        // child.
        return this.autoScroller.intercepted ? true : super.dispatchTouchEvent(event);
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * Hides the guide; dispatchTouchEvent calls this on every press.
     */
    public final void hideImageGuide() {
        if (this.imageGuideView.ass.aot.isRunning()) {
            this.imageGuideView.ml();
        }
        this.imageGuideView.setVisibility(View.GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Builds a new VideoInfo with the source's video URL, id, cover URL, title and page URL; the
     * source object is left unchanged.
     */
    public static VideoInfo copyVideoInfo(@NonNull VideoInfo other) {
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.videoUrl = other.videoUrl;
        videoInfo.videoId = other.videoId;
        videoInfo.coverUrl = other.coverUrl;
        videoInfo.title = other.title;
        videoInfo.pageUrl = other.pageUrl;
        return videoInfo;
    }

    public void setCollapseRatio(final float collapseRatio) {
        this.collapseRatio = collapseRatio;
    }
}

/*
 * Builds a rating panel that, when expanded, lifts a row of vertical seek-bar items, fades their
 * progress drawables, blurs the overall score text and draws a polyline through each bar's thumb
 * position. Items are registered through addItem, which keeps five index-aligned lists, and
 * setAttachView must be called before collapsing because that path uses the edit text and trigger
 * view. startExpand snapshots the current positions and precomputes per-item offsets into the
 * float arrays. The two 0-to-1 animators then feed applyProgress, which places every view and sets
 * alphas from one fraction, while dispatchDraw draws the line under the child views whenever
 * showLine is set.
 */
package com.ct.rantu.review.game.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrirel.uikit.util.UiUtil;
import com.norrirel.uikit.widget.verticalseekbar.VerticalSeekBar;
import com.ct.rantu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布点评评分View
 */
public class PublishLineView extends LinearLayout {

    /**
     * 动画时间
     */
    private static final long ANIMATION_DURATION = 600;
    /**
     * 状态-收起
     */
    public static final int STATE_COLLAPSED = 0;
    /**
     * 状态-展开
     */
    public static final int STATE_EXPANDED = 1;

    /**
     * 当前状态
     */
    private int state = STATE_COLLAPSED;
    /**
     * 是否开始过展开动画
     */
    private boolean expandStarted = false;

    /**
     * Per-item offsets filled by startExpand; they stay null until the first expansion, and
     * applyProgress skips all item movement while they are null.
     */
    private float[] itemDeltaY;
    private float[] scoreStartY;
    private float[] labelStartY;
    private float[] scoreDeltaY;
    private float[] labelDeltaY;

    /**
     * Horizontal distance the progress drawables slide left at full expansion; it also raises
     * expandedContentY by the same amount.
     */
    private float shiftX;
    private float expandedContentY; // 展开时内容ViewY坐标
    private float initialContentY; // 收起时内容ViewY坐标
    private float dividerShift; // 分割线需要移动的距离
    private float dividerStartY; // 分割线初始Y坐标
    /**
     * Y of the first item at expand time; applyProgress places every item relative to this one
     * value, so items are expected to share a starting Y.
     */
    private float firstItemY;

    /**
     * 分割线
     */
    private View dividerView;
    /**
     * 内容区容器
     */
    private LinearLayout ratingContent;
    /**
     * 分数描述控件
     */
    private TextView scoreDescText;
    /**
     * 分数控件
     */
    private TextView scoreText;
    /**
     * Slider的Padding
     */
    private int barPadding;
    /**
     * 曲线底部与分割线的间距
     */
    private int lineGap;

    /**
     * 设置监听器
     */
    OnUpdateListener updateListener;
    /**
     * 滑块Drawable的初始绘制范围
     */
    Rect thumbBounds;
    /**
     * 触发View
     */
    View triggerView;
    /**
     * 输入框父级ScrollView
     */
    ScrollView scrollView;
    /**
     * 输入框
     */
    EditText editText;
    /**
     * 一开始scrollView的Y坐标
     */
    float scrollBaseY;

    /**
     * 评价Item列表
     */
    private List<View> itemViews = new ArrayList<>();
    /**
     * 分数列表
     */
    private List<View> scoreViews = new ArrayList<>();
    /**
     * 描述文案列表
     */
    private List<View> labelViews = new ArrayList<>();
    /**
     * 曲线
     */
    private Path linePath;
    /**
     * 曲线Graph点的列表
     */
    private List<Point> linePoints = new ArrayList<>();
    /**
     * 竖向Slider列表
     */
    private List<VerticalSeekBar> seekBars = new ArrayList<>();
    /**
     * 竖向Slider进度Drawable
     */
    List<Drawable> progressDrawables = new ArrayList<>();
    /**
     * 是否显示评价折线
     */
    boolean showLine = false;
    /**
     * 画笔，主要用来绘制折线
     */
    private Paint linePaint;
    /**
     * 展开动画
     */
    private ValueAnimator expandAnimator;
    /**
     * 收起动画
     */
    private ValueAnimator collapseAnimator;

    /**
     * Every constructor finishes with initView, so the inflated children and both animators exist
     * before any public method runs.
     */
    public PublishLineView(Context context) {
        super(context);
        initView();
    }

    public PublishLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PublishLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PublishLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.publish_score_layout, this);
        scoreDescText = (TextView) findViewById(R.id.tv_score_desc);
        scoreText = (TextView) findViewById(R.id.tv_score);
        dividerView = findViewById(R.id.view_divider);
        // Below KitKat the divider gets a fixed 25dp top margin; applyProgress also skips the
        // drawable bound shifting on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            ((MarginLayoutParams) dividerView.getLayoutParams()).topMargin = UiUtil.dpToPxInt(getContext(), 25);
        }
        ratingContent = (LinearLayout) findViewById(R.id.layout_rating_content);
        barPadding = UiUtil.dpToPxInt(getContext(), 6);
        lineGap = UiUtil.dpToPxInt(getContext(), 10);

        // BlurMaskFilter on text draws only in software rendering, so the two score labels get
        // software layers so that applyProgress can blur them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            scoreDescText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            scoreText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.SUBPIXEL_TEXT_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0xfff7d700);
        linePaint.setStrokeWidth(UiUtil.dpToPxInt(getContext(), 1.5f));

        linePath = new Path();

        // Both animators run from 0 to 1. applyProgress flips the fraction when triggerEnd is
        // false, so a collapse can replay the expand path in reverse using positions snapshotted
        // by startExpand.
        expandAnimator = ValueAnimator.ofFloat(0, 1).setDuration(ANIMATION_DURATION);
        expandAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        expandAnimator.addUpdateListener(new PublishLineExpandListener(this));
        expandAnimator.addListener(new PublishLineEndListener(this));

        collapseAnimator = ValueAnimator.ofFloat(0, 1).setDuration(ANIMATION_DURATION);
        collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        collapseAnimator.addUpdateListener(new PublishLineCollapseListener(this));
        collapseAnimator.addListener(new PublishLineStartListener(this));
    }

    /**
     * 切换状态
     */
    public void toggle() {
        // Branches only on the stored state and not on running animators; the start methods ignore
        // the call while either animation is active.
        if (state == STATE_COLLAPSED) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * 应用动画进度
     *
     * @param interpolation 动画进度
     * @param triggerEnd    动画方向，false时进度取反
     */
    final void applyProgress(float interpolation, boolean triggerEnd) {

        int start;
        // After this flip, 0 always means collapsed layout and 1 means expanded, whichever
        // animator is running.
        if (!triggerEnd) {
            interpolation = 1 - interpolation;
        }

        // 计算内容区移动距离
        float contentY = initialContentY + (expandedContentY - initialContentY) * interpolation;
        ratingContent.setY(contentY);

        // 计算分割线移动距离
        float dividerDeltaY = ratingContent.getY() - initialContentY - dividerShift * interpolation;
        dividerView.setY(dividerStartY + dividerDeltaY);

        if (scrollView != null) {
            scrollView.setY(scrollBaseY + dividerDeltaY);
        }

        for (int i = 0; i < itemViews.size(); i++) {

            // 位移数组未初始化时不做位移
            if (scoreStartY != null && scoreDeltaY != null && itemDeltaY != null && itemDeltaY.length > 0) {
                // 计算滑块移动距离
                itemViews.get(i).setY(firstItemY + interpolation * itemDeltaY[i]);
                // 计算分数控件移动距离
                scoreViews.get(i).setY(scoreStartY[i] + interpolation * scoreDeltaY[i]);
                // 计算分数描述控件移动距离
                labelViews.get(i).setY(labelStartY[i] + interpolation * labelDeltaY[i]);
            }

            // 计算滑块透明度
            if (triggerEnd) {
                // Expanding fades the drawable from 255 to 0 during the first half (0.25 gives
                // 127). Collapsing runs the fraction from 1 down, fading back in: 0.75 gives 127
                // and 0.5 or below gives 255.
                if (interpolation <= 0.5f) {
                    start = (int) ((1 - interpolation / 0.5f) * 255);
                } else {
                    start = 0;
                }
            } else {
                if (interpolation >= 0.5f) {
                    start = (int) ((1 - (interpolation - 0.5f) / 0.5f) * 255);
                } else {
                    start = 255;
                }
            }
            // Alpha is never allowed below 5, so a fully faded drawable keeps a faint trace.
            if (start < 5) {
                start = 5;
            }

            progressDrawables.get(i).setAlpha(start);

            // 计算滑块Drawable绘制范围，仅API 19及以上
            if (thumbBounds != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Every drawable uses the first drawable's snapshotted bounds, shifted left by up
                // to shiftX; at 0 the original bounds come back.
                int left = (int) (thumbBounds.left - shiftX * interpolation);
                int right = (int) (thumbBounds.right - shiftX * interpolation);
                progressDrawables.get(i).setBounds(left, thumbBounds.top, right, thumbBounds.bottom);
            }
        }

        // 计算折线显示透明度
        linePaint.setAlpha((int) (interpolation * 255));
        // 计算分数、分数描述的透明度
        scoreDescText.setAlpha(1 - 0.8f * interpolation);
        scoreText.setAlpha(1 - 0.8f * interpolation);

        // 模糊半径为6
        if (6 * interpolation > 0) {
            scoreDescText.getPaint().setMaskFilter(new BlurMaskFilter(6 * interpolation, BlurMaskFilter.Blur.NORMAL));
            scoreText.getPaint().setMaskFilter(new BlurMaskFilter(6 * interpolation, BlurMaskFilter.Blur.NORMAL));
        } else {
            scoreDescText.getPaint().setMaskFilter(null);
            scoreText.getPaint().setMaskFilter(null);
        }

        scoreDescText.invalidate();
        scoreText.invalidate();

        // Invalidating this layout redraws the polyline in dispatchDraw, whose alpha was just set
        // from the fraction.
        invalidate();

        if (updateListener != null) {
            updateListener.onUpdate(interpolation, triggerEnd);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The path is drawn before super.dispatchDraw, so child views paint over the line.
        if (showLine && itemViews != null && itemViews.size() > 0) {
            linePath.rewind();
            // Each point's y is offset by its item's current Y and by how far the content has
            // moved from initialContentY, keeping the vertex attached to its bar as items animate.
            linePath.moveTo(linePoints.get(0).x, linePoints.get(0).y + itemViews.get(0).getY() + ratingContent.getY() - initialContentY);
            for (int i = 0; i < linePoints.size(); i++) {
                linePath.lineTo(linePoints.get(i).x, linePoints.get(i).y + itemViews.get(i).getY() + ratingContent.getY() - initialContentY);
            }
            canvas.drawPath(linePath, linePaint);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 开始展开评价View
     */
    public void expand() {
        startExpand(false);
    }

    public void startExpand(boolean force) {
        // Either list empty means there is nothing to measure; index 0 of each list is read below.
        if (seekBars.isEmpty() || itemViews.isEmpty()) {
            // 在滑块变量为空时不去做任何操作
            return;
        }
        if (!force && state == STATE_EXPANDED) {
            return;
        }
        // Snapshots are taken only when no animation is running, so the collapse reuses exactly
        // the values this expansion started from.
        if (!expandAnimator.isRunning() && !collapseAnimator.isRunning()) {
            initialContentY = ratingContent.getY();
            dividerStartY = dividerView.getY();

            showLine = true;
            linePoints.clear();

            int size = itemViews.size();
            scoreStartY = new float[size];
            labelStartY = new float[size];
            scoreDeltaY = new float[size];
            labelDeltaY = new float[size];
            itemDeltaY = new float[size];

            int range, maxProgress = 0, minProgress;
            int thumbOffset;

            int[] infoFALoc = new int[2];
            getLocationInWindow(infoFALoc);
            int[] seekBarLoc = new int[2];
            // Scale values come from the first bar only, so every bar is assumed to share its max,
            // thumb offset and size; range is max + 1.
            range = seekBars.get(0).getMax() + 1;
            thumbOffset = seekBars.get(0).getThumbOffset();
            // The track length is built from the bar's measured width minus its left and right
            // padding, widened by two thumb offsets and narrowed by two barPadding.
            int height = seekBars.get(0).getMeasuredWidth() - seekBars.get(0).getPaddingLeft() - seekBars.get(0).getPaddingRight() + 2 * thumbOffset - 2 * barPadding;
            firstItemY = itemViews.get(0).getY();
            minProgress = range;
            for (int i = 0; i < size; i++) {
                VerticalSeekBar seekBar = seekBars.get(i);
                seekBar.getLocationInWindow(seekBarLoc);
                int progress = seekBar.getProgress();
                if (progress > maxProgress) {
                    maxProgress = progress;
                }
                if (progress < minProgress) {
                    minProgress = progress;
                }
                // Vertex x is the bar's window x relative to this view plus half its measured
                // height. y rises with progress: with max 10, height 200 and progress 5, it sits
                // 100px above the bar top plus thumbOffset minus barPadding.
                Point point = new Point(seekBarLoc[0] - infoFALoc[0] + seekBar.getMeasuredHeight() / 2, (int) (seekBarLoc[1] - infoFALoc[1] + thumbOffset - barPadding - progress * 1.0f / seekBar.getMax() * height));
                linePoints.add(point);
                scoreStartY[i] = scoreViews.get(i).getY();
                labelStartY[i] = labelViews.get(i).getY();
                // Score and label slide down by the unfilled part of the track: progress 5 of 10
                // with height 200 gives 100px.
                scoreDeltaY[i] = ((1 - (seekBar.getProgress()) * 1.0f / seekBar.getMax())) * height;
                labelDeltaY[i] = scoreDeltaY[i];
            }

            // With max 10 (range 11), top progress 8 and height 220, shiftX is 3/11 * 220 = 60px.
            shiftX = (range - maxProgress) * 1.0f / range * height;
            // 最高点与最低点的纵向差值
            float deltaY = ((maxProgress - minProgress) * 1.0f / range) * height;
            // When all bars share one progress, deltaY is 0 and itemDeltaY keeps the zeros of its
            // fresh array, so the items do not move vertically.
            if (deltaY > 0) {
                // 点的y坐标存在差异时，计算各Item的纵向位移量
                float ratio = UiUtil.dpToPx(getContext(), 40) / deltaY;
                for (int i = 0; i < itemDeltaY.length; i++) {
                    int p = seekBars.get(i).getProgress();
                    // This equals (p - max)(1 - ratio), scaled into pixels, which rescales the gap
                    // between the highest and lowest points to 40dp. With range 11, height 220,
                    // max 8, min 3 and 40dp = 40px, ratio is 0.4 and the lowest item gets -60px,
                    // ending 40px below the top.
                    itemDeltaY[i] = p - ((p - maxProgress) * ratio + maxProgress);
                    itemDeltaY[i] = (itemDeltaY[i]) / range * height;
                }
            }

            // The expanded content sits 20dp from the top, raised by shiftX, so a lower top score
            // lifts the content further.
            expandedContentY = UiUtil.dpToPx(getContext(), 20) - shiftX;

            // The bounds are copied field by field, so later setBounds calls on the drawable
            // cannot change this snapshot.
            Rect b = progressDrawables.get(0).getBounds();
            thumbBounds = new Rect();
            thumbBounds.left = b.left;
            thumbBounds.top = b.top;
            thumbBounds.right = b.right;
            thumbBounds.bottom = b.bottom;

            // Lowest line point plus 15dp, and then the divider rises by however much it must to
            // sit lineGap below that point.
            dividerShift = computeLineBottom();
            dividerShift = dividerStartY - dividerShift - lineGap;

            invalidate();

            // The state flips before the animation starts, so toggle and touch interception treat
            // the panel as expanded immediately.
            state = STATE_EXPANDED;
            expandAnimator.start();

            expandStarted = true;
        }
    }

    /**
     * Uses each point's final y including itemDeltaY, so it depends on startExpand having filled
     * both linePoints and itemDeltaY; for an empty list the result is just 15dp.
     */
    private int computeLineBottom() {
        int bottomY = 0;
        int size = linePoints.size();
        for (int i = 0; i < size; i++) {
            bottomY = (int) Math.max(bottomY, linePoints.get(i).y + itemDeltaY[i]);
        }
        bottomY += UiUtil.dpToPxInt(getContext(), 15);
        return bottomY;
    }

    /**
     * 开始收起评价View
     */
    public void collapse() {
        startCollapse(false);
    }

    public void startCollapse(boolean force) {
        if (seekBars.isEmpty()) {
            // 在滑块变量为空时不去做任何操作
            return;
        }
        if (!force && state == STATE_COLLAPSED) {
            return;
        }
        // Requires setAttachView to have supplied editText and triggerView; the focus is cleared
        // before the panel moves.
        if (!expandAnimator.isRunning() && !collapseAnimator.isRunning()) {
            editText.clearFocus();
            state = STATE_COLLAPSED;
            triggerView.setVisibility(VISIBLE);
            collapseAnimator.start();
        }
    }

    /**
     * 重置评价View，清除所有动画效果，回复初始状态
     */
    public void reset() {
        // Nothing is reset before the first expansion has begun, since the snapshot positions that
        // applyProgress needs are unset until then.
        if (expandStarted) {
            if (expandAnimator.isRunning()) {
                expandAnimator.cancel();
            }
            if (collapseAnimator.isRunning()) {
                collapseAnimator.cancel();
            }
            showLine = false;
            state = STATE_COLLAPSED;
            triggerView.setVisibility(VISIBLE);
            // Progress 0 in the expand direction restores every collapsed position, full drawable
            // alpha, an unblurred score and an invisible line without animating.
            applyProgress(0, true);
        }
    }

    /**
     * 设置绑定View，处理评价输入框跟随状态平滑滚动，触发器View
     * @param scrollView    ScrollView
     * @param editText      评价输入框
     * @param triggerView   触发箭头View
     */
    public void setAttachView(ScrollView scrollView, EditText editText, View triggerView) {
        this.scrollView = scrollView;
        this.editText = editText;
        this.triggerView = triggerView;
        // Posting defers the runnable to the UI thread's queue, so it runs after the current
        // layout pass instead of inside this call.
        scrollView.post(new ScrollPositionRunnable(this, scrollView));
        triggerView.setOnClickListener(new PublishLineCancelListener(this));
    }

    /**
     * 获取ScrollView的滑动距离
     * @return  滚动距离
     */
    public float getScrollOffset() {
        // Valid only after setAttachView; the value is the vertical offset that applyProgress has
        // applied to the scroll view.
        return scrollView.getY() - scrollBaseY;
    }

    /**
     * 获取当前状态
     * @return  当前状态
     */
    public int getState() {
        return state;
    }

    /**
     * 添加评分Item，后续基于添加的Item做动画
     * @param item View
     */
    public void addItem(View item) {
        // The item must contain the seek bar, score and label ids; each list gets exactly one
        // entry per call, so they stay index-aligned.
        itemViews.add(item);
        ratingContent.addView(item);
        VerticalSeekBar bar = (VerticalSeekBar) item.findViewById(R.id.sb_rating_bar);
        seekBars.add(bar);
        progressDrawables.add(bar.getProgressDrawable());
        scoreViews.add(item.findViewById(R.id.tv_rating_score));
        labelViews.add(item.findViewById(R.id.tv_rating_label));
    }

    /**
     * 清除所有动画相关View
     */
    public void clearItems() {
        // The line is hidden and all lists are emptied together, so dispatchDraw and startExpand
        // see no stale items.
        showLine = false;
        linePoints.clear();
        itemViews.clear();
        progressDrawables.clear();
        scoreViews.clear();
        labelViews.clear();
        seekBars.clear();
        ratingContent.removeAllViews();
    }

    /**
     * 设置分数文案
     * @param text  分数
     */
    public void setScoreText(CharSequence text) {
        scoreText.setText(text);
    }

    /**
     * 设置分数描述文案
     * @param text  分数描述
     */
    public void setScoreDesc(CharSequence text) {
        scoreDescText.setText(text);
    }

    /**
     * 设置动画监听器
     * @param listener  监听器{@link OnUpdateListener}
     */
    public void setOnUpdateListener(OnUpdateListener listener) {
        updateListener = listener;
    }

    /**
     * <p>点评窗口展开时拦截所有触摸事件，防止穿透滚动点击；
     * 按下时收起点评窗口并隐藏软键盘
     *
     * @param ev 事件实体
     * @return  是否拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean ret;
        // While expanded, every touch is taken from the children; ACTION_DOWN starts the collapse
        // and hides the keyboard using the edit text's window token.
        if (state == STATE_EXPANDED) {
            ret = true;
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                collapse();
                UiUtil.hideSoftInput(getContext(), editText.getApplicationWindowToken());
            }
        } else {
            ret = super.onInterceptTouchEvent(ev);
        }
        return ret;
    }

    /**
     * 动画改变值监听器
     */
    public interface OnUpdateListener {

        /**
         * 动画开始时触发
         */
        void onStart();

        /**
         * 动画做值更新过程中触发
         * @param value 更新值
         * @param trigger 动画方向
         */
        void onUpdate(float value, boolean trigger);

        /**
         * 动画结束时触发
         */
        void onEnd();
    }

}

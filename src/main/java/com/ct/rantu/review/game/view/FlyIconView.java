/*
 * Animates icons that fly along a quadratic Bezier curve from a start point to an end point, drawn
 * onto a host ViewGroup's canvas instead of being a view of its own. startFly builds a 1.2 s eased
 * animator for each request and queues it. FlyUpdateListener writes the fraction and current point
 * into this object and invalidates the parent, whose draw pass is expected to call drawFly.
 * FlyAnimatorListener starts the next queued animator when one ends. The running flag, queue,
 * icon, animator and current point are package-private state shared with those two listeners.
 */
package com.ct.rantu.review.game.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.norrirel.uikit.anim.interpolator.EaseInterpolator;
import com.norrirel.uikit.util.DrawableLoader;
import com.vellatia.commonlibrary.util.UiDimensionUtils;
import com.ct.rantu.R;

import java.util.LinkedList;

public class FlyIconView {
    /**
     * startFly compares the queue size to this with <=, so a new fly is still accepted while the
     * queue holds exactly this many entries.
     */
    public static final int    MAX_QUEUE_SIZE   = 5;

    Bitmap                     icon;

    /**
     * Fraction of the current fly, from 0 to 1, written by FlyUpdateListener and read by fadeAlpha
     * and scaleForProgress.
     */
    float                      progress;

    /**
     * drawFly draws only while this is set, and startFly only queues instead of starting while it
     * is set.
     */
    boolean                    running;

    Point                      currentPoint;

    private Paint              paint;

    private Matrix             matrix           = new Matrix();

    LinkedList<QueuedFly>      queue            = new LinkedList<>();

    ViewGroup                  parent;

    private Context            context;

    ValueAnimator              currentAnimator;

    private int                controlX;

    private int                controlY;

    public FlyIconView(Context context, final ViewGroup parent) {
        this.context = context;
        this.parent = parent;
        // Bezier control point: x at 36% of the screen width and y at 42.5dp, the same for every
        // fly whatever its start and end points.
        controlX = (int) (UiDimensionUtils.getScreenWidth(context) * 0.36f);
        controlY = UiDimensionUtils.getPixelByDpi(context, 42.5f);
        // Default icon; startFly captures it into each QueuedFly.
        icon = drawableToBitmap(DrawableLoader.load(context, R.raw.icon_downloading));
        this.paint = new Paint();
        this.paint.setAlpha(255);
    }

    /**
     * Quadratic Bezier on one axis, (1-t)^2*p0 + 2t(1-t)*d1 + t^2*p2; e.g. p0=0, d1=100, p2=200,
     * t=0.5 gives 0 + 50 + 50 = 100.
     */
    private float bezierCoordinate(int p0, int d1, int p2, float t) {
        return (1 - t) * (1 - t) * p0 + 2 * t * (1 - t) * d1 + t * t * p2;
    }

    /**
     * Same formula as bezierCoordinate; BezierEvaluator uses this one for the x axis.
     */
    private float bezierControlCoordinate(int p0, int d1, int p2, float t) {
        return (1 - t) * (1 - t) * p0 + 2 * t * (1 - t) * d1 + t * t * p2;
    }

    /**
     * Renders the drawable at its intrinsic size, using RGB_565 only when the drawable reports
     * itself opaque and ARGB_8888 otherwise.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),

            drawable.getIntrinsicHeight(),

            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888

                : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);

        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),

            drawable.getIntrinsicHeight());

        drawable.draw(canvas);

        return bitmap;

    }

    public void drawFly(Canvas canvas) {
        // Nothing is drawn before the first animation frame has produced a point, or while no fly
        // is running.
        if (icon != null && running && currentPoint != null) {
            float alpha = fadeAlpha();
            float scale = scaleForProgress();

            paint.setAlpha((int) (255 * alpha));
            // Translates so that the icon's center sits on currentPoint; the scale then pivots on
            // the bitmap center, so the icon grows in place.
            matrix.setTranslate(currentPoint.x - icon.getScaledWidth(canvas) / 2,
                currentPoint.y - icon.getScaledHeight(canvas) / 2);
            matrix.preScale(scale, scale, icon.getWidth() / 2, icon.getHeight() / 2);//以位图中心为缩放参考点
            canvas.drawBitmap(icon, matrix, paint); //直接使用matrix绘制
        }
    }

    /**
     * Fully opaque for the first 60% of the fly, then fades linearly to 0; progress 0.8 gives 1 -
     * 0.2/0.4 = 0.5.
     */
    private float fadeAlpha() {
        if (progress > 0.6f) {
            return 1f - ((progress - 0.6f) / 0.4f);
        } else {
            return 1f;
        }
    }

    /**
     * Scales from 0.6 up to 1.0 over the first 60% of the fly, then holds 1.0; progress 0.3 gives
     * 0.6 + 0.5*0.4 = 0.8.
     */
    private float scaleForProgress() {
        if (progress > 0.6f) {
            return 1f;
        } else {
            return 0.6f + (progress / 0.6f) * 0.4f;
        }
    }

    public void startFly(Point startPoint, Point endPoint) {
        // Null points are ignored. Each call gets its own animator with new update and end
        // listeners bound to this view.
        if (startPoint == null || endPoint == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new BezierEvaluator(), startPoint, endPoint);
        animator.setInterpolator(new EaseInterpolator());
        animator.setDuration(1200L);
        animator.addUpdateListener(new FlyUpdateListener(this));
        animator.addListener(new FlyAnimatorListener(this));

        QueuedFly queuedFly = new QueuedFly(animator, icon);
        // When the queue is over the limit, the new fly is dropped and its animator never starts.
        if (queue.size() <= MAX_QUEUE_SIZE) {
            queue.addLast(queuedFly);
        } else {
            return;
        }

        if (running || queue.size() < 1) {
            return; // 如果有正在执行的动画，交给Listener处理
        }
        // When idle, the head of the queue is started at once; resetFly first clears any point
        // left from an earlier fly.
        QueuedFly fly = queue.poll();
        currentAnimator = fly.animator;
        icon = fly.icon;
        if (currentAnimator != null) {
            resetFly();
            currentAnimator.start();
        }
    }

    /**
     * Pairs an animator with the icon that was current when it was queued; FlyAnimatorListener
     * swaps that icon in when the fly starts.
     */
    class QueuedFly {
        ValueAnimator animator;

        Bitmap        icon;

        public QueuedFly(@android.support.annotation.NonNull ValueAnimator animator, @android.support.annotation.NonNull Bitmap bitmap) {
            this.animator = animator;
            icon = bitmap;
        }
    }

    /**
     * Called when a fly ends and before a new one starts, so no point from an earlier fly is
     * drawn.
     */
    final void resetFly() {
        matrix.reset();
        progress = 0;
        currentPoint = null;
    }

    /**
     * Stops the current fly and discards pending ones; clearing running makes drawFly stop
     * drawing.
     */
    public void cancelAll() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        running = false;
        queue.clear();
    }
    /**
     * 在路径动画求路径计算坐标的类
     */
    class BezierEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float t, Object startValue, Object endValue) {
            // ValueAnimator.ofObject hands in the start and end Points that startFly passed.
            return evaluatePoint(t, (Point) startValue, (Point) endValue);
        }

        public Point evaluatePoint(float t, Point startPoint, Point endPoint) {
            // Both axes bend toward the fixed control point; t is the EaseInterpolator output, not
            // the raw time fraction.
            float x = bezierControlCoordinate(startPoint.x, controlX, endPoint.x, t);
            float y = bezierCoordinate(startPoint.y, controlY, endPoint.y, t);
            return new Point((int) x, (int) y);
        }
    }
}

/*
 * Draws a rotating arc whose sweep shrinks and grows. start2 runs a background thread that
 * advances startAngle and sweepAngle each frame and posts a message to handler. The handler
 * invalidates the view on its own looper's thread, and onDraw paints the arc. The arc's bounds
 * come from onMeasure, so nothing sensible is drawn before the view has been measured. stop only
 * sets a flag, and the loop exits at its next check.
 */
package com.rennemex.jfpalpay.pos.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.rennemex.jfpalpay.pos.R;

import java.util.Random;

public class ProgressView extends View {

    private Paint paint;
    private boolean running;

    /**
     * Volatile so that the animation thread sees a stop() made from another thread.
     */
    private volatile boolean stopRequested;

    /**
     * 起始角度
     */
    private int startAngle = 0;
    /**
     * 扇角
     */
    private int sweepAngle = 300;
    /**
     * 弧右边位置
     */
    private int arcRight = 0;
    /**
     * 弧下边距离顶部位置
     */
    private int arcBottom = 0;

    private final int strokeWidth = 5;

    private final int arcInset = 2;

    private final int maxSweep = 300;

    private final int minSweep = 90;

    private final int fullCircle = 360;

    private final int sweepStep = 5;

    /**
     * Ten degrees every 30 ms, so one full turn takes 36 frames, or about a second.
     */
    private final int angleStep = 10;

    private final int frameDelay = 30;

    private RectF arcBounds;

    private boolean growing;

    /**
     * Bound to the looper of the thread that builds the view, so that invalidate runs there and
     * not on the animation thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
        }
    };

    public ProgressView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        initLayout();
        initPaint();
    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void initLayout() {
        // A 56dp square, centred when the parent is a FrameLayout.
        int size = (int) dpToPx(56f);
        FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(size, size);
        vlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        setLayoutParams(vlp);
    }


    private void initPaint() {
        // set stroke width as 5f
        paint.setStrokeWidth(strokeWidth);
        // set the paint works in STROKE mode
        paint.setStyle(Paint.Style.STROKE);
        // set the color
        paint.setColor(getResources().getColor(R.color.pay_sdk_public_orange_1));
        // Starts at a random angle in [0, 300), because sweepAngle is still 300 here.
        startAngle = new Random().nextInt(sweepAngle);
    }

    public void start2() {
        stopRequested = false;
        // rotates the arc while its sweep shrinks and grows between minSweep and maxSweep
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stopRequested) {
                    if (!running)
                        running = true;
                    try {
                        Thread.sleep(frameDelay);
                        // At 360 the angle resets to 0 before the step, so it cycles through
                        // 10..360.
                        if (startAngle >= fullCircle) {
                            startAngle = 0;
                        }
                        startAngle += angleStep;
                        // Direction flips at the limits: at 90 or below it starts growing, and at
                        // 300 or above it starts shrinking, clamped to 300.
                        if (sweepAngle <= minSweep) {
                            growing = true;
                        } else if (sweepAngle >= maxSweep) {
                            growing = false;
                            sweepAngle = maxSweep;
                        }

                        // With steps of 5, shrinking from 300 to 90 takes 42 frames before growth
                        // resumes.
                        if (!growing && sweepAngle > minSweep && sweepAngle <= maxSweep) {
                            sweepAngle -= sweepStep;
                        } else if (growing && sweepAngle <= maxSweep) {
                            sweepAngle += sweepStep;
                        }
                        handler.sendEmptyMessage(-1);
                    } catch (Exception e) {
                    }
                }
                running = false;
            }
        }).start();
    }

    public void stop() {
        stopRequested = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The left and top are inset 2px, and the right and bottom use the 54dp sizes set in
        // onMeasure, so the arc is 0 in size before measuring.
        arcBounds = new RectF(arcInset, arcInset, arcRight, arcBottom);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The 54dp arc box sits inside the 56dp view, which leaves room for the stroke.
        arcRight = (int) dpToPx(54f);
        arcBottom = (int) dpToPx(54f);

        // Only wrap_content (AT_MOST) sides are set to 54dp; exact sides keep the size that
        // super.onMeasure already set.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(arcRight, arcBottom);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(arcRight, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, arcBottom);
        }
    }

}

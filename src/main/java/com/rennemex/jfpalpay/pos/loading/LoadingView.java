/*
 * A full-size overlay that puts a translucent grey backdrop behind a centred ProgressView spinner.
 * start and stop pass straight to the spinner, and the cancel flag decides whether the backdrop
 * itself takes taps.
 */
package com.rennemex.jfpalpay.pos.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class LoadingView extends FrameLayout {

    private boolean isCancel = true;

    private ProgressView loadingView;

    private View bgView;

    public LoadingView(Context context) {
        this(context, "");
    }

    public LoadingView(Context context, String content) {
        super(context, null, 0);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bgView = new View(context);
        bgView.setBackgroundColor(Color.parseColor("#565656"));
        bgView.setAlpha(0.3f);
        loadingView = new ProgressView(context);

        // The backdrop is added before the spinner, so the spinner is drawn on top of it.
        addView(bgView);
        addView(loadingView);
    }


    public void start() {
        loadingView.start2();
    }

    public void stop() {
        loadingView.stop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every touch that reaches the overlay, so it does not fall
        // through to views underneath.
        return true;
    }

    public boolean isCancel() {
        return isCancel;
    }

    /**
     * Backdrop clickability is the inverse of the flag: with cancel false, the backdrop consumes
     * taps itself.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
        bgView.setClickable(!isCancel);
    }

    /**
     * Makes the backdrop clickable whatever the cancel flag says, and gives it full-size layout
     * params anchored to the bottom.
     */
    public void setBg() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;
        bgView.setEnabled(true);
        bgView.setClickable(true);
        bgView.setLayoutParams(params);
    }
}

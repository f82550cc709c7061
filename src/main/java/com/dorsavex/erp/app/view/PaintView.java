/*
 * A freehand drawing surface that records touch strokes as black 14-pixel lines on an offscreen
 * white bitmap, which getCachebBitmap exposes. Each stroke is built in a Path while the finger
 * moves and is drawn onto the bitmap on ACTION_UP. onDraw shows the bitmap plus the stroke in
 * progress. The bitmap is created on the first measure with a positive size and only ever grows
 * when the view is resized.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class PaintView extends View {
    private float cur_x, cur_y;
    private Paint paint;
    /**
     * Holds every finished stroke; it stays null until the first measure with a positive size.
     */
    private Bitmap cachebBitmap;
    private Canvas cacheCanvas;
    private Path path;

    public Bitmap getCachebBitmap() {
        return cachebBitmap;
    }

    public PaintView(Context context) {
        super(context);

    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //初始化
    private void init(int width, int height) {
        // Antialiased stroke style, so paths are drawn as lines rather than filled shapes.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(14);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        //初始化
        path = new Path();
        // The bitmap takes the measured width and height, and is filled white so strokes land on
        // an opaque background.
        cachebBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        cacheCanvas = new Canvas(cachebBitmap);
        cacheCanvas.drawColor(Color.WHITE);
    }

    /**
     * Does nothing before the bitmap exists. drawPaint covers the whole canvas whatever the paint
     * style, and the color is set back to black before any later stroke.
     */
    public void clear() {
        if (cacheCanvas != null) {
            paint.setColor(Color.WHITE);
            cacheCanvas.drawPaint(paint);
            paint.setColor(Color.BLACK);
            cacheCanvas.drawColor(Color.WHITE);
            invalidate();
        }
    }

    /**
     * The first measure pass with a positive size builds a white bitmap, paint and path; later
     * passes keep them, so anything drawn earlier is preserved.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        //初始化bitmap和canvas
        if (width > 0 && height > 0 && cachebBitmap == null) {
            init(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //把原始的bitmap画到屏幕

        canvas.drawBitmap(cachebBitmap, 0, 0, null);
        // The live path is drawn over the cached bitmap, so a stroke shows while the finger is
        // still down.
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        //原始bitmap
        int oldWidth = cachebBitmap != null ? cachebBitmap.getWidth() : 0;
        int oldHeight = cachebBitmap != null ? cachebBitmap.getHeight() : 0;

        //如果当前要创建的图画的宽和高小于屏幕的宽和高，则还用原来的宽和高
        if (oldWidth >= w && oldHeight >= h) {
            // The bitmap never shrinks: going from 800x400 to 600x300 keeps the 800x400 bitmap.
            return;
        } else {
            // Each side takes the larger of old and new. Going from 800x400 to 1000x300 gives a
            // 1000x400 bitmap with the old image copied at the origin; no white fill is drawn on
            // the new canvas.
            oldWidth = oldWidth < w ? w : oldWidth;
            oldHeight = oldHeight < h ? h : oldHeight;
        }

        //创建新的宽和高的bitmap
        Bitmap newBmp = Bitmap.createBitmap(oldWidth, oldHeight, Bitmap.Config.ARGB_8888);

        //创建新的Canvas
        Canvas newCanvas = new Canvas();
        newCanvas.setBitmap(newBmp);

        //把原来的bitmap画进去
        if (cachebBitmap != null) {
            newCanvas.drawBitmap(cachebBitmap, 0, 0, null);
        }

        // Later strokes and clear() use the enlarged bitmap and canvas.
        cachebBitmap = newBmp;
        cacheCanvas = newCanvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        //触屏开始
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cur_x = x;
                cur_y = y;
                path.moveTo(cur_x, cur_y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the current point is the end, which
                // smooths the line between touch samples.
                path.quadTo(cur_x, cur_y, x, y);
                cur_x = x;
                cur_y = y;
                break;
            case MotionEvent.ACTION_UP:
                // Commits the stroke to the bitmap and empties the path, so the next ACTION_DOWN
                // starts a new stroke.
                cacheCanvas.drawPath(path, paint);
                path.reset();
                break;
        }
        //刷新图像
        invalidate();
        // Returning true keeps the move and up events coming after ACTION_DOWN; other actions only
        // trigger a redraw.
        return true;
    }
}

/* Part of the com.tgj.library stand-in (the maker's helper library is not served): line icons drawn in code in place of the library's image resources. */
package com.tgj.library.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 返回箭头 "<", 右箭头 ">", 放大镜
 */
class LineIconDrawable extends Drawable {

    static final int BACK = 0;
    static final int ARROW_RIGHT = 1;
    static final int SEARCH = 2;

    private final int mType;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param sizePx 图标边长(像素)
     */
    LineIconDrawable(int type, int color, int sizePx) {
        mType = type;
        mSize = sizePx;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(Math.max(2f, sizePx / 12f));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float s = Math.min(b.width(), b.height());
        float left = b.left + (b.width() - s) / 2f;
        float top = b.top + (b.height() - s) / 2f;
        Path path = new Path();
        switch (mType) {
            case BACK:
                path.moveTo(left + s * 0.62f, top + s * 0.2f);
                path.lineTo(left + s * 0.32f, top + s * 0.5f);
                path.lineTo(left + s * 0.62f, top + s * 0.8f);
                canvas.drawPath(path, mPaint);
                break;
            case ARROW_RIGHT:
                path.moveTo(left + s * 0.38f, top + s * 0.2f);
                path.lineTo(left + s * 0.68f, top + s * 0.5f);
                path.lineTo(left + s * 0.38f, top + s * 0.8f);
                canvas.drawPath(path, mPaint);
                break;
            default:
                canvas.drawCircle(left + s * 0.44f, top + s * 0.44f, s * 0.26f, mPaint);
                canvas.drawLine(left + s * 0.63f, top + s * 0.63f, left + s * 0.82f, top + s * 0.82f, mPaint);
                break;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Custom view that paints its own content: a gradient panel between two colour resources, an
 * optional centred bitmap, and text on top. Its drawing size comes only from setMyLayoutParams,
 * which copies the layout width and height into fields; until then draw paints nothing beyond the
 * plain background. The gradient panel and the text are drawn only when text is non-empty. One
 * Paint is shared by all steps, so its shader and style are reset between them.
 */
package com.rennemex.jfpalpay.pos.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.widget.FrameLayout;

import com.rennemex.jfpalpay.pos.R;

// 非标准Button，支持图标和带渐变背景的文字
public class MyImageButton extends View {

    private Bitmap backgroundBitmap; // 标准的图片图标，用户自己设置

    /**
     * Stay 0 until setMyLayoutParams; they hold raw layout values, so MATCH_PARENT or
     * WRAP_CONTENT, both negative, also make draw skip all custom drawing.
     */
    private int width = 0;
    private int height = 0;

    private Paint paint;
    private String text = "";
    private int bitmapWidth = 0;
    private int bitmapHeight = 0;
    private int gradientStart = 0;
    private int gradientEnd = 0;
    private int textColor = 0;
    private boolean rounded; // 是否是通过圆角的mode
    private int whiteColor = 0;

    public MyImageButton(Context context) {
        super(context);
        width = 0;
        height = 0;
        text = "";
        bitmapWidth = 0;
        bitmapHeight = 0;

        // 渐变颜色
        gradientStart = getResources().getColor(R.color.pay_sdk_public_orange_1);
        gradientEnd = getResources().getColor(R.color.pay_sdk_public_orange_2);
        whiteColor = getResources().getColor(R.color.pay_sdk_public_white);

        // 默认的字体颜色是白色
        textColor = whiteColor;

        init();
    }

    private void init() {
        // 背景是白色
        this.setBackgroundColor(whiteColor);
        this.setPadding(2, 2, 2, 2);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStrokeWidth(1);
    }

    public MyImageButton setRounded(boolean rounded) {
        // Takes effect only at the next redraw, since no invalidate follows.
        this.rounded = rounded;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (width <= 0 || height <= 0) return;

        // 有文字时先画渐变背景，图标和文字画在它上面
        if (this.text != null && this.text.length() > 0) {

            // 画渐变
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(whiteColor);
            // The gradient runs from the top-left corner to the bottom-right and clamps beyond it;
            // the shader supplies the fill colours, so the white set just before does not show.
            LinearGradient gradient = new LinearGradient(0, 0, width, height, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
            paint.setShader(gradient);

            // 圆角效果，如果设置了圆角
            if (this.rounded) {
                canvas.drawRoundRect(new RectF(0, 0, width, height), 10, 10, paint);
            } else {
                canvas.drawRect(new Rect(0, 0, width, height), paint);
            }
            // Cleared so the bitmap and text are not painted through the gradient.
            paint.setShader(null);
        }

        // 绘制图标
        if (backgroundBitmap != null) {
            paint.setColor(whiteColor);
            // Centres the bitmap, e.g. a 64 px square bitmap in a 300 by 90 view is drawn at (118,
            // 13).
            int left1 = width / 2 - bitmapWidth / 2;
            int top1 = height / 2 - bitmapHeight / 2;
            canvas.drawBitmap(backgroundBitmap, left1, top1, paint);
        }

        if (this.text != null && this.text.length() > 0) {


            // 绘制文字----------------------
            // 首先设置字体和颜色
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setShader(null);
            paint.setTextSize(height / 3);
            paint.setColor(textColor);

            // 判断文字的坐标：x是按钮的中心往左边移动一半的文字宽度个像素，y是按钮的中心稍向下偏移
            int tWidth = height / 3 * text.length();
            int xLeft = width / 2 - tWidth / 2;
            int yDown = height / 2 + (height / 3 / 2 / 3 * 2); // 可自行调整

            canvas.drawText(this.text, xLeft, yDown, paint);
        }
    }

    /**
     * 设置背景图的方式是用传递bitmap的方式
     *
     * @param bitmap
     */
    public void setBackgroundForBitmap(Bitmap bitmap) {
        // 居中显示
        backgroundBitmap = bitmap;
        // The bitmap must be non-null, because its size is read straight away.
        bitmapWidth = backgroundBitmap.getWidth();
        bitmapHeight = backgroundBitmap.getHeight();
        invalidate();
    }

    /**
     * 设置背景色
     *
     * @param color 输入Color的整型数
     */
    public void setMyBackgroundColor(int color) {
        // Replaces the white background set in init.
        setBackgroundColor(color);
    }

    /**
     * 设置本控件的布局参数
     *
     * @param params 输入的FrameLayout.LayoutParams布局对象
     */
    public void setMyLayoutParams(FrameLayout.LayoutParams params) {
        super.setLayoutParams(params);
        // Reads back the params just applied; no invalidate follows, so the new size shows at the
        // next redraw.
        this.width = getLayoutParams().width;
        this.height = getLayoutParams().height;
    }

    /**
     * 设置文字的内容
     *
     * @param text
     */
    public void setTextContent(String text) {
        this.text = text;
        invalidate();
    }
}

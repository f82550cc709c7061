/**
 * Stand-in for BGA QRCode's cn.bingoogolapple.qrcode.core.ScanBoxView (bga-qrcode-core is not
 * served): the scan frame drawn over the camera preview of a QRCodeView: a translucent mask outside
 * a 200dp square box whose top sits topOffset below the view's top, with a thin border and corner
 * marks. No scan-line animation.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws a box min(200dp, view width) wide, centred horizontally, topOffset below the top (90dp
 * until set), with the mask outside it in four strips. For example, density 2 on a 300px-wide view
 * gives a 300px box starting at x 0. Size and colours are fixed here, whereas the library reads
 * them from qrcv_* XML attributes.
 */
public class ScanBoxView extends View {

    private static final int MASK_COLOR = 0x33FFFFFF;
    private static final int BORDER_COLOR = 0xFFFFFFFF;
    private static final int CORNER_COLOR = 0xFFFFFFFF;

    private final float density;
    private int topOffset;
    private final int rectSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public ScanBoxView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        topOffset = (int) (90 * density);
        rectSize = (int) (200 * density);
    }

    /** 扫描框距离顶部的距离（像素） */
    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float size = Math.min(rectSize, width);
        float left = (width - size) / 2f;
        box.set(left, topOffset, left + size, topOffset + size);

        // 扫描框外的遮罩
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, box.top, paint);
        canvas.drawRect(0, box.top, box.left, box.bottom, paint);
        canvas.drawRect(box.right, box.top, width, box.bottom, paint);
        canvas.drawRect(0, box.bottom, width, height, paint);

        // 边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(BORDER_COLOR);
        paint.setStrokeWidth(density);
        canvas.drawRect(box, paint);

        // 四个角
        float cornerLength = 20 * density;
        paint.setColor(CORNER_COLOR);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(box.left, box.top, box.left + cornerLength, box.top, paint);
        canvas.drawLine(box.left, box.top, box.left, box.top + cornerLength, paint);
        canvas.drawLine(box.right, box.top, box.right - cornerLength, box.top, paint);
        canvas.drawLine(box.right, box.top, box.right, box.top + cornerLength, paint);
        canvas.drawLine(box.left, box.bottom, box.left + cornerLength, box.bottom, paint);
        canvas.drawLine(box.left, box.bottom, box.left, box.bottom - cornerLength, paint);
        canvas.drawLine(box.right, box.bottom, box.right - cornerLength, box.bottom, paint);
        canvas.drawLine(box.right, box.bottom, box.right, box.bottom - cornerLength, paint);
    }
}

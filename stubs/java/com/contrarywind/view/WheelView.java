/**
 * Stand-in for Android-PickerView's com.contrarywind.view.WheelView (Android-PickerView is not served):
 * a simple working wheel. It draws the adapter's items as rows, the current item in the middle
 * between two divider lines and in a darker colour, with the rows around it above and below
 * (wrapping round when cyclic). Dragging moves the rows with the finger and, on release, settles on
 * the nearest item; tapping a row above or below the middle moves that row into the middle. Either
 * way, when the current item changes the OnItemSelectedListener is told the new index.
 * As in the real wheel, setCurrentItem only moves the wheel and does not call the listener.
 * No fling or smooth-scroll animation.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;
    private static final int TEXT_COLOR_CENTER = 0xFF2A2A2A;
    private static final int DIVIDER_COLOR = 0xFFD5D5D5;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private int currentItem;
    private boolean cyclic;
    /** 显示的行数（奇数） */
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int touchSlop;
    private float downY;
    /** 手指拖动的距离（像素），向下为正 */
    private float dragOffset;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        paintOuter.setColor(TEXT_COLOR_OUT);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setColor(TEXT_COLOR_CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(DIVIDER_COLOR);
        paintDivider.setStrokeWidth(Math.max(1f, density));
        setTextSizePx(20 * density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** 循环滚动 */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** 显示行数，偶数时加一 */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount <= 0) {
            return;
        }
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        itemsVisible = visibleCount;
        requestLayout();
        invalidate();
    }

    /** 字号（dp） */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            setTextSizePx(getResources().getDisplayMetrics().density * size);
            requestLayout();
            invalidate();
        }
    }

    /** 行间距倍数，限制在 1.0 ~ 4.0 */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
            requestLayout();
            invalidate();
        }
    }

    /** 只移动滚轮，不回调监听 */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return adapter == null ? 0 : Math.max(0, currentItem);
        }
        return normalize(currentItem, count);
    }

    private void setTextSizePx(float px) {
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index, int count) {
        if (cyclic) {
            return Math.floorMod(index, count);
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            maxText = Math.max(maxText, paintCenter.measureText(itemText(i)));
        }
        int wantWidth = (int) Math.ceil(maxText) + getPaddingLeft() + getPaddingRight()
                + (int) (paintCenter.getTextSize() * 2);
        int wantHeight = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantWidth, widthMeasureSpec), resolveSize(wantHeight, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat at even spacing, and only the row nearest the middle gets the darker
     * paint. The library instead bends the rows round a drum, shrinking and squeezing them towards
     * the edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float centerY = (top + bottom) / 2f;
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;

        // 中间选中行上下的分隔线
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY - itemHeight / 2f, paintDivider);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(),
                centerY + itemHeight / 2f, paintDivider);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int current = normalize(currentItem, count);
        // 拖动时多画一行，避免边缘空白
        int half = itemsVisible / 2 + 1 + (int) Math.ceil(Math.abs(dragOffset) / itemHeight);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), bottom);
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (cyclic) {
                index = Math.floorMod(index, count);
            } else if (index < 0 || index >= count) {
                continue;
            }
            float rowY = centerY + k * itemHeight + dragOffset;
            Paint paint = Math.abs(rowY - centerY) < itemHeight / 2f ? paintCenter : paintOuter;
            canvas.drawText(itemText(index), centerX, rowY + baselineShift, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragging = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    dragOffset = limitDrag(dy);
                    invalidate();
                }
                return true;
            }
            // On release the wheel jumps straight to the nearest item and calls the listener at
            // once. The library flings on a fast release, animates the settle, and reports the new
            // index only after scrolling stops.
            case MotionEvent.ACTION_UP: {
                float itemHeight = itemHeight();
                int steps;
                if (dragging) {
                    steps = Math.round(-limitDrag(event.getY() - downY) / itemHeight);
                } else {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    steps = Math.round((event.getY() - centerY) / itemHeight);
                    performClick();
                }
                dragOffset = 0;
                dragging = false;
                moveBy(steps);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** 非循环时拖动不能越过首尾项 */
    private float limitDrag(float dy) {
        int count = getItemsCount();
        if (cyclic || count == 0) {
            return dy;
        }
        float itemHeight = itemHeight();
        int current = normalize(currentItem, count);
        float maxDown = current * itemHeight;
        float maxUp = (count - 1 - current) * itemHeight;
        return Math.max(-maxUp, Math.min(maxDown, dy));
    }

    private void moveBy(int steps) {
        int count = getItemsCount();
        if (count == 0 || steps == 0) {
            return;
        }
        int old = normalize(currentItem, count);
        int target = normalize(old + steps, count);
        currentItem = target;
        if (target != old && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(target);
        }
    }
}

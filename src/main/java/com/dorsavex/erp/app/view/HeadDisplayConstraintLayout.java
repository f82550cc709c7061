/*
 * Builds a vertical form row in code. A title comes first, then a 40dp row holding an EditText and
 * a TextView that share the same slot, followed by scan, clear and arrow icons, then a 1px
 * divider. The row starts in input mode. setBottomContent switches it to text mode, and nothing
 * here switches it back. The title and hint come from the standard text and hint attributes.
 * Callers show the scan and clear icons directly. updateIcons derives the arrow's visibility and
 * hides the clear icon while disabled, so it runs after each change that affects them.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.app.utils.EditTextCountMaxDecimalplace;

/**
 * 上下结构的表单项：上面是标题（布局里的 android:text），下面是输入框（默认，提示取 android:hint），
 * 或调用 setBottomContent 后改为显示文字的选择项（右侧箭头，可显示清除按钮）。
 * 输入框右侧可显示扫码按钮。界面在代码里构建。
 */
public class HeadDisplayConstraintLayout extends LinearLayout {

    private final TextView mTvTitle;
    private final EditText mEt;
    private final TextView mTvBottom;
    private final ImageView mIvScan;
    private final ImageView mIvClear;
    private final ImageView mIvArrow;
    /**
     * Only the two-argument setBottomContent changes this flag, and the value lasts until that
     * method is called again.
     */
    private boolean isShowArrow = true;

    public HeadDisplayConstraintLayout(Context context) {
        this(context, null);
    }

    public HeadDisplayConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = SizeUtils.dp2px(15);
        // The default padding applies only when both left and top padding are zero, even if the
        // layout set right or bottom padding.
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(padding, SizeUtils.dp2px(12), padding, SizeUtils.dp2px(12));
        }
        // Read before any child exists. Both values are null when the view is created without
        // attributes.
        CharSequence title = readAttr(context, attrs, android.R.attr.text);
        CharSequence hint = readAttr(context, attrs, android.R.attr.hint);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(14);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setText(title);
        addView(mTvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setOrientation(HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams bottomParams = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40));
        bottomParams.topMargin = SizeUtils.dp2px(6);
        addView(bottom, bottomParams);

        mEt = new EditText(context);
        mEt.setTextSize(14);
        mEt.setTextColor(0xFF333333);
        mEt.setHintTextColor(0xFF999999);
        mEt.setBackground(null);
        mEt.setPadding(0, 0, 0, 0);
        mEt.setSingleLine(true);
        mEt.setGravity(Gravity.CENTER_VERTICAL);
        // The same XML hint is applied to both the input and the selection text, so either mode
        // shows it.
        if (hint != null) {
            mEt.setHint(hint);
        }
        // Zero width with weight 1 gives the leftover space after the icons to whichever of the
        // input or text view is not GONE.
        bottom.addView(mEt, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        mTvBottom = new TextView(context);
        mTvBottom.setTextSize(14);
        mTvBottom.setTextColor(0xFF333333);
        mTvBottom.setHintTextColor(0xFF999999);
        mTvBottom.setGravity(Gravity.CENTER_VERTICAL);
        mTvBottom.setSingleLine(true);
        mTvBottom.setEllipsize(TextUtils.TruncateAt.END);
        if (hint != null) {
            mTvBottom.setHint(hint);
        }
        // Starts hidden, so the row begins in input mode.
        mTvBottom.setVisibility(GONE);
        bottom.addView(mTvBottom, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

        int iconSize = SizeUtils.dp2px(22);
        mIvScan = createIcon(context, android.R.drawable.ic_menu_camera);
        bottom.addView(mIvScan, new LayoutParams(iconSize, iconSize));
        mIvClear = createIcon(context, android.R.drawable.ic_menu_close_clear_cancel);
        bottom.addView(mIvClear, new LayoutParams(iconSize, iconSize));
        mIvArrow = createIcon(context, android.R.drawable.ic_media_play);
        mIvArrow.setColorFilter(0xFFBBBBBB);
        bottom.addView(mIvArrow, new LayoutParams(SizeUtils.dp2px(14), SizeUtils.dp2px(14)));

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        // White is applied only when the layout gave no background.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        // The arrow stays hidden here because the row is not yet in text mode.
        updateIcons();
    }

    private static CharSequence readAttr(Context context, AttributeSet attrs, int attr) {
        if (attrs == null) {
            return null;
        }
        // A one-attribute array, so index 0 is the requested attribute; it is recycled right after
        // reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence value = typedArray.getText(0);
        typedArray.recycle();
        return value;
    }

    private ImageView createIcon(Context context, int res) {
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(ContextCompat.getDrawable(context, res));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Every icon starts GONE and is shown only by the methods below or by updateIcons.
        imageView.setVisibility(GONE);
        return imageView;
    }

    /**
     * 切换为选择项并显示文字（显示右侧箭头）
     */
    public void setBottomContent(String content) {
        // The EditText keeps its content while hidden; no method here makes it visible again.
        mEt.setVisibility(GONE);
        mTvBottom.setVisibility(VISIBLE);
        mTvBottom.setText(content);
        updateIcons();
    }

    /**
     * 切换为选择项并显示文字
     *
     * @param showArrow 1 显示右侧箭头，0 不显示
     */
    public void setBottomContent(String content, int showArrow) {
        // Any value other than 1 hides the arrow. For example, setBottomContent("x", 0) sets the
        // flag to false, and updateIcons then keeps the arrow GONE.
        isShowArrow = showArrow == 1;
        setBottomContent(content);
    }

    /**
     * 选择项的提示文字
     */
    public void setBottomTextHints(String hint) {
        mTvBottom.setHint(hint);
    }

    /**
     * 输入框的提示文字
     */
    public void setBottomEditTextHint(String hint) {
        mEt.setHint(hint);
    }

    /**
     * 输入框右侧显示扫码按钮
     */
    public void setBottomScanShow(OnClickListener listener) {
        mIvScan.setVisibility(VISIBLE);
        // No method here hides the scan icon again. It stays visible after a switch to text mode.
        mIvScan.setOnClickListener(listener);
    }

    public void setEditTextContent(String content) {
        mEt.setText(content);
        // The caret moves to the end of the new text only when content is non-null.
        if (content != null) {
            mEt.setSelection(mEt.getText().length());
        }
    }

    public String getEditTextContent() {
        // The text is trimmed, so input of only whitespace returns an empty string.
        return mEt.getText().toString().trim();
    }

    public EditText getEditText() {
        return mEt;
    }

    public TextView getBottomTv() {
        return mTvBottom;
    }

    /**
     * 清除按钮的点击事件
     */
    public void setClearClick(OnClickListener listener) {
        // This only attaches the listener; the caller decides what clearing means, for example by
        // calling hindClear.
        mIvClear.setOnClickListener(listener);
    }

    /**
     * 显示清除按钮（隐藏箭头）
     */
    public void showClear() {
        // The icon is made visible even when disabled, and then updateIcons hides it again at
        // once.
        mIvClear.setVisibility(VISIBLE);
        updateIcons();
    }

    /**
     * 隐藏清除按钮并清空选择的文字
     */
    public void hindClear() {
        mIvClear.setVisibility(GONE);
        // Only the selection text is emptied; the EditText keeps its content.
        mTvBottom.setText("");
        updateIcons();
    }

    /**
     * 输入框只能输入金额（最多两位小数）
     */
    public void setInputAmount() {
        mEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The two-decimal limit is delegated to the helper, with 2 as the maximum number of
        // decimal places.
        new EditTextCountMaxDecimalplace(mEt, 2).setTextCount();
    }

    /**
     * 触摸监听（整项和选择文字）
     */
    public void setClickTouch(OnTouchListener listener) {
        setOnTouchListener(listener);
        // The same listener goes on the row and on the selection text, so a touch on either can
        // reach it.
        mTvBottom.setOnTouchListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The arrow icon's own enabled state is not changed; updateIcons hides it while the row is
        // disabled.
        super.setEnabled(enabled);
        mEt.setEnabled(enabled);
        mTvBottom.setEnabled(enabled);
        mIvScan.setEnabled(enabled);
        mIvClear.setEnabled(enabled);
        // Disabling hides both clear and arrow. Re-enabling brings back only the arrow, because
        // clear was set GONE.
        updateIcons();
    }

    private void updateIcons() {
        boolean textMode = mTvBottom.getVisibility() == VISIBLE;
        boolean clearShown = mIvClear.getVisibility() == VISIBLE;
        // Once hidden here, clear returns only through showClear.
        if (clearShown && !isEnabled()) {
            mIvClear.setVisibility(GONE);
            clearShown = false;
        }
        // The arrow shows only in text mode with the flag on, no clear icon, and the row enabled.
        // For example, text mode with clear visible gives no arrow.
        mIvArrow.setVisibility(textMode && isShowArrow && !clearShown && isEnabled() ? VISIBLE : GONE);
    }
}

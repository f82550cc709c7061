package com.dorsavex.erp.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 分段选择（单选）：setTitles 生成按钮，默认选中第一个；点击按钮回调 rbClick(下标)。界面在代码里构建。
 */
public class TopTitleView extends RadioGroup {

    private static final int COLOR_CHECKED = 0xFF2F6BFF;

    private RadioButtonClick mRadioButtonClick;
    /**
     * setTitles 选中默认按钮时不回调
     */
    private boolean isInitializing;

    public TopTitleView(Context context) {
        this(context, null);
    }

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (isInitializing || mRadioButtonClick == null) {
                    return;
                }
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i).getId() == checkedId) {
                        mRadioButtonClick.rbClick(i);
                        break;
                    }
                }
            }
        });
    }

    public void setTitles(String[] titles) {
        isInitializing = true;
        clearCheck();
        removeAllViews();
        if (titles != null) {
            for (int i = 0; i < titles.length; i++) {
                RadioButton button = new RadioButton(getContext());
                button.setId(generateViewId());
                button.setText(titles[i]);
                button.setTextSize(14);
                button.setGravity(Gravity.CENTER);
                button.setButtonDrawable(null);
                button.setBackground(createBackground());
                button.setTextColor(new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                        new int[]{Color.WHITE, COLOR_CHECKED}));
                LayoutParams params = new LayoutParams(0, SizeUtils.dp2px(32), 1);
                if (i > 0) {
                    params.leftMargin = SizeUtils.dp2px(10);
                }
                addView(button, params);
            }
            if (titles.length > 0) {
                check(getChildAt(0).getId());
            }
        }
        isInitializing = false;
    }

    private StateListDrawable createBackground() {
        GradientDrawable checked = new GradientDrawable();
        checked.setColor(COLOR_CHECKED);
        checked.setCornerRadius(SizeUtils.dp2px(4));
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(Color.WHITE);
        normal.setStroke(SizeUtils.dp2px(1), COLOR_CHECKED);
        normal.setCornerRadius(SizeUtils.dp2px(4));
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    public void setRadioButtonClick(RadioButtonClick radioButtonClick) {
        this.mRadioButtonClick = radioButtonClick;
    }

    public interface RadioButtonClick {
        void rbClick(int selectId);
    }
}

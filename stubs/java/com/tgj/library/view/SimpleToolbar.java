/* Stand-in for com.tgj.library's SimpleToolbar (the maker's helper library is not served): title bar built in code with back icon, centred title, right text/icons and a bottom line. */
package com.tgj.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 子控件带应用的 id(按名字查找): tv_title, tv_right_title, iv_search, iv_right, 界面可以用
 * ButterKnife 绑定它们. XML 中 android:text 作为标题. 没有设置背景时为白色.
 */
public class SimpleToolbar extends FrameLayout {

    private static final int COLOR_TEXT = Color.parseColor("#333333");

    /**
     * 右侧图标(setRightTitleDrawable), 也用作弹窗的锚点
     */
    public ImageView iv_right;

    private final ImageView mIvNavigation;
    private final TextView tv_title;
    private final TextView tv_right_title;
    private final ImageView mIvSearch;
    private final View mLineView;
    private boolean mIsDefaultNavigationIcon;

    public SimpleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int barHeight = dp(48);
        setMinimumHeight(barHeight);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mIvNavigation = new ImageView(context);
        mIvNavigation.setScaleType(ImageView.ScaleType.CENTER);
        addView(mIvNavigation, new LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        setDefaultNavigationIcon(COLOR_TEXT);

        tv_title = new TextView(context);
        tv_title.setId(appId(context, "tv_title"));
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv_title.setTextColor(COLOR_TEXT);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setSingleLine(true);
        tv_title.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleLp.leftMargin = dp(80);
        titleLp.rightMargin = dp(80);
        addView(tv_title, titleLp);

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        tv_right_title = new TextView(context);
        tv_right_title.setId(appId(context, "tv_right_title"));
        tv_right_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv_right_title.setTextColor(COLOR_TEXT);
        tv_right_title.setGravity(Gravity.CENTER);
        tv_right_title.setPadding(dp(15), 0, dp(15), 0);
        tv_right_title.setVisibility(GONE);
        right.addView(tv_right_title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        mIvSearch = new ImageView(context);
        mIvSearch.setId(appId(context, "iv_search"));
        mIvSearch.setScaleType(ImageView.ScaleType.CENTER);
        mIvSearch.setImageDrawable(new LineIconDrawable(LineIconDrawable.SEARCH, COLOR_TEXT, dp(22)));
        mIvSearch.setVisibility(GONE);
        right.addView(mIvSearch, new LinearLayout.LayoutParams(barHeight, barHeight));
        iv_right = new ImageView(context);
        iv_right.setId(appId(context, "iv_right"));
        iv_right.setScaleType(ImageView.ScaleType.CENTER);
        iv_right.setVisibility(GONE);
        right.addView(iv_right, new LinearLayout.LayoutParams(barHeight, barHeight));
        addView(right, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(mLineView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                tv_title.setText(title);
            }
        }
    }

    public void setTextTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * @param colorRes 颜色资源; 默认的返回箭头同时改成该颜色
     */
    public void setTitleColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        tv_title.setTextColor(color);
        if (mIsDefaultNavigationIcon) {
            setDefaultNavigationIcon(color);
        }
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /**
     * 显示默认的返回箭头
     */
    public SimpleToolbar setTitleNavigationIcon() {
        if (!mIsDefaultNavigationIcon) {
            setDefaultNavigationIcon(tv_title.getCurrentTextColor());
        }
        mIvNavigation.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 返回键换成图片资源 resId
     */
    public SimpleToolbar setTitleNavigationIcon(int resId) {
        mIvNavigation.setImageResource(resId);
        mIsDefaultNavigationIcon = false;
        mIvNavigation.setVisibility(VISIBLE);
        return this;
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        mIvNavigation.setOnClickListener(listener);
    }

    public void setLineViewVisibility(int visibility) {
        mLineView.setVisibility(visibility);
    }

    /**
     * 右侧文字; 空串时隐藏
     */
    public void setTextRightTitle(String text) {
        tv_right_title.setText(text);
        tv_right_title.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public TextView getTv_right_title() {
        return tv_right_title;
    }

    /**
     * @param colorRes 颜色资源
     */
    public void setRightTitleColor(int colorRes) {
        tv_right_title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * 右侧图标(iv_right); 0 时隐藏
     */
    public void setRightTitleDrawable(int resId) {
        if (resId == 0) {
            iv_right.setImageDrawable(null);
            iv_right.setVisibility(GONE);
        } else {
            iv_right.setImageResource(resId);
            iv_right.setVisibility(VISIBLE);
        }
    }

    /**
     * 右侧文字和右侧图标的点击
     */
    public void setRightTitleClickListener(View.OnClickListener listener) {
        tv_right_title.setOnClickListener(listener);
        iv_right.setOnClickListener(listener);
    }

    /**
     * 显示搜索图标(iv_search), 点击由界面按 id 绑定
     */
    public void showSearchIcon() {
        mIvSearch.setVisibility(VISIBLE);
    }

    private void setDefaultNavigationIcon(int color) {
        mIvNavigation.setImageDrawable(new LineIconDrawable(LineIconDrawable.BACK, color, dp(24)));
        mIsDefaultNavigationIcon = true;
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 应用资源里同名的 id; 没有时生成一个
     */
    private static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }
}

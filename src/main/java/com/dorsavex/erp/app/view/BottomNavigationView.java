/*
 * Builds a bottom tab bar entirely in code: a 1px grey divider sits above a 50dp row of
 * equal-width text tabs, one for each entry in TITLES. A tap on a tab goes through selectTab. If
 * the tab is not already checked, selectTab recolours the tabs through setCheck and then fires
 * onTabSelected. If it is already checked, it only fires onTabReselected. The only selection state
 * is mCheckedIndex, which starts at -1, so the first selectTab with any valid index counts as a
 * new selection.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.R;

/**
 * 首页底部导航：0 收款、1 小票、2 店铺、3 我的。
 * 点击未选中的 tab 先标记选中再回调 onTabSelected，点击已选中的 tab 回调 onTabReselected；
 * selectTab 与点击相同，setCheck 只改标记不回调。店铺 tab 可隐藏。界面在代码里构建。
 */
public class BottomNavigationView extends LinearLayout {

    /**
     * The order of this array fixes the tab indices used by selectTab, setCheck and the callbacks,
     * and mTabs is sized from it.
     */
    private static final int[] TITLES = {R.string.cashier_tab_cashier, R.string.receipts_title, R.string.cashier_tab_store, R.string.cashier_tab_my};
    private static final int COLOR_CHECKED = 0xFF2F6BFF;
    private static final int COLOR_NORMAL = 0xFF999999;

    private final TextView[] mTabs = new TextView[TITLES.length];
    /**
     * -1 means no tab is checked yet, so no real index can match it in selectTab.
     */
    private int mCheckedIndex = -1;
    private Callback mCallback;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50)));
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(COLOR_NORMAL);
            // Keeps a copy of the loop index so each listener selects its own tab.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // Zero width with weight 1 splits the row equally among the tabs that are not GONE, so
            // hiding one widens the others.
            tabs.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs[i] = tab;
        }
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    /**
     * 选中 tab 并回调（已选中时回调 onTabReselected）
     */
    public void selectTab(int position) {
        // Out-of-range positions are ignored and no callback fires.
        if (position < 0 || position >= mTabs.length) {
            return;
        }
        // The reselect check comes before setCheck, so tapping the checked tab changes neither
        // colours nor mCheckedIndex.
        if (position == mCheckedIndex) {
            if (mCallback != null) {
                mCallback.onTabReselected(position);
            }
            return;
        }
        // Recolouring happens before the callback, so the tab already shows as checked when
        // onTabSelected runs.
        setCheck(position);
        if (mCallback != null) {
            mCallback.onTabSelected(position);
        }
    }

    /**
     * 只标记选中，不回调
     */
    public void setCheck(int position) {
        if (position < 0 || position >= mTabs.length) {
            return;
        }
        // Visibility is not checked here, so a hidden tab can still become the checked one.
        mCheckedIndex = position;
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setTextColor(i == position ? COLOR_CHECKED : COLOR_NORMAL);
            mTabs[i].setSelected(i == position);
        }
    }

    public void showStoreManagement() {
        // Index 2 is the third title in TITLES.
        mTabs[2].setVisibility(VISIBLE);
    }

    public void hideStoreManagement() {
        // Hiding the tab leaves mCheckedIndex unchanged, even if this tab is the checked one.
        mTabs[2].setVisibility(GONE);
    }

    public interface Callback {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }
}

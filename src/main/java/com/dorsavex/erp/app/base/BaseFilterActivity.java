/*
 * Adds a right-side filter drawer to BaseActivity: once the base onCreate has finished, initUI
 * puts the subclass's filter fragment into the right menu container, or locks the drawer closed
 * when there is none. The toolbar's right icon toggles the drawer, and the back key closes an open
 * drawer before falling back to the base back handling.
 */
package com.dorsavex.erp.app.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dorsavex.erp.R;

/**
 * 带右侧筛选抽屉的 Activity: 布局需包含 DrawerLayout(R.id.dl) 与右侧菜单容器(R.id.fl_right_menu)。
 * BaseActivity 的 initView 之后调用 initUI(): 把 getRightFragment() 放进右侧菜单, 没有则锁住抽屉。
 */
public abstract class BaseFilterActivity<P extends IBasePresenter> extends BaseActivity<P> {

    /**
     * Bound during BaseActivity.onCreate, so both fields are set before initUI runs.
     */
    @BindView(R.id.dl)
    protected DrawerLayout mDl;
    @BindView(R.id.fl_right_menu)
    protected FrameLayout mFlRightMenu;

    /**
     * 右侧筛选页, 返回 null 表示没有筛选
     */
    protected abstract Fragment getRightFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after initView, so getRightFragment can use state the subclass set up there.
        initUI();
    }

    protected void initUI() {
        Fragment fragment = getRightFragment();
        if (fragment != null) {
            // replace swaps out any fragment already in the container instead of stacking a second
            // one.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_right_menu, fragment).commit();
        } else {
            // Locking it closed also stops an edge swipe from opening an empty drawer.
            setDlenable(false);
        }
    }

    /**
     * 抽屉是否可以打开
     */
    public void setDlenable(boolean enable) {
        if (mDl != null) {
            mDl.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * 标题栏右侧筛选图标, 点击打开筛选抽屉; res 为 0 时不显示
     */
    public void setRightTitleDrawable(int res) {
        if (mToolbar == null) {
            return;
        }
        mToolbar.setRightTitleDrawable(res);
        // With res 0 the icon is cleared and no click listener is attached.
        if (res != 0) {
            mToolbar.setRightTitleClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap toggles the drawer: an open drawer closes, and a closed one opens
                    // on the menu's side.
                    if (mDl.isDrawerOpen(mFlRightMenu)) {
                        mDl.closeDrawers();
                    } else {
                        mDl.openDrawer(mFlRightMenu);
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // GravityCompat.END is the right-hand menu's side; with the drawer closed, the base
        // handling applies, including the double-press exit.
        if (mDl != null && mDl.isDrawerOpen(GravityCompat.END)) {
            mDl.closeDrawers();
            return;
        }
        super.onBackPressed();
    }
}

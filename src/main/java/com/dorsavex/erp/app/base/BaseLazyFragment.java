/*
 * Delays loading until the fragment is actually shown. Two flags record whether the view exists
 * and whether fetchData already ran, and onResume, setUserVisibleHint and onHiddenChanged all call
 * prepareFetchData, which fetches only when the view exists, nothing has been fetched yet, and the
 * fragment is visible to the user and not hidden. Destroying the view resets both flags, so
 * fetchData runs again for the next view.
 */
package com.dorsavex.erp.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 懒加载 Fragment: 布局已加载且第一次对用户可见时调用一次 fetchData()。
 * 支持 ViewPager (setUserVisibleHint / 只 resume 当前页) 和 show/hide 切换。
 */
public abstract class BaseLazyFragment<P extends IBasePresenter> extends BaseFragment<P> {

    private boolean isViewInitiated;
    private boolean isDataInitiated;

    /**
     * 第一次可见时加载数据
     */
    public abstract void fetchData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isResumed guard ignores hints that arrive before the fragment resumes; onResume then
        // runs the same check.
        if (isVisibleToUser && isResumed()) {
            prepareFetchData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            prepareFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        isViewInitiated = false;
        isDataInitiated = false;
        super.onDestroyView();
    }

    private void prepareFetchData() {
        // Example: a ViewPager neighbour resumes with a false hint, so nothing loads; swiping to
        // it sets the hint to true and loads once, and later swipes find isDataInitiated true and
        // do nothing.
        if (isViewInitiated && !isDataInitiated && getUserVisibleHint() && !isHidden()) {
            isDataInitiated = true;
            fetchData();
        }
    }
}

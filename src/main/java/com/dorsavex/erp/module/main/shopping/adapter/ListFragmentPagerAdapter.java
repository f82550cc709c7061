/*
 * FragmentPagerAdapter over a caller-supplied list of fragments, with optional titles matched by
 * index.
 */
package com.dorsavex.erp.module.main.shopping.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorsavex.erp.app.base.BaseFragment;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器: 页面为传入的 Fragment 列表, 标题(可选)与之按下标对应。
 * 只有当前页处于 RESUMED, 其它页停在 STARTED, 懒加载页面在切到时才加载数据。
 */
public class ListFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    /**
     * The list is kept by reference. If the caller changes it later, notifyDataSetChanged is
     * needed for the pager to pick up the change.
     */
    private final List<BaseFragment> mFragments;

    public ListFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        this(fm, null, fragments);
    }

    public ListFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions 0 to getCount()-1, so a null list, which counts as 0,
        // leads to no calls here.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // 没有标题或标题不够时返回 null, TabLayout 的标题由调用方自己设置
        if (mTitles == null || position >= mTitles.size()) {
            // Example: with two titles and three fragments, position 2 returns null.
            return null;
        }
        return mTitles.get(position);
    }
}

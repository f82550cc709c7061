/*
 * Supplies fragments and tab titles to a ViewPager from two parallel lists, which updatePage can
 * replace wholesale. getItemPosition is what makes a replacement take effect: after
 * notifyDataSetChanged, fragments still in the new list keep their new index and removed ones are
 * dropped.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dorsavex.erp.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout+viewpager适配器
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;
    private List<String> mStrings;
    private int id = 0;
    private List<Integer> mItemIdList = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> title) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mStrings = title;
        for (int i = 0; i < fragmentList.size(); i++) {
            mItemIdList.add(id++);
        }
    }

    /**
     * Replaces both lists and refreshes the pager. The title list must have at least as many
     * entries as the fragment list, or getPageTitle throws for the extra positions.
     */
    public void updatePage(List<BaseFragment> fragmentList, List<String> title) {
        this.mFragmentList = fragmentList;
        this.mStrings = title;
        mItemIdList.clear();
        for (int i = 0; i < fragmentList.size(); i++) {
            mItemIdList.add(id++);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives every tab an empty title.
        if (mStrings == null) {
            return "";
        }
        return mStrings.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager destroy a fragment that is no longer in the
        // list. Returning its index keeps a fragment that survived, for example one moved from
        // position 2 to 0 is reused at 0.
        if (object instanceof Fragment) {
            if (mFragmentList.contains(object)) {
                return mFragmentList.indexOf((Fragment) object);
            } else {
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);
        }
    }

}

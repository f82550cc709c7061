/*
 * Shows a member's coupons in three swipeable tabs: unused, used and expired. Each tab is backed
 * by a CouponListFragment. initData reads the member entity from the launching intent, and
 * initView builds the tab titles and fragments from it and wires them to the ViewPager and
 * TabLayout. Because initView passes mEntity to every fragment, that entity must already have been
 * read when initView runs.
 */
package com.dorsavex.erp.module.main.store.member;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberCouponListActivity extends BaseActivity {

    @BindView(R.id.view_tab)
    TabLayout mTabLayout;
    @BindView(R.id.view_vp)
    ViewPager mVpFragment;
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ListFragmentPagerAdapter pagerAdapter;
    NewVipInfoEntity mEntity;

    @Override
    protected void initData() {
        // The entity arrives under the "selectedData" extra; if that extra is absent, mEntity is
        // null and that null is passed to all three fragments.
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_coupon));

        mStrings.add(getString(R.string.not_used));
        mStrings.add(getString(R.string.used_coupon));
        mStrings.add(getString(R.string.expired_coupon));


        // Indexes 0, 1 and 2 are added in the same order as the titles above, and both lists go to
        // the adapter together, so reordering one list without the other would mislabel the tabs.
        mFragmentList.add(CouponListFragment.newInstance(0, mEntity));
        mFragmentList.add(CouponListFragment.newInstance(1, mEntity));
        mFragmentList.add(CouponListFragment.newInstance(2, mEntity));
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mStrings, mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps tab
        // selection and paging in step.
        mTabLayout.setupWithViewPager(mVpFragment);
        // With three pages, a limit of 3 keeps every page retained whichever tab is shown, so
        // switching tabs does not rebuild the fragments.
        mVpFragment.setOffscreenPageLimit(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_coupon_list;
    }

    /**
     * Left empty: this screen sets up no injection component.
     */
    @Override
    public void initActivityComponent() {

    }


}

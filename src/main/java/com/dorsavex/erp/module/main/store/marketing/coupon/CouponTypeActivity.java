/*
 * Shows the store's coupon marketing screen as three tabs, each a coupon list fragment created
 * with state index 0, 1 or 2, held in a view pager linked to a tab strip. Dagger injection in
 * initActivityComponent supplies the presenter before the view is set up. initView then fills the
 * title list and the fragment list in matching order, because the pager adapter receives both
 * lists together. initData does nothing here.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment.CouponTypeListFragment;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class CouponTypeActivity extends BaseActivity<CouponTypePresenter> implements CouponTypeContract.View{


    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tb_name_list)
    TabLayout mTbNameList;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    /**
     * Tab titles, added in the same order as the fragments in mFragmentList so title i goes with
     * fragment i.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * 分页pagerAdapter
     */
    private ListFragmentPagerAdapter pagerAdapter;


    @Override
    public void initActivityComponent() {
        DaggerCouponTypeComponent.builder().appComponent(getAppComponent())
                .couponTypeModule(new CouponTypeModule(this))
                .build().inject(this);    }

    @Override
    protected void initView() {

        setTitleText(getString(R.string.store_marketing_coupon));
        mStrings.add(getString(R.string.not_started));
        mStrings.add(getString(R.string.have_in_hand));
        mStrings.add(getString(R.string.it_is_over));
        // The argument is the state index the fragment sends with each list request; index 2 also
        // dims its list.
        mFragmentList.add(CouponTypeListFragment.newInstance(0));
        mFragmentList.add(CouponTypeListFragment.newInstance(1));
        mFragmentList.add(CouponTypeListFragment.newInstance(2));
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(),mStrings,mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        mTbNameList.setupWithViewPager(mVpFragment);
        // With exactly three pages, a limit of 3 keeps every page attached once created, so
        // switching tabs doesn't destroy and rebuild a fragment's views.
        mVpFragment.setOffscreenPageLimit(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_type;
    }

    @Override
    protected void initData() {

    }
}

/*
 * Shows special offers in three tabs, one SpecialOfferListFragment per offer state, under a titled
 * toolbar. initActivityComponent builds the component with this activity as the module's view and
 * injects the presenter. initView then pairs the tab titles with the fragments in a
 * ListFragmentPagerAdapter and links the TabLayout to the ViewPager.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf.SpecialOfferListFragment;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class SpecialOfferActivity extends BaseActivity<SpecialOfferPresenter> implements SpecialOfferContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tb_name_list)
    TabLayout mTbNameList;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;

    /**
     * These two lists are parallel: the title at index i labels the fragment at index i, and the
     * adapter reads both by that index.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    private ListFragmentPagerAdapter pagerAdapter;

    @Override
    public void initActivityComponent() {
        DaggerSpecialOfferComponent.builder()
                .appComponent(getAppComponent())
                .specialOfferModule(new SpecialOfferModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_marketing_special_offer));
        mStrings.add(getString(R.string.not_started));
        mStrings.add(getString(R.string.have_in_hand));
        mStrings.add(getString(R.string.it_is_over));
        // The argument is the state index the fragment sends as ActivityState: 0, 1 and 2 match
        // the not_started, have_in_hand and it_is_over titles above, and the fragment dims index
        // 2.
        mFragmentList.add(SpecialOfferListFragment.newInstance(0));
        mFragmentList.add(SpecialOfferListFragment.newInstance(1));
        mFragmentList.add(SpecialOfferListFragment.newInstance(2));
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mStrings, mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        // The tabs take their titles from the pager adapter, so the titles must be in mStrings
        // before this call.
        mTbNameList.setupWithViewPager(mVpFragment);
        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // destroy a fragment and its loaded list.
        mVpFragment.setOffscreenPageLimit(3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_offer;
    }

    @Override
    protected void initData() {

    }
}

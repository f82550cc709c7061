/*
 * Shows marketing activities in three tabs, one list fragment each, and picks the toolbar title
 * from an integer type passed in the launching Intent. initActivityComponent builds the component
 * with this activity as the view and injects the presenter. initData reads the type, and initView
 * then uses it both for the title and for each fragment, so initView relies on initData having run
 * first.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf.FullSubtractionSortListFragment;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class FullSubtractionSortActivity extends BaseActivity<FullSubtractionSortPresenter> implements FullSubtractionSortContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tb_name_list)
    TabLayout mTbNameList;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    private ListFragmentPagerAdapter pagerAdapter;
    /**
     * mStrings and mFragmentList are kept parallel: the title at index i labels the fragment at
     * index i in the pager adapter.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private int type;


    @Override
    public void initActivityComponent() {
        DaggerFullSubtractionSortComponent
                .builder()
                .appComponent(getAppComponent())
                .fullSubtractionSortModule(new FullSubtractionSortModule(this))
                .build()
                .inject(this);
    }

    /**
     * 获取 type
     */
    @Override
    protected void initData() {
        // When the extra is absent, type is 0, which matches no case in initTitle, so no title is
        // set.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {
        initTitle();
        mStrings.add(getString(R.string.not_started));
        mStrings.add(getString(R.string.have_in_hand));
        mStrings.add(getString(R.string.it_is_over));
        // The first argument is the tab position, 0, 1 and 2 in the same order as the three titles
        // above, and every tab gets the same type.
        mFragmentList.add(FullSubtractionSortListFragment.newInstance(0, type));
        mFragmentList.add(FullSubtractionSortListFragment.newInstance(1, type));
        mFragmentList.add(FullSubtractionSortListFragment.newInstance(2, type));
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mStrings, mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        // Tabs are taken from the pager adapter, so the adapter has to be set on the ViewPager
        // first.
        mTbNameList.setupWithViewPager(mVpFragment);
        // With only three pages, a limit of 3 covers every page from any position, so all three
        // fragments stay created while the user switches tabs.
        mVpFragment.setOffscreenPageLimit(3);
    }

    private void initTitle() {
        // Only types 2 to 9 set a title; any other value, such as 0 or 1, leaves the title
        // untouched.
        switch (type) {
            case 2:
                setTitleText(getString(R.string.store_marketing_single_product_discount));
                break;
            case 3:
                setTitleText(getString(R.string.store_marketing_limited_time_discount));
                break;
            case 4:
                setTitleText(getString(R.string.store_marketing_classified_discount));
                break;
            case 5:
                setTitleText(getString(R.string.store_marketing_full_reduction_of_orders));
                break;
            case 6:
                setTitleText(getString(R.string.store_marketing_full_reduction_of_time_limit));
                break;
            case 7:
                setTitleText(getString(R.string.store_marketing_full_subtraction_of_classification));
                break;
            case 8:
                setTitleText(getString(R.string.store_marketing_repurchase));
                break;
            case 9:
                setTitleText(getString(R.string.store_marketing_gift));
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_subtraction_sort;
    }

}

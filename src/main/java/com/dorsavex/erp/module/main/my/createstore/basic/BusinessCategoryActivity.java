/*
 * Hosts the business category picker as three tabs, each backed by a fragment in a pager that
 * cannot be swiped. Every fragment is seeded with the previously chosen left and right positions
 * taken from the launching intent. The activity closes itself when a SELECT_MCC event arrives on
 * the event bus, which is how a pick made inside a fragment ends this screen. A search row opens a
 * separate search screen.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BusinessCategoryActivity extends BaseActivity<BusinessCategoryPresenter> implements BusinessCategoryContract.View {

    @BindView(R.id.tb_name_list)
    TabLayout mTbNameList;
    @BindView(R.id.vp_fragment)
    NoScrollViewPager mVpFragment;
    private ListFragmentPagerAdapter pagerAdapter;
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Row index in the left list to preselect; 0 picks the first row when the intent carries none.
     */
    private int mLeftPos = 0;
    /**
     * Row index in the right list to preselect; -1 means no right item is highlighted.
     */
    private int mRightPos = -1;

    @Override
    public void initActivityComponent() {
        DaggerBusinessCategoryComponent.builder()
                .appComponent(getAppComponent())
                .businessCategoryModule(new BusinessCategoryModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        mLeftPos = getIntent().getIntExtra("mLeftPos", 0);
        mRightPos = getIntent().getIntExtra("mRightPos", -1);
        mStrings.add("一般类");
        mStrings.add("民生类");
        mStrings.add("优惠类");
        // Creates one fragment per tab title and passes the tab index as its type; only index 0
        // loads and shows data inside the fragment.
        for (int count = 0; count < mStrings.size(); count++) {
            BaseFragment baseFragment = BusinessCategoryTypeFragment.newInstance(count, mLeftPos, mRightPos);
            mFragmentList.add(baseFragment);
        }
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mStrings, mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        mTbNameList.setupWithViewPager(mVpFragment);
        // Keeps all three pages alive, so switching tabs does not recreate the fragments and lose
        // their current selection.
        mVpFragment.setOffscreenPageLimit(mFragmentList.size());
        //不可滑动
        mVpFragment.setNoScroll(true);
        mTbNameList.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void initView() {
        setTitleText(getString(R.string.select_mcc));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_category;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        switch (event.getCode()) {
            // a category was picked in one of the fragments
            case Constants.EventCode.SELECT_MCC:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the category search screen as an alternative to browsing the tabs.
     */
    @OnClick(R.id.ll_seartch)
    public void onViewClicked() {
        NavigateHelper.startSeartchtMcc(this);
    }
}

/*
 * Shows orders as tabs: a TabLayout over a ViewPager of four StoreOrderTabFragment pages. The
 * "type" argument chooses the tab set in onInitContentView: 1 for store orders, 4 for receivables.
 * Each init method fills the title list and the page list in matching order, and registers a page
 * listener. The listener stores the selected index in mTabPosition and calls filterRequest on that
 * page. The two lists are then handed to ListFragmentPagerAdapter.
 */
package com.dorsavex.erp.module.main.store.order.saleOrder;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.store.order.StoreOrderTabFragment;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderFragment extends BaseFragment<SaleOrderPresenter> implements SaleOrderContract.View {


    /**
     * Set by SaleOrderFragment_ViewBinding from R.id.tablayout and R.id.vp, and set to null again
     * on unbind.
     */
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    private int type;

    /**
     * Store-order pages, created only for type 1; they stay null for type 4.
     */
    public StoreOrderTabFragment mStoreOrderFragment1;
    public StoreOrderTabFragment mStoreOrderFragment2;
    public StoreOrderTabFragment mStoreOrderFragment3;
    public StoreOrderTabFragment mStoreOrderFragment4;

    /**
     * Receivables pages, created only for type 4; they stay null for type 1.
     */
    public StoreOrderTabFragment mReceivablesOrderFragment1;
    public StoreOrderTabFragment mReceivablesOrderFragment2;
    public StoreOrderTabFragment mReceivablesOrderFragment3;
    public StoreOrderTabFragment mReceivablesOrderFragment4;

    /**
     * Index of the page most recently reported by either page listener; it stays 0 until the first
     * page change.
     */
    public int mTabPosition;

    /**
     * Titles and pages pair by index: title i labels page i. Both lists stay empty when type is
     * neither 1 nor 4.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();

    /**
     * Stores the position as the "type" argument; onInitContentView acts only on 1 and 4.
     */
    public static SaleOrderFragment newInstance(int position) {
        SaleOrderFragment fragment = new SaleOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initComponent() {
        // Passes this fragment to SaleOrderModule as the view, so the injected presenter reports
        // back to it.
        DaggerSaleOrderComponent
                .builder()
                .appComponent(getAppComponent())
                .saleOrderModule(new SaleOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        // A missing "type" defaults to 1, the store-order tabs. Any other value than 1 or 4 builds
        // no tabs, so the adapter gets empty lists.
        int position = getArguments().getInt("type", 1);
        type = position;
        switch (position) {
            case 1:
                initStoreOrderTab();
                break;
            case 4:
                initReceivablesOrderTab();
                break;
        }
        // The adapter is created after an init method has filled both lists, so it sees four
        // titles and four pages.
        ListFragmentPagerAdapter mPagerAdapter = new ListFragmentPagerAdapter(getChildFragmentManager(), mStrings, mFragmentList);
        mVp.setAdapter(mPagerAdapter);
        mTablayout.setupWithViewPager(mVp);
        // The limit equals the tab count, 4 for either set, so pages other than the current one
        // are kept alive when switching tabs.
        mVp.setOffscreenPageLimit(mStrings.size());
    }

    /**
     * 初始化商城订单选项卡
     */
    private void initStoreOrderTab() {
        mStrings.clear();
        mStrings.add(getString(R.string.store_order_all));
        mStrings.add(getString(R.string.store_order_unpaid));
        mStrings.add(getString(R.string.store_order_transaction_successful));
        mStrings.add(getString(R.string.store_order_return_goods));
        //创建
        mStoreOrderFragment1 = StoreOrderTabFragment.newInstance(0, 1);
        mStoreOrderFragment2 = StoreOrderTabFragment.newInstance(1, 1);
        mStoreOrderFragment3 = StoreOrderTabFragment.newInstance(5, 1);
        mStoreOrderFragment4 = StoreOrderTabFragment.newInstance(0, 2);
        // Pages are added in the same order as the titles above, because the adapter and the
        // listener both map them by index.
        mFragmentList.clear();
        mFragmentList.add(mStoreOrderFragment1);
        mFragmentList.add(mStoreOrderFragment2);
        mFragmentList.add(mStoreOrderFragment3);
        mFragmentList.add(mStoreOrderFragment4);

        //监听切换
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each index maps to the page at the same position in mFragmentList; for example,
                // selecting index 2 refreshes the "transaction successful" page.
                mTabPosition = position;
                switch (position) {
                    case 0:
                        mStoreOrderFragment1.filterRequest();
                        break;
                    case 1:
                        mStoreOrderFragment2.filterRequest();
                        break;
                    case 2:
                        mStoreOrderFragment3.filterRequest();
                        break;
                    case 3:
                        mStoreOrderFragment4.filterRequest();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 初始化收款单选项卡
     */
    private void initReceivablesOrderTab() {
        mStrings.clear();
        mStrings.add(getString(R.string.store_order_all));
        mStrings.add(getString(R.string.store_order_transaction_successful));
        mStrings.add(getString(R.string.store_order_transaction_close));
        mStrings.add(getString(R.string.store_order_refund));
        //创建
        mReceivablesOrderFragment1 = StoreOrderTabFragment.newInstance(0, 4);
        mReceivablesOrderFragment2 = StoreOrderTabFragment.newInstance(5, 4);
        mReceivablesOrderFragment3 = StoreOrderTabFragment.newInstance(6, 4);
        // The refund tab is built with second argument 5, while the other three use 4.
        mReceivablesOrderFragment4 = StoreOrderTabFragment.newInstance(0, 5);
        mFragmentList.clear();
        mFragmentList.add(mReceivablesOrderFragment1);
        mFragmentList.add(mReceivablesOrderFragment2);
        mFragmentList.add(mReceivablesOrderFragment3);
        mFragmentList.add(mReceivablesOrderFragment4);
        //监听切换
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the same index-to-page mapping as the store listener, applied to the
                // receivables pages.
                mTabPosition = position;
                switch (position) {
                    case 0:
                        mReceivablesOrderFragment1.filterRequest();
                        break;
                    case 1:
                        mReceivablesOrderFragment2.filterRequest();
                        break;
                    case 2:
                        mReceivablesOrderFragment3.filterRequest();
                        break;
                    case 3:
                        mReceivablesOrderFragment4.filterRequest();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sale_order;
    }

}

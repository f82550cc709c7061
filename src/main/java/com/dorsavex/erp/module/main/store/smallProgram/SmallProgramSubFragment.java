/*
 * Builds an order screen with a TabLayout over a ViewPager and picks one of two tab sets from the
 * orderType argument: seven tabs for delivery (2) or six for self-pickup (1). newInstance stores
 * the type in the arguments bundle, and initComponent injects the presenter. onInitContentView
 * reads the type, fills the parallel title and fragment lists, then gives both to the pager
 * adapter. A page-change listener records the selected index in mTabPosition and calls
 * filterRequest on the child fragment at that index.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述： 小程序Tab
 */
public class SmallProgramSubFragment extends BaseFragment<SmallProgramSubPresenter> implements SmallProgramSubContract.View {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.vp)
    ViewPager mVp;

    /**
     * Tab titles: the title at index i names the fragment at index i of mFragmentList, so both
     * lists must be filled in the same order and to the same length.
     */
    private List<String> mStrings = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private int mOrderType;
    /**
     * Kept as fields so the page listener can reach each tab's fragment by position; only the
     * delivery group or the self-pickup group is set, depending on the order type.
     */
    public SmallProgramTabFragment mDeliveryFrag1, mDeliveryFrag2, mDeliveryFrag3, mDeliveryFrag4, mDeliveryFrag5, mDeliveryFrag6, mDeliveryFrag7, mSelfMentionFrag1, mSelfMentionFrag2, mSelfMentionFrag3, mSelfMentionFrag4, mSelfMentionFrag5, mSelfMentionFrag6;
    /**
     * Index of the last page reported by the listener; starts at 0 and is public so other code can
     * read it.
     */
    public int mTabPosition;

    /**
     * Stores orderType in the arguments bundle, where the framework keeps it across fragment
     * recreation and onInitContentView reads it back.
     */
    public static SmallProgramSubFragment newInstance(int orderType) {
        SmallProgramSubFragment fragment = new SmallProgramSubFragment();
        Bundle args = new Bundle();
        args.putInt("orderType", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initComponent() {
        DaggerSmallProgramSubComponent.builder().
                appComponent(getAppComponent()).
                smallProgramSubModule(new SmallProgramSubModule(this)).build().inject(this);
    }

    @Override
    protected void onInitContentView(View contentView) {
        super.onInitContentView(contentView);
        // Defaults to 2 when the argument is missing, so a fragment created without newInstance
        // shows the delivery tabs.
        mOrderType = getArguments().getInt("orderType", 2);
        // 2: 配送, 1: 自提
        switch (mOrderType) {
            case 2:
                initDelivery();
                break;
            case 1:
                initSelfMention();
                break;
            // Any other type adds no titles or fragments, so the adapter below receives empty
            // lists and the pager has no pages.
            default:
                break;
        }

        // Runs after the switch so the lists passed to the adapter are already filled.
        ListFragmentPagerAdapter mAdapter = new ListFragmentPagerAdapter(getChildFragmentManager(), mStrings, mFragmentList);
        mVp.setAdapter(mAdapter);//给ViewPager设置适配器
        mTablayout.setupWithViewPager(mVp);//将TabLayout和ViewPager关联起来
        //保存的页面数
        mVp.setOffscreenPageLimit(mStrings.size());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_small_program_sub;
    }

    @Override
    protected void initData() {

    }


    /**
     * Fills the seven delivery tabs, clearing both lists first so they hold only this set. Every
     * fragment gets order type 2 and two further codes: the third tab gets 6 while tabs four to
     * six get 3, 4 and 5, and the last tab changes the middle value to 2. A new tab must therefore
     * go into the titles, the fragments and the switch below at the same index.
     */
    private void initDelivery() {
        mStrings.clear();
        mStrings.add(getString(R.string.store_order_all));
        mStrings.add(getString(R.string.store_order_unpaid));
        mStrings.add(getString(R.string.store_order_transaction_close));
        mStrings.add(getString(R.string.store_small_program_to_be_shipped));
        mStrings.add(getString(R.string.store_small_program_goods_to_be_received));
        mStrings.add(getString(R.string.store_order_transaction_successful));
        mStrings.add(getString(R.string.store_small_program_return_goods));
        mDeliveryFrag1 = SmallProgramTabFragment.newInstance(2, 1, 0);
        mDeliveryFrag2 = SmallProgramTabFragment.newInstance(2, 1, 1);
        mDeliveryFrag3 = SmallProgramTabFragment.newInstance(2, 1, 6);
        mDeliveryFrag4 = SmallProgramTabFragment.newInstance(2, 1, 3);
        mDeliveryFrag5 = SmallProgramTabFragment.newInstance(2, 1, 4);
        mDeliveryFrag6 = SmallProgramTabFragment.newInstance(2, 1, 5);
        mDeliveryFrag7 = SmallProgramTabFragment.newInstance(2, 2, 0);
        mFragmentList.clear();
        mFragmentList.add(mDeliveryFrag1);
        mFragmentList.add(mDeliveryFrag2);
        mFragmentList.add(mDeliveryFrag3);
        mFragmentList.add(mDeliveryFrag4);
        mFragmentList.add(mDeliveryFrag5);
        mFragmentList.add(mDeliveryFrag6);
        mFragmentList.add(mDeliveryFrag7);
        // On selection, stores the index and calls filterRequest on the fragment at that index;
        // for example, selecting index 2 calls mDeliveryFrag3, the transaction-closed tab.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int tabPosition) {
                mTabPosition = tabPosition;
                switch (tabPosition) {
                    case 0:
                        mDeliveryFrag1.filterRequest();
                        break;
                    case 1:
                        mDeliveryFrag2.filterRequest();
                        break;
                    case 2:
                        mDeliveryFrag3.filterRequest();
                        break;
                    case 3:
                        mDeliveryFrag4.filterRequest();
                        break;
                    case 4:
                        mDeliveryFrag5.filterRequest();
                        break;
                    case 5:
                        mDeliveryFrag6.filterRequest();
                        break;
                    case 6:
                        mDeliveryFrag7.filterRequest();
                        break;
                    // This pager has only indices 0 to 6, so other values are ignored.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Same structure as initDelivery but with six tabs and order type 1. There is no
     * goods-to-be-received tab, so the pending-pickup tab sits at index 3. Index 4 gets code 5,
     * and index 5 changes the middle value to 2.
     */
    private void initSelfMention() {
        mStrings.clear();
        mStrings.add(getString(R.string.store_order_all));
        mStrings.add(getString(R.string.store_order_unpaid));
        mStrings.add(getString(R.string.store_order_transaction_close));
        mStrings.add(getString(R.string.store_small_program_pending_mention));
        mStrings.add(getString(R.string.store_order_transaction_successful));
        mStrings.add(getString(R.string.store_small_program_return_goods));
        mSelfMentionFrag1 = SmallProgramTabFragment.newInstance(1, 1, 0);
        mSelfMentionFrag2 = SmallProgramTabFragment.newInstance(1, 1, 1);
        mSelfMentionFrag3 = SmallProgramTabFragment.newInstance(1, 1, 6);
        mSelfMentionFrag4 = SmallProgramTabFragment.newInstance(1, 1, 3);
        mSelfMentionFrag5 = SmallProgramTabFragment.newInstance(1, 1, 5);
        mSelfMentionFrag6 = SmallProgramTabFragment.newInstance(1, 2, 0);
        mFragmentList.clear();
        mFragmentList.add(mSelfMentionFrag1);
        mFragmentList.add(mSelfMentionFrag2);
        mFragmentList.add(mSelfMentionFrag3);
        mFragmentList.add(mSelfMentionFrag4);
        mFragmentList.add(mSelfMentionFrag5);
        mFragmentList.add(mSelfMentionFrag6);

        // Same mapping as the delivery listener; for example, index 5 calls mSelfMentionFrag6, the
        // return-goods tab.
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int tabPosition) {
                mTabPosition = tabPosition;
                switch (tabPosition) {
                    case 0:
                        mSelfMentionFrag1.filterRequest();
                        break;
                    case 1:
                        mSelfMentionFrag2.filterRequest();
                        break;
                    case 2:
                        mSelfMentionFrag3.filterRequest();
                        break;
                    case 3:
                        mSelfMentionFrag4.filterRequest();
                        break;
                    case 4:
                        mSelfMentionFrag5.filterRequest();
                        break;
                    case 5:
                        mSelfMentionFrag6.filterRequest();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}

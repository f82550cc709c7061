/*
 * Shows the store's marketing menu as a grid and opens the matching screen when an entry is
 * tapped. initActivityComponent builds the component and injects this activity. initView sets the
 * toolbar, grid, dividers and a fixed list, then registers this activity as the click listener.
 * onItemClick reads the tapped entry's title resource and dispatches through NavigateHelper.
 */
package com.dorsavex.erp.module.main.store.marketing;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.MarketingEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.view.QRecyclerView;

import javax.inject.Inject;

public class MarketingActivity extends BaseActivity<MarketingPresenter> implements MarketingContract.View, OnItemClickListener{

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @Inject
    MarketingAdapter mAdapter;

    @Override
    public void initActivityComponent() {
        // Both appComponent and marketingModule must be set before build(), which throws
        // otherwise; the order of the two setter calls does not matter.
        DaggerMarketingComponent
                .builder()
                .appComponent(getAppComponent())
                .marketingModule(new MarketingModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_marketing_marketing_management));
        mToolbar.setLineViewVisibility(View.GONE);
        mAdapter=new MarketingAdapter();
        mRv.setGridLayoutManager(1,3);
        mRv.addDividerGrid(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg));
        mRv.setAdapter(mAdapter);
        // The menu is static: its entries come from MarketingEntity.getList(), not from the
        // presenter or the network.
        mAdapter.setNewInstance(MarketingEntity.getList());
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    // Was missing (every other screen names its layout here).
    @Override
    public int getLayoutId() {
        return R.layout.activity_marketing;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, and the cast holds because the adapter
        // is typed to MarketingEntity.
        MarketingEntity marketingEntity= (MarketingEntity) mAdapter.getData().get(position);
        // The title is an int string resource id, so entries are matched by R.string constants,
        // not by displayed text. Eight titles go to startFullSubtractionSort with codes 2 through
        // 9; for example, the repurchase entry passes 8. Special offer and coupon open their own
        // screens, and any other title does nothing.
        switch (marketingEntity.getTitle()){
            //单品打折 2
            case R.string.store_marketing_single_product_discount:
                NavigateHelper.startFullSubtractionSort(this,2);
                break;
            case R.string.store_marketing_limited_time_discount://限时折扣 3
                NavigateHelper.startFullSubtractionSort(this,3);
                break;
            case R.string.store_marketing_classified_discount://分类打折 4
                NavigateHelper.startFullSubtractionSort(this,4);
                break;
            case R.string.store_marketing_full_reduction_of_orders://单笔订单满减 5
                NavigateHelper.startFullSubtractionSort(this,5);
                break;
            // This case passes 6, filling the run between the cases that pass 5 and 7.
            case R.string.store_marketing_full_reduction_of_time_limit://限时满减
                NavigateHelper.startFullSubtractionSort(this,6);
                break;
            case R.string.store_marketing_full_subtraction_of_classification://分类满减 7
                NavigateHelper.startFullSubtractionSort(this,7);
                break;
            case R.string.store_marketing_repurchase: //复购转换 8
                NavigateHelper.startFullSubtractionSort(this,8);
                break;
            case R.string.store_marketing_gift://赠品商品 9
                NavigateHelper.startFullSubtractionSort(this,9);
                break;
            case R.string.store_marketing_special_offer://特价包
                NavigateHelper.startSpecialOffer(this);
                break;
            case R.string.store_marketing_coupon://优惠券
                NavigateHelper.startCouponTypeAct(this);
                break;
            default:
                break;
        }
    }
}

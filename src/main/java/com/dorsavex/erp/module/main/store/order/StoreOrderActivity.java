/*
 * Retail order screen. initData reads the "type" extra, defaulting to 4, and initTitle uses that
 * mType to choose the title and create one SaleOrderFragment shown in the main frame. The filter
 * fragment sits in a right-side drawer 80% of the screen wide. When the filter is confirmed,
 * onConfirm stores the dates and order number in public fields, closes the drawer and tells the
 * tab fragment at the current tab position of the active SaleOrderFragment to request data. Back
 * closes the open drawer before leaving the screen.
 */
package com.dorsavex.erp.module.main.store.order;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.module.main.store.order.saleOrder.SaleOrderFragment;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售订单
 */
public class StoreOrderActivity extends BaseActivity<StoreOrderPresenter> implements StoreOrderContract.View, OrderFilterFragmentFragment.ConfirmListener {


    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;


    /**
     * Holds at most one fragment, because only one case of initTitle runs. For a type other than 1
     * or 4 it stays empty.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Non-null only when mType is 1. onConfirm reads it only in that case.
     */
    private SaleOrderFragment mSaleOrderFrag;
    /**
     * Non-null only when mType is 4, which is the case onConfirm reads it in.
     */
    private SaleOrderFragment mReceivablesOrderFrag;
    /**
     * 1 selects the sale order branch and 4 the receivables order branch; any other value matches
     * neither.
     */
    private int mType;
    /**
     * These start empty and are overwritten on each confirm. They are public, so other classes can
     * read the current filter values.
     */
    public String mStartTime = "" ;
    public String mEndTime = "" ;
    public String mOrderNum = "" ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order;
    }

    @Override
    public void initActivityComponent() {
        DaggerStoreOrderComponent
                .builder()
                .appComponent(getAppComponent())
                .storeOrderModule(new StoreOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 4, the receivables branch.
            mType = intent.getIntExtra("type", 4);
        } else {
            // mType then keeps 0, which matches no case in initTitle, so no order fragment is
            // created.
            pleaseTryAgain();
        }

    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        // 判断进入类型
        initTitle();
        initFilter();
    }

    /**
     * 标题初始化
     */
    private void initTitle() {

        switch (mType) {
            case 1://销售订单
                mToolbar.setTextTitle(getString(R.string.store_sale_order));
                mSaleOrderFrag = SaleOrderFragment.
                        newInstance(1);
                fragments.add(mSaleOrderFrag);

                break;
            case 4://收款订单

                mToolbar.setTextTitle(getString(R.string.store_receivables_order));
                mReceivablesOrderFrag = SaleOrderFragment.
                        newInstance(4);
                fragments.add(mReceivablesOrderFrag);
                break;


        }
        // 创建布局
        String[] titles = new String[] {"SALE_ORDER","RECEIVABLES_ORDER"};
        // Adds the fragments to fl_main_frame with the titles as tags and index 0 as the one to
        // show. showHide then shows index 0 and hides the rest.
        FragmentUtils.add(getSupportFragmentManager(),fragments, R.id.fl_main_frame,titles,0);
        FragmentUtils.showHide(0, fragments);
        mToolbar.setLineViewVisibility(View.GONE);
        // The right title icon opens the filter drawer. The listener class ignores fast repeated
        // taps.
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        // 添加右侧点击事件
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mDl.openDrawer(mFlRightMenu);
            }
        });

    }

    /**
     * 初始化右侧筛选栏
     */
    private void initFilter() {
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // For example, a screen 1080 pixels wide gives a drawer width of 864 pixels. The int cast
        // truncates any fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() *0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        // Uses replace, so the right menu holds a single filter fragment even if this runs again.
        FragmentUtils.replace(getSupportFragmentManager(),
                OrderFilterFragmentFragment.newInstance(), R.id.fl_right_menu);

    }

    @Override
    public void onConfirm(String startTime, String endTime,String orderNum) {
        mStartTime = startTime ;
        mEndTime = endTime ;
        mOrderNum = orderNum  ;
        // The drawer is closed first, and then only the visible tab is refreshed.
        mDl.closeDrawers();
        switch (mType) {
            case 1:
                // mTabPosition selects one of four tab fragments. A position outside 0 to 3
                // refreshes nothing.
                switch (mSaleOrderFrag.mTabPosition) {
                    case 0:
                        filter(mSaleOrderFrag.mStoreOrderFragment1);
                        break;
                    case 1:
                        filter(mSaleOrderFrag.mStoreOrderFragment2);
                        break;
                    case 2:
                        filter(mSaleOrderFrag.mStoreOrderFragment3);
                        break;
                    case 3:
                        filter(mSaleOrderFrag.mStoreOrderFragment4);
                        break;
                    default:
                }
                break;
            case 4:
                switch (mReceivablesOrderFrag.mTabPosition) {
                    case 0:
                        filter(mReceivablesOrderFrag.mReceivablesOrderFragment1);
                        break;
                    case 1:
                        filter(mReceivablesOrderFrag.mReceivablesOrderFragment2);
                        break;
                    case 2:
                        filter(mReceivablesOrderFrag.mReceivablesOrderFragment3);
                        break;
                    case 3:
                        filter(mReceivablesOrderFrag.mReceivablesOrderFragment4);
                        break;
                }
            default:
        }
    }


    /**
     * Only the fragment passed in reloads; other tabs are not asked to refresh here.
     */
    private void filter(StoreOrderTabFragment fragment) {

       fragment.filterRequest() ;
    }

    @Override
    public void onBackPressed() {
        // While the filter drawer is open, back only closes it and keeps the activity open.
        if (mDl.isDrawerOpen(mFlRightMenu)){
            mDl.closeDrawers();
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }
}

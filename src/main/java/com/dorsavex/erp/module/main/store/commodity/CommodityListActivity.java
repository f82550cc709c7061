/*
 * Shows the store's commodities as two tabbed pages, on-shelf (type 1) and off-shelf (type 2),
 * each a CommodityTypeFragment held in a ViewPager that is linked to a TabLayout. Tapping the
 * toolbar title opens a popup for choosing the goods category; the chosen position is pushed to
 * every page and also decides whether the right-hand filter drawer can be used. That drawer hosts
 * CommodityFilterFragment, whose confirm callback closes the drawer and passes the filter values
 * to every page. The field mTypePositionGoods is shared by the search button, the popup's initial
 * selection and the drawer lock.
 */
package com.dorsavex.erp.module.main.store.commodity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypeFragment;
import com.dorsavex.erp.module.main.store.commodity.filter.CommodityFilterFragment;
import com.dorsavex.erp.module.main.store.order.TopListPopup;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 *@describe 商品列表界面
 */
public class CommodityListActivity extends BaseActivity<CommodityListPresenter> implements CommodityListContract.View,
        CommodityFilterFragment.ConfirmListener, TopListPopup.OnPopupItemClickListener {

    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.tb_name_list)
    TabLayout mTbNameList;
    @BindView(R.id.vp_fragment)
    ViewPager mVpFragment;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;

    /**
     * Tab titles, matched by index to mFragmentList; the pager adapter receives both lists
     * together.
     */
    private List<String> mStrings = new ArrayList<>();
    /**
     * onConfirm and onPopupItemClick cast every entry to CommodityTypeFragment, so only that type
     * may be added here or those casts throw ClassCastException.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private ListFragmentPagerAdapter pagerAdapter;

    /**
     * Created on the first title tap and reused after that, so its selected position is set only
     * once, when it is created.
     */
    private TopListPopup mPopup;
    /**
     * 弹窗中选中的商品类型位置，为1时禁用筛选侧边栏
     */
    private int mTypePositionGoods = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_list;
    }

    @Override
    public void initActivityComponent() {
        // Builds the screen's component from the app-wide component plus a module wrapping this
        // activity as the view, then injects the presenter into this activity.
        DaggerCommodityListComponent.builder()
                .appComponent(getAppComponent())
                .commodityListModule(new CommodityListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        mToolbar.setTextTitle(getString(R.string.store_goods));
        mToolbar.setLineViewVisibility(View.GONE);
        final TextView tv_title = mToolbar.getTv_title();
        // setCompoundDrawables draws nothing unless the drawable has bounds, so its own minimum
        // size is used for them.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_sp_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Puts a 5 dp gap, converted to pixels, between the title text and the down arrow.
        tv_title.setCompoundDrawablePadding(ConvertUtils.dp2px(5));
        tv_title.setCompoundDrawables(null, null, drawable, null);

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectPopup();
            }
        });
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        // The fast-click listener is used so that rapid repeated taps do not reopen the drawer.
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mDl.openDrawer(mFlRightMenu);
            }
        });
        // 搜索商品
        mToolbar.showSearchIcon();
        findViewById(R.id.iv_search).setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                // Passes the current category position so the search screen works in the same
                // category as this list.
                NavigateHelper.startSeartchCommodityList(CommodityListActivity.this, mTypePositionGoods);
            }
        });
        mStrings.add(getString(R.string.on_shelves));
        mStrings.add(getString(R.string.off_shelf));
        //此处类型：1为上架商品，2为下架商品
        mFragmentList.add(CommodityTypeFragment.newInstance(1,0));
        mFragmentList.add(CommodityTypeFragment.newInstance(2,0));
        pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), mStrings, mFragmentList);
        mVpFragment.setAdapter(pagerAdapter);
        // The tabs take their titles from the adapter, which are the entries in mStrings.
        mTbNameList.setupWithViewPager(mVpFragment);
        // A limit of 3 is more than the two pages, so neither page is torn down when the user
        // switches tabs.
        mVpFragment.setOffscreenPageLimit(3);
        // Sizes the drawer and installs the filter fragment after the pages are set up.
        initRightView();
    }


    private void initRightView() {
        final ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // The drawer takes 80% of the screen width; for example, a 1080 px screen gives an 864 px
        // drawer.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        // Replacing rather than adding means the container holds one filter fragment even if this
        // method runs again.
        FragmentUtils.replace(getSupportFragmentManager(), CommodityFilterFragment.newInstance(), R.id.fl_right_menu);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    /**
     * 点了系统自带的返回键(实体或虚拟)时调用
     */
    @Override
    public void onBackPressed() {
        //如果是侧边栏打开的就关闭侧边栏，否则才Finish
        if (mDl.isDrawerOpen(mFlRightMenu)) {
            // The filter drawer is the only drawer, so closing all drawers just closes it.
            mDl.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 筛选确认后关闭侧边栏，并把筛选条件传给各商品列表
     */
    @Override
    public void onConfirm(String searchKeyword, int status, String minPrice, String maxPrice, String categoryId) {
        // Closes the drawer first, then applies the same filter to both pages so the on-shelf and
        // off-shelf lists stay consistent.
        mDl.closeDrawers();
        for (int i = 0; i < mFragmentList.size(); i++) {
            ((CommodityTypeFragment) mFragmentList.get(i)).topFilter(searchKeyword, status, minPrice, maxPrice, categoryId);
        }
    }


    /**
     * Position 0 is the store's own goods and position 1 is the shop's goods; the same positions
     * are passed to onPopupItemClick.
     */
    private void showSelectPopup() {
        List<ListEntity> list = new ArrayList<>();
        list.add(new ListEntity(getString(R.string.store_goods)));
        list.add(new ListEntity(getString(R.string.shop_goods)));
        if (mPopup == null) {
            mPopup = new TopListPopup(this, list, this);
            mPopup.mAdapter.setSelectedPosition(mTypePositionGoods);
        }
        // The popup is anchored to the toolbar, so it drops down beneath the title.
        mPopup.showPopupWindow(mToolbar);
    }

    @Override
    public void onPopupItemClick(String title, int typePositionGoods) {
        // The position is stored before it is forwarded, so setDrawableTouch and later searches
        // read the new value.
        mTypePositionGoods = typePositionGoods;
        mToolbar.setTextTitle(title);
        for (int i = 0; i < mFragmentList.size(); i++) {
            ((CommodityTypeFragment) mFragmentList.get(i)).topType(mTypePositionGoods);
        }
        setDrawableTouch();
    }

    private void setDrawableTouch(){
        // Position 1 removes the filter icon, hides the right title view and locks the drawer
        // closed; any other position, such as 0, unlocks the drawer and puts the filter icon back.
        if (mTypePositionGoods==1){
            mToolbar.setRightTitleDrawable(0);
            mToolbar.getTv_right_title().setVisibility(View.GONE);
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }else {
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        }
    }
}

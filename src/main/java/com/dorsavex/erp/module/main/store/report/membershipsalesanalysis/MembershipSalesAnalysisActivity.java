/*
 * Membership sales analysis screen: a list inside a drawer layout whose right-hand panel hosts a
 * filter fragment. The toolbar's right icon opens that panel, and the fragment reports back
 * through onConfirm, which closes the drawers. mAdapter is set by Dagger injection in
 * initActivityComponent rather than created here.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.MembershipSalesAnalysisEntity;
import com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter.MembershipFilterFragment;
import com.dorsavex.erp.module.main.store.report.reportadapter.MembershipSalesAnalysisAdapter;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import javax.inject.Inject;

/**
 * 会员销售分析
 */
public class MembershipSalesAnalysisActivity extends BaseActivity<MembershipSalesAnalysisPresenter> implements MembershipSalesAnalysisContract.View, SwipeRefreshLayout.OnRefreshListener, MembershipFilterFragment.ConfirmListener {

    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;

    @Inject
    MembershipSalesAnalysisAdapter mAdapter;

    @Override
    public void initActivityComponent() {
        DaggerMembershipSalesAnalysisComponent.builder()
                .appComponent(getAppComponent())
                .membershipSalesAnalysisModule(new MembershipSalesAnalysisModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        setTitleText(getString(R.string.membership_sales_analysis));
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        // The right toolbar icon opens the filter panel through an OnFastOnclickListener.
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mDl.openDrawer(mFlRightMenu);
            }
        });
        initRightView();
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);

        mRvView.setAdapter(mAdapter);
        mAdapter.setNewInstance(MembershipSalesAnalysisEntity.getTestData());
    }

    private void initRightView() {
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // The filter panel is 80% of the screen width; for example, 1080 px gives (int)(1080 ×
        // 0.8) = 864 px.
        layoutParams.width =  (int) (ScreenUtils.getScreenWidth() * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        // A new filter fragment is put into the panel container each time this runs.
        FragmentUtils.replace(
                        getSupportFragmentManager(),
                        MembershipFilterFragment.newInstance(),
                        R.id.fl_right_menu);
    }

    @Override
    protected void setStatusBar() {
        // Replaces the base status bar setup with a translucent one; the layout has its own
        // view_fake_status_bar placeholder.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public void onRefresh() {
        // Refresh reloads nothing here; the spinner is hidden after 1000 ms.
        mSwipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeLayout.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_membership_sales_analysis;
    }

    @Override
    public void onConfirm(String date, String conditionId, String conditionName) {
        // Closes the filter drawer, then shows a toast.
        mDl.closeDrawers();
        ToastUtils.showShort("请求接口");
    }
}

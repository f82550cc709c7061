/*
 * Screen for picking products in an exchange order. It loads up to 50 on-sale products through the
 * presenter and shows each row with a checkbox and a quantity. It keeps a running total of the
 * checked rows' subtotals, and on confirmation posts the checked list as a SELECT_COMMODITIES
 * event and closes. A right-hand drawer hosts the filter fragment, whose onConfirm reloads the
 * list for one category. Row toggles arrive through onItemChildClick and quantity changes through
 * OnSubtotalChange, and both recompute the total from the adapter's current data. mSelectedNum
 * counts the checked rows so the confirm button can be enabled.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCommoditiesActivity extends BaseActivity<SelectCommoditiesPresenter> implements SelectCommoditiesContract.View, OnItemChildClickListener, SelectCommoditiesAdapter.SubtotalChangeListener, SelectCommoditiesFilterFragment.ConfirmListener {

    @Inject
    SelectCommoditiesAdapter mAdapter;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_well_chosen)
    TextView mTvWellChosen;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;

    /**
     * Count of checked rows, raised or lowered on each toggle and reset to 0 when the list is
     * reloaded; a non-zero value activates the confirm button.
     */
    private int mSelectedNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_commodities;
    }

    @Override
    public void initActivityComponent() {
        DaggerSelectCommoditiesComponent.builder().appComponent(getAppComponent()).selectCommoditiesModule(new SelectCommoditiesModule(this)).build().inject(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initData() {
        // An empty category adds no categoryId filter, so the first load covers all on-sale
        // products.
        reqData("");
    }

    /**
     * 在售商品, categoryId 为空时查全部
     */
    private void reqData(String categoryId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Only the first page of 50 items is requested; this screen asks for no later pages.
        map.put("page", 1);
        map.put("pageSize", 50);
        if (!isEmpty(categoryId)) {
            map.put("categoryId", categoryId);
        }
        mPresenter.reqData(map);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        mToolbar.setTextTitle(getString(R.string.store_exchange_goods_choice_commodities));
        mToolbar.setLineViewVisibility(View.GONE);
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mDl.openDrawer(mFlRightMenu);
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_line_bg));
        mAdapter.setOnItemChildClickListener(this);
        mTvWellChosen.setActivated(false);
        mAdapter.setSubtotalChangeListener(this);
        initRightView();
    }

    /**
     * 切换商品侧滑布局
     */
    private void initRightView() {
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // The drawer takes 80% of the screen width, for example 864 px on a screen 1080 px wide.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        SelectCommoditiesFilterFragment fragment = SelectCommoditiesFilterFragment.newInstance();
        FragmentUtils.replace(getSupportFragmentManager(), fragment, R.id.fl_right_menu);
    }

    @Override
    public void onBackPressed() {
        // 当侧滑打开时点击返回收起侧滑
        if (mDl.isDrawerOpen(mFlRightMenu)) {
            mDl.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取勾选
     *
     * @return 勾选
     */
    private List<StoreOrderTabEntity.DataBean.DatasBean> getCheck() {
        List<StoreOrderTabEntity.DataBean.DatasBean> data = new ArrayList<>();
        List<StoreOrderTabEntity.DataBean.DatasBean> datas = mAdapter.getData();
        // The checked state lives on each entity, so the selection is read back from the adapter's
        // items rather than tracked separately.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).isCheck()) {
                data.add(datas.get(i));
            }
        }
        return data;
    }

    @Override
    public void reqSuccess(List<StoreOrderTabEntity.DataBean.DatasBean> data) {
        if (isEmpty(data)) {
            mAdapter.setEmptyView();
        }

        // The total reflects whatever check flags the new items arrive with.
        calculationTotal(data);

        for (StoreOrderTabEntity.DataBean.DatasBean datasBean : data) {
            // Each row starts at quantity 1, which matches the quantity widget's minimum of 1.
            datasBean.setCount(1);
        }
        mAdapter.setNewInstance(data);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        StoreOrderTabEntity.DataBean.DatasBean data = mAdapter.getData().get(position);
        // A tap on the row's holder view flips its checked state, and the whole list is redrawn so
        // the checkbox follows.
        data.setCheck(!data.isCheck());
        mAdapter.notifyDataSetChanged();

        if (data.isCheck()) {
            mSelectedNum++;
        } else {
            mSelectedNum--;
        }
        setState();
        // 勾选变化后合计也要重算
        calculationTotal(mAdapter.getData());
    }

    private void setState() {
        mTvWellChosen.setActivated(mSelectedNum != 0);
    }

    @OnClick({R.id.tv_well_chosen})
    public void onViewClicked() {
        // Confirming with nothing checked only shows a toast asking for a selection, and the
        // screen stays open.
        if (getCheck().size() == 0) {
            ToastUtils.showShort(getString(R.string.please) + getString(R.string.store_exchange_goods_select));
        } else {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_COMMODITIES, getCheck()));
            finish();
        }
    }

    private void calculationTotal(List<StoreOrderTabEntity.DataBean.DatasBean> data) {
        double total = 0.0;
        for (StoreOrderTabEntity.DataBean.DatasBean datasBean : data) {
            if (datasBean.isCheck()) {
                // Example: checked rows with subtotals 12.5 and 7.5, plus an unchecked row of 3.0,
                // give 20.0, which AmountUtils formats for display.
                total += datasBean.getSubtotal();
            }
        }
        mTvAmount.setText(AmountUtils.getDecimalAmount(total));
    }

    @Override
    public void OnSubtotalChange() {
        calculationTotal(mAdapter.getData());
    }

    /**
     * 确定监听
     */
    @Override
    public void onConfirm(String accountId) {
        mDl.closeDrawers();
        // The list is about to be replaced by a fresh load, so the checked count starts over and
        // the confirm button is deactivated.
        mSelectedNum = 0;
        setState();
        reqData(accountId);

    }
}

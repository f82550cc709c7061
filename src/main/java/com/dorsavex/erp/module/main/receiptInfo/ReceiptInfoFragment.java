/*
 * On creation it requests today's takings from the presenter. It requests them again on pull to
 * refresh and on the REFRESH_MSG event, and shows the total, payment and refund figures when they
 * arrive. Every request reuses the single mParams map, clearing and refilling it first. It also
 * sets up a ViewPager of three child fragments linked to a TabLayout, all kept alive off screen.
 * The refresh spinner is turned on before the first request and turned off in both the success and
 * failure callbacks.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.receiptInfo.goods.GoodsFragment;
import com.dorsavex.erp.module.main.receiptInfo.receivables.ReceivablesFragment;
import com.dorsavex.erp.module.main.receiptInfo.system.SystemFragment;
import com.dorsavex.erp.module.main.shopping.adapter.ListFragmentPagerAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;

/**
 * 小票页(首页第二个 tab): 上面是今日收款统计(下拉刷新, 点击查看账单流水),
 * 下面三个列表: 收款消息、收货消息、系统消息
 */
public class ReceiptInfoFragment extends BaseFragment<ReceiptInfoPresenter> implements ReceiptInfoContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.srl)
    public SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_total_amount)
    TextView mTvTotalAmount;
    @BindView(R.id.tv_payment)
    TextView mTvPayment;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp)
    ViewPager mViewPager;

    /**
     * reqData clears this map first, so a CashierUid from an earlier call does not linger after
     * the permission changes.
     */
    private final ArrayMap<String, Object> mParams = new ArrayMap<>();
    private final List<String> mTitles = new ArrayList<>();
    private final List<BaseFragment> mFragmentList = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_receipt_info;
    }

    @Override
    protected void initComponent() {
        DaggerReceiptInfoComponent.builder()
                .appComponent(getAppComponent())
                .receiptInfoModule(new ReceiptInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // Clearing first keeps each list at three entries if the content view is set up again on
        // the same fragment instance.
        mTitles.clear();
        mFragmentList.clear();
        mTitles.add(getString(R.string.receipts_tab_receivables));
        mTitles.add(getString(R.string.receipts_tab_goods));
        mTitles.add(getString(R.string.receipts_tab_system));
        mFragmentList.add(ReceivablesFragment.newInstance());
        mFragmentList.add(GoodsFragment.newInstance());
        mFragmentList.add(SystemFragment.newInstance());
        mViewPager.setAdapter(new ListFragmentPagerAdapter(getChildFragmentManager(), mTitles, mFragmentList));
        // The limit equals the page count of 3, so no page is destroyed when the user swipes away
        // from it.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);
        // Calling setRefreshing in code does not fire onRefresh, so the first load calls reqData
        // itself.
        mSrl.setRefreshing(true);
        reqData();
    }

    /**
     * 今日收款统计; 只看自己收款的收银员(权限 2)只统计自己的
     */
    public void reqData() {
        // For a day string D from TimeUtils, the range sent is "D 00:00" to "D 23:59", at minute
        // precision.
        String today = TimeUtils.currentTime("yyyy-MM-dd");
        mParams.clear();
        mParams.put("StartTime", today.concat(" 00:00"));
        mParams.put("EndTime", today.concat(" 23:59"));
        // For any other permission value no CashierUid key is sent.
        if (SPHelper.getUserPermission() == 2) {
            mParams.put("CashierUid", SPHelper.getUserEntity().getId());
        }
        mPresenter.reqReceiptInfo(mParams);
    }

    @Override
    public void onRefresh() {
        reqData();
    }

    @Override
    public void reqReceiptInfoSuccess(ReceiptInfoEntity entity) {
        mSrl.setRefreshing(false);
        // A null entity stops the spinner but leaves the previous figures on screen.
        if (entity == null) {
            return;
        }
        // An empty total is shown as "0" before the comma formatting is applied.
        mTvTotalAmount.setText(AmountUtils.getCommaAmount(isEmpty(entity.getTotalAmount()) ? "0" : entity.getTotalAmount()));
        mTvPayment.setText(getString(R.string.receipts_payment_format, zero(entity.getPaymentNum()),
                AmountUtils.getDecimalAmount(zero(entity.getPaymentAmount()))));
        mTvRefund.setText(getString(R.string.receipts_refund_format, zero(entity.getRefundNum()),
                AmountUtils.getDecimalAmount(zero(entity.getRefundAmount()))));
    }

    @Override
    public void reqReceiptInfoFail() {
        mSrl.setRefreshing(false);
    }

    /**
     * Example: a payment count of "" becomes "0", and an amount that isEmpty accepts goes to
     * getDecimalAmount as "0".
     */
    private String zero(String value) {
        return isEmpty(value) ? "0" : value;
    }

    @OnClick(R.id.ll_statistics)
    public void onViewClicked(View view) {
        // 今日的账单流水(可筛选)
        NavigateHelper.startBillFlow(getContext(), 3, null);
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // 切到小票 tab 或回到首页时刷新统计, 列表由收款消息页自己刷新
        if (event.getCode() == Constants.EventCode.REFRESH_MSG && mSrl != null) {
            reqData();
        }
    }
}

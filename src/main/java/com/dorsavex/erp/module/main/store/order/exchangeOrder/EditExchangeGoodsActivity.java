/*
 * Screen for editing the goods picked for an exchange. Rows arrive in the intent's "data" extra.
 * Each row's count can be changed, and a reason can be chosen from a bottom popup. The adapter
 * reports every count change, and the bottom totals are then recomputed from its data. Choosing a
 * reason updates that row and re-checks whether every row has one. Tapping next stops while any
 * reason is empty; otherwise it passes the adapter's rows on to the new-goods selection screen. A
 * BACK_ORDER_DETAILS event on the event bus closes the screen.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 编辑换货的商品
 */
public class EditExchangeGoodsActivity extends BaseActivity<EditExchangeGoodsPresenter> implements EditExchangeGoodsContract.View, EditExchangeGoodsAdapter.SubtotalChangeListener, OnItemChildClickListener, BottomListPopup.OnPopupItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_exchange_num0)
    TextView mTvExchangeNum0;
    @BindView(R.id.tv_exchange_num)
    TextView mTvExchangeNum;
    @BindView(R.id.tv_total_sales_price0)
    TextView mTvTotalSalesPrice0;
    @BindView(R.id.tv_total_sales_price)
    TextView mTvTotalSalesPrice;
    @BindView(R.id.tv_next)
    TextView mTvNext;

    /**
     * Stays null until the inject call in initActivityComponent.
     */
    @Inject
    EditExchangeGoodsAdapter mAdapter;

    /**
     * Rows read from the intent; they are given to the adapter and used for the first totals.
     */
    private ArrayList<StoreOrderTabEntity.DataBean.DatasBean> mList;
    private BottomListPopup mPopup;
    /**
     * Row whose reason area was tapped last; onPopupItemClick writes the chosen reason into this
     * row.
     */
    private int mPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_exchange_goods;
    }

    @Override
    public void initActivityComponent() {
        DaggerEditExchangeGoodsComponent
                .builder()
                .appComponent(getAppComponent())
                .editExchangeGoodsModule(new EditExchangeGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Reads the row list under the key "data", which the caller must have put as a
            // parcelable array list.
            mList = intent.getParcelableArrayListExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_exchange_goods_edit));

        mRv.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        mAdapter.setSubtotalChangeListener(this);
        mAdapter.setOnItemChildClickListener(this);

        // Totals are shown once from the incoming counts; later updates arrive through
        // OnSubtotalChange.
        calculationTotal(mList);
        // Next starts inactive and turns active only after a popup choice leaves no row without a
        // reason.
        mTvNext.setActivated(false);
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Every row is checked again here rather than relying on the activated state, because an
        // inactive view still handles clicks.
        for (StoreOrderTabEntity.DataBean.DatasBean datasBean : mAdapter.getData()) {
            if (TextUtils.isEmpty(datasBean.getReasonsForReturn())) {
                ToastUtils.showShort(getString(R.string.store_exchange_goods_reasons_for_exchange_cannot_be_empty));
                return;
            }
        }

        NavigateHelper.startSelectNewGoodsAct(this, mAdapter.getData());
    }

    @Override
    public void OnSubtotalChange() {
        calculationTotal(mAdapter.getData());
    }

    /**
     * Sums count and stored subtotal over all rows. Example: rows with count 2 and subtotal 20.0,
     * and count 1 and subtotal 9.5, give num 3.0 and subtotal 29.5. Because num is a double, it is
     * shown as "3.0", and the subtotal goes through AmountUtils for display.
     */
    private void calculationTotal(List<StoreOrderTabEntity.DataBean.DatasBean> list) {
        double num = 0, subtotal = 0;
        for (StoreOrderTabEntity.DataBean.DatasBean datasBean : list) {
            double tempSubtotal = datasBean.getSubtotal();

            num = num + datasBean.getCount();
            subtotal = subtotal + tempSubtotal;
        }
        mTvExchangeNum.setText(num + "");
        mTvTotalSalesPrice.setText(AmountUtils.getDecimalAmount(subtotal));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved because the popup callback reports the index of the chosen reason, not the row.
        mPosition = position;

        List<ListEntity> list = new ArrayList<>();
        list.add(new ListEntity("原因1"));
        list.add(new ListEntity("原因2"));
        list.add(new ListEntity("原因3"));

        // The popup is built once with the first reason list and then reused for every later row.
        if (mPopup == null) {
            mPopup = new BottomListPopup(this, list, this);
        }
        mPopup.showPopupWindow();
    }

    @Override
    public void onPopupItemClick(String content, int position) {
        // The position argument is the index in the reason list, so the saved row index is used
        // instead.
        mAdapter.getItem(mPosition).setReasonsForReturn(content);
        mAdapter.notifyItemChanged(mPosition);

        // Next becomes active only when no row has an empty reason.
        for (StoreOrderTabEntity.DataBean.DatasBean datasBean : mAdapter.getData()) {
            if (TextUtils.isEmpty(datasBean.getReasonsForReturn())) {
                mTvNext.setActivated(false);
                return;
            }
        }

        mTvNext.setActivated(true);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true makes onEventBusCome receive events.
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case Constants.EventCode.BACK_ORDER_DETAILS:

                finish();
                break;
        }
    }

}

/*
 * 选择换出的新商品 and submit the exchange. Items arrive through event-bus events: event code 1118480
 * delivers one item, and SELECT_COMMODITIES delivers a list. Each item is merged by id into the
 * adapter's list, so a duplicate adds its count to the existing row, and calculation() then
 * re-totals member price times count. The returned goods come from the intent's "data" extra. On
 * tv_sure, postExchange builds the request from both lists and the compensation set through
 * CompensationPopup, then hands it to the presenter; exchangeSuccess opens the success screen.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * <p>Title SelectNewGoodsActivity</p>
 * <p>Description 选择新商品</p>
 */
public class SelectNewGoodsActivity extends BaseActivity<SelectNewGoodsPresenter> implements SelectNewGoodsContract.View, OnItemClickListener, CompensationPopup.OnSureListener {

    /**
     * Holds the new goods list; its data feeds the row display, calculation() and the newProducts
     * payload.
     */
    @Inject
    SelectNewGoodsAdapter mAdapter;
    /**
     * Its confirm callback is onSure, which stores the compensation string.
     */
    @Inject
    CompensationPopup mPopup;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.ll_scan)
    LinearLayout mLlScan;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.ll_selection_of_commodities)
    LinearLayout mLlSelectionOfCommodities;
    @BindView(R.id.tv_selected_goods)
    TextView mTvSelectedGoods;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.qcl_original_total_price)
    QConstraintLayout mQclOriginalTotalPrice;
    @BindView(R.id.qcl_total_price)
    QConstraintLayout mQclTotalPrice;
    @BindView(R.id.qcl_change_amount)
    QConstraintLayout mQclChangeAmount;
    @BindView(R.id.qcl_compensation)
    QConstraintLayout mQclCompensation;
    @BindView(R.id.tv_amount0)
    TextView mTvAmount0;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.iv_compensation)
    ImageView mIvCompensation;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.line3)
    View mLine3;
    @BindView(R.id.line4)
    View mLine4;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.line6)
    View mLine6;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    /**
     * Row last tapped in onItemClick. Both the edit-save branch and DELETE_COMMODITY act on this
     * index, so both rely on a tap having set it first.
     */
    private int mPosition;
    /**
     * 换回的商品 (上一步编辑好的数量和原因)
     */
    private ArrayList<StoreOrderTabEntity.DataBean.DatasBean> mReturnList;
    /**
     * 补差金额, 未填时由服务器按差价计算
     */
    private String mCompensation = "";
    /**
     * 正在编辑 mPosition 行: 编辑界面保存回来的数量替换原数量, 而不是累加
     */
    private boolean mIsEditing;

    @Override
    public void initActivityComponent() {
        // The module receives this activity three times. The activity implements the view
        // contract, OnItemClickListener and CompensationPopup.OnSureListener, so it can fill each
        // role the module's constructor takes. Injection must have run before initView, because
        // initView dereferences mAdapter.
        DaggerSelectNewGoodsComponent.builder()
                .appComponent(getAppComponent())
                .selectNewGoodsModule(new SelectNewGoodsModule(this, this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.select_goods));
        mToolbar.setLineViewVisibility(View.GONE);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Confirm starts inactive and becomes active when the first new item is inserted.
        mTvSure.setActivated(false);
    }

    @Override
    protected void initData() {
        // A missing extra becomes an empty list. postExchange can then iterate it, and it sends an
        // empty orderId rather than throwing.
        mReturnList = getIntent().getParcelableArrayListExtra("data");
        if (mReturnList == null) {
            mReturnList = new ArrayList<>();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 编辑界面未保存就返回
        mIsEditing = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_new_goods;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position and the flag are set before the edit screen opens, so the save event that
        // comes back replaces this row instead of being merged by id.
        mPosition = position;
        mIsEditing = true;
        NavigateHelper.startOrderEditCommoditiesAct(this, (StoreOrderTabEntity.DataBean.DatasBean) adapter.getItem(position));
    }

    @Override
    public void onSure(String compensation) {
        // The popup's string is shown in two views and kept unchanged for the compensationAmount
        // parameter. calculation() never adds it to the totals.
        mTvAmount.setText(compensation);
        mQclCompensation.setRightContent(compensation);
        mCompensation = compensation;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            // Single item. While editing, row mPosition is replaced outright. Otherwise, if an
            // existing row has the same id, the incoming count is added to it (count 2 plus 3
            // gives 5). A new id is inserted at the top.
            case 1118480:
                StoreOrderTabEntity.DataBean.DatasBean bean = (StoreOrderTabEntity.DataBean.DatasBean) event.getData();
                List<StoreOrderTabEntity.DataBean.DatasBean> orderList = mAdapter.getData();
                if (mIsEditing) {
                    // 编辑界面保存: 替换该行
                    mIsEditing = false;
                    orderList.set(mPosition, bean);
                    mAdapter.notifyItemChanged(mPosition);
                    calculation();
                    // Returning here skips the id-merge loop, so the edited row is not also added
                    // onto a matching row.
                    return;
                }
                //判断每个商品条码是不是已经存在列表里
                for (int i = 0; i < orderList.size(); i++) {
                    StoreOrderTabEntity.DataBean.DatasBean b = orderList.get(i);
                    if (b.getId() == bean.getId()) {
                        b.setCount(b.getCount() + bean.getCount());
                        mAdapter.notifyItemChanged(i);
                        calculation();
                        // Return so a matched item is not also inserted as a new row.
                        return;
                    }
                }
                mAdapter.addData(0, bean);
                mTvSure.setActivated(true);
                calculation();
                break;
            // Removes the tapped row. The flag is cleared so that the next saved item is merged
            // rather than written over an index that has shifted.
            case Constants.EventCode.DELETE_COMMODITY:
                mIsEditing = false;
                mAdapter.removeAt(mPosition);
                calculation();
                ToastUtils.showShort(getString(R.string.delete_success));
                break;
            // Multi-pick: each picked item is merged by id using the same rule as a single item,
            // and totals are recomputed once after the whole list is processed.
            case Constants.EventCode.SELECT_COMMODITIES:
                List<StoreOrderTabEntity.DataBean.DatasBean> list = (List<StoreOrderTabEntity.DataBean.DatasBean>) event.getData();
                List<StoreOrderTabEntity.DataBean.DatasBean> alreadyInTheList = mAdapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    StoreOrderTabEntity.DataBean.DatasBean itemBean = list.get(i);
                    boolean isExist = false;//添加过
                    //判断每个商品条码是不是已经存在列表里
                    for (int j = 0; j < alreadyInTheList.size(); j++) {
                        StoreOrderTabEntity.DataBean.DatasBean b = alreadyInTheList.get(j);
                        if (b.getId() == itemBean.getId()) {
                            b.setCount(b.getCount() + itemBean.getCount());
                            mAdapter.notifyItemChanged(j);
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        mAdapter.addData(0, itemBean);
                        mTvSure.setActivated(true);
                    }
                }
                calculation();
                break;
            // Closes this screen when BACK_ORDER_DETAILS is posted.
            case Constants.EventCode.BACK_ORDER_DETAILS:
                finish();
                break;
        }
    }

    /**
     * 计算
     */
    private void calculation() {
        // Sums member price times count over every row. For example, rows 12.5×2 and 3×1 give
        // 28.0. The sum is formatted once and shown as both the original and the current total.
        // Each time, the change amount is blanked and the scroll view returns to the top;
        // compensation is not part of the sum.
        double actualSellingPrice = 0;
        for (StoreOrderTabEntity.DataBean.DatasBean b : mAdapter.getData()) {
            actualSellingPrice += b.getMemberPrice() * b.getCount();
        }
        String totalPrice = AmountUtils.getDecimalAmount(actualSellingPrice);
        mQclOriginalTotalPrice.setRightContent(totalPrice);
        mQclTotalPrice.setRightContent(totalPrice);
        mQclChangeAmount.setRightContent("");
        mNsv.scrollTo(0, 0);
    }

    @OnClick({R.id.ll_scan, R.id.ll_selection_of_commodities, R.id.iv_compensation, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan:
                NavigateHelper.startScanBarCodeAct(this, getString(R.string.scan_bar_code), 0,"");
                break;
            case R.id.ll_selection_of_commodities:
                NavigateHelper.startChoiceCommoditiesAct(this);
                break;
            case R.id.iv_compensation:
                mPopup.showPopupWindow();
                break;
            case R.id.tv_sure:
                // Submitting needs at least one new item. The returned-goods list is not checked
                // here.
                if (mAdapter.getData().size()==0){
                    ToastUtils.showShort(getString(R.string.please)+getString(R.string.select_goods));
                    return;
                }
                postExchange();
                break;
        }
    }

    /**
     * 提交换货: 换回的商品 (原订单明细)、换出的新商品和补差金额
     */
    private void postExchange() {
        // Each returned item sends its order detail id, SKU, count as returnNum, and the reason
        // entered on the previous step.
        List<Map<String, Object>> exchangeProducts = new ArrayList<>();
        for (StoreOrderTabEntity.DataBean.DatasBean b : mReturnList) {
            Map<String, Object> map = new HashMap<>();
            map.put("OrderDetailsId", b.getOrderDetailsId());
            map.put("productSkuId", b.getProductSkuId());
            map.put("returnNum", b.getCount());
            map.put("exchangeReason", b.getReasonsForReturn());
            exchangeProducts.add(map);
        }
        List<Map<String, Object>> newProducts = new ArrayList<>();
        for (StoreOrderTabEntity.DataBean.DatasBean b : mAdapter.getData()) {
            Map<String, Object> map = new HashMap<>();
            map.put("productSkuId", b.getProductSkuId());
            map.put("num", b.getCount());
            // Price is sent as the formatted string from AmountUtils, not as a raw double.
            map.put("price", AmountUtils.getDecimalAmount(b.getMemberPrice()));
            newProducts.add(map);
        }
        Map<String, Object> params = new HashMap<>();
        // Only the first returned item's orderId is sent, so all returned items are treated as one
        // order. An empty list sends "".
        params.put("orderId", mReturnList.isEmpty() ? "" : mReturnList.get(0).getOrderId());
        params.put("exchangeProducts", exchangeProducts);
        params.put("newProducts", newProducts);
        // Sent as the raw popup string; it stays "" if the popup was never confirmed.
        params.put("compensationAmount", mCompensation);
        mPresenter.postExchange(params);
    }

    @Override
    public void exchangeSuccess(NewStoreOrderTabEntity data) {
        // View callback after a successful submission: the order data the presenter passes back
        // goes straight to the success screen.
        NavigateHelper.startExchangeGoodsSuccessAct(this, data);
    }
}

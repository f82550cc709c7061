/*
 * Shows the goods picked for a stock-in order and submits them as one request. The intent's
 * "extra_type" sets mType, which chooses the count label, the adapter mode, whether the amount is
 * shown and the order source sent on submit. initView needs mAdapter already injected by
 * initActivityComponent and mType already set by initData. Tapping submit turns the adapter's rows
 * into a SubmitWarehousingEntity, converts it to a map and passes it to the presenter's creat.
 * creatSuccess then shows the message, posts COMMIT_SUCCESS and closes the screen.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.SubmitWarehousingEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.storage.AddWarehouseAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.GsonUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SubmitStorageActivity extends BaseActivity<SubmitStoragePresenter> implements SubmitStorageContract.View {


    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.qcl_store_name)
    QConstraintLayout mQclStoreName;
    @BindView(R.id.et_remarks)
    EditText mEtRemarks;
    @BindView(R.id.line2)
    View mLine2;
    @BindView(R.id.tv_total0)
    TextView mTvTotal0;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_total1)
    TextView mTvTotal1;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @Inject
    AddWarehouseAdapter mAdapter;

    /**
     * Only the value 2 is treated specially; every other value, including 0 when there is no
     * intent, takes the second branch wherever mType is checked.
     */
    private int mType;

    @Override
    public void initActivityComponent() {
        // The module is built around this activity, so the presenter's root view ends up being
        // this screen; inject then sets mPresenter and mAdapter.
        DaggerSubmitStorageComponent.builder()
                .appComponent(getAppComponent())
                .submitStorageModule(new SubmitStorageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 2.
            mType = intent.getIntExtra("extra_type", 2);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.submit_storage));
        // Type 2 uses the total label, adapter type 2 and a visible amount; any other value, e.g.
        // 3, uses adapter type 3 and hides the amount.
        if (mType == 2) {
            mTvTotal1.setText(R.string.store_order_num_total);
            mAdapter.setType(2);
            mTvAmount.setVisibility(View.VISIBLE);
        } else {
            mTvTotal1.setText(R.string.store_order_num);
            mAdapter.setType(3);
            mTvAmount.setVisibility(View.GONE);
        }
        String storeName = SPHelper.getUserEntity().getStore().getStoreName();
        mQclStoreName.setRightContent(storeName);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mRv.setAdapter(mAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            List<WarehousingSelectGoods> list = intent.getParcelableArrayListExtra("data");
            String totalPrice = intent.getStringExtra("total_price");
            mAdapter.setNewInstance(list);
            // Shows the number of rows, not the sum of quantities: three goods with counts 2, 5
            // and 1 show "3".
            mTvTotal.setText(list.size() + "");
            // The total price is shown as the string passed in, with no parsing or formatting.
            mTvAmount.setText(totalPrice);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Reads the adapter's current data, so edits made in the list after it was shown are what
        // gets sent.
        List<WarehousingSelectGoods> data = mAdapter.getData();
        SubmitWarehousingEntity submitWarehousingEntity = new SubmitWarehousingEntity();
        submitWarehousingEntity.setStoreId(SPHelper.getStoreId());
        // Source 0 for type 2 and 1 for any other type, the same split as in initView.
        if (mType == 2) {
            submitWarehousingEntity.setSource(0);
        } else {
            submitWarehousingEntity.setSource(1);
        }
        submitWarehousingEntity.setRemark(mEtRemarks.getText().toString().trim());
        List<SubmitWarehousingEntity.StockInOrderDetailsBean> stockInOrderDetails = new ArrayList<>();
        // One detail line per row; names differ on some fields: dateOfManufacture becomes
        // productionDate, count becomes productNum, buyPrice becomes price and the sign flag
        // becomes isGift.
        for (WarehousingSelectGoods warehousingSelectGoods : data) {
            SubmitWarehousingEntity.StockInOrderDetailsBean stockInOrderDetailsBean = new SubmitWarehousingEntity.StockInOrderDetailsBean();
            stockInOrderDetailsBean.setProductSkuId(warehousingSelectGoods.getProductSkuId());
            stockInOrderDetailsBean.setProductId(warehousingSelectGoods.getProductId());
            stockInOrderDetailsBean.setBatchNo(warehousingSelectGoods.getBatchNo());
            stockInOrderDetailsBean.setProductionDate(warehousingSelectGoods.getDateOfManufacture());
            stockInOrderDetailsBean.setBarCode(warehousingSelectGoods.getBarCode());
            stockInOrderDetailsBean.setProductNum(warehousingSelectGoods.getCount());
            stockInOrderDetailsBean.setUnitConvertRate(warehousingSelectGoods.getUnitConvertRate());
            stockInOrderDetailsBean.setUnitId(warehousingSelectGoods.getUnitId());
            stockInOrderDetailsBean.setUnitName(warehousingSelectGoods.getUnitName());
            stockInOrderDetailsBean.setProductName(warehousingSelectGoods.getProductName());
            stockInOrderDetailsBean.setProductSkuName(warehousingSelectGoods.getProductSkuName());
            stockInOrderDetailsBean.setPrice(warehousingSelectGoods.getBuyPrice());
            stockInOrderDetailsBean.setIsGift(warehousingSelectGoods.isSign());
            stockInOrderDetails.add(stockInOrderDetailsBean);
        }
        submitWarehousingEntity.setStockInOrderDetails(stockInOrderDetails);
        // A round trip through JSON, so the map keys are the entity's field names as Gson writes
        // them.
        Map<String, Object> map = GsonUtil.GsonToMaps(GsonUtils.toJson(submitWarehousingEntity));
        mPresenter.creat(map);
    }

    /**
     * COMMIT_SUCCESS is posted on the event bus before finish(), so other screens can react to the
     * new order.
     */
    @Override
    public void creatSuccess(String msg) {
        ToastUtils.showShort(msg);
        EventBusUtil.sendEvent(new Event(Constants.EventCode.COMMIT_SUCCESS));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_storage;
    }
}

/*
 * Builds the list of goods for one stock-in before submission. Goods arrive as event-bus events:
 * whole selections, single saved items, deletes and commits. Each incoming item either merges into
 * the row with the same SKU id or is inserted at the top. calculationTotal then recomputes
 * subtotals, the row count and the amount. Tapping a row records its position and turns on edit
 * mode, so the next saved item replaces that row's quantity and a delete event removes the row at
 * that position. The next button hands the list and the displayed amount on to submission.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class AddWarehouseAddActivity extends BaseActivity<AddWarehouseAddPresenter> implements AddWarehouseAddContract.View, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;

    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_total1)
    TextView mTvTotal1;

    @Inject
    AddWarehouseAdapter mAdapter;


    /**
     * Row index from the last onItemClick, which DELETE_COMMODITY removes, so the list must not
     * change between the tap and the delete.
     */
    private int mPosition;
    /**
     * Set when a row is opened for editing: the goods 1118504 then brings back replace that row's
     * quantity instead of adding to it. A scan clears it again.
     */
    private boolean mIsEdit;

    @Override
    public void initActivityComponent() {
        DaggerAddWarehouseAddComponent.builder()
                .appComponent(getAppComponent())
                .addWarehouseAddModule(new AddWarehouseAddModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_warehouse_add;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into the event bus. onEventBusCome below depends on it for every change to the
        // list.
        return true;
    }

    // 2 普通商品，3 组合商品
    private int mType = 2;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra falls back to 2, ordinary goods.
            mType = intent.getIntExtra("goods_type", 2);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {

        // Any type other than 2 is set up as combination goods: count-only total label, amount
        // hidden, and adapter type 3.
        if (mType == 2) {
            mToolbar.setTextTitle(getString(R.string.new_add_common_goods_warehouse));
            mTvTotal1.setText(R.string.store_order_num_total);
            mAdapter.setType(2);
            mTvAmount.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setTextTitle(getString(R.string.new_add_combination_goods_warehouse));
            mTvTotal1.setText(R.string.store_order_num);
            mAdapter.setType(3);
            mTvAmount.setVisibility(View.GONE);
        }

        mToolbar.setLineViewVisibility(View.GONE);
        mRv.setAdapter(mAdapter);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mAdapter.setOnItemClickListener(this);

        // Next starts inactive. It is activated where rows are added and deactivated by
        // calculationTotal once the list is empty.
        mTvNext.setActivated(false);
        mTvTotal.setText("0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position and edit flag are stored before navigating, so the SAVE_SUCCESS or
        // DELETE_COMMODITY event that follows acts on this row.
        mPosition = position;
        mIsEdit = true;
        if (mType == 3) {
            NavigateHelper.startCombinationGoodsAct(this, (WarehousingSelectGoods) adapter.getItem(position), 1);
        } else {
            NavigateHelper.startCommonGoodsAct(this, (WarehousingSelectGoods) adapter.getItem(position), 1);
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);

        switch (event.getCode()) {
            case Constants.EventCode.SELECT_COMMODITIES://选品重新选择(保留上面的数据、然后把商品数据放在集合中)
                // Each selected item is compared by SKU id with the current rows, and the inner
                // loop stops at the first match, so at most one existing row is updated per item.
                List<WarehousingSelectGoods> selectGoodses = (List<WarehousingSelectGoods>) event.getData();
                List<WarehousingSelectGoods> oldGoodses = mAdapter.getData();
                boolean flag;
                for (int i = 0; i < selectGoodses.size(); i++) {
                    flag = false;
                    WarehousingSelectGoods warehousingSelectGoods = selectGoodses.get(i);
                    for (int j = 0; j < oldGoodses.size(); j++) {
                        // 存在相同的商品
                        WarehousingSelectGoods w = oldGoodses.get(j);
                        if (w.getProductSkuId().equals(warehousingSelectGoods.getProductSkuId())) {
                            // 数量累加，进货价、上一次进货价标记、生产日期、批次号换成新的
                            w.setCount(w.getCount() + warehousingSelectGoods.getCount());
                            w.setBuyPrice(warehousingSelectGoods.getBuyPrice());
                            w.setDateOfManufacture(warehousingSelectGoods.getDateOfManufacture());
                            w.setSign(warehousingSelectGoods.isSign());
                            w.setBatchNo(warehousingSelectGoods.getBatchNo());
                            mAdapter.notifyItemChanged(j);
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        // 没有找到就增加
                        warehousingSelectGoods.setCount(warehousingSelectGoods.getCount());
                        // Inserted at the top, where the scroll to position 0 in calculationTotal
                        // brings it into view.
                        mAdapter.addData(0, warehousingSelectGoods);
                        mTvNext.setActivated(true);
                    }
                }
                // 物品总价格发生变化、物品数量发生变化
                calculationTotal();
                break;
            case Constants.EventCode.SAVE_SUCCESS://选择商品、根据返回的商品信息重新刷新界面
                WarehousingSelectGoods item = (WarehousingSelectGoods) event.getData();
                List<WarehousingSelectGoods> data = mAdapter.getData();
                boolean flag1 = false;
                for (int j = 0; j < data.size(); j++) {
                    // 存在相同的商品
                    WarehousingSelectGoods w = data.get(j);
                    if (w.getProductSkuId().equals(item.getProductSkuId())) {
                        // 数量累加(编辑时替换)，进货价、上一次进货价标记、生产日期、批次号换成新的
                        w.setCount(mIsEdit ? item.getCount() : w.getCount() + item.getCount());
                        w.setBuyPrice(item.getBuyPrice());
                        w.setDateOfManufacture(item.getDateOfManufacture());
                        w.setSign(item.isSign());
                        w.setBatchNo(item.getBatchNo());
                        mAdapter.notifyItemChanged(j);
                        flag1 = true;
                        break;
                    } else {
                        flag1 = false;
                    }
                }
                if (!flag1) {
                    // 没有找到就增加
                    mAdapter.addData(0, item);
                    mTvNext.setActivated(true);
                }
                // 物品总价格发生变化、物品数量发生变化
                calculationTotal();
                break;
            case Constants.EventCode.DELETE_COMMODITY://删除
                // Removes the row at the position recorded by the last tap, then recalculates so
                // the footer and next button follow the shorter list.
                mAdapter.removeAt(mPosition);
                calculationTotal();
                ToastUtils.showShort(getString(R.string.delete_success));
                break;
            case Constants.EventCode.COMMIT_SUCCESS:// 重新进行新增/清空数据
                clear();
                break;
        }
    }

    /**
     * 物品总价格、物品数量
     */
    private void calculationTotal() {
        // subtotal：单品的小计、count单品的数量、buyPrice单品的价格、
        List<WarehousingSelectGoods> data = mAdapter.getData();
        // Recomputes every row's subtotal as buyPrice times count and writes it into the item,
        // where the adapter reads it. For example, price 2.5 and count 4 give 10.0.
        double total = 0.00, price;
        int count = 0;
        for (WarehousingSelectGoods item : data) {
            price = item.getBuyPrice() * item.getCount();
            item.setSubtotal(price);
            total += price;
            // Counts rows, not units: two rows with quantities 3 and 5 show 2.
            count++;
        }
        mTvTotal.setText(count + "");
        mTvAmount.setText(AmountUtils.getRMBAmount(total));
        mRv.smoothScrollToPosition(0);
        // Only deactivates next. Activation happens at the places that add rows.
        if (mAdapter.getData().size() == 0) {
            mTvNext.setActivated(false);
        }

    }

    @OnClick({R.id.ll_scan, R.id.ll_selection_of_commodities, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_scan://跳转到条形码扫描界面、然后如果商品存在就返回商品信息(跳转到选择商品界面)
                // 跳转到条形码扫描
                mIsEdit = false;
                NavigateHelper.startScanBarCodeAct(this, getString(R.string.scan_bar_code), mType,"");
                break;
            case R.id.ll_selection_of_commodities://跳转到手动添加商品界面、返回选择的商品列表
                NavigateHelper.startAddWarehouseSelectCommoditiesAct(this, mType);
                break;
            case R.id.tv_next://下一步
                List<WarehousingSelectGoods> data = mAdapter.getData();
                // The emptiness check guards submission regardless of the button's activated
                // state.
                if (data.size() == 0) {
                    ToastUtils.showShort(getString(R.string.please) + getString(R.string.select_goods));
                    return;
                }
                // The amount is taken from the amount view's text rather than recomputed, so it
                // reflects the last calculationTotal.
                NavigateHelper.startSubmitStorage(this, data, mTvAmount.getText().toString(), mType);
                break;
        }
    }

    /**
     * 清空
     */
    private void clear() {
        // Resets the footer text and the list directly, without calling calculationTotal.
        mTvTotal.setText("0");
        mTvAmount.setText("");
        mAdapter.setNewInstance(null);
        mTvNext.setActivated(false);
    }
}

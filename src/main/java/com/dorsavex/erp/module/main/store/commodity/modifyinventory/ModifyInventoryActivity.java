/*
 * Shows the stock entries of one product SKU from the launching intent, either read-only or
 * editable. On confirm it sums the entries into the SKU's total stock, posts the SKU on the event
 * bus with a code picked by the intent's "type", and closes. initActivityComponent injects the
 * adapter and presenter, initData reads the extras, and initView uses the fields initData set.
 */
package com.dorsavex.erp.module.main.store.commodity.modifyinventory;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.module.main.store.commodity.adapter.ModifyInventoryAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class ModifyInventoryActivity extends BaseActivity<ModifyInventoryPresenter> implements ModifyInventoryContract.View {
    @Inject
    ModifyInventoryAdapter mAdapter;
    /**
     * SKU from the "selectedData" extra; null when the extra is absent, and initView then leaves
     * the list empty.
     */
    private EditCommodityDetailsEntity.ProductSkusBean productSkusBean;
    /**
     * Picks the event code on confirm: 0 (also the default), 1 or 2. Any other value posts
     * nothing, but the screen still closes.
     */
    private int type;
    /**
     * When false the confirm button is hidden, so onViewClicked can be reached only in edit mode.
     */
    private boolean isEdit;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @Override
    public void initActivityComponent() {
        DaggerModifyInventoryComponent.builder().appComponent(getAppComponent())
                .modifyInventoryModule(new ModifyInventoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        productSkusBean = (EditCommodityDetailsEntity.ProductSkusBean) getIntent().getSerializableExtra("selectedData");
        type = getIntent().getIntExtra("type", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    protected void initView() {
        mRvView.setAdapter(mAdapter);
        if (productSkusBean != null) {
            // The adapter works on the SKU's own inventories list, so edits made in rows show up
            // later in countNum through getData().
            mAdapter.setNewInstance(productSkusBean.getInventories());
            mAdapter.setEdit(isEdit);
        }
        if(isEdit) {
            setTitleText(getString(R.string.modifying_inventory));
            mBtnSure.setVisibility(View.VISIBLE);
        }else {
            setTitleText(getString(R.string.stock));
            mBtnSure.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_inventory;
    }


    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        // Overwrites the SKU's stock number with the summed total before posting, so the listener
        // receives this same SKU object with the new total.
        productSkusBean.setStockNum(countNum());
        if(type == 0){
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_INVENTORY,productSkusBean));
        }else if(type == 1){
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_INVENTORY_PACKAGE,productSkusBean));
        }else if(type == 2) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_INVENTORY_SPECIFICATIONINFO,productSkusBean));
        }
        finish();
    }

    /**
     * 汇总各条库存数量
     */
    private String countNum(){
        // Takes the adapter's current rows, so values edited on screen are included.
        List<EditCommodityDetailsEntity.ProductSkusBean.InventoriesBean> data = mAdapter.getData();
        // Starts from "0.00", so an empty list gives "0.00". With entries 3 and 2.5 the running
        // total goes 0.00, then 3, then 5.5 in value, each step through AmountUtils.add.
        String num = "0.00";
        for(int i = 0;i<data.size();i++){
            num = AmountUtils.add(num,data.get(i).getStockNumX());
        }
        return num;
    }

}

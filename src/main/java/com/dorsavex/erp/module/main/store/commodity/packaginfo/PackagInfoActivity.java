/*
 * Shows the package information of a commodity passed in the intent and, in edit mode, lets the
 * user change it. initActivityComponent injects the presenter and adapter, initData reads the
 * entity and edit flag, and initView fills the adapter from them, so initView needs both earlier
 * steps done. Tapping a row's stock cell opens the inventory editor and saves the row position in
 * index. The editor's MODIFY_INVENTORY_PACKAGE event then updates that SKU and row. Confirm copies
 * the row values back into the entity's SKUs, posts MODIFY_PACKAGE with the entity and closes the
 * screen.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.PackagInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.PackagInfoAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class PackagInfoActivity extends BaseActivity<PackagInfoPresenter> implements PackagInfoContract.View, OnItemChildClickListener {


    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @Inject
    PackagInfoAdapter mAdapter;
    /**
     * Its SKU list is changed in place by both the inventory result and confirm, and the same
     * object is sent back in MODIFY_PACKAGE.
     */
    private EditCommodityDetailsEntity mDetailsEntity;
    private boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_packag_info;
    }

    @Override
    public void initActivityComponent() {
        DaggerPackagInfoComponent.builder().appComponent(getAppComponent()).packagInfoModule(new PackagInfoModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        // The keys "selectedData" and "isEdit" must match the caller's. A missing "isEdit" extra
        // defaults to false, which gives a read-only screen.
        mDetailsEntity = (EditCommodityDetailsEntity) getIntent().getSerializableExtra("selectedData");
        isEdit = getIntent().getBooleanExtra("isEdit", false);

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.package_information));

        mRvView.setAdapter(mAdapter);
        // The rows come from PackagInfoEntity.getTestData for the selected entity, and the edit
        // flag is passed on to the adapter.
        mAdapter.setNewInstance(PackagInfoEntity.getTestData(mDetailsEntity));
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setEdit(isEdit);
        if (isEdit) {
            mBtnSure.setVisibility(View.VISIBLE);
        } else {
            mBtnSure.setVisibility(View.GONE);
        }

    }


    @Override
    protected boolean isRegisterEventBus() {
        // Opts in to event bus delivery, which onReceiveEvent needs to get the inventory editor's
        // result.
        return true;
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked() {
        List<PackagInfoEntity> data = mAdapter.getData();
        // Rows and SKUs are matched by index, so row i writes SKU i. Batch items copy only lsj
        // into sysPrice. Other items also copy kc into stockNum, so row 0 with lsj 12 and kc 5
        // sets SKU 0 to price 12 and stock 5.
        if (mDetailsEntity.isBatch()){
            for (int i = 0; i < data.size(); i++) {
                mDetailsEntity.getProductSkus().get(i).setSysPrice(data.get(i).getLsj());
            }
        }else{
            for (int i = 0; i < data.size(); i++) {
                mDetailsEntity.getProductSkus().get(i).setSysPrice(data.get(i).getLsj());
                mDetailsEntity.getProductSkus().get(i).setStockNum(data.get(i).getKc());
            }
        }
        // The updated entity goes back to listeners under MODIFY_PACKAGE before this screen
        // closes.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.MODIFY_PACKAGE, mDetailsEntity));
        finish();
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // index is the row saved in onItemChildClick. The SKU's inventory list is cleared and
        // refilled rather than replaced, and the stock number is copied to both the SKU and the
        // adapter row so the refreshed list shows it.
        if (event.getCode() == Constants.EventCode.MODIFY_INVENTORY_PACKAGE) {
            EditCommodityDetailsEntity.ProductSkusBean data = (EditCommodityDetailsEntity.ProductSkusBean) event.getData();

            //更新被点击的数据
            mDetailsEntity.getProductSkus().get(index).getInventories().clear();
            mDetailsEntity.getProductSkus().get(index).getInventories().addAll(data.getInventories());
            mDetailsEntity.getProductSkus().get(index).setStockNum(data.getStockNum());
            mAdapter.getData().get(index).setKc(data.getStockNum());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Position of the row whose stock cell last opened the inventory editor; onReceiveEvent reads
     * it when the result arrives.
     */
    int index;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // Only stock-cell clicks act, and only for a position other than 1 whose row type is 0.
        // The same position indexes the SKU list passed to the editor.
        if (view.getId() == R.id.qcl_stock) {
            if (position != 1) {
                PackagInfoEntity packagInfoEntity = ((PackagInfoEntity) adapter.getData().get(position));
                if (packagInfoEntity.getType() == 0) {
                    // The position is saved before navigating so the result event can find the
                    // row.
                    this.index = position;
                    NavigateHelper.startModifyInventory(this, mDetailsEntity.getProductSkus().get(position), 1, isEdit);
                }
            }
        }

    }
}

/*
 * Shows the current store's stocktaking sheets with State 1 so the user can pick one to link. On
 * start it reads any previously chosen sheet from the intent and requests the list through the
 * presenter. When the result arrives, it marks the sheet whose number matches the earlier choice.
 * Tapping an unmarked row posts that row on the event bus with CODE_RELEVANTINVENTORY_NUM and
 * closes the screen; tapping the marked row does nothing.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.inventory.adapter.RelevantInventoryNumAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * 关联盘点单
 */
public class RelevantInventoryNumActivity extends BaseActivity<RelevantInventoryNumPresenter> implements RelevantInventoryNumContract.View, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;

    @Inject
    RelevantInventoryNumAdapter mAdapter;


    /**
     * Request parameters; getRequest reuses this map and clears it on each call.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    /**
     * The sheet chosen earlier, passed as the "selectedData" extra; it stays null when nothing was
     * chosen, and then no row is marked.
     */
    private RelevantInventoryNumEntity inventoryNumEntity;

    @Override
    public void initActivityComponent() {
        DaggerRelevantInventoryNumComponent.builder().appComponent(getAppComponent())
                .relevantInventoryNumModule(new RelevantInventoryNumModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relevant_inventory_num;
    }

    @Override
    protected void initData() {
        inventoryNumEntity= (RelevantInventoryNumEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.relevant_inventory_num));
        mRvView.setAdapter(mAdapter);
        getRequest();
        //点击事件
        mAdapter.setOnItemClickListener(this);
    }

    /***初始化请求带进数据***/
    private void getRequest() {
        // Clearing first keeps keys from an earlier request out of the map.
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        mParams.put("page", 1);
        mParams.put("State", 1);
        // Only page 1, with at most 1000 rows, is requested and no further page is ever asked for,
        // so any sheets beyond that are not listed.
        mParams.put("pageSize", 1000);
        mPresenter.getStockTakingPage(mParams);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RelevantInventoryNumEntity mEntity = (RelevantInventoryNumEntity) mAdapter.getData().get(position);
        // A marked row is the sheet that is already linked, so picking it again neither sends an
        // event nor closes the screen.
        if (!mEntity.isCheck()) {
            EventBusUtil.sendEvent(new Event(Constants.EventCode.CODE_RELEVANTINVENTORY_NUM, mEntity));
            finish();
        }
    }

    @Override
    public void getStockTakingPageSuccess(BasePageEntity<List<RelevantInventoryNumEntity>> pageEntity) {
        List<RelevantInventoryNumEntity> listEntity=pageEntity.getData();
        // An empty result shows the adapter's empty view, and setCheckData is skipped.
        if (isEmpty(listEntity)){
            mAdapter.setEmptyView();
        }else {
            mAdapter.setNewInstance(setCheckData(listEntity));
        }
    }


    /***编辑过来的数据新建时不存在***/
    private List<RelevantInventoryNumEntity> setCheckData(List<RelevantInventoryNumEntity> listEntity) {
        // Marks only the first row whose getNo equals the chosen sheet's number and then stops;
        // for example, with rows A, B, B and chosen B, only the second row is marked. The list is
        // changed in place and returned.
        if (inventoryNumEntity!=null) {
            for (int i=0;i<listEntity.size();i++){
                if (listEntity.get(i).getNo().equals(inventoryNumEntity.getNo())){
                    listEntity.get(i).setCheck(true);
                    break;
                }
            }
        }
        return listEntity;
    }
}

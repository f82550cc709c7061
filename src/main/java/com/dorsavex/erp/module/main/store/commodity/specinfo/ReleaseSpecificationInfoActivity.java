/*
 * Shows and edits the SKU rows for a product's chosen specification values while a product is
 * being published. initData reads the starting state from intent extras. initView then asks the
 * presenter for SKUs when a category id and spec value ids are both present, and it shows any list
 * passed in through the extras. getProductSkuForEditS takes the returned list. Events from the
 * spec-selection and batch-processing screens replace the list or send a new request through the
 * shared params map. The toolbar's submit button posts the adapter's rows and the selected
 * attribute entity as events, then closes the screen.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.EventSelctSpecifications;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.ReleaseSpecificationInfoAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发布商品 规格信息 页面
 */
public class ReleaseSpecificationInfoActivity extends BaseActivity<ReleaseSpecificationInfoPresenter> implements ReleaseSpecificationInfoContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qv_view)
    QRecyclerView mQvView;
    @BindView(R.id.view1)
    View mView1;
    @BindView(R.id.tv_select_gg)
    TextView mTvSelectGg;
    @BindView(R.id.tv_plcl)
    TextView mTvPlcl;


    //平台商品类目Id
    private String platProductCategoryId;
    //选择的规格属性值ID
    private String specValIds;
    //规格信息 实体
    ProductSkusBeanEditEntity entity;
    //请求参数
    Map<String, Object> params = new ArrayMap<>();
    //商品详情的ID
    private String spId;
    //选择的规则的 属性选中的实体
    AttributeAndSpecificationEntity chekGGEntity;


    /**
     * Filled by the component in initActivityComponent, so it stays null until that runs.
     */
    @Inject
    ReleaseSpecificationInfoAdapter mAdapter;
    /**
     * Read from the extras and defaulting to false; passed to the adapter and to both screens
     * opened from here.
     */
    private boolean isEdit;


    /**
     * Returning true makes the base activity register for bus events, which arrive in
     * onReceiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // Only two event codes are handled here; any other code is ignored.
        switch (event.getCode()) {
            case Constants.EventCode.BATCH_PROCESS_INFO:
                // A result from the batch-processing screen replaces the whole list; null data
                // leaves the list unchanged.
                ProductSkusBeanEditEntity entity = (ProductSkusBeanEditEntity) event.getData();
                if (entity != null) {
                    mAdapter.setNewInstance(entity.getList());
                }
                break;
            case Constants.EventCode.SELECT_SELCTSPECIFICATIONS_SURE:
                // The four fields are overwritten before the emptiness check, so when the request
                // is skipped, the new entity and chekGGEntity are still kept, and submit sends
                // chekGGEntity.
                EventSelctSpecifications eventSelctSpecifications = (EventSelctSpecifications) event.getData();
                if (eventSelctSpecifications != null) {
                    platProductCategoryId = eventSelctSpecifications.getPlatProductCategoryId();
                    specValIds = eventSelctSpecifications.getSpecValIds();
                    this.entity = eventSelctSpecifications.getEntity();
                    chekGGEntity = eventSelctSpecifications.getChekGGEntity();
                    // The return leaves the whole method, so no request is sent when either id
                    // string is empty.
                    if (TextUtils.isEmpty(platProductCategoryId) || TextUtils.isEmpty(specValIds)) {
                        return;
                    }
                    // Clearing first means the map holds only this request's keys; ProductId is
                    // added only when spId is not empty.
                    params.clear();
                    if (!TextUtils.isEmpty(spId)) {
                        params.put("ProductId", spId);//商品详情的ID
                    }
                    //平台商品类目Id
                    params.put("PlatProductCategoryId", platProductCategoryId);
                    //选择的属性值Id组合
                    params.put("SpecValIds", specValIds);
                    // getProductSkuForEditS below is the contract method that receives a SKU list.
                    mPresenter.getProductSkuForEdit(params);
                }
                break;
        }
    }

    /**
     * mPresenter and mAdapter are null until this runs, so it must happen before initView uses
     * either of them.
     */
    @Override
    public void initActivityComponent() {
        DaggerReleaseSpecificationInfoComponent.builder()
                .appComponent(getAppComponent())
                .releaseSpecificationInfoModule(new ReleaseSpecificationInfoModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // A missing string extra gives null, which TextUtils.isEmpty treats as empty, so no
        // request is sent later.
        platProductCategoryId = getIntent().getStringExtra("platProductCategoryId");
        specValIds = getIntent().getStringExtra("specValIds");
        entity = (ProductSkusBeanEditEntity) getIntent().getSerializableExtra("productSkusBeanEditEntity");
        chekGGEntity = (AttributeAndSpecificationEntity) getIntent().getSerializableExtra("attributeAndSpecificationEntity");
        spId = getIntent().getStringExtra("spId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.specification_information));
        mQvView.setAdapter(mAdapter);
        mQvView.setAdapter(mAdapter);
        mQvView.setAdapter(mAdapter);

        // Example: category "c1", spec ids "v1" and spId null give a map of only
        // PlatProductCategoryId=c1 and SpecValIds=v1, with no ProductId.
        if (!TextUtils.isEmpty(platProductCategoryId) && !TextUtils.isEmpty(specValIds)) {
            params.clear();
            if (!TextUtils.isEmpty(spId)) {
                params.put("ProductId", spId);//商品详情的ID
            }
            //平台商品类目Id
            params.put("PlatProductCategoryId", platProductCategoryId);
            //选择的属性值Id组合
            params.put("SpecValIds", specValIds);
            mPresenter.getProductSkuForEdit(params);
        }

        // This list is shown independently of the request above; whichever setNewInstance call
        // runs last decides which rows are displayed.
        if (entity != null) {
            mAdapter.setNewInstance(entity.getList());
        }
        mAdapter.setEdit(isEdit);
        mStToolbar.setTextRightTitle(getString(R.string.submit));
        mStToolbar.setRightTitleColor(R.color.colorPrimary);
        // Submit wraps the adapter's current rows in a new entity, then posts two events: the rows
        // first, then the selected attribute entity. After that it closes the screen.
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductSkusBeanEditEntity productSkusBeanEntity = new ProductSkusBeanEditEntity();
                productSkusBeanEntity.setList(mAdapter.getData());
                EventBusUtil.sendEvent(new Event(Constants.EventCode.PROCESS_INFO_SUBMIT, productSkusBeanEntity));
                EventBusUtil.sendEvent(new Event(Constants.EventCode.PROCESS_INFO_ATTRIBUTEANDSPECIFICATIONENTITY, chekGGEntity));//选择的规则的 属性选中的实体
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_specification_info;
    }


    @OnClick({R.id.tv_select_gg, R.id.tv_plcl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens spec selection again with the current selection, category, product id and edit
            // flag.
            case R.id.tv_select_gg://重新选择规格
                NavigateHelper.startAddSpecifications(ReleaseSpecificationInfoActivity.this, chekGGEntity, platProductCategoryId, 1, spId, isEdit);
                break;
            case R.id.tv_plcl://批量处理
                // Sets every row's check flag to false before the list is handed to the
                // batch-processing screen.
                ProductSkusBeanEditEntity entity = new ProductSkusBeanEditEntity();
                List<EditCommodityDetailsEntity.ProductSkusBean> listdata = mAdapter.getData();
                for (int i = 0; i < listdata.size(); i++) {
                    listdata.get(i).setCheck(false);
                }
                entity.setList(listdata);
                NavigateHelper.startReleaseBatchProcessInfo(ReleaseSpecificationInfoActivity.this, entity, isEdit);
                break;
        }
    }

    @Override
    public void getProductSkuForEditS(List<EditCommodityDetailsEntity.ProductSkusBean> list) {
        // Both branches replace the rows; an empty result also shows the adapter's empty view.
        if (list.size() == 0) {
            mAdapter.setNewInstance(list);
            mAdapter.setEmptyView();
        } else {
            mAdapter.setNewInstance(list);
        }
    }
}

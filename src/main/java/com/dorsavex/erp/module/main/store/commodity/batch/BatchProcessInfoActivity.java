/*
 * Lets the user edit several product SKU rows at once. The rows arrive in the launching intent,
 * the user ticks some of them, and one of four popups writes a bar code, retail price, cost price
 * or stock value into every ticked row. Tick state lives on each row object in the adapter's data
 * list, so the counter text, the select-all icon and the popup guards all recount it from that
 * list. Pressing the toolbar's right title wraps the adapter's list in a new entity, posts it on
 * the event bus under BATCH_PROCESS_INFO and closes the screen.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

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
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.view.popup.SetBarCodePopup;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchSpecificationInfoAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

import razerdp.basepopup.BasePopupWindow;

public class BatchProcessInfoActivity extends BaseActivity<BatchProcessInfoPresenter> implements BatchProcessInfoContract.View, OnItemChildClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qv_view)
    QRecyclerView mQvView;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    @BindView(R.id.cb_check)
    TextView mCbAll;
    @BindView(R.id.tv_tm)
    TextView mTvTm;
    @BindView(R.id.tv_lsj)
    TextView mTvLsj;
    @BindView(R.id.tv_cbj)
    TextView mTvCbj;
    @BindView(R.id.tv_kc)
    TextView mTvKc;
    /**
     * Set by the component in initActivityComponent; initView calls it at once, so injection has
     * to happen before initView runs.
     */
    @Inject
    BatchSpecificationInfoAdapter mAdapter;

    /**
     * Set only by cb_check. Each cb_check tap derives it from the rows currently ticked, so it
     * matches the select-all icon.
     */
    private boolean isAllCheck = false;
    /**
     * Rows passed in under the "productSkusBeanEditEntity" extra. If the extra is absent this
     * stays null and initView leaves the adapter's data untouched.
     */
    ProductSkusBeanEditEntity entity;
    /**
     * From the "isEdit" extra, default false; it is handed to the adapter and, when true, hides
     * the stock action.
     */
    private boolean isEdit;

    /**
     * Each popup is created on first use and then reused, so its sure listener is fixed at
     * creation, while its dismiss listener is set again before every show.
     */
    SetBarCodePopup setBarCodePopup;
    SetBarCodePopup cbjPopup;
    SetBarCodePopup lsjPopup;
    SetBarCodePopup kcPopup;

    @Override
    public void initActivityComponent() {
        DaggerBatchProcessInfoComponent
                .builder()
                .appComponent(getAppComponent())
                .batchProcessInfoModule(new BatchProcessInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_process_info;
    }

    @Override
    protected void initData() {
        entity = (ProductSkusBeanEditEntity) getIntent().getSerializableExtra("productSkusBeanEditEntity");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.specification_information));
        mQvView.setAdapter(mAdapter);
        if (entity != null) {
            mAdapter.setNewInstance(entity.getList());
        }

        // Runs once after the list is set, so the counter and select-all icon match any rows that
        // arrive already ticked.
        getCheckNum();

        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setEdit(isEdit);

        mStToolbar.setTextRightTitle(getString(R.string.sure));
        mStToolbar.setRightTitleColor(R.color.colorPrimary);
        mStToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh entity is sent whose list comes from the adapter, so it carries every
                // edit made on this screen, ticked rows or not.
                ProductSkusBeanEditEntity entity = new ProductSkusBeanEditEntity();
                entity.setList(mAdapter.getData());
                EventBusUtil.sendEvent(new Event(Constants.EventCode.BATCH_PROCESS_INFO, entity));
                finish();
            }
        });

        // The tv_kc handler has no isEdit check of its own; in edit mode it is kept out of reach
        // only because the view is gone.
        if (isEdit) {
            mTvKc.setVisibility(View.GONE);
        }else {
            mTvKc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ticks or clears every row, then redraws the list and refreshes the counter and select-all
     * icon. On an empty list only the counter refresh does anything.
     */
    private void setCheck(boolean isCheck) {
        List<EditCommodityDetailsEntity.ProductSkusBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(isCheck);
        }

        mAdapter.notifyDataSetChanged();

        getCheckNum();
    }

    @OnClick({R.id.cb_check, R.id.tv_tm, R.id.tv_lsj, R.id.tv_cbj, R.id.tv_kc})
    public void onViewClicked(View view) {
        // Counted once before the switch; every action except cb_check uses it as a guard.
        int checkCount = getCheckCount();

        switch (view.getId()) {
            case R.id.cb_check:
                // Select-all toggles against the live tick count, not the stored flag. With 5 rows
                // all ticked, checkCount equals size and every row is cleared. With 3 of 5 ticked,
                // or 0 rows, isAllCheck becomes true and every row is ticked.
                isAllCheck = !(checkCount > 0 && checkCount == mAdapter.getData().size());
                setCheck(isAllCheck);
                break;
            case R.id.tv_tm:
                // With no row ticked a toast asks for a selection and no popup opens; the same
                // guard repeats in the three cases below.
                if (checkCount == 0) {
                    ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.specification_information));
                    return;
                }
                // The action label is highlighted while its popup is open and set back to text_333
                // by the dismiss listener.
                mTvTm.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (setBarCodePopup == null) {
                    // The last constructor flag is false only for this bar code popup and true for
                    // the three other popups.
                    setBarCodePopup = new SetBarCodePopup(this, new SetBarCodePopup.OnSureListener() {
                        @Override
                        public void onSure(String content) {
                            // setContent writes a bar code only into ticked rows whose id is "0".
                            setContent(content, 0);
                        }
                    }, getString(R.string.set_bar_code), getString(R.string.please_input) + getString(R.string.bar_code), false);
                }
                setBarCodePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mTvTm.setTextColor(getResources().getColor(R.color.text_333));
                    }
                });
                setBarCodePopup.showPopupWindow();
                break;
            case R.id.tv_lsj:
                if (checkCount == 0) {
                    ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.specification_information));
                    return;
                }
                mTvLsj.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (lsjPopup == null) {
                    lsjPopup = new SetBarCodePopup(this, new SetBarCodePopup.OnSureListener() {
                        @Override
                        public void onSure(String content) {
                            setContent(content, 1);
                        }
                    }, getString(R.string.set_retail_price), getString(R.string.please_input) + getString(R.string.retail_price), true);
                }
                lsjPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mTvLsj.setTextColor(getResources().getColor(R.color.text_333));
                    }
                });
                lsjPopup.showPopupWindow();
                break;
            case R.id.tv_cbj:
                if (checkCount == 0) {
                    ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.specification_information));
                    return;
                }
                mTvCbj.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (cbjPopup == null) {
                    cbjPopup = new SetBarCodePopup(this, new SetBarCodePopup.OnSureListener() {
                        @Override
                        public void onSure(String content) {
                            setContent(content, 2);
                        }
                    }, getString(R.string.set_cost_price), getString(R.string.please_input) + getString(R.string.cost_price), true);
                }
                cbjPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mTvCbj.setTextColor(getResources().getColor(R.color.text_333));
                    }
                });
                cbjPopup.showPopupWindow();
                break;

            case R.id.tv_kc:
                if (checkCount == 0) {
                    ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.specification_information));
                    return;
                }
                mTvKc.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (kcPopup == null) {
                    kcPopup = new SetBarCodePopup(this, new SetBarCodePopup.OnSureListener() {
                        @Override
                        public void onSure(String content) {
                            setContent(content, 3);
                        }
                    }, getString(R.string.set_up_inventory), getString(R.string.please_input) + getString(R.string.stock), true);
                }
                kcPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        mTvKc.setTextColor(getResources().getColor(R.color.text_333));
                    }
                });
                kcPopup.showPopupWindow();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_check:
                // The row is looked up by adapter position and its tick flipped; the whole list is
                // then redrawn, not just that item.
                EditCommodityDetailsEntity.ProductSkusBean productSkusBean = (EditCommodityDetailsEntity.ProductSkusBean) mAdapter.getData().get(position);
                productSkusBean.setCheck(!productSkusBean.isCheck());
                mAdapter.notifyDataSetChanged();

                // Keeps the counter and select-all icon in step after a single row is toggled.
                getCheckNum();
                break;
        }
    }

    /**
     * Shows the ticked count between the selected and strip strings and picks the select-all icon.
     * The filled icon appears only when at least one row exists and every row is ticked; otherwise
     * the empty icon shows. With 2 of 3 ticked it shows the empty icon, with 3 of 3 the filled
     * one.
     */
    private void getCheckNum() {
        List<EditCommodityDetailsEntity.ProductSkusBean> data = mAdapter.getData();
        int checkNum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                checkNum++;
            }
        }

        mTvCheckNum.setText(getString(R.string.selected) + checkNum + getString(R.string.strip));

        if (checkNum == 0) {
            mCbAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
        } else if (checkNum == data.size()) {
            mCbAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_yixuan), null, null, null);
        } else {
            mCbAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
        }
    }

    /**
     * Empty or null content changes nothing, and the list is redrawn only when something was
     * written. Every other ticked row gets the value, but a bar code goes only into ticked rows
     * whose id equals "0", so other ticked rows keep their own bar code.
     */
    private void setContent(String content, int type) {
        //type: 0 条形码 1 零售价 2 成本价 3 库存
        if (!TextUtils.isEmpty(content)) {
            List<EditCommodityDetailsEntity.ProductSkusBean> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isCheck()) {
                    if (type == 0) {
                        if (data.get(i).getId().equals("0")) {
                            data.get(i).setBarCode(content);
                        }
                    } else if (type == 1) {
                        data.get(i).setSysPrice(content);
                    } else if (type == 2) {
                        data.get(i).setBuyPrice(content);
                    } else if (type == 3) {
                        data.get(i).setStockNum(content);
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counts ticked rows the same way as getCheckNum but touches no views; onViewClicked uses the
     * count as its guard.
     */
    private int getCheckCount() {
        List<EditCommodityDetailsEntity.ProductSkusBean> data = mAdapter.getData();
        int checkNum = 0;

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                checkNum++;
            }
        }

        return checkNum;
    }
}

/*
 * Lists a store's commodities page by page in a pull-to-refresh list and lets the user tick rows
 * one at a time or all together. After a confirmation dialog it prints price labels for the ticked
 * rows over Bluetooth. Drawer filters and launch extras become request parameters in getRequest,
 * and the presenter answers through reqSuccess or reqError. Tick state lives on the entities; num
 * caches how many are ticked, and setNum redraws the counter and the select-all icon from it.
 * Before a refresh the ticked rows are copied into checkEntity, so the new first page can be
 * re-ticked by id.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CheckCommodityTypeEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchPrintingAdapter;
import com.dorsavex.erp.module.main.store.commodity.filter.CommodityFilterFragment;
import com.tgj.library.utils.CollectionUtil;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.List;

public class BatchPrintingActivity extends BaseFilterActivity<BatchPrintingPresenter> implements BatchPrintingContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener, CommodityFilterFragment.ConfirmListener {


    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.cb_check)
    TextView mCbCheck;
    /**
     * Number of ticked rows in the adapter. Every change to tick state must recompute it and then
     * call setNum, because the counter text and the select-all icon read only this value.
     */
    private int num = 0;
    /**
     * Next page to request. onRefresh resets it to 1, and reqSuccess sets it to the returned page
     * plus one unless that page was the last.
     */
    private int page = 1;
    /**
     * Copies of the rows that were ticked before the last refresh, matched by id against the new
     * first page in reqSuccess.
     */
    List<CommodityTypeEntity> checkEntity = new ArrayList<>();
    private BatchPrintingAdapter mAdapter;
    /**
     * Set by the select-all click and cleared when more rows are appended. The icon is drawn from
     * num, not from this flag.
     */
    private boolean isAllCheck = false;
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;
    private String startSysPrice = "";
    private String endSysPrice = "";
    /**
     * -1 means no product type was chosen, and productType is then left out of the request.
     */
    private int productType = -1;
    private String ProductCategoryId = "";
    /**
     * Launch extra that chooses the ProductState filter: 1 sends true, 2 sends false, and any
     * other value sends nothing.
     */
    private int type;
    /**
     * Launch extra that chooses the list. 0 uses reqData with the price, type and category filters
     * and sets the store-goods title. Any other value uses reqDataMini without those filters.
     */
    private int mTypePositionGoods;

    /**
     * Reused by getCheck, which clears and refills it, so its contents change on every call.
     */
    private List<CommodityTypeEntity> mCheckList = new ArrayList<>();
    private String mKeyword="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_printing;
    }

    @Override
    public void initActivityComponent() {
        // The module receives this activity as the view that the presenter reports to.
        DaggerBatchPrintingComponent.builder()
                .appComponent(getAppComponent())
                .batchPrintingModule(new BatchPrintingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to 0 when they are absent.
            type = intent.getIntExtra("type", 0);
            mTypePositionGoods = intent.getIntExtra("mTypePositionGoods", 0);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        showTitle();

        String s = String.format(getString(R.string.selected_items), "0");
        mTvSelected.setText(s);

        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        // Shows the spinner at once, because the first request goes out at the end of this method.
        mSrl.setRefreshing(true);

        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mAdapter = new BatchPrintingAdapter();
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all ticks only when every row is already ticked; otherwise it ticks them
                // all. With 50 rows, num 50 gives false and clears them, and num 3 gives true and
                // ticks all 50. With no rows num is 0, so setCheck(true) runs and num stays 0.
                isAllCheck = !(num > 0 && num == mAdapter.getData().size());
                setCheck(isAllCheck);
            }
        });
        // The first page is requested before the load-more listener is attached.
        getRequest();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    private void showTitle() {
        // Any other value leaves the title unchanged.
        switch (mTypePositionGoods) {
            case 0:
                setTitleText(getString(R.string.store_goods));
                break;
            case 1:
                setTitleText(getString(R.string.shop_goods));
                break;
        }
    }

    @Override
    protected Fragment getRightFragment() {
        return CommodityFilterFragment.newInstance();
    }

    private void getRequest() {
        // Rebuilt from the fields on every call, so a key dropped by a filter change does not
        // linger from the previous request.
        mParams.clear();
        if (!isEmpty(mKeyword))
            mParams.put("Keyword", mKeyword);
        mParams.put("StoreId", SPHelper.getStoreId());
        if (mTypePositionGoods == 0) {
            mParams.put("StartSysPrice", startSysPrice);
            mParams.put("EndSysPrice", endSysPrice);
            if (productType > -1) {
                mParams.put("productType", productType);
            }
            mParams.put("ProductCategoryId", ProductCategoryId);
        }
        // page holds whatever reqSuccess last set. A failed request leaves it unchanged, so the
        // next attempt asks for the same page.
        mParams.put("page", page);
        if (type == 1) {
            mParams.put("ProductState", true);
        } else if (type == 2) {
            mParams.put("ProductState", false);
        }
        mParams.put("pageSize", 50);
        if (mTypePositionGoods == 0)
            mPresenter.reqData(mParams);
        else
            mPresenter.reqDataMini(mParams);
    }

    @Override
    public void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> data) {
        List<CommodityTypeEntity> data1 = data.getData();
        // Page 1 replaces the list, and later pages are appended to it.
        if (data.getPage() == 1) {
            mAdapter.setNewInstance(data1);

            if (isEmpty(data1)) {
                mAdapter.setEmptyView();
                // An empty page leaves nothing ticked, so num is reset before the counter is
                // redrawn.
                num = 0;
                setNum();
            } else if (checkEntity.size() != 0) {
                for (int i = 0; i < data1.size(); i++) {
                    for (int j = 0; j < checkEntity.size(); j++) {
                        if (data1.get(i).getId().equals(checkEntity.get(j).getId())) {
                            data1.get(i).setCheck(true);
                        }
                    }
                }
                num = getCheckEntity().size();
                setNum();
            }

            mSrl.setRefreshing(false);
            // When the returned page equals the page count, loading more stops. Otherwise page
            // moves on, so the next scroll asks for the following page.
            if (data.getPage() == data.getPageCount()) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                page = data.getPage() + 1;
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            mAdapter.addData(data1);
            if (data.getPage() == data.getPageCount()) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                page = data.getPage() + 1;
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // Appended rows are not ticked here, so num keeps its value while the list grows. If
            // num equalled the old row count, the select-all icon switches off.
            isAllCheck = false;
            setNum();
        }
    }

    @Override
    public void reqError() {
        mSrl.setRefreshing(false);
        // page is 1 only before the first successful load or after onRefresh. A failed first page
        // therefore just hides the spinner, while a failed later page marks load-more as failed so
        // the user can retry.
        if (page > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void setNum() {
        String s = String.format(getString(R.string.selected_items), String.valueOf(num));
        mTvSelected.setText(s);

        // The ticked icon appears only when every row is ticked and at least one row exists. An
        // empty list with num 0 still gets the other icon.
        if (num == mAdapter.getData().size()) {
            if (mAdapter.getData().size() == 0) {
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
            } else
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_yixuan), null, null, null);
        } else {
            mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
        }


    }

    /**
     * Scans the whole adapter list on each call, so its size is the true tick count used to resync
     * num.
     */
    private List<CommodityTypeEntity> getCheckEntity() {
        List<CommodityTypeEntity> cl = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck()) {
                cl.add(mAdapter.getData().get(i));
            }
        }
        return cl;

    }

    /**
     * Gives every loaded row the same tick and sets num to the row count or 0 without rescanning.
     */
    private void setCheck(boolean check) {
        List<CommodityTypeEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(check);
        }
        if (check) {
            num = data.size();
        } else {
            num = 0;
        }
        setNum();
        // The entities were changed in place, so the adapter has to be told to redraw.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Saved before the request so the ticks survive setNewInstance replacing the adapter's
        // rows.
        checkEntity = gsonCloneCheckCommodityTypeEntity(getCheckEntity());
        getRequest();
    }

    /**
     * Makes independent copies by writing the wrapper to JSON and reading it back with Gson. The
     * saved list therefore shares no objects with the adapter's rows.
     */
    private List<CommodityTypeEntity> gsonCloneCheckCommodityTypeEntity(List<CommodityTypeEntity> data) {
        CheckCommodityTypeEntity temp = new CheckCommodityTypeEntity();
        temp.setMlist(data);
        temp = GsonUtils.fromJson(GsonUtils.toJson(temp), CheckCommodityTypeEntity.class);
        return temp.getMlist();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommodityTypeEntity entity = mAdapter.getData().get(position);
        entity.setCheck(!entity.isCheck());
        // Redraws the rows, then recounts the ticks by scanning instead of adding or subtracting
        // one.
        mAdapter.notifyDataSetChanged();

        num = getCheckEntity().size();
        setNum();
    }

    @OnClick({R.id.tv_cancel, R.id.print_label})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastClick()) {
            return;// 防止多次点击
        }
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.print_label:
                // An empty selection shows a toast and opens no dialog.
                List<CommodityTypeEntity> check = getCheck();
                if (CollectionUtil.isEmpty(check)) {
                    ToastUtils.showShort(getString(R.string.please_select_the_label_to_be_printed));
                    return;
                }
                showPrintDialog(check.size());
                break;
        }
    }

    private void showPrintDialog(int nums) {
        // The dialog shows the count taken when the button was pressed.
        String content = stringFormat(R.string.print_label_, String.valueOf(nums));
        DialogManager.showMultiDialog(this, getString(R.string.tips), content, getString(R.string.sure), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Collects the ticked rows again at confirmation, so the printer gets the
                // selection as it stands at that moment.
                BlueToothUtils.getInstance().printCommodityPriceSignBatch(BatchPrintingActivity.this, getCheck());
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }


    /**
     * Returns the shared mCheckList, not a new list, so a caller that keeps it will see it change
     * on the next call.
     */
    private List<CommodityTypeEntity> getCheck() {
        mCheckList.clear();
        for (CommodityTypeEntity emp : mAdapter.getData()) {
            if (emp.isCheck()) {
                mCheckList.add(emp);
            }
        }
        return mCheckList;
    }

    @Override
    public void onConfirm(String productCategoryId, int mPositionItem, String mStartPrice, String mEndPrice, String mSearchText) {
        mDl.closeDrawers();
        ProductCategoryId = productCategoryId;
        productType = mPositionItem;
        startSysPrice = mStartPrice;
        endSysPrice = mEndPrice;
        mKeyword=mSearchText;
        // onRefresh does not turn the spinner on itself, so it is switched on here for a refresh
        // that no swipe started.
        mSrl.setRefreshing(true);
        onRefresh();
    }
}

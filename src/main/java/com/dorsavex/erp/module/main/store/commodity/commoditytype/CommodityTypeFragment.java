/*
 * Shows a paged, pull-to-refresh list of commodities for one shelf tab (type) and one source
 * (mTypePositionGoods), with a menu of actions for each item. Every load goes through getRequest,
 * which rebuilds mParams from the filter fields and calls either the regular request or the
 * mini-app request on the presenter. reqSuccess and reqError then update the adapter and the page
 * counter. A shelf change made here sends events so that sibling tabs reload, and onReceiveEvent
 * reloads this tab on the codes that match its type. Item actions come back from mLabelPopup with
 * a list position, and the handlers read the entity at that position.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.popup.CommodityLabelPopup;
import com.dorsavex.erp.app.view.popup.PrintQuantityPopup;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

import javax.inject.Inject;

/**
 * @描述: 商品类型
 **/
public class CommodityTypeFragment extends BaseLazyFragment<CommodityTypePresenter> implements CommodityTypeContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, CommodityLabelPopup.OnLabelPopupClickListener, OnItemClickListener {

    /**
     * onInitContentView uses this adapter, so injection in initComponent has to run before the
     * view is set up.
     */
    @Inject
    CommodityTypeAdapter mAdapter;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_batch_processing)
    TextView mTvBatchProcessing;
    @BindView(R.id.tv_release_comm)
    TextView mTvReleaseComm;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.tv_batch_print)
    TextView mTvBatchPrint;
    @BindView(R.id.tv_batch_tb)
    TextView mTvBatchTb;

    private PrintQuantityPopup mPrintQuantityPopup;

    /**
     * Tab kind. 0 lists every item and hides the bottom bar, 1 requests ProductState true, and 2
     * requests ProductState false.
     */
    private int type;
    /**
     * A value of -1 means no product-type filter, because getRequest sends productType only when
     * it is above -1.
     */
    private int productType = -1;
    /**
     * The page to request next. Every full reload resets it to 1, and reqSuccess moves it to the
     * server's page + 1 while more pages remain.
     */
    private int page = 1;
    /**
     * This field and the price and keyword filters are sent only for the regular source
     * (mTypePositionGoods 0).
     */
    private String ProductCategoryId = "";
    private String startSysPrice = "";
    private String endSysPrice = "";
    /**
     * Cleared and refilled on every getRequest, so a filter that is not re-added is dropped from
     * the next request.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    private CommodityLabelPopup mLabelPopup;
    /**
     * Position of the item whose label was last chosen for printing. The reused quantity popup
     * reads it when confirmed.
     */
    private int mPosition;
    private String mKeyword = "";

    /**
     * topType can change this after creation. hintBottomNew acts only on 0 and 1.
     */
    private int mTypePositionGoods;//0 走普通商品接口，其他走小程序接口

    /**
     * onInitContentView reads these arguments back, and a missing key defaults to 0.
     */
    public static CommodityTypeFragment newInstance(int type, int mTypePositionGoods) {
        CommodityTypeFragment CommodityTypeFragment = new CommodityTypeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("mTypePositionGoods", mTypePositionGoods);
        CommodityTypeFragment.setArguments(args);
        return CommodityTypeFragment;
    }

    @Override
    protected void initComponent() {
        // The module gets this fragment as its view, and inject fills mPresenter and mAdapter.
        DaggerCommodityTypeComponent
                .builder()
                .appComponent(getAppComponent())
                .commodityTypeModule(new CommodityTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_commodity_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onInitContentView(View view) {
        // getArguments() must be non-null, which holds when the fragment is created through
        // newInstance.
        type = getArguments().getInt("type", 0);
        mTypePositionGoods = getArguments().getInt("mTypePositionGoods", 0);
        if (type == 0) {
            mClBottom.setVisibility(View.GONE);
        } else {
            mClBottom.setVisibility(View.VISIBLE);
        }
        if (type == 1) {//上架区
            mTvBatchProcessing.setText(getString(R.string.loading_in_batches));
        } else if (type == 2) {//待上架
            mTvBatchProcessing.setText(getString(R.string.lot_on_shelf));
        }
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        // The label popup is created once here and reused by every item's menu tap.
        showPopup();

        // Load-more reuses the current page, which reqSuccess has already moved to the next page
        // number.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public void onRefresh() {
        // With page 1 the server answers page 1, so reqSuccess replaces the list instead of
        // appending to it.
        page = 1;
        getRequest();
    }

    private void showPopup() {
        mLabelPopup = new CommodityLabelPopup(getContext());
        mLabelPopup.setOnCommentPopupClickListener(this);

    }

    /**
     * Recomputed on each menu tap. It is true only when productType is 0 and skuType is 0 or 1, so
     * productType 0 with skuType 2 gives false.
     */
    boolean isEdit;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Used only as the popup's anchor view.
        ImageView mIvCD = (ImageView) adapter.getViewByPosition(position, R.id.iv_cd);
        switch (view.getId()) {
            case R.id.iv_cd:
                // The popup is shared across items, so it is configured again on every show.
                mLabelPopup.setOutSideTouchable(false)
                        .setOutSideDismiss(true)
                        .setBlurBackgroundEnable(false)
                        .linkTo((View) null);
                CommodityTypeEntity commodityTypeEntity = mAdapter.getData().get(position);
                isEdit = false;
                if (commodityTypeEntity.getProductType() == 0 && (commodityTypeEntity.getSkuType() == 0 || commodityTypeEntity.getSkuType() == 1) ){
                    isEdit = true;
                }
                // The popup receives the item's state, its position, the source and the edit flag,
                // and it reports the same position back to the callbacks.
                mLabelPopup.setState(mAdapter.getData().get(position).isState(), position, mTypePositionGoods,isEdit);
                mLabelPopup.showPopupWindow(mIvCD);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommodityTypeEntity entity = mAdapter.getData().get(position);
        // The source is passed along, so the editor is opened for the same kind of product list.
        NavigateHelper.startEditCommodities(getContext(), entity, mTypePositionGoods);
    }

    @Override
    public void onEditClick(int position) {
        CommodityTypeEntity entity = mAdapter.getData().get(position);
        NavigateHelper.startReleaseCommodity(getActivity(), entity.getId());
    }

    @Override
    public void onXjSjClick(int position) {
        showToexamine(position);
    }

    //打印标签
    @Override
    public void onPrintPriceTagClick(int mPosition) {
        this.mPosition = mPosition;
        // Printing runs only on devices that are not POS devices, and on POS devices the call does
        // nothing.
        if (!SystemHelper.isPosDevice()) {
            // The popup and its listener are created once. The listener reads this.mPosition when
            // it is confirmed, so it prints the item chosen most recently, not the first one.
            if (mPrintQuantityPopup == null) {
                mPrintQuantityPopup = new PrintQuantityPopup(getContext(), new PrintQuantityPopup.OnSureListener() {
                    @Override
                    public void onSure(int count) {
                        CommodityTypeEntity entity = mAdapter.getData().get(CommodityTypeFragment.this.mPosition);
                        // The chosen quantity is written onto the list entity itself before the
                        // entity is handed to the printer.
                        entity.setCount(count);
                        BlueToothUtils.getInstance().printCommodityPriceSign(getContext(), entity);
                    }
                });
            }
            mPrintQuantityPopup.showPopupWindow();
        }
    }

    //同步到商城
    @Override
    public void onSynchronousShopClick(int position) {
        showTbwdDialog(position);
    }


    /**
     * The dialog offers to put the item on the shelf when it is off and to take it off when it is
     * on, and confirming sends the inverse state. For example, isState() true sends state false
     * through postSetState for source 0, or through postMiniAppSetState for any other source.
     */
    private void showToexamine(final int position) {
        final CommodityTypeEntity commodityTypeEntity = mAdapter.getData().get(position);
        String string = !commodityTypeEntity.isState() ? getString(R.string.confirmation_goods_shelf)
                : getString(R.string.confirmation_goods_off_shelf);

        DialogManager.showMultiDialog(getString(R.string.tips), string, getString(R.string.confirm), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // mParams2 is a separate map, so a state change never clears the list query in
                // mParams.
                mParams2.clear();
                mParams2.put("ids", commodityTypeEntity.getId());
                mParams2.put("state", !commodityTypeEntity.isState());

                if (mTypePositionGoods == 0) {
                    mPresenter.postSetState(mParams2, position, !commodityTypeEntity.isState());
                } else {
                    mPresenter.postMiniAppSetState(mParams2, position, !commodityTypeEntity.isState());
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    public void topType(int mTypePositionGoods) {
        // If the views are not bound yet, the call is ignored and the new source is not stored
        // either.
        if (mSwipeLayout == null) return;
        mSwipeLayout.setRefreshing(true);
        page = 1;
        this.mTypePositionGoods = mTypePositionGoods;
        // The bottom buttons are switched to match the new source before the reload.
        hintBottomNew();
        getRequest();
    }

    public void topFilter(String categoryId, int productType, String startSysPrice, String endSysPrice, String mKeyword) {
        // Returns early like topType, so the filters are kept only once the view exists. All five
        // filters are replaced together.
        if (mSwipeLayout == null) return;
        mSwipeLayout.setRefreshing(true);
        page = 1;
        this.productType = productType;
        this.ProductCategoryId = categoryId;
        this.startSysPrice = startSysPrice;
        this.endSysPrice = endSysPrice;
        this.mKeyword = mKeyword;
        getRequest();
    }

    @Override
    public void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> datas) {
        List<CommodityTypeEntity> data = datas.getData();
        // The server's page number decides between replace and append. Only a first page stops the
        // refresh spinner or shows the empty view.
        if (datas.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // Load-more ends when the server page equals pageCount; otherwise the next page number is
        // stored. For example, page 2 of 3 sets page to 3, and page 3 of 3 ends loading.
        if (datas.getPage() == datas.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = datas.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqError() {
        // page still holds the number just requested, because it moves only on success. So 1 means
        // a refresh failed and stops the spinner; any other value marks the load-more as failed.
        if (page == 1) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void postSetStateSuccess(String message, int position, boolean state) {
        ToastUtils.showShort(message);
        // On the all-items tab the item stays and flips state, and both shelf tabs are told to
        // reload. On a shelf tab the item no longer belongs and is removed, and only the opposite
        // tab is told: leaving tab 1 sends GOODS_LOWER_SHELF, which tab 2 reloads on.
        if (type == 0) {
            mAdapter.getData().get(position).setState(state);
            mAdapter.notifyDataSetChanged();
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GOODS_UPPER_SHELF));
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GOODS_LOWER_SHELF));
        } else {
            mAdapter.getData().remove(position);
            mAdapter.notifyDataSetChanged();
            if (type == 1) {
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GOODS_LOWER_SHELF));
            } else if (type == 2) {
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GOODS_UPPER_SHELF));
            }
        }
    }

    @Override
    public void getBatchCreateMiniAppS(String msg) {
        // Only a non-empty message is shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Builds the query from the current fields. For example, type 2 with source 0, an empty
     * keyword and productType -1 sends StoreId, StartSysPrice, EndSysPrice, ProductCategoryId,
     * page, ProductState false and pageSize 50. A mini-app source sends only StoreId, page,
     * ProductState when type is above 0, and pageSize.
     */
    private void getRequest() {
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        if (mTypePositionGoods == 0) {
            if (!isEmpty(mKeyword)) {
                mParams.put("Keyword", mKeyword);
            }
            mParams.put("StartSysPrice", startSysPrice);
            mParams.put("EndSysPrice", endSysPrice);
            if (productType > -1) {
                mParams.put("productType", productType);
            }
            mParams.put("ProductCategoryId", ProductCategoryId);
        }
        mParams.put("page", page);
        if (type == 1) {
            mParams.put("ProductState", true);
        } else if (type == 2) {
            mParams.put("ProductState", false);
        }
        mParams.put("pageSize", 50);

        if (mTypePositionGoods == 0) {
            mPresenter.reqData(mParams);
        } else {
            mPresenter.reqDataMini(mParams);
        }

    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Each matching code reloads from page 1. BATCH_PROCESSING applies to tabs 1 and 2,
        // MODIFY_SUCCESS to every tab, GOODS_UPPER_SHELF and RELEASE_COMMODITY_SUCCESS to tab 1,
        // and GOODS_LOWER_SHELF to tab 2.
        switch (event.getCode()) {
            case Constants.EventCode.BATCH_PROCESSING:
                if (type > 0) {
                    mSwipeLayout.setRefreshing(true);
                    page = 1;
                    getRequest();
                }
                break;
            case Constants.EventCode.MODIFY_SUCCESS:
                mSwipeLayout.setRefreshing(true);
                page = 1;
                getRequest();
                break;
            case Constants.EventCode.GOODS_UPPER_SHELF:
                if (type == 1) {
                    mSwipeLayout.setRefreshing(true);
                    page = 1;
                    getRequest();
                }
                break;
            case Constants.EventCode.RELEASE_COMMODITY_SUCCESS:
                if (type == 1) {
                    mSwipeLayout.setRefreshing(true);
                    page = 1;
                    getRequest();
                }
                break;
            case Constants.EventCode.GOODS_LOWER_SHELF:
                if (type == 2) {
                    mSwipeLayout.setRefreshing(true);
                    page = 1;
                    getRequest();
                }
                break;

        }
    }

    @Override
    public void fetchData() {
        // The first load also starts from page 1 and shows the spinner, so reqSuccess and reqError
        // handle it like a refresh.
        mSwipeLayout.setRefreshing(true);
        page = 1;
        getRequest();
    }

    @OnClick({R.id.tv_batch_processing, R.id.tv_release_comm, R.id.tv_batch_tb, R.id.tv_batch_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_batch_processing://批量上架或下架
                // This button and tv_batch_tb open the same batch screen, told apart by the last
                // argument.
                NavigateHelper.startBatchProcessing(getContext(), type, mTypePositionGoods, false);
                break;
            case R.id.tv_release_comm:
                NavigateHelper.startReleaseCommodity(getActivity(), "");
                break;
            case R.id.tv_batch_tb://批量同步商品到商城
                NavigateHelper.startBatchProcessing(getContext(), type, mTypePositionGoods, true);
                break;
            case R.id.tv_batch_print:
                NavigateHelper.startBatchPrinting(getContext(), type, mTypePositionGoods);
                break;
        }
    }

    private void hintBottomNew(){
        // Source 0 shows the release, print and sync buttons, and source 1 hides them. Any other
        // value leaves them as they were.
        if (mTypePositionGoods == 0){
            mTvReleaseComm.setVisibility(View.VISIBLE);
            mTvBatchPrint.setVisibility(View.VISIBLE);
            mTvBatchTb.setVisibility(View.VISIBLE);
        }else if (mTypePositionGoods == 1){
            mTvReleaseComm.setVisibility(View.GONE);
            mTvBatchPrint.setVisibility(View.GONE);
            mTvBatchTb.setVisibility(View.GONE);
        }
    }


    private void showTbwdDialog(int position) {
        CommodityTypeEntity commodityTypeEntity = mAdapter.getData().get(position);
        DialogManager.showMultiDialog(getString(R.string.tips), getString(R.string.synchronize_hint), getString(R.string.confirm), getString(R.string.cancel), new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Syncing happens only for source 0, so confirming with any other source does
                // nothing.
                if (mTypePositionGoods == 0) {
                    mPresenter.getBatchCreateMiniApp(commodityTypeEntity.getId());
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }


    /**
     * Holds the parameters for a state change only. showToexamine clears and refills it each time
     * it is confirmed.
     */
    ArrayMap<String, Object> mParams2 = new ArrayMap<>();

}

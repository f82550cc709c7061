/*
 * Lets the user search the store's commodities by keyword, page through the results and act on
 * each item. Typing stores the keyword. Enter, the search button, pull-to-refresh, load-more and a
 * MODIFY_SUCCESS event all go through getRequest, which builds the query from the shared page and
 * keyword fields and sends it to the presenter. The presenter answers through reqSuccess or
 * reqError, which fill the adapter and advance page. Tapping an item's iv_cd view opens a label
 * popup whose callbacks edit the item, print its price tag, or flip its shelf state after a
 * confirmation dialog.
 */
package com.dorsavex.erp.module.main.store.commodity.seartch;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.popup.CommodityLabelPopup;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypeContract;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypeModule;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypePresenter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.DaggerCommodityTypeComponent;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

import javax.inject.Inject;

public class SeartchCommodityListActivity extends BaseActivity<CommodityTypePresenter> implements CommodityTypeContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemChildClickListener, CommodityLabelPopup.OnLabelPopupClickListener, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * Next page to request. It is reset to 1 before each fresh search, and after each successful
     * load that is not the last page it becomes the returned page plus one.
     */
    int page = 1;
    private int mTypePositionGoods = 0;//0门店商品1微商城商品

    @Inject
    CommodityTypeAdapter mAdapter;
    /**
     * Reused for every query; getRequest clears it before filling it, so no keys carry over
     * between requests.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    /**
     * Last non-empty search text; getRequest sends nothing while it is empty.
     */
    private String keyword = "";

    @Override
    public void initActivityComponent() {
        // Fills mPresenter and mAdapter, with this activity as the contract view; initView and
        // getRequest both read these fields.
        DaggerCommodityTypeComponent
                .builder()
                .appComponent(getAppComponent())
                .commodityTypeModule(new CommodityTypeModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seartch_commodity_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts into event delivery; onReceiveEvent below handles MODIFY_SUCCESS.
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 (store goods) when the extra is absent. The value picks the title and
            // decides which presenter call getRequest and showToexamine use.
            mTypePositionGoods = intent.getIntExtra("mTypePositionGoods", 0);
        } else {
            pleaseTryAgain();
        }
    }

    /**
     * Created once in initView and reused for every item; setState reconfigures it before each
     * showing.
     */
    private CommodityLabelPopup mLabelPopup;

    private void showPopup() {
        mLabelPopup = new CommodityLabelPopup(this);
        mLabelPopup.setOnCommentPopupClickListener(this);
    }

    @Override
    protected void initView() {
        showTitle();
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);
        mEtSeartch.setHint(getString(R.string.commodity_seartch));
        initEditText();
        showPopup();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        mAdapter.setOnItemClickListener(this);
    }


    private void showTitle() {
        // Any value other than 0 or 1 leaves the title unchanged.
        switch (mTypePositionGoods) {
            case 0:
                setTitleText(getString(R.string.store_goods));
                break;
            case 1:
                setTitleText(getString(R.string.shop_goods));
                break;
        }
    }

    private void initEditText() {
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty edit resets paging and becomes the new keyword but does not search;
                // the request waits for Enter or the search button.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    page = 1;
                    keyword = s.toString();
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
        mEtSeartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Checking ACTION_UP means one Enter press, which sends both a down and an up
                // event, triggers a single search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Shows the spinner only when a request will really be sent; getRequest skips
                    // empty keywords, and nothing else would stop the spinner.
                    mSwipeLayout.setRefreshing(!TextUtils.isEmpty(keyword));
                    page = 1;
                    //根据关键字查询
                    getRequest();
                }
                // Returning false lets the EditText handle the key as well.
                return false;
            }
        });
    }

    @Override
    public void onRefresh() {

        // With no keyword there is nothing to reload, so the spinner stops at once instead of
        // waiting for a reply that never comes.
        if (TextUtils.isEmpty(keyword)) {
            mSwipeLayout.setRefreshing(false);
        } else {
            page = 1;
            getRequest();
        }
    }

    @Override
    public void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> entity) {
        List<CommodityTypeEntity> data = entity.getData();
        // Page 1 replaces the whole list and ends pull-to-refresh; any later page is appended to
        // the rows already shown.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {

                mAdapter.setEmptyView();
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        // Reaching the last page ends load-more; otherwise page moves to the returned page plus
        // one. For example, page 2 of 3 sets page to 3, so the next load-more asks for page 3, and
        // page 3 of 3 ends loading.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqError() {
        // Only reqSuccess advances page, so a failed first-page request still sees 1 and stops the
        // refresh spinner; a failed later page marks load-more as failed.
        if (page == 1) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void postSetStateSuccess(String message, int position, boolean state) {
        // Updates the row at position in place with the new state and redraws the list, rather
        // than reloading from the server.
        ToastUtils.showShort(message);
        mAdapter.getData().get(position).setState(state);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBatchCreateMiniAppS(String message) {

    }

    private void getRequest() {
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        mParams.put("page", page);
        mParams.put("Keyword", keyword);
        // Each request asks for up to 50 rows per page.
        mParams.put("pageSize", 50);
        // An empty keyword sends nothing, so no query lists every commodity. Mode 0 uses reqData;
        // any other mode uses reqDataMini.
        if (!TextUtils.isEmpty(keyword)) {
            if (mTypePositionGoods == 0) {
                mPresenter.reqData(mParams);
            } else {
                mPresenter.reqDataMini(mParams);
            }
        }
    }

    /**
     * Whether the popup offers editing; recomputed on each tap.
     */
    boolean isEdit;

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Looked up before the id check so the popup can anchor to the item's iv_cd view.
        ImageView viewByPosition = (ImageView) adapter.getViewByPosition(position, R.id.iv_cd);
        if (view.getId() == R.id.iv_cd) {
            mLabelPopup
                    .setOutSideTouchable(false)
                    .setOutSideDismiss(true)
                    .setBlurBackgroundEnable(false)
                    .linkTo(null);
            CommodityTypeEntity commodityTypeEntity = mAdapter.getData().get(position);
            isEdit = false;
            // Editing is offered only for product type 0 with SKU type 0 or 1; every other
            // combination leaves isEdit false.
            if (commodityTypeEntity.getProductType() == 0) {
                if (commodityTypeEntity.getSkuType() == 0 || commodityTypeEntity.getSkuType() == 1) {
                    isEdit = true;
                } else {
                    isEdit = false;
                }
            }

            mLabelPopup.setState(mAdapter.getData().get(position).isState(), position, mTypePositionGoods, isEdit);
            mLabelPopup.showPopupWindow(viewByPosition);
        }

    }


    /**
     * Shared request map for shelf-state changes, cleared in onSure before each use.
     */
    ArrayMap<String, Object> mParams2 = new ArrayMap<>();

    @Override
    public void onEditClick(int position) {
        NavigateHelper.startReleaseCommodity(this, mAdapter.getData().get(position).getId());
    }


    @Override
    public void onXjSjClick(int position) {
        showToexamine(position);
    }


    @Override
    public void onSynchronousShopClick(int position) {

    }

    @Override
    public void onPrintPriceTagClick(int position) {
        // Price tags are printed over Bluetooth only when this is not a POS device; on a POS
        // device the tap does nothing.
        if (!SystemHelper.isPosDevice()) {
            CommodityTypeEntity info = mAdapter.getData().get(position);
            BlueToothUtils.getInstance().printCommodityPriceSign(this, info);
        }
    }

    private void showToexamine(final int position) {
        final CommodityTypeEntity commodityTypeEntity = mAdapter.getData().get(position);
        final String content;
        // The dialog text follows the current state: an item that is off the shelf is asked to go
        // on, and one that is on the shelf is asked to come off.
        if (!commodityTypeEntity.isState()) {
            content = getString(R.string.confirmation_goods_shelf);
        } else {
            content = getString(R.string.confirmation_goods_off_shelf);
        }
        DialogManager.showMultiDialog(getString(R.string.tips),
                content,
                getString(R.string.confirm),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int whichButton) {
                        mParams2.clear();
                        mParams2.put("ids", commodityTypeEntity.getId());
                        // Sends the flipped state, and passes the same value with the position so
                        // postSetStateSuccess can update the row without reloading.
                        mParams2.put("state", !commodityTypeEntity.isState());
                        if (mTypePositionGoods == 0) {
                            mPresenter.postSetState(mParams2, position, (!commodityTypeEntity.isState()));
                        } else
                            mPresenter.postMiniAppSetState(mParams2, position, (!commodityTypeEntity.isState()));
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int whichButton) {
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @OnClick({R.id.tv_seartch, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_seartch:
                // Unlike Enter, the search button shows a toast when there is no keyword instead
                // of doing nothing.
                if (!TextUtils.isEmpty(keyword)) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                            INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    mSwipeLayout.setRefreshing(true);
                    page = 1;
                    getRequest();
                } else {
                    ToastUtils.showShort(getString(R.string.commodity_seartch));
                }
                break;
            case R.id.iv_clear:
                // Clears the text, the keyword and the shown rows together so no stale results
                // remain; page is left as it is, and the next search resets it.
                mEtSeartch.setText("");
                keyword = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.MODIFY_SUCCESS:
                //刷新列表
                mSwipeLayout.setRefreshing(!TextUtils.isEmpty(keyword));
                page = 1;
                getRequest();
                break;
        }
    }
}

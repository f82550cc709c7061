/*
 * Lets the user search products by keyword, pick some for a warehouse entry, post the picks on the
 * event bus and close. The intent's type picks the mode. Type 3 uses a flat combination-goods list
 * where tapping a row's holder toggles it. Other types use a node adapter whose goods rows expand
 * into one detail row with buy price, quantity, production date, batch number and a single-product
 * or gift sign. Search results from the presenter arrive in getSkuProductSuccess, which resets the
 * selection. In node mode three flags record whether every checked goods has its required price,
 * date and batch, and confirming needs all three.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.SelectCommoditiesEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.utils.KeyboardUtils;
import com.tgj.library.utils.SelectDatePickBottomYmdDialog;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddWarehouseSelectCommoditiesActivity extends BaseActivity<AddWarehouseSelectCommoditiesPresenter> implements AddWarehouseSelectCommoditiesContract.View, OnItemChildClickListener, OnItemClickListener, AddWarehouseSelectCommoditiesAdapter1.OnBatchChangeListener, AddWarehouseSelectCommoditiesAdapter1.OnPriceChangeListener {

    @BindView(R.id.cet)
    ClearEditText mCet;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_well_chosen)
    TextView mTvWellChosen;
    AddWarehouseSelectCommoditiesAdapter mAdapter;
    /**
     * Count of checked goods; it goes up or down on each toggle and is reset to 0 after each
     * search, and confirming is refused while it is 0.
     */
    private int mSelectedNum;

    private BottomListPopup mSignPopup;

    /**
     * Completeness flags for price, date and batch, refreshed by checkMustFill or by the scan in
     * onItemClick; confirming in node mode needs all three true.
     */
    private boolean mIsDateAll;
    private boolean mIsPriceAll;
    private boolean mIsBatchAll;
    /**
     * Mode from the intent extra "extra_type", default 2; only 3 is handled differently, selecting
     * the combination-goods list and product type "3" in searches.
     */
    private int mType;
    /**
     * Created only in type 3, while mAdapter is created only in the other modes, so each code path
     * uses just the adapter its mode built.
     */
    private CombinationGoodsAdapter mCombinationGoodsAdapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_warehouse_select_commodities;
    }

    @Override
    public void initActivityComponent() {
        DaggerAddWarehouseSelectCommoditiesComponent.builder()
                .appComponent(getAppComponent())
                .addWarehouseSelectCommoditiesModule(new AddWarehouseSelectCommoditiesModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        final Intent intent = getIntent();
        if (intent != null) {
            mType = intent.getIntExtra("extra_type", 2);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        // The keyboard is shown 300 ms later through a post on the search field itself.
        mCet.postDelayed(() -> KeyboardUtils.showKeyboard(mCet), 300);
        StatusBarUtil.setLightMode(this);
        mToolbar.setTextTitle(getString(R.string.store_exchange_goods_choice_commodities));
        mToolbar.setLineViewVisibility(View.GONE);
        if (mType == 3) {
            mCombinationGoodsAdapter = new CombinationGoodsAdapter();
            mRv.setAdapter(mCombinationGoodsAdapter);
            mCombinationGoodsAdapter.setOnItemChildClickListener(this);
            mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_line_bg));
        } else {
            mAdapter = new AddWarehouseSelectCommoditiesAdapter();
            mRv.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.addChildClickViewIds(R.id.qcl_sign, R.id.qcl_date_of_manufacture);
            mAdapter.setOnItemChildClickListener(this);
            mRv.scheduleLayoutAnimation();
            // The detail-row provider reports price and batch edits back to this activity, and
            // each report re-runs the completeness check.
            mAdapter.provider.setOnPriceChangeListener(this);
            mAdapter.provider.setOnBatchChangeListener(this);
        }
        mTvWellChosen.setActivated(false);
        mTvNum.setText("0");
        mCet.setIme();
        // Only the IME search action runs a query; returning false for any other action leaves it
        // to the default handling.
        mCet.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = v.getText().toString().trim();
                if (isEmpty(name)) {
                    ToastUtils.showShort(getString(R.string.please_input_keywords));
                    return true;
                }
                ArrayMap<String, Object> params = new ArrayMap<>();
                params.put("Keyword", name);
                params.put("StoreId", SPHelper.getStoreId());
                // Member level, supplier, SKU and product ids are sent empty, so the search
                // narrows only by keyword, store and product type.
                params.put("MemberLevelId", "");
                params.put("SupplierId", "");
                // Type 3 searches product type 3 only; every other mode searches types 0, 1 and 2
                // together.
                if (mType == 3) {
                    params.put("ProductType", "3");
                } else {
                    params.put("ProductType", "0,1,2");
                }
                params.put("ProductSkuId", "");
                params.put("ProductId", "");
                mPresenter.getSkuProduct(params);
                return true;
            }
            return false;
        });
    }


    @OnClick(R.id.tv_well_chosen)
    public void onViewClicked() {
        // No selection gives a prompt toast. Type 3 then needs nothing more. Other modes also need
        // all three flags; if any is false, a toast asks for the required items and the screen
        // stays open.
        if (mSelectedNum == 0) {
            ToastUtils.showShort(getString(R.string.please) + getString(R.string.select_goods));
        } else {
            if (mType == 3) {
                // The checked goods go out under the SELECT_COMMODITIES event code before finish,
                // so a listener on the calling screen receives them.
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_COMMODITIES, getCheck()));
                finish();
            } else {
                if (mIsPriceAll && mIsDateAll && mIsBatchAll) {
                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_COMMODITIES, getCheck()));
                    finish();
                } else {
                    ToastUtils.showShort(getString(R.string.please_complete_the_required_items));
                }
            }
        }
    }

    /**
     * Collects checked goods for the event. In node mode the first child of each checked parent
     * holds the user's edits, and they are copied back onto the parent: count, buy price parsed to
     * a double, date, batch number, and a sign turned into a boolean that is true only when it
     * equals the gift label. Example: a child with price "12.5" and the gift sign gives buyPrice
     * 12.5 and sign true.
     */
    private List<WarehousingSelectGoods> getCheck() {
        List<WarehousingSelectGoods> list = new ArrayList<>();
        if (mType == 3) {
            List<WarehousingSelectGoods> data = mCombinationGoodsAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                WarehousingSelectGoods warehousingSelectGoods = data.get(i);
                if (warehousingSelectGoods.isCheck()) {
                    list.add(warehousingSelectGoods);
                }
            }
        } else {
            List<BaseNode> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                BaseNode node = data.get(i);
                // getData also holds expanded detail rows, so only level-0 rows are treated as
                // goods.
                if (mAdapter.getItemViewType(i) == AddWarehouseSelectCommoditiesAdapter.TYPE_LEVEL_0) {
                    WarehousingSelectGoods warehousingSelectGoods = (WarehousingSelectGoods) node;
                    if (warehousingSelectGoods.isCheck()) {
                        SelectCommoditiesEntity entity = (SelectCommoditiesEntity) warehousingSelectGoods.getChildNode().get(0);
                        warehousingSelectGoods.setCount(entity.getCount());
                        warehousingSelectGoods.setBuyPrice(Double.parseDouble(entity.getBuyPrice()));
                        warehousingSelectGoods.setDateOfManufacture(entity.getDateOfManufacture());
                        warehousingSelectGoods.setBatchNo(entity.getBatchNo());
                        warehousingSelectGoods.setSign(entity.getSign().equals(getString(R.string.new_add_warehouse_please_gift)));
                        list.add(warehousingSelectGoods);
                    }
                }
            }
        }
        return list;
    }

    @Override
    public void getSkuProductSuccess(List<WarehousingSelectGoods> list) {
        // Every search result drops the old selection: the counter, the label and all three flags
        // go back to zero or false.
        mTvNum.setText("0");
        mTvWellChosen.setActivated(false);
        mSelectedNum = 0;
        mIsDateAll = false;
        mIsPriceAll = false;
        mIsBatchAll = false;
        if (list != null) {
            // An empty list shows the empty view and still falls through, so the adapter below is
            // given the empty list.
            if (list.size() == 0) {//搜索暂无该商品
                if (mType == 3) {
                    mCombinationGoodsAdapter.setEmptyView();
                } else {
                    mAdapter.setEmptyView(R.layout.empty_layout);
                }
            }
            if (mType == 3) {
                // 数量从 1 开始 (与明细行相同)
                for (WarehousingSelectGoods goods : list) {
                    goods.setCount(1);
                }
                mCombinationGoodsAdapter.setNewInstance(list);
            } else {
                // Each goods becomes one parent with exactly one detail child seeded from the
                // goods. The child gets the price as text (12.5 becomes "12.5"), the goods'
                // production-date and batch flags, quantity 1.0, the batch number and the
                // single-product sign.
                List<BaseNode> newList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    List<BaseNode> childNode = new ArrayList<>();
                    WarehousingSelectGoods warehousingSelectGoods = list.get(i);
                    childNode.add(new SelectCommoditiesEntity(String.valueOf(warehousingSelectGoods.getBuyPrice()), warehousingSelectGoods.isProductionDate(), warehousingSelectGoods.isBatch(), 1.0, warehousingSelectGoods.getBatchNo(), getString(R.string.new_add_warehouse_please_single_product)));
                    // Starting collapsed matches the unchecked state, since onItemClick toggles
                    // the check and the expansion together.
                    warehousingSelectGoods.setExpanded(false);
                    warehousingSelectGoods.setChildNode(childNode);
                    newList.add(warehousingSelectGoods);
                }
                mAdapter.setList(newList);
            }
        } else {
            // A null list, unlike an empty one, gives a toast and clears the adapter before
            // showing the empty view.
            ToastUtils.showShort(getString(R.string.no_such_commodity));
            if (mType == 3) {
                mCombinationGoodsAdapter.setNewInstance(null);
                mCombinationGoodsAdapter.setEmptyView();
            } else {
                mAdapter.setList(null);
                mAdapter.setEmptyView(R.layout.empty_layout);
            }
        }
    }

    //校验是否都已填写
    private boolean checkMustFill() {
        // Returns true at the first checked goods that misses a required field. It clears only
        // that field's flag and turns the button off, and the other flags keep their earlier
        // values. Price is always required, date only when isProductionDate, batch only when
        // isBatch. Unchecked goods are skipped. If every checked goods passes, or none is checked,
        // all three flags become true and false is returned.
        List<BaseNode> data = mAdapter.getData();
        for (int j = 0; j < data.size(); j++) {
            BaseNode node = data.get(j);
            if (mAdapter.getItemViewType(j) == AddWarehouseSelectCommoditiesAdapter.TYPE_LEVEL_0) {
                WarehousingSelectGoods warehousingSelectGoods = (WarehousingSelectGoods) node;
                if (warehousingSelectGoods.isCheck()) {
                    SelectCommoditiesEntity entity = (SelectCommoditiesEntity) warehousingSelectGoods.getChildNode().get(0);
                    if (TextUtils.isEmpty(entity.getBuyPrice())) {
                        mTvWellChosen.setActivated(false);
                        mIsPriceAll = false;
                        return true;
                    }
                    if (entity.isProductionDate() && TextUtils.isEmpty(entity.getDateOfManufacture())) {
                        mTvWellChosen.setActivated(false);
                        mIsDateAll = false;
                        return true;
                    }
                    if (entity.isBatch() && TextUtils.isEmpty(entity.getBatchNo())) {
                        mTvWellChosen.setActivated(false);
                        mIsBatchAll = false;
                        return true;
                    }
                }
            }
        }
        mIsPriceAll = true;
        mIsDateAll = true;
        mIsBatchAll = true;
        return false;
    }

    @Override
    public void onPriceChangeListener(String str) {
        if (mType == 3) {
            // In type 3 the button only reflects whether anything is selected.
            mTvWellChosen.setActivated(mSelectedNum != 0);
        } else {
            // A cleared price sets the price flag false without a scan. Any other text rescans
            // every checked goods, and a failed scan returns early because it has already turned
            // the button off.
            if (isEmpty(str)) {
                mIsPriceAll = false;
            } else {
                if (checkMustFill()) {
                    return;
                }
            }
            mTvWellChosen.setActivated(mIsPriceAll && mIsDateAll && mIsBatchAll);
        }

    }

    @Override
    public void onBatchChangeListener(String str) {
        // Same rule as for price edits, applied to the batch flag.
        if (isEmpty(str)) {
            mIsBatchAll = false;
        } else {
            if (checkMustFill()) {
                return;
            }
        }
        mTvWellChosen.setActivated(mIsPriceAll && mIsDateAll && mIsBatchAll);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            // Combination-list toggle: it flips the check, redraws the row and adjusts the
            // counter; the button is active whenever at least one item is checked.
            case R.id.holder://搜索出的商品 选择框
                WarehousingSelectGoods data = (WarehousingSelectGoods) adapter.getItem(position);
                data.setCheck(!data.isCheck());
                mCombinationGoodsAdapter.notifyItemChanged(position);
                if (data.isCheck()) {
                    mSelectedNum++;
                } else {
                    mSelectedNum--;
                }
                mTvNum.setText("" + mSelectedNum);
                mTvWellChosen.setActivated(mSelectedNum != 0);
                break;
            case R.id.qcl_sign://标记
                // The sign popup offers two labels, single product and gift; the chosen label is
                // written onto the detail entity, and getCheck later turns it into the boolean
                // sign.
                SelectCommoditiesEntity item = (SelectCommoditiesEntity) adapter.getItem(position);
                List<ListEntity> list = new ArrayList<>();
                list.add(new ListEntity(getString(R.string.new_add_warehouse_please_single_product)));
                list.add(new ListEntity(getString(R.string.new_add_warehouse_please_gift)));
                mSignPopup = new BottomListPopup(this, list, new BottomListPopup.OnPopupItemClickListener() {
                    @Override
                    public void onPopupItemClick(String str, int pos) {
                        item.setSign(str);
                        mAdapter.notifyItemChanged(position);
                        mSignPopup = null;
                    }
                });
                mSignPopup.showPopupWindow();
                break;
            case R.id.qcl_date_of_manufacture://生产日期
                // The picker writes into this row's right-hand text view using the yyyy-MM-dd
                // format. Confirm and cancel both pass their date to checkDate, so in either case
                // the date is stored and the flags are re-evaluated.
                SelectCommoditiesEntity items = (SelectCommoditiesEntity) adapter.getItem(position);
                QConstraintLayout view1 = (QConstraintLayout) adapter.getViewByPosition(position, R.id.qcl_date_of_manufacture);
                DialogUtils.showSelectYMDCancelListener(this, getString(R.string.store_order_start_time), "", view1.getRightTextView(), "yyyy-MM-dd", new SelectDatePickBottomYmdDialog.DateCancelListener() {
                    @Override
                    public void onConfirm(String date) {
                        checkDate(date, items, position);
                    }

                    @Override
                    public void onCancel(String date) {
                        checkDate(date, items, position);
                    }
                });
                break;
        }
    }

    /**
     * Stores the date on the detail entity and redraws that row, then rescans; the button is set
     * only when the scan finds nothing missing.
     */
    private void checkDate(String date, SelectCommoditiesEntity entity, int position) {
        entity.setDateOfManufacture(date);
        mAdapter.notifyItemChanged(position);
        if (checkMustFill()) {
            return;
        }
        mTvWellChosen.setActivated(mIsPriceAll && mIsDateAll && mIsBatchAll);
    }

    //列表 勾选
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Detail rows get item clicks too, so anything that is not a goods row is ignored.
        List<BaseNode> data = mAdapter.getData();
        // 明细行 (进价、数量…) 的点击不勾选
        if (!(data.get(position) instanceof WarehousingSelectGoods)) {
            return;
        }
        WarehousingSelectGoods warehousingSelectGoods = (WarehousingSelectGoods) data.get(position);
        warehousingSelectGoods.setCheck(!warehousingSelectGoods.isCheck());
        // Check and expansion flip together, so a checked goods shows its detail row and an
        // unchecked one hides it, given that both start false after a search.
        mAdapter.expandOrCollapse(position);
        if (warehousingSelectGoods.isCheck()) {
            mSelectedNum++;
        } else {
            mSelectedNum--;
        }
        mTvNum.setText("" + mSelectedNum);

        // Rescans goods rows as checkMustFill does, but sets each flag true as it passes and
        // returns at the first missing field with that flag false and the button off. count
        // tallies goods rows and notMustCount tallies the unchecked ones.
        int count = 0;//商品总数
        int notMustCount = 0;//不需要必须填写数
        for (int j = 0; j < data.size(); j++) {
            BaseNode node = data.get(j);
            if (mAdapter.getItemViewType(j) == AddWarehouseSelectCommoditiesAdapter.TYPE_LEVEL_0) {
                WarehousingSelectGoods warehousingSelect = (WarehousingSelectGoods) node;
                count++;
                if (warehousingSelect.isCheck()) {
                    SelectCommoditiesEntity entity = (SelectCommoditiesEntity) warehousingSelect.getChildNode().get(0);
                    if (TextUtils.isEmpty(entity.getBuyPrice())) {
                        mTvWellChosen.setActivated(false);
                        mIsPriceAll = false;
                        return;
                    } else {
                        mIsPriceAll = true;
                    }
                    if (entity.isProductionDate() && TextUtils.isEmpty(entity.getDateOfManufacture())) {
                        mTvWellChosen.setActivated(false);
                        mIsDateAll = false;
                        return;
                    } else {
                        mIsDateAll = true;
                    }
                    if (entity.isBatch() && TextUtils.isEmpty(entity.getBatchNo())) {
                        mTvWellChosen.setActivated(false);
                        mIsBatchAll = false;
                        return;
                    } else {
                        mIsBatchAll = true;
                    }
                } else {
                    notMustCount++;
                }
            }
        }
        // If every goods is unchecked the button is forced off; for example, 3 goods with none
        // checked give count 3 and notMustCount 3. With 1 of 3 checked and complete, the flags
        // decide.
        if (count == notMustCount) {
            mTvWellChosen.setActivated(false);
        } else {
            mTvWellChosen.setActivated(mIsPriceAll && mIsDateAll && mIsBatchAll);
        }
    }
}

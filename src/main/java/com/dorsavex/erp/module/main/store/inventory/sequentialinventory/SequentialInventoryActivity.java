/*
 * Shows a store's inventory-count items as a paged list. The user can search by keyword, filter by
 * counted state through a right-side drawer, and record a count for an item through a popup.
 * initActivityComponent injects the presenter and adapter, initData reads the intent extras, and
 * initView either wires up the live list or just shows a preselected list. Every request goes
 * through getRequest, which builds query parameters from the shared page, keyword and checkIndex
 * fields. Presenter callbacks then replace or extend the adapter data and advance page.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.SelectDataEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.popup.EditInventoryPopup;
import com.dorsavex.erp.module.main.store.inventory.adapter.SequentialInventoryAdapter;
import com.dorsavex.erp.module.main.store.inventory.filter.SequentialInventoryFilterFragment;
import com.tgj.library.event.Event;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class SequentialInventoryActivity extends BaseActivity<SequentialInventoryPresenter> implements SequentialInventoryContract.View, SwipeRefreshLayout.OnRefreshListener, SequentialInventoryFilterFragment.ConfirmListener, OnItemClickListener, EditInventoryPopup.ConfirmClick {
    @Inject
    SequentialInventoryAdapter mAdapter;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.ll_top)
    LinearLayout mLlTop;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;
    @BindView(R.id.ll_search_view)
    RelativeLayout mLlSearchView;
    /**
     * Inventory id read from the intent's "id" extra and passed to every list request. It is null
     * if the extra is absent.
     */
    private String id = "";
    /**
     * Next page to request. It is reset to 1 by search, refresh and filter, and set to the
     * returned page plus one after a successful load.
     */
    int page = 1;
    private String keyword = "";
    private EditInventoryPopup mPopup;
    /**
     * Query map that getRequest clears and rebuilds on each call, so no filter from an earlier
     * request leaks into the next.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Body of the count submission. It is cleared in sureClick before each use.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * Filter chosen in the drawer. 1 requests counted items only, 2 uncounted only, and any other
     * value sends no IsStockTaking filter.
     */
    private int checkIndex = 0;
    /**
     * Adapter position of the row whose popup is open. sureClick and
     * postStockTakingInventorySuccess use it to find that row again.
     */
    private int popIndex;
    private int editIndex;
    /**
     * Preselected list passed as the "selectedData" extra. When it is non-null the screen runs in
     * read-only display mode.
     */
    SelectDataEntity entityList;

    @Override
    public void initActivityComponent() {
        DaggerSequentialInventoryComponent.builder()
                .appComponent(getAppComponent())
                .sequentialInventoryModule(new SequentialInventoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
            entityList = (SelectDataEntity) intent.getSerializableExtra("selectedData");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        // With no preselected data the screen runs in search mode: drawer filter, search box,
        // pull-to-refresh, load-more, and an initial load of page 1.
        if (entityList == null) {
            mStToolbar.setTextTitle(getString(R.string.sequential_inventory));
            mStToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
            mEtSeartch.setHint(getString(R.string.sequential_inventory_seartch));
            mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
                @Override
                public void onFastClick(View v) {
                    mDl.openDrawer(mFlRightMenu);
                }
            });
            initRightView();
            initEditText();
            search();
            mSwipeLayout.setOnRefreshListener(this);
            mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
            mRvView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    getRequest();
                }
            });
            page = 1;
            getRequest();
        } else {
            // Display mode hides the search bar and disables pull-to-refresh. No load-more
            // listener or request is set up, so only entityList.getList() is shown.
            mStToolbar.setTextTitle("");
            mLlSearchView.setVisibility(View.GONE);
            mSwipeLayout.setEnabled(false);
            mRvView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setNewInstance(entityList.getList());
        }
    }

    private void initEditText() {
        // 默认隐藏光标
        mEtSeartch.setCursorVisible(false);
        mEtSeartch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSeartch.setCursorVisible(true);// 点击后显示光标
            }
        });
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the box holds text.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
                // Typing only stores the keyword and resets page. Nothing is fetched until Enter
                // or the search button.
                keyword = s.toString();
                page = 1;
            }
        });
    }

    /**
     * Returns the text with two foreground colour spans, one over [start1, end1) and one over
     * [start2, end2). The colours are resource ids resolved through getResources(). For example,
     * "12/30" with 0,2,3,5 colours "12" and "30" separately. Indices outside the text make setSpan
     * throw.
     */
    public SpannableStringBuilder setTextColor(String rule, int start1, int end1, int start2, int end2, int reserveTextColor, int returnTextColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(rule);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(reserveTextColor));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(getResources().getColor(returnTextColor));
        spannableStringBuilder.setSpan(colorSpan1, start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(colorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private void search() {
        mEtSeartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter searches even with an empty keyword, unlike the search button.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    getRequest();
                }
                // Returning false leaves the key event for the EditText's own handling.
                return false;
            }
        });
    }

    /**
     * 添加筛选条件
     */
    private void initRightView() {
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // The drawer takes 80% of the screen width, for example 864 px on a 1080 px wide screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        // The filter fragment lives inside the drawer, and its confirmation arrives at onConfirm.
        FragmentUtils.replace(getSupportFragmentManager(), SequentialInventoryFilterFragment.newInstance(), R.id.fl_right_menu);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer before it can leave the screen.
        if (mDl.isDrawerOpen(mFlRightMenu)) {
            mDl.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_seartch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                mEtSeartch.setText("");
                break;
            case R.id.tv_seartch:
                // The search button refuses an empty keyword and shows the hint as a toast
                // instead.
                if (!TextUtils.isEmpty(keyword)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    getRequest();
                }else {
                    ToastUtils.showShort(getString(R.string.sequential_inventory_seartch));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfirm(int status) {
        mDl.closeDrawers();
        // The drawer's status is stored and applied by getRequest, starting again from page 1.
        checkIndex = status;
        page = 1;
        getRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InventoryCommoditieEntity entity = (InventoryCommoditieEntity) mAdapter.getData().get(position);
        // Items that are already counted open the edit screen. Others open the count popup, with
        // popIndex recording which row it belongs to.
        if (entity.isStockTaking()) {
            editIndex = popIndex;
            NavigateHelper.startEditInventory(this, entity);
        } else {
            popIndex = position;
            showPopupE(entity);
        }
    }

    private void showPopupE(InventoryCommoditieEntity entity) {
        // The popup is created once and reused. setData refreshes its contents for each item.
        if (mPopup == null) {
            mPopup = new EditInventoryPopup(this);
        }
        mPopup.setData(entity);
        mPopup.showPopupWindow();
        mPopup.setConfirmClick(this);
    }

    @Override
    public void sureClick(int index, String num) {
        mPopup.dismiss();
        params.clear();
        // mode is the popup's index plus one, so index 0 sends mode 1. The row's id goes in the
        // body, and its inventory id is passed as a separate argument.
        params.put("mode", index + 1);
        params.put("inventoryNum", num);
        params.put("id", ((InventoryCommoditieEntity) mAdapter.getData().get(popIndex)).getId());
        mPresenter.postStockTakingInventory(((InventoryCommoditieEntity) mAdapter.getData().get(popIndex)).getInventoryId(), params);
    }

    @Override
    public void getStockTakingSuccess(BasePageEntity<List<InventoryCommoditieEntity>> data) {
        List<InventoryCommoditieEntity> list = data.getData();
        // A first-page result replaces the list and stops the refresh spinner. Later pages are
        // appended.
        if (data.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }

        // When the returned page equals pageCount, load-more ends. Otherwise the next page is
        // queued: page 2 of 5 makes the next request ask for page 3.
        if (data.getPage() == data.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = data.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getStockTakingE() {
        // page only moves forward on success, so page 1 here means a first-page load failed and
        // any other value means a load-more failed.
        if (page == 1) mSwipeLayout.setRefreshing(false);
        else mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void postStockTakingInventorySuccess(InventoryCommoditieEntity data, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
        // Replaces the row at popIndex with the server's returned item. This assumes the list was
        // not reloaded while the request was in flight.
        mAdapter.getData().set(popIndex, data);
        mAdapter.notifyDataSetChanged();
    }

    private void getRequest() {
        mParams.clear();
        mParams.put("StoreId", SPHelper.getStoreId());
        mParams.put("page", page);
        mParams.put("Keyword", keyword);
        // checkIndex 0 leaves out IsStockTaking, so both counted and uncounted items come back.
        if (checkIndex == 1) {
            mParams.put("IsStockTaking", true);
        } else if (checkIndex == 2) {
            mParams.put("IsStockTaking", false);
        }
        // Each page is fixed at 50 items.
        mParams.put("pageSize", 50);
        mPresenter.getStockTaking(id, mParams);
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // An EDIT_INVENTORY event only redraws the current rows and does not fetch again.
        if (event.getCode() == Constants.EventCode.EDIT_INVENTORY) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sequential_inventory;
    }
}

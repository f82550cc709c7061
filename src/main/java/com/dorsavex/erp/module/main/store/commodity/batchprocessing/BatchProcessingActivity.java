/*
 * Screen for picking many goods and acting on them in one step: putting them on shelf, taking them
 * off, or syncing them, as chosen by intent extras. Rows load 50 per page through the presenter,
 * and the side drawer's filter feeds onConfirm. Each row keeps its own check flag, while num
 * counts the checked rows and drives the counter text, the next button and the select-all icon.
 * Before any page-1 reload the checked rows are deep-copied into checkEntity, so that reqSuccess
 * can check again the rows with matching ids. After a successful state change the selection is
 * cleared and the list reloads.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CheckCommodityTypeEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchProcessingAdapter;
import com.dorsavex.erp.module.main.store.commodity.filter.CommodityFilterFragment;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 *  批量处理
 *
 */
public class BatchProcessingActivity extends BaseActivity<BatchProcessingPresenter> implements BatchProcessingContract.View,
        SwipeRefreshLayout.OnRefreshListener, CommodityFilterFragment.ConfirmListener, OnItemClickListener {


    @BindView(R.id.view_fake_status_bar)
    View mViewFakeStatusBar;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    TextView tv_title;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Inject
    BatchProcessingAdapter mAdapter;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    @BindView(R.id.cb_check)
    TextView mCbCheck;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;


    /**
     * Value 0 uses the store goods requests, title and filter drawer. Value 1 uses the mini-app
     * requests, shows the other title and locks the drawer.
     */
    private int mTypePositionGoods; // 商品类型
    /**
     * 批量上下架
     * 1-下架
     * 2-上架
     */
    private int type;
    /**
     * -1 means no type filter; getRequest only sends productType when the value is above -1.
     */
    private int productType=-1;
    /**
     * Count of checked rows in the adapter; setNum reads it, so it must be recomputed after every
     * change to a check flag.
     */
    private int num=0;
    /**
     * Page number of the next request: reset to 1 for refreshes and filter changes, and advanced
     * by reqSuccess.
     */
    int page = 1;
    private String ProductCategoryId = "";
    private String startSysPrice = "";
    private String endSysPrice = "";
    /**
     * Reused for every list request and cleared first, so no filter from an earlier request
     * carries over.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    private boolean isAllCheck = false;
    private String mKeyword="";
    /**
     * Snapshot of the checked rows taken before a page-1 reload; reqSuccess matches rows against
     * it by id.
     */
    List<CommodityTypeEntity> checkEntity=new ArrayList<>();
    /**
     * State value sent with the shelf request: true for type 2, false for type 1.
     */
    boolean stateC;
    ArrayMap<String, Object> mParams2 = new ArrayMap<>();
    private boolean istb;// 是否 批量同步到微店

    @Override
    public void initActivityComponent() {
        DaggerBatchProcessingComponent.builder()
                .appComponent(getAppComponent())
                .batchProcessingModule(new BatchProcessingModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        type = getIntent().getIntExtra("type", 0);
        mTypePositionGoods = getIntent().getIntExtra("mTypePositionGoods", 0);
        istb = getIntent().getBooleanExtra("istb", false);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        tv_title = mToolbar.getTv_title();
        showTitle();
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View view) {
                mDl.openDrawer(mFlRightMenu);
            }
        });
        if (type == 2) {//上架
            mTvNext.setText(getString(R.string.lot_on_shelf));
        } else if (type == 1) {
            mTvNext.setText(getString(R.string.loading_in_batches));
        }
        if (istb) {//批量同步到 商品
            mTvNext.setText(getString(R.string.batch_synchronization));
        }
        initRightView();

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mRvView.setAdapter(mAdapter);
        // Select-all toggles. If at least one row is loaded and all of them are checked, it clears
        // them; otherwise it checks them all. For example, 3 of 5 checked checks all 5, and 5 of 5
        // clears them.
        mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAllCheck = !(num > 0 && num == mAdapter.getData().size());
                setCheck(isAllCheck);
            }
        });
        mAdapter.setOnItemClickListener(this);
        // The spinner is shown by hand because a programmatic first load does not trigger
        // onRefresh.
        mSwipeLayout.setRefreshing(true);
        page = 1;
        getRequest();
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        num=0;
        // The colored span runs from index 2 to the end of the prefix plus the number, so the
        // count is highlighted along with the part of the prefix after its first two characters.
        mTvCheckNum.setText(setTextColor(getString(R.string.selected) + num + getString(R.string.store_order_several_goods), 2, (getString(R.string.selected) + num).length()));
        // The next button stays inactive until at least one row is checked; setNum updates it
        // later.
        mTvNext.setActivated(false);
        setDrawableTouch();
    }

    private void showTitle() {
        switch (mTypePositionGoods) {
            case 0:
                tv_title.setText(getString(R.string.store_goods));
                break;
            case 1:
                tv_title.setText(getString(R.string.shop_goods));
                break;
        }
    }

    /*设置数量*/
    private void setNum(){
        // Updates the counter and next button from num. The select-all icon shows as filled only
        // when num equals the loaded row count and that count is not zero.
        mTvCheckNum.setText(setTextColor(getString(R.string.selected) + num + getString(R.string.store_order_several_goods), 2, (getString(R.string.selected) + num).length()));
        mTvNext.setActivated(num > 0);
        if (num == mAdapter.getData().size()) {
            // Zero checked out of zero rows would pass the equality test, so an empty list is
            // forced to the empty icon.
            if(mAdapter.getData().size()==0){
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
            }else{
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_yixuan), null, null, null);
            }
        } else {
            mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
        }
    }
    /**
     * 设置选中状态
     *
     * @param isAllCheck
     */
    private void setCheck(boolean isAllCheck) {
        // Only rows already loaded are touched: num becomes the loaded row count or 0, and pages
        // loaded later arrive unchecked.
        List<CommodityTypeEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(isAllCheck);
        }
        if (isAllCheck){
            num = data.size();
        }else{
            num = 0;
        }
        setNum();
        mAdapter.notifyDataSetChanged();
    }

    private void initRightView() {
        // The drawer is 80% of the screen width, e.g. 864 px on a 1080 px screen. The filter
        // fragment inside it hands its choices back through onConfirm.
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        double screenWidth1 = ScreenUtils.getScreenWidth();
        layoutParams.width = (int) (screenWidth1 * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        FragmentUtils.replace(getSupportFragmentManager(), CommodityFilterFragment.newInstance(), R.id.fl_right_menu);
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_processing;
    }

    @Override
    public void onRefresh() {
        // Selection is saved before reloading because setNewInstance replaces the row objects, so
        // checks would otherwise be lost.
        page = 1;
        checkEntity=gsonCloneCheckCommodityTypeEntity(getCheckEntity());
        getRequest();
    }

    // 通过 Gson 序列化深拷贝选中列表
    private List<CommodityTypeEntity> gsonCloneCheckCommodityTypeEntity(List<CommodityTypeEntity> data){
        // Round-trips the list through JSON inside a wrapper, so the snapshot shares no objects
        // with the adapter. Only fields that Gson serializes survive the copy.
        CheckCommodityTypeEntity entity = new CheckCommodityTypeEntity();
        entity.setMlist(data);
        CheckCommodityTypeEntity object = GsonUtils.fromJson(GsonUtils.toJson(entity), CheckCommodityTypeEntity.class);
        return object.getMlist();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and only leaves the screen when the drawer is shut.
        if (mDl.isDrawerOpen(mFlRightMenu)) {
            mDl.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfirm(String id, int type, String startSysPrice, String endSysPrice, String Keyword) {
        // The type parameter hides the shelf-direction field of the same name; here it only sets
        // productType.
        mDl.closeDrawers();
        mSwipeLayout.setRefreshing(true);
        page = 1;
        this.productType=type;
        this.ProductCategoryId = id;
        this.startSysPrice = startSysPrice;
        this.endSysPrice = endSysPrice;
        this.mKeyword=Keyword;
        checkEntity=gsonCloneCheckCommodityTypeEntity(getCheckEntity());
        getRequest();
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // getCheckId returns an empty string when nothing is checked, so the tap then does
                // nothing.
                String checkId = getCheckId();
                if (!TextUtils.isEmpty(checkId)) {
                    if (istb) {// 批量同步到
                        showTbwdDialog(checkId);
                    } else {
                        showToexamine(checkId);
                    }
                }
                break;
        }
    }

    private void showToexamine(String checkId) {
        // For a type other than 1 or 2 the message stays empty and stateC keeps its previous
        // value.
        String msg = "";
        if (type == 2) {
            stateC = true;
            msg = getString(R.string.confirmation_goods_shelf_all);
        } else if (type == 1) {
            stateC = false;
            msg = getString(R.string.confirmation_goods_off_shelf_all);
        }
        DialogManager.showMultiDialog(getString(R.string.tips),
                msg
                , getString(R.string.confirm), getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        // ids is the comma-joined list from getCheckId. The request goes to the
                        // store endpoint in mode 0 and to the mini-app endpoint otherwise.
                        mParams2.clear();
                        mParams2.put("ids", checkId);
                        mParams2.put("state", stateC);
                        if (mTypePositionGoods == 0)
                            mPresenter.postSetState(mParams2);
                        else
                            mPresenter.postMiniAppSetState(mParams2);
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped row, then recounts num over all loaded rows rather than adding or
        // subtracting one.
        CommodityTypeEntity item = mAdapter.getData().get(position);
        item.setCheck(!item.isCheck());
        mAdapter.notifyDataSetChanged();
        num = getCheckEntity().size();
        setNum();
    }

    @Override
    public void reqSuccess(BasePageEntity<List<CommodityTypeEntity>> listBasePageEntity) {
        // Page 1 replaces all rows. Later pages are appended unchecked, which resets select-all
        // because num is now below the row count.
        List<CommodityTypeEntity> data = listBasePageEntity.getData();
        if (listBasePageEntity.getPage() == 1) {
            mAdapter.setNewInstance(data);
          // An empty first page shows the empty view and zeroes the count.
          if (isEmpty(data)) {
                mAdapter.setEmptyView();
                num=0;
                setNum();
            } else if (checkEntity.size() != 0) {
                  // Each new row is compared with every snapshot entry by id, so the cost is rows
                  // × snapshot size.
                  for(int j=0;j<data.size();j++){
                      for (int i=0;i<checkEntity.size();i++ ){
                          if (data.get(j).getId().equals(checkEntity.get(i).getId())) {
                              //添加 选中
                              data.get(j).setCheck(true);
                          }
                      }
                  }
                  num=getCheckEntity().size();
                  setNum();
            }
            mSwipeLayout.setRefreshing(false);
            // When the page equals the page count, load-more ends. Otherwise the next page is set,
            // e.g. page 1 of 3 makes page 2.
            if (listBasePageEntity.getPage() == listBasePageEntity.getPageCount()) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                page = listBasePageEntity.getPage() + 1;
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            mAdapter.addData(data);
            if (listBasePageEntity.getPage() == listBasePageEntity.getPageCount()) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                page = listBasePageEntity.getPage() + 1;
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
            isAllCheck = false;
            setNum();
        }
    }
    @Override
    public void reqError() {
        mSwipeLayout.setRefreshing(false);
        // page holds the next page to fetch, so once page 1 has loaded it is 2 or more and a
        // failure marks load-more as failed; a failed first load only stops the spinner.
        if (page > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
    @Override
    public void postSetStateSuccess(String message) {
        // Tells other screens through the event bus, then empties the snapshot so no rows are
        // checked again after the reload from page 1.
        ToastUtils.showShort(message);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BATCH_PROCESSING));
        mSwipeLayout.setRefreshing(true);
        page = 1;
        checkEntity = new ArrayList<>();
        getRequest();
        num=0;
        isAllCheck = false;
        setNum();
    }
    /**
     *  批量同步到 微店
     *
     * @param message
     */
    @Override
    public void getBatchCreateMiniAppS(String message) {
        // Only shows the message; the list is not reloaded and the selection stays.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }

    }
    private void getRequest() {
        // Mode 1 sends only Keyword, StoreId, page, ProductState and pageSize. Price and category
        // are sent in mode 0 even when they are empty strings.
        mParams.clear();
        if (!isEmpty(mKeyword)) {
            mParams.put("Keyword", mKeyword);
        }
        mParams.put("StoreId", SPHelper.getStoreId());
        if (mTypePositionGoods == 0) {//商品
            mParams.put("StartSysPrice", startSysPrice);
            mParams.put("EndSysPrice", endSysPrice);
            if(productType>-1) {
                mParams.put("productType", productType);
            }
            mParams.put("ProductCategoryId", ProductCategoryId);
        }
        mParams.put("page",  page);
        // Type 1 asks for ProductState true, type 2 asks for false, and any other type omits the
        // field.
        if(type == 1){//下架
            mParams.put("ProductState", true);
        }else if(type==2){//上架
            mParams.put("ProductState", false);
        }
        mParams.put("pageSize", 50);

        if (mTypePositionGoods == 0)
            mPresenter.reqData(mParams);
        else
            mPresenter.reqDataMini(mParams);

    }
    /**
     * 获取选中对象id
     *
     * @return
     */
    private String getCheckId() {
        // Joins the ids of checked loaded rows and drops the last comma. For example, ids 7 and 9
        // give "7,9", and no checked rows give an empty string.
        String checkId = "";
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck())
                checkId += mAdapter.getData().get(i).getId() + ",";
        }
        if (checkId.length() > 0) {//去掉最后一个逗号
            checkId = checkId.substring(0, checkId.length() - 1);
        }
        return checkId;
    }
    /**
     * 获取选中对象
     *
     * @return
     */
    private List<CommodityTypeEntity> getCheckEntity() {
        // Returns the adapter's own row objects, not copies, which is why callers clone the list
        // before a reload.
        List<CommodityTypeEntity> mCheckEntity = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isCheck())
                mCheckEntity.add(mAdapter.getData().get(i));
        }
        return mCheckEntity;
    }
    public SpannableStringBuilder setTextColor(String text, int start, int end) {
        // setSpan throws if start or end lies outside the text, so callers must pass bounds within
        // it.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        spannableString.setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置抽屉触摸事件
     */
    private void setDrawableTouch() {
        // In mode 1 the filter icon is hidden and the drawer is locked closed, so a swipe cannot
        // open it either.
        if (mTypePositionGoods == 1) {
            mToolbar.setRightTitleDrawable(0);
            mToolbar.getTv_right_title().setVisibility(View.GONE);
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        }
    }

    /**
     *  批量同步到 微店
     *
     * @param checkId
     */
    private void showTbwdDialog(final String checkId) {

        DialogManager.showMultiDialog(getString(R.string.tips),
                getString(R.string.synchronize_hint)
                , getString(R.string.confirm), getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {

                        // In mode 1 the confirm button does nothing. In mode 0 the result comes
                        // back through getBatchCreateMiniAppS.
                        if (mTypePositionGoods == 0) {// 商品
                            mPresenter.getBatchCreateMiniApp(checkId);
                        }


                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }
                });
    }
}

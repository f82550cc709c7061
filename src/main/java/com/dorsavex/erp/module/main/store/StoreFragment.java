/*
 * Shows the store home screen: a top row of entries and a grid of services, both filled from fixed
 * MoreServicesEntity lists and routed by one click handler that matches each item's title resource
 * to a screen. Message and advertisement loads start only from event-bus events, go through the
 * injected StorePresenter, and come back through the View callbacks. Some entries are gated:
 * reprint and pre-authorisation need a POS device, and pre-authorisation also needs an open shift,
 * checked by queryCheckIn.
 */
package com.dorsavex.erp.module.main.store;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GetQCTAdvertisementListEntity;
import com.dorsavex.erp.app.entity.MoreServicesEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.MarqueeTextView;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StoreFragment extends BaseFragment<StorePresenter> implements
        StoreContract.View, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.mtv)
    MarqueeTextView mMtv;

    /**
     * Request maps are reused for every call and cleared first, so keys from an earlier request
     * never carry into the next one; mParams serves messages, mParams2 advertisements.
     */
    HashMap<String, Object> mParams = new HashMap<>();
    HashMap<String, Object> mParams2 = new HashMap<>();
    private MoreServicesAdapter mAdapter;
    private StoreTopAdapter mTopAdapter;

    List<String> mImageList = new ArrayList<>();
    List<String> mUrlList = new ArrayList<>();

    public static StoreFragment newInstance() {
        return new StoreFragment();
    }

    @Override
    protected void initComponent() {
        // Must run before any request is sent, since it sets mPresenter; StoreModule is built
        // around this fragment, from which the presenter's view is provided.
        DaggerStoreComponent
                .builder()
                .appComponent(getAppComponent())
                .storeModule(new StoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opting in to events is what lets onReceiveEvent below receive the refresh codes that
        // start every network load.
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        mAdapter = new MoreServicesAdapter();
        mRv.setGridLayoutManager(1,2);
        mRv.addDividerGrid(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_white_bg));
        mRv.setAdapter(mAdapter);
        mAdapter.setNewInstance(MoreServicesEntity.getMoreServicesList());
        // Both adapters register this fragment as their item listener, so onItemClick has to tell
        // them apart by adapter type.
        mAdapter.setOnItemClickListener(this);
        // 顶部入口: 小程序订单、销售订单、营销、会员
        mTopAdapter = new StoreTopAdapter();
        QRecyclerView rvTop = view.findViewById(R.id.rv_top);
        rvTop.setGridLayoutManager(1, 4);
        rvTop.setAdapter(mTopAdapter);
        mTopAdapter.setNewInstance(MoreServicesEntity.getStoreTopList());
        mTopAdapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any click not from StoreTopAdapter is treated as coming from the service grid, and the
        // position indexes that adapter's own data list.
        if(adapter instanceof StoreTopAdapter){
            MoreServicesEntity entity = mTopAdapter.getData().get(position);
            // Titles are string resource ids, so each case compares against R.string values; a
            // title with no case does nothing.
            switch (entity.getTitle()) {
                case R.string.store_small_program_order:
                    NavigateHelper.startSmallProgramAct(getContext());
                    break;
                case R.string.store_sale_order:
                    // The sales order and receivables order entries open the same order screen,
                    // told apart only by the second argument, 1 here and 4 below.
                    NavigateHelper.startStoreOrderAct(getContext(),1);
                    break;
                case R.string.store_marketing:
                    NavigateHelper.startMarketingAct(getContext());
                    break;
                case R.string.store_member:
                    NavigateHelper.startMemberListAct(getContext());
                    break;
                default:
                    break;
            }
        }else {
            MoreServicesEntity entity = mAdapter.getData().get(position);
            switch (entity.getTitle()) {
                case R.string.store_business_analysis:
                    NavigateHelper.startOverViewAct(getContext());
                    break;
                case R.string.store_commodity:
                    NavigateHelper.startCommodityList(getContext());
                    break;
                case R.string.store_warehouse:
                    NavigateHelper.startWarehouseActivityAct(getContext());
                    break;
                case R.string.store_inventory:
                    NavigateHelper.startCommodityInventory(getContext());
                    break;
                case R.string.store_re_msg:
                    // 消息推送
                    NavigateHelper.messageActivity(getContext());
                    break;
                case R.string.store_re_print:
                    // Reprint only works on a POS device; elsewhere a toast explains it and
                    // nothing opens.
                    if (SystemHelper.isPosDevice()) {
                        // pos机直接跳转小票打印列表
                        NavigateHelper.startRePrintAct(getContext());
                    } else {
                        ToastUtils.showShort(getString(R.string.pos_terminal_only));
                    }
                    break;
                case R.string.store_hand_over_duty:
                    //交班管理
                    NavigateHelper.startShiftManagement(getContext());
                    break;
                case R.string.store_pre_auth:
                    // Two gates in order: with no open shift queryCheckIn shows its dialog and
                    // returns false, so the device check and toast are skipped; only a checked-in
                    // POS device reaches the list.
                    if (queryCheckIn()) {
                    if (SystemHelper.isPosDevice()) {
                      NavigateHelper.startPreAuthListAct(getContext());
                    } else {
                        ToastUtils.showShort(getString(R.string.pos_terminal_only));
                      }
                    }
                    break;
                case R.string.collection_reports:
                    NavigateHelper.startReceiptRecordAct(getContext());
                    break;
                case R.string.cashier_reports:
                    // Cashier and terminal reports share one screen, chosen by 1 or 2.
                    NavigateHelper.startCashierDeviceAct(getContext(), 1);
                    break;
                case R.string.terminal_reports:
                    NavigateHelper.startCashierDeviceAct(getContext(), 2);
                    break;
                case R.string.store_financial_supermarket:
                    NavigateHelper.startFinancialSupermarketAct(getContext());
                    break;
                case R.string.store_receivables_order:
                    NavigateHelper.startStoreOrderAct(getContext(), 4);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean queryCheckIn() {
        // Returns the stored shift flag as is; when false it also prompts the user, whose confirm
        // goes to toMyFragmentCheckIn and whose cancel does nothing. The caller gets false at once
        // without waiting for the dialog.
        boolean shiftsFlowing = SPHelper.getShiftsFlowing();
        if (!shiftsFlowing) {
            DialogManager.showMultiDialog(getString(R.string.tips), getString(R.string.please_check_in), getString(R.string.go_check_in), getString(R.string.cancel), new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    toMyFragmentCheckIn();
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {
                }
            });
        }
        return shiftsFlowing;
    }

    @Override
    public void reqMsgListSuccess(BasePageEntity<List<MsgListEntity>> entity) {
        // Only the first entry is shown, since reqMsgList asks for page 1 with pageSize 1; when
        // isEmpty reports no data the marquee is hidden rather than left showing an old title.
        final List<MsgListEntity> pageSize = entity.getData();
        if (isEmpty(pageSize)) {
            mMtv.setVisibility(View.GONE);
        } else {
            mMtv.setVisibility(View.VISIBLE);
            MsgListEntity msgListEntity = pageSize.get(0);
            mMtv.setText(msgListEntity.getTitle());
        }
    }

    @Override
    public void reqQCTAdvertisementListSuccess(List<GetQCTAdvertisementListEntity> list) {
        // Both lists are emptied each time an advertisement result arrives.
        mImageList.clear();
        mUrlList.clear();
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // Network loads start here only: REFRESH_STORE reloads the marquee message and
        // REFRESH_STORE_AD the advertisements; other codes get only the base handling done above.
        switch (event.getCode()) {
            case Constants.EventCode.REFRESH_STORE:
                reqMsgList();
                break;
            case Constants.EventCode.REFRESH_STORE_AD:
                reqAdData();
                break;
            default:
                break;
        }
    }

    private void reqAdData() {
        //返回广告图片
        mParams2.clear();
        // launchPlatform is 4 on a POS device and 3 otherwise.
        mParams2.put("launchPlatform", SystemHelper.isPosDevice() ? 4 : 3);
        mPresenter.reqQCTAdvertisementList(mParams2);
    }

    private void reqMsgList() {
        mParams.clear();
        // Asks for one message on the first page, keyed by userInfoId with the value from
        // SPHelper.getPaySid, which is all the marquee shows.
        mParams.put("userInfoId", SPHelper.getPaySid());
        mParams.put("page", 1);
        mParams.put("pageSize", 1);
        mPresenter.reqMsgList(mParams);
    }

    @OnClick(R.id.mtv)
    public void onViewClicked(View view) {
        // Tapping the marquee opens the same message screen as the message-push grid entry.
        switch (view.getId()) {
            case R.id.mtv:
                NavigateHelper.messageActivity(getContext());
                break;
            default:
                break;
        }
    }
}

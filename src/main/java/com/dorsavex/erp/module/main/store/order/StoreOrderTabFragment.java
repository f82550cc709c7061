/*
 * Lists one tab's store sales or return orders and runs the reprint, return and revoke actions
 * started from each row's buttons. onInitContentView reads the state and type arguments, builds
 * one of two adapters and sets mOrderType and mSaleProductType. reqData combines those values with
 * the host activity's time range and order number, and reqSuccess pages the results back into the
 * chosen adapter while advancing mPage. Reprinting picks POS printing through the payment SDK, the
 * POS printer directly or Bluetooth, depending on device and payment rows, then offers a second
 * slip and an invoice QR code. Return and revoke ask for a password, load the order details, then
 * navigate according to mIsReturn and mIsRevoke.
 */
package com.dorsavex.erp.module.main.store.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PrintCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintCardSalesSlip;
import com.dorsavex.erp.app.utils.print.PrintNoCardSalesSlip;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.adapter.ReturnGoodsAdapter;
import com.dorsavex.erp.module.main.store.order.adapter.StoreOrdersAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 门店订单二级选项卡
 */
public class StoreOrderTabFragment extends BaseLazyFragment<StoreOrderTabPresenter> implements StoreOrderTabContract.View,
        OnItemClickListener, OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Pull-to-refresh container; its spinner is switched on before loads and switched off when
     * page 1 arrives or a request fails.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    QRecyclerView mRv;

    /**
     * Shared request map reused by reqData, getQrCode and checkRefundPsw; each clears it before
     * filling, so it only ever holds the last request built.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Created only for mType 1 or 4; stays null on other tabs.
     */
    private StoreOrdersAdapter mStoreOrdersAdapter;
    /**
     * Created only for mType 2 or 5; stays null on other tabs, so code using it must be on a
     * return tab.
     */
    private ReturnGoodsAdapter mReturnGoodsAdapter;

    /**
     * mState            三级选项卡
     * mType             二级选项卡
     * mOrderType        一级选项卡，区分订单大类（门店/退货）
     * mSaleProductType  区分订单货品属性（货品/产品服务）
     */
    private int mState, mType, mOrderType = 1, mPage = 1, mSaleProductType = 1;
    /**
     * Password popups for the return and revoke buttons, built on first click and reused after
     * that.
     */
    private RefundPswPopup mReturnPswPopup, mRefundPswPopup;
    /**
     * Row index of the latest child click; the popup callbacks read it when the password is
     * confirmed, so they act on the most recently clicked row.
     */
    private int mPosition;
    /**
     * Order id taken at password confirmation and used to load details once the password check
     * succeeds.
     */
    private String mId;
    /**
     * Paired with mIsRevoke and always set opposite to it, so reqDetailsSuccess knows which flow
     * the loaded details belong to.
     */
    private boolean mIsReturn;
    private boolean mIsRevoke;
    /**
     * Last built slips, kept so the second-copy dialog can print the matching copy later.
     */
    private PrintCardSalesSlip mPrintCardSalesSlip;
    private PrintNoCardSalesSlip mPrintNoCardSalesSlip;

    /**
     * Stores state and type in the arguments bundle; onInitContentView reads them back with
     * defaults 0 and 1.
     */
    public static StoreOrderTabFragment newInstance(int state, int type) {
        StoreOrderTabFragment fragment = new StoreOrderTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initComponent() {
        // Injects the presenter with this fragment as its view; mPresenter is unusable before this
        // runs.
        DaggerStoreOrderTabComponent.builder()
                .appComponent(getAppComponent())
                .storeOrderTabModule(new StoreOrderTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_store_order_tab;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets onReceiveEvent get the refresh and Bluetooth events.
        return true;
    }

    @Override
    protected void onInitContentView(View inflatedView) {
        super.onInitContentView(inflatedView);
        // A missing state argument becomes 0, meaning all states; a missing type becomes 1.
        mState = getArguments().getInt("state", 0);
        mType = getArguments().getInt("type", 1);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // The spinner starts for every tab, including tabs that do not load here; those load when
        // filterRequest or a refresh event arrives.
        mSrl.setRefreshing(true);
        // Type 1 is sales goods (order type 1, product type 1), 4 is sales product-service (1, 2),
        // 2 is return goods (2, 1) and 5 is return product-service (2, 2); only sales tabs with
        // state 0 fetch now.
        switch (mType) {
            case 1:
                initStoreAdapter();
                mOrderType = 1;
                mSaleProductType = 1;
                if (mState == 0) { // 0表示全部数据
                    onRefresh();
                }
                break;
            case 4:
                initStoreAdapter();
                mOrderType = 1;
                mSaleProductType = 2;
                if (mState == 0) { // 0表示全部数据
                    onRefresh();
                }
                break;
            case 2:
                // The tab type goes to the return adapter, so one adapter class serves both return
                // tabs.
                initReturnAdapter(mType);
                mOrderType = 2;
                mSaleProductType = 1;
                break;
            case 5:
                initReturnAdapter(mType);
                mOrderType = 2;
                mSaleProductType = 2;
                break;
        }
    }

    @Override
    protected void initData() {

    }

    private void initReturnAdapter(int type) {
        mReturnGoodsAdapter = new ReturnGoodsAdapter(type, false);
        mRv.setAdapter(mReturnGoodsAdapter);
        mReturnGoodsAdapter.setOnItemClickListener(this);
        mReturnGoodsAdapter.setOnItemChildClickListener(this);
        // Load-more calls reqData with mPage, which reqSuccess has already advanced to the next
        // page.
        mReturnGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
    }

    private void initStoreAdapter() {
        mStoreOrdersAdapter = new StoreOrdersAdapter();
        mRv.setAdapter(mStoreOrdersAdapter);
        mStoreOrdersAdapter.setOnItemClickListener(this);
        mStoreOrdersAdapter.setOnItemChildClickListener(this);
        // Same load-more wiring as the return adapter; reqData then sends the next page number.
        mStoreOrdersAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
    }

    /**
     * 请求货品订单数据
     */
    public void reqData() {
        // The host must be StoreOrderActivity; its filter fields are read on each call, so a new
        // filter applies on the next request.
        StoreOrderActivity activity = (StoreOrderActivity) getActivity();

        // Cleared first because QR and password requests leave their own keys in the same map.
        mParams.clear();
        mParams.put("StartTime", activity.mStartTime);
        mParams.put("EndTime", activity.mEndTime);
        //订单号查询
        mParams.put("OrderNo", activity.mOrderNum);
        mParams.put("SaleType", 1);
        mParams.put("type", mOrderType);//销售类，退货类
        mParams.put("SaleProductType", mSaleProductType);
        // State 0 means all orders, so the key is left out instead of being sent as 0.
        if (mState > 0) {
            mParams.put("State", mState);
        }
        // mPage is 1 after onRefresh or filterRequest and later values come from reqSuccess; 50
        // rows are asked for per page.
        mParams.put("page", mPage);
        mParams.put("pageSize", 50);
        mPresenter.reqData(mParams);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Sales tabs open order details; return tabs open return details with mType, so each tab
        // reads from its own adapter.
        switch (mType) {
            case 1:
            case 4:
                NavigateHelper.startStoreOrderDetailsAct(getActivity(), ((NewStoreOrderTabEntity) mStoreOrdersAdapter.getData().get(position)).getId());
                break;
            case 2:
            case 5:
                NavigateHelper.startReturnOrderDetailsAct(getActivity(), ((NewStoreOrderTabEntity) mReturnGoodsAdapter.getData().get(position)).getId(), mType, false);
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Repeated taps within the fast-click window are dropped, so one tap cannot open two
        // popups or print twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        // Saved before the switch because the popup callbacks run later and read the row through
        // this field.
        mPosition = position;
        switch (view.getId()) {
            case R.id.btn_print:
                // Uses the adapter passed in, so reprinting works on both sales and return tabs.
                NewStoreOrderTabEntity item = (NewStoreOrderTabEntity) adapter.getData().get(mPosition);
                rePrint(item);
                break;
            case R.id.btn_pay:
                // The order id comes from mStoreOrdersAdapter, which exists only on sales tabs.
                NavigateHelper.startShoppingCashierAct(getActivity(), ((NewStoreOrderTabEntity) mStoreOrdersAdapter.getData().get(mPosition)).getId());
                break;
            case R.id.btn_return_goods:
                // Marks this as a return, so reqDetailsSuccess picks the return navigation.
                mIsReturn = true;
                mIsRevoke = false;
                // The callback captures this call's adapter but reads mPosition when confirmed, so
                // a reused popup still acts on the latest clicked row.
                if (mReturnPswPopup == null) {
                    mReturnPswPopup = new RefundPswPopup(getContext(), new RefundPswPopup.CallBack() {
                        @Override
                        public void onRefundConfirm(String psw) {
                            NewStoreOrderTabEntity storeOrderTabEntity = (NewStoreOrderTabEntity) adapter.getData().get(mPosition);
                            mId = storeOrderTabEntity.getId();
                            // The password is checked by the presenter; success arrives at
                            // checkRefundPswSuccess, which loads details for mId.
                            checkRefundPsw(psw);
                        }
                    });
                }
                mReturnPswPopup.showPopupWindow();
                break;
            case R.id.btn_revoke:
                // Marks this as a revoke, so reqDetailsSuccess picks the revoke navigation.
                mIsReturn = false;
                mIsRevoke = true;
                if (mRefundPswPopup == null) {
                    mRefundPswPopup = new RefundPswPopup(getContext(), new RefundPswPopup.CallBack() {
                        @Override
                        public void onRefundConfirm(String psw) {
                            NewStoreOrderTabEntity storeOrderTabEntity = (NewStoreOrderTabEntity) adapter.getData().get(mPosition);
                            mId = storeOrderTabEntity.getId();
                            checkRefundPsw(psw);
                        }
                    });
                }
                mRefundPswPopup.showPopupWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 根据支付信息选择打印方式
     * 存在非sdk通道打印
     */
    private void rePrint(NewStoreOrderTabEntity entity) {
        // On POS devices slips print locally, and on other devices over Bluetooth; each side
        // splits on the number of payment rows: one, several, or none.
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
        List<NewStoreOrderTabEntity.PaymentDetailsBean> payDetail = entity.getPaymentDetails();
        if (SystemHelper.isPosDevice()) {
            // 单一支付
            if (payDetail != null && payDetail.size() == 1) {
                // Single payment: a recorded row always prints without the SDK; other rows need
                // onlinePayment to choose a route.
                NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean = payDetail.get(0);
                if (paymentDetailsBean.isRecord()) {
                    printNonSDK(entity, paymentDetailsBean);
                } else {
                    // Without online payment data there is no reference number or channel to print
                    // from, so the reprint stops with a toast.
                    if (onlinePayment == null) {
                        showToast(getString(R.string.data_exception));
                        return;
                    }
                    boolean isXYD = "17".equals(onlinePayment.getPayChannelId());

                    boolean isSDK = false;
                    // SDK printing needs all three conditions; for example isXYD true, trade
                    // source "5" and return type 1 gives printSDK on any tab.
                    if (isXYD
                            && "5".equals(onlinePayment.getTradeSource())
                            && 1 == entity.getReturnType()) {
                        isSDK = true;
                    }

                    if (isSDK) {
                        printSDK(entity, onlinePayment, isXYD);
                    } else {
                        // When the three conditions fail, return tabs still print through the SDK
                        // if isXYD holds, and otherwise print locally; sales tabs always print
                        // locally. Example: isXYD true, trade source "3", mType 2 gives printSDK,
                        // but mType 1 gives printNonSDK.
                        if (5 == mType || 2 == mType) { // 退货类
                            if (isXYD) {
                                printSDK(entity, onlinePayment, isXYD);
                            } else {
                                printNonSDK(entity, paymentDetailsBean);
                            }
                        } else {
                            printNonSDK(entity, paymentDetailsBean);
                        }
                    }
                }
            } else if (payDetail != null && payDetail.size() > 1) { // 混合支付数据为多条数据
                // Mixed payment: the first pass prints the first copy of each state-3 row; true
                // means it stopped on missing online data, and rows before that point may already
                // have printed.
                final boolean exception = printMultiple(payDetail, entity, onlinePayment, true);
                if (exception) {
                    return;
                }
                // One shared dialog follows all rows; Sure runs a second pass with isFirst false
                // to print the second copies.
                DialogManager.showMultiDialog(getActivity(), "",
                        getString(R.string.continue_printing_ticket),
                        getString(R.string.sure),
                        getString(R.string.cancel), new onDialogClickListener() {
                            @Override
                            public void onSure(DialogInterface dialog, int which) {
                                printMultiple(payDetail, entity, onlinePayment, false);
                            }

                            @Override
                            public void onCancel(DialogInterface dialog, int which) {
                            }
                        });
            } else {
                // A null or empty payment list cannot be printed.
                showToast(getString(R.string.data_exception));
            }
        } else {

            // 单一支付
            if (payDetail != null && payDetail.size() == 1) {
                // Bluetooth path: a single row prints a card or non-card slip depending on how it
                // was paid.
                NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean = payDetail.get(0);
                if (paymentDetailsBean.isPayByCard()) { // 刷卡

                    // The card data is built before the null check, but printing only goes ahead
                    // when onlinePayment exists.
                    PrintCardSalesEntity data = TransformEntityHelper.getPrintCardSalesEntity(entity, true);
                    if (onlinePayment == null) {
                        showPrompt(getString(R.string.data_exception) + "(onlinePayment is null)");
                        return;
                    }
                    // The second-copy dialog is shown before the first copy prints; its Sure
                    // prints the second copy with isFirst false.
                    showPrintTwoDialogBlue(true, data, paymentDetailsBean);
                    BlueToothUtils.getInstance().printCard(getActivity(), data, true);
                } else { // 非刷卡

                    // Non-card slips take mOrderType, so sales and return tabs produce different
                    // slip content.
                    PrintNoCardSalesEntity data = TransformEntityHelper.getPrintNoCardSalesEntity(entity, mOrderType, true);
                    showPrintTwoDialogBlue(true, data, paymentDetailsBean);
                    BlueToothUtils.getInstance().printNoCard(getActivity(), data, true, true);
                }
            } else if (payDetail != null && payDetail.size() > 1) { // 混合支付数据为多条数据
                // Same two-pass scheme as the POS mixed case, with Bluetooth printing.
                final boolean exception = printMultiplePhone(entity, onlinePayment, payDetail, true);
                if (exception) {
                    return;
                }
                DialogManager.showMultiDialog(getActivity(), "",
                        getString(R.string.continue_printing_ticket),
                        getString(R.string.sure),
                        getString(R.string.cancel), new onDialogClickListener() {
                            @Override
                            public void onSure(DialogInterface dialog, int which) {
                                printMultiplePhone(entity, onlinePayment, payDetail, false);
                            }

                            @Override
                            public void onCancel(DialogInterface dialog, int which) {
                            }
                        });
            } else {  // 零数据
                showToast(getString(R.string.data_exception));
            }
        }
    }

    /**
     * 打印混合支付多笔流水（蓝牙打印），只打印状态为3的流水
     */
    private boolean printMultiplePhone(NewStoreOrderTabEntity entity,
                                       NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment,
                                       List<NewStoreOrderTabEntity.PaymentDetailsBean> payDetail,
                                       boolean isFirst) {
        // Only rows with state 3 print. isLast is measured against the whole list, so with 3 rows
        // where the last has state 2, no printed row gets isLast true.
        int length = payDetail.size();
        for (int i = 0; i < length; i++) {
            NewStoreOrderTabEntity.PaymentDetailsBean paymentDetail = payDetail.get(i);
            if (3 == paymentDetail.getState()) {
                boolean isLast = i == length - 1;
                if (paymentDetail.isPayByCard()) { // 刷卡
                    // A card row without online data aborts the loop and returns true, so rePrint
                    // skips the second-copy dialog.
                    if (onlinePayment == null) {
                        showToast(getString(R.string.data_exception));
                        return true;
                    }

                    // Card slips are built from the order alone, while non-card slips also take
                    // the row, so each non-card payment prints its own details.
                    PrintCardSalesEntity data = TransformEntityHelper.getPrintMultipleCardSalesEntity(entity, isLast, true);
                    BlueToothUtils.getInstance().printCard(getActivity(), data, isFirst);
                } else { // 非刷卡
                    PrintNoCardSalesEntity data = TransformEntityHelper.getPrintMultipleNoCardSalesEntity(entity, paymentDetail, isLast, true);
                    BlueToothUtils.getInstance().printNoCard(getActivity(), data, isFirst, true);
                }
            }
        }
        return false;
    }

    /**
     * 打印混合支付多笔流水，只打印状态为3的流水
     * 三方通道打印走sdk
     * 记录流水走非sdk
     */
    private boolean printMultiple(List<NewStoreOrderTabEntity.PaymentDetailsBean> payDetail,
                                  NewStoreOrderTabEntity entity,
                                  NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment,
                                  boolean isFirst) {
        // POS counterpart of printMultiplePhone, with the same state-3 filter, isLast rule and
        // true return on missing online data.
        int length = payDetail.size();
        for (int i = 0; i < length; i++) {
            NewStoreOrderTabEntity.PaymentDetailsBean paymentDetail = payDetail.get(i);
            if (3 == paymentDetail.getState()) {
                boolean isLast = i == length - 1;
                // Recorded rows print locally, passing isFirst so the first pass prints first
                // copies and the second pass prints second copies.
                if (paymentDetail.isRecord()) {
                    printNonSDKMultiple(entity, paymentDetail, isFirst, isLast);
                } else {
                    if (onlinePayment == null) {
                        showToast(getString(R.string.data_exception));
                        return true;
                    }
                    // Same SDK conditions as the single-payment path in rePrint.
                    boolean isXYD = "17".equals(onlinePayment.getPayChannelId());

                    boolean isSDK = false;
                    if (isXYD
                            && "5".equals(onlinePayment.getTradeSource())
                            && 1 == entity.getReturnType()) {
                        isSDK = true;
                    }

                    if (isSDK) {
                        printSDKMultiple(entity, onlinePayment, isLast);
                    } else {
                        // Unlike the single-payment path, return tabs here use SDK printing
                        // whether or not isXYD holds.
                        if (5 == mType || 2 == mType) { // 退货类
                            // The SDK call gets isLast but not isFirst, so the first and second
                            // passes make identical SDK requests.
                            printSDKMultiple(entity, onlinePayment, isLast);
                        } else {
                            printNonSDKMultiple(entity, paymentDetail, isFirst, isLast);
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * sdk 打印
     */
    private void printSDK(NewStoreOrderTabEntity entity, NewStoreOrderTabEntity.OnlinePaymentBean
            onlinePayment, boolean isXYD) {
        // Reprints through the SDK using the reference number and the completion time formatted as
        // MMdd. Only a non-null result opens the second-copy dialog, with QR printing enabled and
        // the returned print id.
        PayHelper.rePrintSalesSlipGoods(onlinePayment.getSrefNo(),
                TimeUtils.stringFormat(onlinePayment.getCompletTimestamp(), "MMdd"),
                entity, new PayHelper.PayCallListener() {
                    @Override
                    public void onSuccess(ResponseBuilder builder) {
                        PrintResultEntity result = (PrintResultEntity) builder.getResult();
                        if (result != null) {
                            String printId = result.getPrintId();
                            showPrintTwoDialog(printId, true, isXYD, onlinePayment);
                        }
                    }

                    @Override
                    public void onFail(ResponseBuilder builder) {
                        // The SDK's failure message is shown, and no second-copy dialog follows.
                        showPrompt(builder.getMsg());
                    }
                }
        );
    }

    /**
     * sdk 打印,混合支付打印
     */
    private void printSDKMultiple(NewStoreOrderTabEntity entity,
                                  NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment,
                                  boolean isLast) {
        // Mixed-payment SDK reprint; success does nothing, because the shared dialog in rePrint
        // handles the second copies.
        PayHelper.rePrintMultipleSalesSlip(onlinePayment.getSrefNo(),
                TimeUtils.stringFormat(onlinePayment.getCompletTimestamp(), "MMdd"),
                entity, isLast, new PayHelper.PayCallListener() {
                    @Override
                    public void onSuccess(ResponseBuilder builder) {
                    }

                    @Override
                    public void onFail(ResponseBuilder builder) {
                        showPrompt(builder.getMsg());
                    }
                }
        );
    }

    /**
     * 非sdk 打印,非混合支付打印
     */
    private void printNonSDK(NewStoreOrderTabEntity entity,
                             NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        // Card slips need card data; a null result stops with a prompt before any slip is kept.
        if (paymentDetailsBean.isPayByCard()) { // 刷卡
            PrintCardSalesEntity data = TransformEntityHelper.getPrintCardSalesEntity(entity, false);
            if (data == null) {
                showPrompt(getString(R.string.data_exception) + "(onlinePayment is null)");
                return;
            }
            // The slip is kept in a field so the second-copy dialog can print its second receipt
            // later.
            mPrintCardSalesSlip = new PrintCardSalesSlip(data);
            mPrintCardSalesSlip.printFirstReceipts();
            showPrintTwoDialog(paymentDetailsBean);
        } else { // 非刷卡
            PrintNoCardSalesEntity data = TransformEntityHelper.getPrintNoCardSalesEntity(entity, mOrderType, false);
            // Non-card slips are always built, and the first receipt prints at once.
            mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(data, true);
            mPrintNoCardSalesSlip.printFirstReceipts();
            // Only return type 1 passes the payment row, which enables the QR offer. Null makes
            // the dialog print the non-card copy and skip the QR offer.
            if (entity.getReturnType()
                    == 1) {
                showPrintTwoDialog(paymentDetailsBean);
            } else {
                showPrintTwoDialog(null);
            }
        }
    }

    /**
     * 非sdk 打印,混合支付打印
     */
    private void printNonSDKMultiple(NewStoreOrderTabEntity entity,
                                     NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean,
                                     boolean isFirst,
                                     boolean isLast) {
        // A new slip is built for each row, and isFirst picks which receipt it prints; the fields
        // keep only the last row's slips.
        if (paymentDetailsBean.isPayByCard()) { // 刷卡

            PrintCardSalesEntity data = TransformEntityHelper.getPrintMultipleCardSalesEntity(entity, isLast, false);
            mPrintCardSalesSlip = new PrintCardSalesSlip(data);
            if (isFirst) {
                mPrintCardSalesSlip.printFirstReceipts();
            } else {
                mPrintCardSalesSlip.printSecondReceipts();
            }
        } else { // 非刷卡

            PrintNoCardSalesEntity data = TransformEntityHelper.getPrintMultipleNoCardSalesEntity(entity, paymentDetailsBean, isLast, false);
            mPrintNoCardSalesSlip = new PrintNoCardSalesSlip(data, true);
            if (isFirst) {
                mPrintNoCardSalesSlip.printFirstReceipts();
            } else {
                mPrintNoCardSalesSlip.printSecondReceipts();
            }
        }
    }

    /**
     * 显示打印第二张凭条提示dialog（不是混合支付时调用）
     */
    private void showPrintTwoDialog(NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        // Sure prints the second copy from whichever slip field matches the row's payment type.
        // The QR dialog follows Sure or Cancel, but only when a payment row was given.
        DialogManager.showMultiDialog(getActivity(), "",
                getString(R.string.continue_printing_ticket),
                getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        // A null row falls to the non-card branch, matching printNonSDK, which
                        // passes null only after building a non-card slip.
                        if (paymentDetailsBean != null && paymentDetailsBean.isPayByCard()) { // 刷卡
                            if (mPrintCardSalesSlip != null) {
                                mPrintCardSalesSlip.printSecondReceipts();
                            }
                        } else { // 非刷卡
                            if (mPrintNoCardSalesSlip != null) {
                                mPrintNoCardSalesSlip.printSecondReceipts();
                            }
                        }

                        if (paymentDetailsBean != null) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (paymentDetailsBean != null) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                    }
                });
    }

    /**
     * 显示打印第二张凭条提示dialog（不是混合支付时调用）
     * 使用sdk打印
     */
    private void showPrintTwoDialog(String printId, boolean isPrintQrCode, boolean isXYD, NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment) {
        // SDK variant: with isXYD the SDK reprints by printId; otherwise it falls back to
        // mPrintNoCardSalesSlip from an earlier local print, if one exists.
        DialogManager.showMultiDialog(getActivity(), "",
                getString(R.string.continue_printing_ticket),
                getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isXYD) {
                            RennemexPay.getInstance().printReceipts(printId);
                        } else {
                            if (mPrintNoCardSalesSlip != null) {
                                mPrintNoCardSalesSlip.printSecondReceipts();
                            }
                        }
                        // The QR offer follows both Sure and Cancel, so declining the second copy
                        // still allows an invoice QR code.
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(onlinePayment);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(onlinePayment);
                        }
                    }
                });
    }

    /**
     * 显示打印第二张凭条提示dialog(使用非sdk打印)
     */
    private void showPrintTwoDialogBlue(boolean isPrintQrCode, PrintNoCardSalesEntity printNoCardSalesEntity,
                                        NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        ((BaseActivity) getActivity()).showMultiDialog("",
                getString(R.string.continue_printing_ticket),
                getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    // Sure offers the QR code first and then prints the second non-card copy over
                    // Bluetooth with isFirst false; Cancel only offers the QR code.
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                        if (printNoCardSalesEntity != null) {
                            BlueToothUtils.getInstance().printNoCard(getActivity(), printNoCardSalesEntity, false, true);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                    }
                });
    }

    /**
     * 显示打印第二张凭条提示dialog(使用非sdk打印)
     */
    private void showPrintTwoDialogBlue(boolean isPrintQrCode, PrintCardSalesEntity printCardSalesEntity,
                                        NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        ((BaseActivity) getActivity()).showMultiDialog("",
                getString(R.string.continue_printing_ticket),
                getString(R.string.sure),
                getString(R.string.cancel), new onDialogClickListener() {
                    // Card counterpart: Sure offers the QR code and then prints the second card
                    // copy over Bluetooth; Cancel only offers the QR code.
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                        if (printCardSalesEntity != null) {
                            BlueToothUtils.getInstance().printCard(getActivity(), printCardSalesEntity, false);
                        }
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                        if (isPrintQrCode) {
                            showPrintQRCodeDialog(paymentDetailsBean);
                        }
                    }
                });
    }

    /**
     * 显示是否打印二维码
     */
    private void showPrintQRCodeDialog(NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        // PayHelper decides from whether erpType differs from 1 and from the amount as text; the
        // question appears only when it allows printing. The row must be non-null here.
        if (PayHelper.isCanPrintQRCode(paymentDetailsBean.getErpType() != 1,
                String.valueOf(paymentDetailsBean.getPaymentAmount()))) {
            DialogManager.showMultiDialog(getActivity(), "",
                    getString(R.string.continue_printing_qr_code),
                    getString(R.string.print),
                    getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            printQrCode(paymentDetailsBean);
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * 显示是否打印二维码
     */
    private void showPrintQRCodeDialog(NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment) {
        // Online-payment variant; the amount is already a string and the same PayHelper check
        // applies.
        if (PayHelper.isCanPrintQRCode(onlinePayment.getErpType() != 1,
                onlinePayment.getPaymentAmount()
        )) {
            DialogManager.showMultiDialog(getActivity(), "",
                    getString(R.string.continue_printing_qr_code),
                    getString(R.string.print),
                    getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            printQrCode(onlinePayment);
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * 打印二维码
     */
    private void printQrCode(NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        // Null rows are skipped, so no invoice request is sent without payment data.
        if (paymentDetailsBean != null) {
            getQrCode(paymentDetailsBean);
        }
    }

    /**
     * 打印二维码
     */
    private void printQrCode(NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment) {
        if (onlinePayment != null) {
            getQrCode(onlinePayment);
        }
    }

    /**
     * Builds an invoice QR request with a single line item covering the whole payment amount,
     * leaving tax, specification and unit price blank.
     */
    private void getQrCode(NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean) {
        mParams.clear();
        mParams.put("signatureInfoId", SPHelper.getSignatureCode());
        // This variant uses the row's order number as orderId; the online variant uses the
        // payment's source number.
        mParams.put("orderId", paymentDetailsBean.getOrderNo());
        mParams.put("amountWithoutTax", "");
        mParams.put("sumAmount", paymentDetailsBean.getPaymentAmount());

        Map<String, Object> item = new HashMap<>();
        item.put("goodName", "消费");
        item.put("specification", "");
        item.put("unitPrice", "");
        item.put("goodNum", 1);
        item.put("sumAmount", paymentDetailsBean.getPaymentAmount());

        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item);

        mParams.put("items", items);
        // The amount is also passed on its own so getQrCodeSuccess can print it beside the QR
        // code.
        mPresenter.postElectronicInvoiceQrCode(mParams, String.valueOf(paymentDetailsBean.getPaymentAmount()));
    }

    private void getQrCode(NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment) {
        mParams.clear();
        mParams.put("signatureInfoId", SPHelper.getSignatureCode());
        // The online payment's source number serves as the order id for the invoice.
        mParams.put("orderId", onlinePayment.getSourceNo());
        mParams.put("amountWithoutTax", "");
        mParams.put("sumAmount", onlinePayment.getPaymentAmount());

        Map<String, Object> item = new HashMap<>();
        item.put("goodName", "消费");
        item.put("specification", "");
        item.put("unitPrice", "");
        item.put("goodNum", 1);
        item.put("sumAmount", onlinePayment.getPaymentAmount());

        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item);

        mParams.put("items", items);
        // The amount is already text here, so it is passed through unchanged.
        mPresenter.postElectronicInvoiceQrCode(mParams, onlinePayment.getPaymentAmount());
    }

    /**
     * Only the password is sent; the order id stays in mId until the check succeeds.
     */
    private void checkRefundPsw(String psw) {
        mParams.clear();
        mParams.put("passWord", psw);
        mPresenter.checkRefundPsw(mParams);
    }

    @Override
    public void checkRefundPswSuccess(String msg) {
        // Loads details for the confirmed order, which continue in reqDetailsSuccess, and
        // refreshes the list so row states are current.
        mPresenter.reqDetailsData(mId);
        onRefresh();
    }

    @Override
    public void cancelSuccess(String msg) {
        // After a cancel, the list reloads from page 1 with the spinner on and the server message
        // is shown.
        mSrl.setRefreshing(true);
        onRefresh();
        ToastUtils.showShort(msg);
    }

    @Override
    public void getQrCodeSuccess(InvoiceQrCodeEntity dataBean, String price) {
        // A null response prints nothing. POS devices print the base64 QR image with the price,
        // while phones print the invoice URL over Bluetooth.
        if (dataBean != null) {
            String qrImage = dataBean.getQrcodeBase64();
            if (SystemHelper.isPosDevice()) { // pos
                PrinterUtils.getInstance().printQrCode(qrImage, price, new PayCallStateListener() {
                    @Override
                    public void onSuccessCall(String info, Object... obj) {
                    }
                });
            } else { // 手机
                BlueToothUtils.getInstance().printInvoice(getActivity(), dataBean.getUrl(), price);
            }
        }
    }

    @Override
    public void reqDetailsSuccess(NewStoreOrderTabEntity data) {
        // Return mode: tab 1 opens goods selection, and tab 4 opens the return-way screen with the
        // remaining amount. Example: payment "100.00" minus refunded 30.0 gives 70, formatted by
        // AmountUtils. Other tabs do nothing here.
        if (mIsReturn) {//退货
            switch (mType) {
                case 1:
                    //跳转至选择退货货品界面
                    NavigateHelper.startSelectReturnGoodsAct(getActivity(), data, 0);
                    break;
                case 4:
                    NavigateHelper.startSelectReturnWayAct(getContext(), AmountUtils.getDecimalAmount(Double.parseDouble(data.getPaymentAmount()) - data.getRefundAmount()), null, data, 1, 0);
                    break;
            }
        } else if (mIsRevoke) {//撤销
            // Revoke passes mode 3 for pre-authorised online payments and 2 otherwise, always with
            // the full payment amount; getOnlinePayment must be non-null here.
            if (data.getOnlinePayment().isPreAuth()) {
                NavigateHelper.startSelectReturnWayAct(getContext(), data.getPaymentAmount(), null, data, 3, 0);
            } else {
                NavigateHelper.startSelectReturnWayAct(getContext(), data.getPaymentAmount(), null, data, 2, 0);
            }

        }
    }

    @Override
    public void reqSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> dataBean) {
        // The response goes to the adapter chosen by mOrderType, the same split that picked the
        // adapter in onInitContentView.
        List<NewStoreOrderTabEntity> dataList = dataBean.getData();
        switch (mOrderType) {
            case 1:
                // Page 1 replaces the list, shows the empty view when there are no rows and stops
                // the spinner; later pages are appended.
                if (dataBean.getPage() == 1) {
                    mStoreOrdersAdapter.setNewInstance(dataList);
                    if (isEmpty(dataList)) {
                        mStoreOrdersAdapter.setEmptyView();
                    }
                    mSrl.setRefreshing(false);
                } else {
                    mStoreOrdersAdapter.addData(dataList);
                }
                // On the last page load-more is closed; otherwise mPage moves one past the
                // server's page, so page 2 of 5 sets mPage to 3 for the next load-more.
                if (dataBean.getPage() == dataBean.getPageCount()) {
                    mStoreOrdersAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mPage = dataBean.getPage() + 1;
                    mStoreOrdersAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
            case 2:
                // Same page handling for the return adapter.
                if (dataBean.getPage() == 1) {
                    mReturnGoodsAdapter.setNewInstance(dataList);
                    if (isEmpty(dataList)) {
                        mReturnGoodsAdapter.setEmptyView();
                    }
                    mSrl.setRefreshing(false);
                } else {
                    mReturnGoodsAdapter.addData(dataList);
                }
                if (dataBean.getPage() == dataBean.getPageCount()) {
                    mReturnGoodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    mPage = dataBean.getPage() + 1;
                    mReturnGoodsAdapter.getLoadMoreModule().loadMoreComplete();
                }
                break;
        }
    }

    @Override
    public void reqError() {
        // The spinner and loading dialog are cleared and a failed later page is marked failed for
        // load-more; the adapters keep their data.
        mSrl.setRefreshing(false);
        dismissLoadingDialog();
        // Load-more is marked failed only for later pages; a failed first page just stops the
        // spinner.
        if (mPage > 1) {
            if (mOrderType == 1) {
                mStoreOrdersAdapter.getLoadMoreModule().loadMoreFail();
            } else {
                mReturnGoodsAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes reqSuccess replace the adapter contents instead of appending.
        mPage = 1;
        reqData();
    }

    /**
     * activity过滤刷新fragment数据
     */
    public void filterRequest() {
        // Called by the activity after its filters change. It restarts at page 1 with the spinner
        // on, and any exception thrown on the way is caught and ignored.
        try {
            mPage = 1;
            mSrl.setRefreshing(true);
            reqData();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // A Bluetooth cancel closes the prompt; payment success, list refresh and return success
        // events reload from page 1.
        switch (event.getCode()) {
            case Constants.EventCode.BLUETOOTH_CANCEL:
                dismissPrmpt();
                break;
            case Constants.EventCode.PAY_SUCCESS_ORDER_LIST:
            case Constants.EventCode.ORDER_LIST_REFRESH:
            case Constants.EventCode.RETURN_SUCCESS: // 退货成功
                mSrl.setRefreshing(true);
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * Loading starts from onInitContentView and the refresh triggers, so nothing happens here.
     */
    @Override
    public void fetchData() {

    }
}

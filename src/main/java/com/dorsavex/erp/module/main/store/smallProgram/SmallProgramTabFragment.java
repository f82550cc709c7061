/*
 * Shows one tab of orders as a paged list, configured by three arguments: delivery method, list
 * type and state filter. Type 1 uses SmallProgramAdapter and type 2 uses ReturnGoodsAdapter.
 * Pull-to-refresh, load-more and filterRequest all go through reqData. reqData reads the time
 * range and order number from the host SmallProgramActivity and asks the presenter for one page,
 * and the answer comes back in onReqListSuccess or onReqListError. Row buttons store mPosition and
 * mId before opening a dialog, popup, screen or printout, and the later presenter callbacks
 * (cancel, refund password check, details) read those stored fields.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.DeliveryEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PrintSmallProgramEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.utils.print.PrintSmallProgramSlip;
import com.dorsavex.erp.app.utils.print.PrinterUtils;
import com.dorsavex.erp.module.main.my.blue.utils.BlueToothUtils;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.adapter.ReturnGoodsAdapter;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;

import java.util.List;

public class SmallProgramTabFragment extends BaseLazyFragment<SmallProgramTabPresenter> implements SmallProgramTabContract.View
        , SwipeRefreshLayout.OnRefreshListener
        , OnItemChildClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    /**
     * Sent as DeliveryMethod in every list request and handed on when selecting return goods; it
     * defaults to 2 when the argument is absent.
     */
    private int mOrderTypeSmall;
    /**
     * Chooses the adapter: 1 sets up mSmallProgramAdapter and 2 sets up mReturnGoodsAdapter. With
     * any other value neither is created, and the list callbacks only touch the refresh spinner.
     */
    private int mType;
    /**
     * 0 means no State filter is sent and the list loads on creation; a value above 0 is sent as
     * State.
     */
    private int mState;
    /**
     * Next page to request. It is reset to 1 by onRefresh and filterRequest, and advanced only
     * after a successful page that is not the last.
     */
    private int mPage = 1;
    /**
     * One map shared by every request in this fragment; each request method clears it first so
     * keys from another request do not carry over.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    private SmallProgramAdapter mSmallProgramAdapter;
    private ReturnGoodsAdapter mReturnGoodsAdapter;
    private DialogConfirm mDialog;
    /**
     * Id of the order last acted on. It is set on every row button click and again when the refund
     * password is confirmed, and read by cancelOrder and checkRefundPswSuccess.
     */
    private String mId;
    private RefundPswPopup mReturnPswPopup;
    /**
     * Adapter position of the last clicked row, read later by the refund popup callback.
     */
    private int mPosition;
    //打印
    private PrintSmallProgramSlip mPrintSlip;


    /**
     * Stores the three values as arguments; onInitContentView reads them back with defaults of 2,
     * 1 and 0.
     */
    public static SmallProgramTabFragment newInstance(int orderType, int type, int state) {
        SmallProgramTabFragment fragment = new SmallProgramTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderType", orderType);
        bundle.putInt("type", type);
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initComponent() {
        DaggerSmallProgramTabComponent
                .builder()
                .appComponent(getAppComponent())
                .smallProgramTabModule(new SmallProgramTabModule(this)).build().inject(this);
    }

    @Override
    protected void onInitContentView(View rootView) {
        super.onInitContentView(rootView);
        mOrderTypeSmall = getArguments().getInt("orderType", 2);
        mType = getArguments().getInt("type", 1);
        mState = getArguments().getInt("state", 0);
        if (mType == 1) {
            initSaleAdapter();
        } else if (mType == 2) {
            initReturnAdapter(mType);
        }
        // Only the state-0 tab requests data here, and the spinner is switched on only for that
        // tab as well.
        if (mState == 0) {
            onRefresh();
        }
        if (mSrl != null) {
            mSrl.setColorSchemeResources(R.color.colorPrimary);
            mSrl.setOnRefreshListener(this);
            mSrl.setRefreshing(mState == 0);
        }
    }

    /**
     * Tapping a row opens the return order details with this tab's type. Child buttons go to
     * onItemChildClick, and load-more requests page mPage.
     */
    private void initReturnAdapter(int type) {
        mReturnGoodsAdapter = new ReturnGoodsAdapter(type, true);
        mRv.setAdapter(mReturnGoodsAdapter);
        mReturnGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = mReturnGoodsAdapter.getData().get(position).getId();
                NavigateHelper.startReturnOrderDetailsAct(getActivity(), id, mType, true);
            }
        });
        mReturnGoodsAdapter.setOnItemChildClickListener(this);
        mReturnGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
    }

    /**
     * Sales rows react only to child buttons, not to a whole-row tap; load-more requests page
     * mPage.
     */
    private void initSaleAdapter() {
        mSmallProgramAdapter = new SmallProgramAdapter();
        mRv.setAdapter(mSmallProgramAdapter);
        mSmallProgramAdapter.setOnItemChildClickListener(this);
        mSmallProgramAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
    }

    /**
     * The dialog is built once and reused. Confirm cancels whichever order is in mId at that
     * moment, so the most recent row click decides which order is closed.
     */
    private void showCancelOrderDialog() {
        if (mDialog == null) {
            mDialog = new DialogConfirm(getActivity()).setTextContent(getString(R.string.are_you_sure_to_close_the_transaction))
                    .setTextTitle("").setCallback(new IDialogConfirm.Callback() {
                        @Override
                        public void onClickConfirm(View v, DialogBase dialog) {
                            cancelOrder();
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickCancel(View v, DialogBase dialog) {
                            dialog.dismiss();
                        }
                    });
        }
        mDialog.show();
    }

    private void cancelOrder() {
        // Clearing first keeps list filters out of the cancel request, which carries only the id.
        mParams.clear();
        mParams.put("id", mId);
        mPresenter.reqCancelOrder(mParams);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void fetchData() {
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 makes onReqListSuccess replace the list instead of appending to it.
        mPage = 1;
        reqData();
    }

    private void reqData() {
        // The cast requires the host to be a SmallProgramActivity; its mStartTime, mEndTime and
        // mOrderNum become the filters. SaleType 2 and SaleProductType 1 are fixed, and each page
        // holds up to 50 rows.
        SmallProgramActivity activity = (SmallProgramActivity) getActivity();
        mParams.clear();
        mParams.put("StartTime", activity.mStartTime);
        mParams.put("EndTime", activity.mEndTime);
        mParams.put("OrderNo", activity.mOrderNum);
        mParams.put("SaleType", 2);
        mParams.put("type", mType);
        mParams.put("SaleProductType", 1);
        mParams.put("DeliveryMethod", mOrderTypeSmall);
        // State 0 sends no State key, so that tab lists orders in every state.
        if (mState > 0) {
            mParams.put("State", mState);
        }
        mParams.put("page", mPage);
        mParams.put("pageSize", 50);
        mPresenter.reqListData(mParams);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_small_program_tab;
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap within the fast-click window is ignored, so one tap cannot open two screens
        // or dialogs.
        if (ViewUtil.isFastClick()) {
            return;
        }
        mPosition = position;
        // Both adapters route child clicks here, and the item is cast to NewStoreOrderTabEntity
        // for either list.
        NewStoreOrderTabEntity item = (NewStoreOrderTabEntity) adapter.getItem(position);
        mId = item.getId();
        switch (view.getId()) {
            case R.id.btn_print:
                rePrint(item);
                break;
            case R.id.btn_take_goods:
                NavigateHelper.startTakeGoodsAct(getActivity(), mId);
                break;
            case R.id.btn_closing_transaction:
                showCancelOrderDialog();
                break;
            case R.id.btn_deliver_goods:
                toDeliveryInfoAct(item);
                break;
            case R.id.btn_return_goods:
                returnGoods(adapter);
                break;
            case R.id.btn_modify_address:
                NavigateHelper.startUpdateAddressAct(getContext(), mId, item.getDelivery());
                break;
            default:
                break;
        }
    }

    /**
     * The popup is created once and keeps the adapter from its first call. On confirm it re-reads
     * the item at mPosition, so it acts on the row clicked most recently, and then checks the
     * password.
     */
    private void returnGoods(BaseQuickAdapter adapter) {
        if (mReturnPswPopup == null) {
            mReturnPswPopup = new RefundPswPopup(getContext(), new RefundPswPopup.CallBack() {
                @Override
                public void onRefundConfirm(String psw) {
                    NewStoreOrderTabEntity item = (NewStoreOrderTabEntity) adapter.getData().get(mPosition);
                    mId = item.getId();
                    checkRefundPsw(psw);
                }
            });
        }
        mReturnPswPopup.showPopupWindow();
    }

    /**
     * On success the presenter calls checkRefundPswSuccess, which loads the details for mId.
     */
    private void checkRefundPsw(String psw) {
        mParams.clear();
        mParams.put("passWord", psw);
        mPresenter.checkRefundPsw(mParams);
    }


    /**
     * Joins province, city, county and street address with no separators. Without delivery data it
     * shows a toast and opens nothing.
     */
    private void toDeliveryInfoAct(NewStoreOrderTabEntity item) {
        DeliveryEntity delivery = item.getDelivery();
        if (delivery != null) {
            String addressDetail = delivery.getProvinceName() + delivery.getCityName()
                    + delivery.getCountyName() + delivery.getAddress();
            NavigateHelper.startDeliveryInfoAct(getActivity(), item.getId(), delivery.getReceiveer(), delivery.getReceiveMobile(), addressDetail);
        } else {
            showToast("DeliveryEntity is empty value");
        }
    }

    /**
     * On page 1 the list is replaced and the refresh spinner stops; later pages are appended. If
     * the page number equals pageCount, load-more ends. Otherwise mPage becomes page + 1: for
     * example, page 2 of 5 sets mPage to 3.
     */
    @Override
    public void onReqListSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> listBasePageEntity) {
        List<NewStoreOrderTabEntity> listData = listBasePageEntity.getData();
        if (mType == 1) {
            if (listBasePageEntity.getPage() == 1) {
                mSmallProgramAdapter.setNewInstance(listData);
                if (isEmpty(listData)) {
                    mSmallProgramAdapter.setEmptyView();
                }
                if (mSrl != null) {
                    mSrl.setRefreshing(false);
                }
            } else {
                mSmallProgramAdapter.addData(listData);
            }
            if (listBasePageEntity.getPage() == listBasePageEntity.getPageCount()) {
                mSmallProgramAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mPage = listBasePageEntity.getPage();
                mPage++;
                mSmallProgramAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else if (mType == 2) {
            // Same paging rules as above, applied to the returns adapter.
            if (listBasePageEntity.getPage() == 1) {
                mReturnGoodsAdapter.setNewInstance(listData);
                if (isEmpty(listData)) {
                    mReturnGoodsAdapter.setEmptyView();
                }
                if (mSrl != null) {
                    mSrl.setRefreshing(false);
                }
            } else {
                mReturnGoodsAdapter.addData(listData);
            }
            if (listBasePageEntity.getPage() == listBasePageEntity.getPageCount()) {
                mReturnGoodsAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                mPage = listBasePageEntity.getPage();
                mPage++;
                mReturnGoodsAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }

    /**
     * mPage is left as it was, so retrying load-more asks for the same page again.
     */
    @Override
    public void onReqListError() {
        if (mSrl != null) {
            mSrl.setRefreshing(false);
        }
        if (mType == 1) {
            mSmallProgramAdapter.getLoadMoreModule().loadMoreFail();
        } else if (mType == 2) {
            mReturnGoodsAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onCancelOrderSuccess(String msg) {
        showToast(msg);
        // Reloads the list from page 1.
        onRefresh();
    }

    /**
     * Requests the details for mId and reloads the list right away; the return-goods screen opens
     * later, when reqDetailsSuccess receives the details.
     */
    @Override
    public void checkRefundPswSuccess(String msg) {
        mPresenter.reqDetailsData(mId);
        onRefresh();
    }

    @Override
    public void reqDetailsSuccess(NewStoreOrderTabEntity entity) {
        NavigateHelper.startSelectReturnGoodsAct(getActivity(), entity, mOrderTypeSmall);
    }

    /**
     * A null entity prints nothing. On a POS device the base64 QR image goes to PrinterUtils with
     * an empty callback; on other devices the entity's URL goes to the Bluetooth printer.
     */
    @Override
    public void getQrCodeSuccess(InvoiceQrCodeEntity qrCodeBase64, String printType) {
        if (qrCodeBase64 != null) {
            String qrcodeBase64 = qrCodeBase64.getQrcodeBase64();

            if (SystemHelper.isPosDevice()) {
                PrinterUtils.getInstance().printQrCode(qrcodeBase64, printType, new PayCallStateListener() {
                    @Override
                    public void onSuccessCall(String s, Object... objects) {

                    }
                });
            } else {
                BlueToothUtils.getInstance().printInvoice(getActivity(), qrCodeBase64.getUrl(), printType);
            }
        }
    }

    /**
     * Restarts the list from page 1 with the spinner shown, like onRefresh but with the spinner
     * made visible first.
     */
    public void filterRequest() {
        mPage = 1;
        if (mSrl != null) {
            mSrl.setRefreshing(true);
        }
        reqData();
    }

    /**
     * 重新打印
     */
    private void rePrint(NewStoreOrderTabEntity item) {
        // Both branches need exactly one payment detail and show a data-exception toast otherwise.
        // A POS device prints a slip; other devices send text built by TransformEntityHelper over
        // Bluetooth. In both branches a card payment prints nothing.
        List<NewStoreOrderTabEntity.PaymentDetailsBean> paymentDetails = item.getPaymentDetails();
        if (SystemHelper.isPosDevice()) {
            if (paymentDetails == null || paymentDetails.size() != 1) {
                showToast(getString(R.string.data_exception));
                return;
            }
            NewStoreOrderTabEntity.PaymentDetailsBean bean = paymentDetails.get(0);
            printNonSDK(item, bean);
        } else {
            if (paymentDetails == null || paymentDetails.size() != 1) {
                showToast(getString(R.string.data_exception));
                return;
            }
            if (!paymentDetails.get(0).isPayByCard()) {
                String smallProgramSalesEntity = TransformEntityHelper.getSmallProgramSalesEntity(item);
                BlueToothUtils.getInstance().printText(getActivity(), smallProgramSalesEntity);
            }
        }
    }

    private void printNonSDK(NewStoreOrderTabEntity item, NewStoreOrderTabEntity.PaymentDetailsBean bean) {
        if (!bean.isPayByCard()) {
            PrintSmallProgramEntity printSmallProgramEntity = TransformEntityHelper.getPrintSmallProgramEntity(item);
            // Each reprint replaces the previous slip object held in mPrintSlip.
            mPrintSlip = new PrintSmallProgramSlip(printSmallProgramEntity);
            mPrintSlip.printFirstReceipts();
        }
    }
}

/*
 * Runs checkout for a cart of goods or for an existing order. It prices the cart through the
 * presenter, shows the amount due and the discounts, and lets the cashier pick a guide, a remark
 * and a whole-order discount. It then creates the sale order and starts payment with the chosen
 * pay way. When mOrderId is empty, payment goes through postSaleOrder. When mOrderId is set,
 * either from the intent or after an order is created, payment goes through getInitiatePayment,
 * which uses the order detail loaded by getOrderDetail. The presenter answers through the Success
 * callbacks, which carry each flow on, while the request map mParams and the amount and
 * payment-item fields are shared across those steps.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.MemberPaySettingEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.entity.WipeZeroEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.MoneyTextView;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.main.cashier.memberDiscount.NewDiscountPopup;
import com.dorsavex.erp.module.main.cashier.payment.CashPopup;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.shopping.adapter.GetOrderChildAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.EditTextCountUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the checkout contract: the presenter is injected in initActivityComponent, and each
 * network step ends in one of the overridden Success callbacks.
 */
public class ShoppingCashierActivity extends BaseActivity<ShoppingCashierPresenter> implements ShoppingCashierContract.View {
    @BindView(R.id.cl_shopping_list_title)
    ConstraintLayout cl_shopping_list_title;
    @BindView(R.id.iv_list_arrow)
    ImageView iv_order_list_arrow;
    @BindView(R.id.rv_order_list)
    QRecyclerView mRecyclerView;
    @BindView(R.id.iv_arrow_guide)
    ImageView iv_arrow_guide;
    @BindView(R.id.ll_shopping_guide)
    LinearLayout ll_shopping_guide;
    @BindView(R.id.tv_guide_name)
    TextView tv_guide_name;
    @BindView(R.id.et_remark)
    ClearEditText et_remark;
    @BindView(R.id.iv_arrow_discount)
    ImageView iv_arrow_discount;
    @BindView(R.id.ll_order_discount)
    LinearLayout ll_order_discount;
    @BindView(R.id.tv_order_discount)
    TextView tv_order_discount;
    @BindView(R.id.view_payment)
    PaymentView mPaymentView;
    @BindView(R.id.tv_receivable_price)
    MoneyTextView tv_receivable_price;
    @BindView(R.id.tv_remark_limit)
    TextView tv_remark_limit;
    @BindView(R.id.view_line3)
    View view_line3;
    @BindView(R.id.view_line4)
    View view_line4;
    @BindView(R.id.qcl_member)
    QConstraintLayout mQclMember;
    @BindView(R.id.line_member)
    View mLineMember;
    @BindView(R.id.cl)
    ConstraintLayout mCl;

    @BindView(R.id.tv_order_no_title)
    TextView tv_order_no_title;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_total_num)
    TextView tv_total_num;
    @BindView(R.id.tv_title_total_num)
    TextView tv_title_total_num;

    @BindView(R.id.tv_member_discount_money)
    TextView tv_member_discount_money;
    @BindView(R.id.tv_order_discount_money)
    TextView tv_order_discount_money;

    private GetOrderChildAdapter mAdapter;
    private NewVipInfoEntity mVipInfoEntity;
    private RefundPswPopup mPopup;
    private ChooseShoppingGuideDialog mShoppingGuideDialog;
    /**
     * Guide id sent with a new sale order; it stays null until a guide is picked and becomes an
     * empty string after the guide is cleared, and both values are sent as they are.
     */
    private String guiderUid;

    private ArrayList<CartGoodsEntity> mGoodsList;
    private String mOrderId;

    /**
     * Amount due. It is set from the price calculation for a new sale, from the surplus amount
     * when an order detail loads, and from the payment amount in getInitiatePaymentSuccess. It is
     * read by the cash popup, the order requests and the receipt.
     */
    private String mOrderAmount;
    /**
     * Manually changed order total; an empty value means no manual discount, and requests include
     * it only when it is non-empty.
     */
    private String changedAmount;
    /**
     * Set only by the price-calculation result, together with productTotalAmount; the discount
     * popup subtracts it before applying the rate.
     */
    private String automaticPreferentialAmount;
    private String productTotalAmount;
    /**
     * One request map shared by every request builder; each builder clears it before filling, so
     * the latest request always starts from an empty map.
     */
    Map<String, Object> mParams = new ArrayMap<>();
    /**
     * Order detail, assigned only in initOrderDetails; initiatePayment refuses to run without it,
     * and getInitiatePayment reads its remark and surplus amount.
     */
    private NewStoreOrderTabEntity mNewStoreOrderTabEntity;
    private CashPopup mCashPopup;
    private NewDiscountPopup mDiscountPopup;
    /**
     * Filled by the cash popup callbacks; read when building cash requests and when building the
     * cash receipt.
     */
    private String mCashAmountActual;
    private String mGiveChangeVoiceAmount = "0";
    private String mAmountInput;
    /**
     * Payment item held while an asynchronous step finishes (a location request or the member pay
     * setting lookup), so the callback can resume payment with it.
     */
    private PaymentItemEntity mEntity;

    /**
     * Becomes true once an order exists and a payment screen was opened or a payment failed;
     * onResume then reloads the order detail, and the detail callback skips reloading the pay-way
     * list.
     */
    private boolean isRefresh;
    private String mCashVoiceContent;
    /**
     * Slip data handed to the payment and receipt screens; it is built from the cart after order
     * creation or from the loaded order detail.
     */
    private PrintGoodsSalesSlipEntity mPrintGoodsSalesSlipEntity;

    @Override
    public void initActivityComponent() {
        DaggerShoppingCashierComponent.builder()
                .appComponent(getAppComponent())
                .shoppingCashierModule(new ShoppingCashierModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // Reads the member, the cart goods and an optional order id from the intent; a missing
        // order id selects the new-sale flow in initView.
        Intent intent = getIntent();
        if (intent != null) {
            mVipInfoEntity = (NewVipInfoEntity) intent.getSerializableExtra("extra_vip_info");
            mGoodsList = intent.getParcelableArrayListExtra("data");
            mOrderId = intent.getStringExtra("extra_order_id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cashier;
    }

    @Override
    protected void initView() {
        mToolbar.setLineViewVisibility(View.GONE);
        mToolbar.setTitleColor(R.color.white);
        setTitleText(getString(R.string.shopping_cashier));
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);

        // The adapter starts with the intent's goods; for an existing order, initOrderDetails
        // later replaces them with the order's lines.
        mAdapter = new GetOrderChildAdapter(mGoodsList);
        mRecyclerView.setAdapter(mAdapter);

        // The tag holds the list's expanded state, and showHideOrderList casts it to boolean, so
        // it must be set before the first click.
        cl_shopping_list_title.setTag(true);

        // With no order id the cart is priced right away; otherwise the order detail is loaded,
        // and its callback fills the screen.
        if (isEmpty(mOrderId)) {
            initSaleData();
            postSaleOrderCalculatePrice();
        } else {
            mPresenter.getOrderDetail(mOrderId);
        }

        mPaymentView.setClickListener(paymentOnClickListener);

        if (mVipInfoEntity != null) {
            showMember(mVipInfoEntity.getRealName(), mVipInfoEntity.getMobilePhone());
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order after returning from a payment screen, so paid or surplus amounts
        // shown here follow the server.
        if (isRefresh) {
            mPresenter.getOrderDetail(mOrderId);
        }
    }

    @OnClick({R.id.cl_shopping_list_title, R.id.ll_shopping_guide, R.id.iv_scan, R.id.ll_order_discount})
    public void onClick(View view) {
        // Ignores rapid repeat taps so that popups and requests are not started twice.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_order_discount:
                showDiscountPop();
                break;
            case R.id.iv_scan:
                NavigateHelper.startScanAct(this, getString(R.string.please_scan));
                break;
            case R.id.ll_shopping_guide:
                mPresenter.getShoppingUserList();
                break;
            case R.id.cl_shopping_list_title:
                showHideOrderList();
                break;
            default:
                break;
        }
    }

    private void showDiscountPop() {
        // productTotalAmount is set only when a price calculation returns, so the discount popup
        // is refused until one has.
        if (isEmpty(productTotalAmount)) {
            showPrompt(getString(R.string.abnormal_data_of_amount_receivable));
            return;
        }
        if (mDiscountPopup == null) {
            // The popup is created once and reused; its listener reads the fields when it fires,
            // so it always uses the latest calculated amounts.
            mDiscountPopup = new NewDiscountPopup(this, new NewDiscountPopup.DiscountConfirmListener() {
                @Override
                public void onDiscountConfirm(int rate) {
                    // The rate is shown divided by ten, so a rate of 85 is displayed as 8.5.
                    tv_order_discount.setText(stringFormat(R.string.order_discount, String.valueOf(rate / 10.0)));
                    // Worked example: rate 85 gives 0.85; with a product total of 200.00 and an
                    // automatic discount of 20.00, needAmount is 180.00 and changedAmount becomes
                    // 153.00, which the recalculation then sends.
                    double discount = BigDecimalUtils.divide((double) rate, 100.0, 2);
                    String needAmount = BigDecimalUtils.sub(productTotalAmount, automaticPreferentialAmount, 2);
                    changedAmount = BigDecimalUtils.mul(needAmount, discount, 2);
                    postSaleOrderCalculatePrice();
                }

                @Override
                public void onClear() {
                    // Emptying changedAmount makes the next calculation omit it, so the server
                    // prices the order without a manual change.
                    changedAmount = "";
                    tv_order_discount.setText("");
                    tv_order_discount_money.setText("");
                    postSaleOrderCalculatePrice();
                }
            });
            mDiscountPopup.setTitle(getString(R.string.selective_discount));
            mDiscountPopup.setSave(false);
            mDiscountPopup.setClear(true);
        }
        mDiscountPopup.showPopupWindow();
    }

    private void showHideOrderList() {
        // True means expanded: collapsing hides the list and its divider lines and moves the count
        // label into the title row, and expanding does the reverse.
        boolean arrowExtended = (boolean) cl_shopping_list_title.getTag();
        if (arrowExtended) {
            iv_order_list_arrow.setImageResource(R.drawable.icon_arrow_down);
            view_line3.setVisibility(View.GONE);
            view_line4.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            tv_total_num.setVisibility(View.GONE);
            tv_title_total_num.setVisibility(View.VISIBLE);
        } else {
            iv_order_list_arrow.setImageResource(R.drawable.icon_arrow_up);
            view_line3.setVisibility(View.VISIBLE);
            view_line4.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            tv_total_num.setVisibility(View.VISIBLE);
            tv_title_total_num.setVisibility(View.GONE);
        }
        cl_shopping_list_title.setTag(!arrowExtended);
    }

    private void initSaleData() {
        // The count's digits are colored by finding where they first occur in the formatted text;
        // for a count of 12, the range covers the two characters where "12" first appears.
        int totalCount = ShoppingCartHelper.getTotalCount(mGoodsList);
        String content = String.format(Locale.getDefault(), getString(R.string.total_goods_count), totalCount);
        int startIndex = content.indexOf(totalCount + "");
        int endIndex = startIndex + String.valueOf(totalCount).length();
        TextViewUtils.setDiffColorText(tv_total_num, content, startIndex, endIndex, R.color.colorPrimary);
        TextViewUtils.setDiffColorText(tv_title_total_num, content, startIndex, endIndex, R.color.colorPrimary);
        // Limits the remark to 20 characters and keeps the counter label in step with the field.
        EditTextCountUtil.getInstance().setTextCount(tv_remark_limit, et_remark, 20, true);
    }

    private void postSaleOrderCalculatePrice() {
        // With no goods there is nothing to price, so no request is sent.
        if (isEmpty(mAdapter.getData())) {
            return;
        }
        mParams.clear();
        if (mVipInfoEntity != null) {
            Map<String, Object> memberMap = new HashMap<>();
            memberMap.put("memberId", mVipInfoEntity.getId());
            mParams.put("member", memberMap);
        }
        // isCalculation true asks only for a price; postSaleOrder sends the same product list with
        // false to create the order.
        mParams.put("isCalculation", true);
        mParams.put("products", getProduct());
        if (!isEmpty(changedAmount)) {
            mParams.put("changedAmount", changedAmount);
        }
        mPresenter.postSaleOrderCalculatePrice(mParams);
    }

    /**
     * Builds one product entry for each cart line with a positive selected count; lines with zero
     * are left out, and every entry uses product type 1 and an empty promotion id.
     */
    private List<Map<String, Object>> getProduct() {
        List<Map<String, Object>> products = new ArrayList<>();
        List<CartGoodsEntity> data = mAdapter.getData();
        for (CartGoodsEntity entity : data) {
            if (entity.getSelectCount() > 0) {
                Map<String, Object> map = new ArrayMap<>();
                map.put("productType", 1);
                map.put("promotionId", "");
                map.put("productSkuId", entity.getProductSkuId());
                map.put("barCode", entity.getBarCode());
                map.put("changePrice", entity.getChangePrice());
                map.put("num", entity.getSelectCount());
                products.add(map);
            }
        }
        return products;
    }

    @Override
    public void postSaleOrderCalculatePriceSuccess(SaleOrderEntity entity) {
        // Stores the amounts that the discount popup and the payment paths read, then reloads the
        // pay ways, so every price change also refreshes the payment view.
        mOrderAmount = entity.getOrderAmount();
        productTotalAmount = entity.getProductTotalAmount();
        automaticPreferentialAmount = entity.getAutomaticPreferentialAmount();
        tv_receivable_price.setTextMoney(mOrderAmount, 18);
        String decimalAmount = AmountUtils.getDecimalAmount(entity.getAutomaticPreferentialAmount());
        tv_member_discount_money.setText(decimalAmount);
        String s = AmountUtils.getDecimalAmount(entity.getManualPreferentialAmount());
        tv_order_discount_money.setText(s);
        mPresenter.getPayWayConfig();
    }

    @Override
    public void getShoppingUserListSuccess(List<ShoppingUserEntity> data) {
        // With no guides, the cashier gets a prompt and no dialog opens.
        if (isEmpty(data)) {
            showPrompt(getString(R.string.the_shop_did_not_add_a_shopper_guide));
            return;
        }
        // The dialog is reused, but the list and both callbacks are set again on every open.
        if (mShoppingGuideDialog == null) {
            mShoppingGuideDialog = new ChooseShoppingGuideDialog();
        }
        mShoppingGuideDialog.setShoppingUserList(data);
        mShoppingGuideDialog.setCallBack(new SelectGuideAdapter.CallBack() {
            @Override
            public void onItemClick(ShoppingUserEntity entity) {
                String guideName = entity.getUserName();
                String guideCode = entity.getAccount();
                guiderUid = entity.getId();

                tv_guide_name.setText(String.format(getString(R.string.guide_name), guideName, guideCode));
                mShoppingGuideDialog.dismiss();
            }
        });
        mShoppingGuideDialog.setClearListener(new ChooseShoppingGuideDialog.OnClearListener() {
            @Override
            public void clearSelected() {
                guiderUid = "";
                tv_guide_name.setText("");
            }
        });
        mShoppingGuideDialog.showDialog(this);
    }

    @Override
    public void getPayWayConfigSuccess(List<PaymentItemEntity> data) {
        mPaymentView.setPaymentInfo(data);
    }

    /**
     * Routes payment-view taps: offline pay ways go to erpPay, online ones to onlinePay, and
     * location checks first store the item in mEntity so the resumed payment can use it.
     */
    PaymentView.ClickListener paymentOnClickListener = new PaymentView.ClickListener() {
        @Override
        public void onErpPay(PaymentItemEntity entity) {
            erpPay(entity);
        }

        @Override
        public void onShowPrompt() {
            showPrompt(getString(R.string.advanced_parts));
        }

        @Override
        public void onRequestLocation(PaymentItemEntity entity) {
            mEntity = entity;
            // Payment continues only when the location listener calls onPay.
            requestLocation(new ReqLocationListener() {
                @Override
                public void onPay() {
                    onlinePay(mEntity);
                }
            });
        }

        @Override
        public void onShowLocateFailedPopup(PaymentItemEntity entity) {
            mEntity = entity;
            showLocateFailedPopup("", new ReqLocationListener() {
                @Override
                public void onPay() {
                    onlinePay(mEntity);
                }
            });
        }

        @Override
        public void onOnlinePay(PaymentItemEntity entity) {
            onlinePay(entity);
        }
    };

    /**
     * For a new sale, the amount must pass PayHelper.legalAmount; group 100006 first asks for the
     * wipe-zero amount, group 100001 needs a selected member and a pay-setting lookup, and other
     * groups create the order at once. Existing orders go to initiatePayment.
     */
    private void erpPay(PaymentItemEntity entity) {
        if (isEmpty(mOrderId)) {
            if (!PayHelper.legalAmount(mOrderAmount)) {
                return;
            }
            String payWayGroupBaseId = entity.getPayWayGroupBaseId();
            switch (payWayGroupBaseId) {
                case "100006":
                    wipeZero(entity);
                    break;
                case "100001":
                    if (mVipInfoEntity != null) {
                        mEntity = entity;
                        mPresenter.getMemberPaySetting(mVipInfoEntity.getId());
                    } else {
                        showToast(getString(R.string.please_select_members));
                    }
                    break;
                case "100003":
                case "100005":
                    break;
                default:
                    postSaleOrder(entity, false, "");
                    break;
            }
        } else {
            initiatePayment(entity);
        }
    }

    /**
     * Groups 100000 and 100007 to 100009 create the order as an online type, which leaves
     * tradeType out; group 100002 creates it as a non-online type, so tradeType 0 is sent.
     */
    private void onlinePay(PaymentItemEntity entity) {
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        switch (payWayGroupBaseId) {
            case "100000":
            case "100007":
            case "100008":
            case "100009":
                if (isEmpty(mOrderId)) {
                    postSaleOrder(entity, true, "");
                } else {
                    initiatePayment(entity);
                }
                break;
            case "100002":
                if (isEmpty(mOrderId)) {
                    postSaleOrder(entity, false, "");
                } else {
                    initiatePayment(entity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates the order and requests payment in one call. The password is added only when a member
     * is set, and group 100006 pays mCashAmountActual with wipe-zero on, while every other group
     * pays mOrderAmount.
     */
    private void postSaleOrder(PaymentItemEntity entity, boolean isOnlineType, String password) {
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        mParams.clear();
        if (mVipInfoEntity != null) {
            Map<String, Object> memberMap = new HashMap<>();
            memberMap.put("memberId", mVipInfoEntity.getId());
            mParams.put("member", memberMap);
            mParams.put("passWord", password);
        }
        mParams.put("isCalculation", false);
        mParams.put("products", getProduct());
        mParams.put("guiderUid", guiderUid);
        String remark = et_remark.getText().toString().trim();
        if (!isEmpty(remark)) {
            mParams.put("remark", remark);
        }
        if (!isEmpty(changedAmount)) {
            mParams.put("changedAmount", changedAmount);
        }
        mParams.put("payWayGroupBaseId", entity.getPayWayGroupBaseId());
        mParams.put("crmPayTypeId", entity.getCrmPayWayId());
        mParams.put("isPreAuth", false);
        if (!isOnlineType) {
            mParams.put("tradeType", 0);
        }
        if ("100006".equals(payWayGroupBaseId)) {
            mParams.put("paymentAmount", mCashAmountActual);
            mParams.put("isWipeZero", true);
        } else {
            mParams.put("paymentAmount", mOrderAmount);
            mParams.put("isWipeZero", false);
        }
        mPresenter.postSaleOrder(mParams, entity);
    }

    @Override
    public void postSaleOrderSuccess(SaleOrderEntity entity, PaymentItemEntity paymentItem) {
        if (entity == null) {
            showPrompt(getString(R.string.data_exception) + "(SaleOrder is null)");
            return;
        }
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ORDER_CHECKOUT_SUCCESS));
        String payWayGroupBaseId = paymentItem.getPayWayGroupBaseId();
        mOrderId = entity.getId();
        mPrintGoodsSalesSlipEntity = TransformEntityHelper.createPrintGoodsSalesSlipEntityByCart(entity, mAdapter.getData());
        switch (payWayGroupBaseId) {
            case "100000":
                // On a POS device, the trade from the first payment detail is passed to the
                // quick-code screen; elsewhere it gets null.
                if (SystemHelper.isPosDevice()) {
                    CrmTradeEntity crmTrade = getCrmTradeEntity(entity);
                    if (crmTrade == null) return;

                    startQuickCodeAct(entity, paymentItem, payWayGroupBaseId, crmTrade);
                } else {
                    startQuickCodeAct(entity, paymentItem, payWayGroupBaseId, null);
                }
                break;
            case "100002":
                CrmTradeEntity crmTrade = getCrmTradeEntity(entity);
                if (crmTrade == null) return;

                // Marks the page for reload and locks editing before leaving for the card screen,
                // so that returning shows the order's current state.
                isRefresh = true;
                updateUI();
                mPrintGoodsSalesSlipEntity.setPaymentAmount(crmTrade.getAmount());
                String templateStr = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
                Map<String, Object> swipeCardParams = PayHelper.getSwipeCardParams(crmTrade, et_remark.getText().toString(), templateStr);
                NavigateHelper.startSwipeCardAct(this, swipeCardParams, payWayGroupBaseId,
                        crmTrade.getAmount(), Constants.TYPE_SHOPPING_CART, mPrintGoodsSalesSlipEntity);
                break;
            case "100007":
            case "100008":
            case "100009":
                startQuickCodeAct(entity, paymentItem, payWayGroupBaseId, null);
                break;
            default:
                // Other pay ways are settled by the order call itself, and the first payment
                // detail decides success; requestUpdate true reloads the order if that payment
                // failed.
                List<PaymentDetailEntity> paymentDetails = entity.getPaymentDetails();
                if (isEmpty(paymentDetails)) {
                    showPrompt(getString(R.string.data_exception) + "(paymentDetails is null)");
                    return;
                }
                PaymentDetailEntity paymentDetail = paymentDetails.get(0);
                if (paymentDetail == null) {
                    showPrompt(getString(R.string.data_exception) + "(PaymentDetailEntity is null)");
                    return;
                }
                toSuccessfulReceiptAct(paymentDetail, paymentItem, Constants.TYPE_SHOPPING_CART,
                        true);
                break;
        }
    }

    /**
     * New-order variant: it takes the id and amount from the created order and opens the
     * quick-code screen as a cart payment, after locking the page and marking it for reload.
     */
    private void startQuickCodeAct(SaleOrderEntity entity, PaymentItemEntity paymentItem, String payWayGroupBaseId, CrmTradeEntity crmTradeEntity) {
        String payWayName = paymentItem.getPayWayGroupName();
        String orderId = entity.getId();
        String orderAmount = entity.getOrderAmount();
        String remark = et_remark.getText().toString().trim();
        isRefresh = true;
        updateUI();
        Map<String, Object> params = PayHelper.getQuickCodeMap(orderId, orderAmount, payWayName, payWayGroupBaseId, remark, 1);
        NavigateHelper.startQuickCodeAct(this, paymentItem, params, Constants.TYPE_SHOPPING_CART,
                mPrintGoodsSalesSlipEntity, crmTradeEntity);
    }

    /**
     * An empty message falls back to the generic payment-failure text; confirming the dialog
     * reloads the order only when requestUpdate is true.
     */
    private void showFailureReasonDialog(String message, boolean requestUpdate) {
        message = isEmpty(message) ? getString(R.string.payment_failure) : message;
        showPrompt(message, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                if (requestUpdate) {
                    mPresenter.getOrderDetail(mOrderId);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * Returns the trade of the first payment detail, or null after a prompt when the details list,
     * its first entry or the trade is missing.
     */
    private CrmTradeEntity getCrmTradeEntity(SaleOrderEntity entity) {
        List<PaymentDetailEntity> paymentDetails = entity.getPaymentDetails();
        if (isEmpty(paymentDetails)) {
            showPrompt(getString(R.string.data_exception) + "(paymentDetails is null)");
            return null;
        }
        PaymentDetailEntity paymentDetail = paymentDetails.get(0);
        if (paymentDetail == null) {
            showPrompt(getString(R.string.data_exception) + "(PaymentDetail is null)");
            return null;
        }
        return getCrmTrade(paymentDetail);
    }

    private void wipeZero(PaymentItemEntity entity) {
        mPresenter.getWipeZero(mOrderAmount, entity);
    }

    @Override
    public void getWipeZeroSuccess(WipeZeroEntity entity, PaymentItemEntity paymentItemEntity) {
        if (entity == null) {
            return;
        }
        if (mCashPopup == null) {
            // The popup instance is shared with initiatePayment, which turns on two-decimal input
            // only when that method creates the instance.
            mCashPopup = new CashPopup(this);
        }
        mCashPopup.setAmount(entity.getAmount(), entity.getWipeZeroAmount(), mOrderAmount);
        mCashPopup.setCallBack(new CashPopup.CallBack() {
            @Override
            public void onConfirmPayClick(String cashAmountActual, String cashVoiceContent, String giveChangeVoiceAmount, String inputAmount) {
                mAmountInput = inputAmount;
                mGiveChangeVoiceAmount = giveChangeVoiceAmount;
                mCashAmountActual = cashAmountActual;
                mCashVoiceContent = cashVoiceContent;
                if (isEmpty(mOrderId)) {
                    postSaleOrder(paymentItemEntity, false, "");
                } else {
                    getInitiatePayment(paymentItemEntity, "");
                }
            }
        });
        mCashPopup.showPopupWindow();
    }

    @Override
    public void getSaleOrderDetailSuccess(NewStoreOrderTabEntity entity) {
        // The pay-way list is loaded only on the first detail load; a reload after returning keeps
        // the current payment view.
        if (!isRefresh) {
            mPresenter.getPayWayConfig();
        }
        initOrderDetails(entity);
    }

    /**
     * Pays an existing order. Group 100006 opens the cash popup for the surplus amount with no
     * wipe-zero; group 100000 pays directly on a POS device and otherwise opens the quick-code
     * screen, and groups 100007 to 100009 always open it.
     */
    private void initiatePayment(PaymentItemEntity entity) {
        if (mNewStoreOrderTabEntity == null) {
            showPrompt(getString(R.string.data_exception) + "(NewStoreOrderTabEntity is null)");
            return;
        }
        String payWayGroupBaseId = entity.getPayWayGroupBaseId();
        String payWayName = entity.getPayWayGroupName();
        switch (entity.getPayWayGroupBaseId()) {
            case "100006":
                if (mCashPopup == null) {
                    mCashPopup = new CashPopup(this);
                    mCashPopup.setSupportTwoDecimal(true);
                }
                mCashPopup.setAmount(mNewStoreOrderTabEntity.getSurplusAmount(), "0", mOrderAmount);
                mCashPopup.setCallBack(new CashPopup.CallBack() {
                    @Override
                    public void onConfirmPayClick(String cashAmountActual, String cashVoiceContent,
                                                  String giveChangeVoiceAmount, String inputAmount) {
                        mAmountInput = inputAmount;
                        mGiveChangeVoiceAmount = giveChangeVoiceAmount;
                        mCashAmountActual = cashAmountActual;
                        mCashVoiceContent = cashVoiceContent;
                        getInitiatePayment(entity, "");
                    }
                });
                mCashPopup.showPopupWindow();
                break;
            case "100000":
                if (SystemHelper.isPosDevice()) {
                    getInitiatePayment(entity, "");
                } else {
                    startQuickCodeAct(entity, payWayGroupBaseId, payWayName);
                }
                break;
            case "100007":
            case "100008":
            case "100009":
                startQuickCodeAct(entity, payWayGroupBaseId, payWayName);
                break;
            case "100001":
                // For member pay, the intent's member is checked first and then the order's buyer;
                // an order with no buyer id is paid without a password check.
                mEntity = entity;
                if (mVipInfoEntity != null) {
                    mPresenter.getMemberPaySetting(mVipInfoEntity.getId());
                } else if (mNewStoreOrderTabEntity != null) {
                    String buyerUid = mNewStoreOrderTabEntity.getBuyerUid();
                    if (isEmpty(buyerUid)) {
                        getInitiatePayment(entity, "");
                        return;
                    }
                    mPresenter.getMemberPaySetting(buyerUid);
                } else {
                    if (mVipInfoEntity == null) {
                        showPrompt(getString(R.string.data_exception) + "(VipInfo is null)");
                        return;
                    }
                    if (mNewStoreOrderTabEntity == null) {
                        showPrompt(getString(R.string.data_exception) + "(NewStoreOrderTab is null)");
                    }
                }
                break;
            default:
                getInitiatePayment(entity, "");
                break;
        }
    }

    /**
     * Existing-order variant: it uses the loaded order's id and remark with mOrderAmount, marks
     * the payment as coming from the order list, and passes no trade.
     */
    private void startQuickCodeAct(PaymentItemEntity entity, String payWayGroupBaseId, String payWayName) {
        String orderId = mNewStoreOrderTabEntity.getId();
        String remark = mNewStoreOrderTabEntity.getRemark();
        Map<String, Object> params = PayHelper.getQuickCodeMap(orderId, mOrderAmount, payWayName, payWayGroupBaseId, remark, 1);
        NavigateHelper.startQuickCodeAct(this, entity, params, Constants.TYPE_SHOPPING_ORDER_LIST,
                mPrintGoodsSalesSlipEntity, null);
    }

    /**
     * Needs mNewStoreOrderTabEntity loaded, because it reads the remark and the surplus amount
     * from it; the cash group sends the popup's actual amount instead, and wipe-zero is always off
     * here.
     */
    private void getInitiatePayment(PaymentItemEntity entity, String password) {
        mParams.clear();
        mParams.put("orderId", mOrderId);
        mParams.put("orderType", 1);
        mParams.put("remark", mNewStoreOrderTabEntity.getRemark());
        mParams.put("payWayGroupBaseId", entity.getPayWayGroupBaseId());
        mParams.put("crmPayTypeId", entity.getCrmPayWayId());
        // card swipe uses trade type 0, everything else 1
        mParams.put("tradeType", "100002".equals(entity.getPayWayGroupBaseId()) ? 0 : 1);
        if ("100006".equals(entity.getPayWayGroupBaseId())) {
            mParams.put("paymentAmount", mCashAmountActual);
        } else {
            // 已部分付款的订单只收剩余金额
            mParams.put("paymentAmount", mNewStoreOrderTabEntity.getSurplusAmount());
        }
        mParams.put("isWipeZero", false);
        mParams.put("passWord", password);
        mPresenter.getInitiatePayment(mParams, entity);
    }

    @Override
    public void getInitiatePaymentSuccess(PaymentDetailEntity entity, PaymentItemEntity paymentItem) {
        // mOrderAmount takes the amount of this payment, so the receipt and voice content show
        // what was charged now.
        mOrderAmount = entity.getPaymentAmount();
        String payWayGroupBaseId = paymentItem.getPayWayGroupBaseId();
        switch (payWayGroupBaseId) {
            case "100002":
                CrmTradeEntity crmTrade = getCrmTrade(entity);
                if (crmTrade == null) return;
                // The card screen opens only while the payment is still in progress.
                if (entity.isPaying()) {
                    mPrintGoodsSalesSlipEntity.setPaymentAmount(crmTrade.getAmount());
                    String templateStr = mPrintGoodsSalesSlipEntity.createNoCardTemplate();
                    Map<String, Object> swipeCardParams = PayHelper.getSwipeCardParams(crmTrade, et_remark.getText().toString().trim(), templateStr);
                    NavigateHelper.startSwipeCardAct(this, swipeCardParams, payWayGroupBaseId,
                            crmTrade.getAmount(), Constants.TYPE_SHOPPING_ORDER_LIST, mPrintGoodsSalesSlipEntity);
                }
                break;
            case "100000":
                CrmTradeEntity trade = getCrmTrade(entity);
                if (trade == null) return;
                String orderId = mNewStoreOrderTabEntity.getId();
                String remark = mNewStoreOrderTabEntity.getRemark();
                // The quick-code screen is given the trade amount, not the order amount.
                Map<String, Object> params = PayHelper.getQuickCodeMap(orderId, trade.getAmount(),
                        paymentItem.getPayWayGroupName(), payWayGroupBaseId, remark, 1);
                NavigateHelper.startQuickCodeAct(this, paymentItem, params, Constants.TYPE_SHOPPING_ORDER_LIST,
                        mPrintGoodsSalesSlipEntity, trade);
                break;
            default:
                // Other pay ways are already settled; a success goes to the receipt without
                // reloading on failure, and a failure shows the server's remark.
                if (entity.isPaySuccess()) {
                    toSuccessfulReceiptAct(entity, paymentItem, Constants.TYPE_SHOPPING_ORDER_LIST,
                            false);
                } else {
                    showPrompt(entity.getRemark());
                }
                break;
        }
    }

    private CrmTradeEntity getCrmTrade(PaymentDetailEntity entity) {
        CrmTradeEntity crmTrade = entity.getCrmTrade();
        if (crmTrade == null) {
            showPrompt(getString(R.string.data_exception) + "(crmTrade is null)");
            return null;
        }
        return crmTrade;
    }

    @Override
    public void getMemberPaySettingSuccess(MemberPaySettingEntity entity) {
        if (entity.isDensityFree()) {
            if (isEmpty(mOrderId)) {
                postSaleOrder(mEntity, false, "");
            } else {
                getInitiatePayment(mEntity, "");
            }
        } else {
            if (mPopup == null) {
                mPopup = new RefundPswPopup(this, new RefundPswPopup.CallBack() {
                    @Override
                    public void onRefundConfirm(String password) {
                        if (isEmpty(mOrderId)) {
                            postSaleOrder(mEntity, false, password);
                        } else {
                            getInitiatePayment(mEntity, password);
                        }
                    }
                });
                mPopup.setTitle(getString(R.string.please_input_a_password));
            }
            mPopup.showPopupWindow();
        }
    }

    private void initOrderDetails(NewStoreOrderTabEntity entity) {
        // Loading an order sets changedAmount to the order amount and mOrderAmount to the surplus
        // amount, so the payment paths charge only what is still unpaid.
        mNewStoreOrderTabEntity = entity;
        String name = entity.getBuyerName();
        String mobilePhone = entity.getBuyerMobilePhone();
        if (!isEmpty(name) && !isEmpty(mobilePhone)) {
            showMember(name, mobilePhone);
        }
        changedAmount = mNewStoreOrderTabEntity.getOrderAmount();
        mOrderAmount = mNewStoreOrderTabEntity.getSurplusAmount();
        et_remark.setText(entity.getRemark());
        List<NewStoreOrderTabEntity.DetailsBean> data = entity.getDetails();
        // The adapter and the count labels are replaced only when the order has detail lines;
        // otherwise the current list stays.
        if (!isEmpty(data)) {
            List<CartGoodsEntity> goods = new ArrayList<>();
            for (NewStoreOrderTabEntity.DetailsBean detailsBean : data) {
                CartGoodsEntity cartGoods = ShoppingCartHelper.createCartGoods(detailsBean);
                goods.add(cartGoods);
            }
            mAdapter.setNewInstance(goods);

            int totalCount = ShoppingCartHelper.getTotalCount(goods);
            String content = String.format(Locale.getDefault(), getString(R.string.total_goods_count), totalCount);
            int startIndex = content.indexOf(totalCount + "");
            int endIndex = startIndex + String.valueOf(totalCount).length();
            TextViewUtils.setDiffColorText(tv_total_num, content, startIndex, endIndex, R.color.colorPrimary);
            TextViewUtils.setDiffColorText(tv_title_total_num, content, startIndex, endIndex, R.color.colorPrimary);
        }
        tv_order_no.setText(mNewStoreOrderTabEntity.getOrderNo());
        tv_receivable_price.setTextMoney(mOrderAmount, 18);
        double automaticPreferentialAmount = mNewStoreOrderTabEntity.getAutomaticPreferentialAmount();
        String automatic = AmountUtils.getDecimalAmount(automaticPreferentialAmount);
        tv_member_discount_money.setText(automatic);
        double manualPreferentialAmount = mNewStoreOrderTabEntity.getManualPreferentialAmount();
        String manual = AmountUtils.getDecimalAmount(manualPreferentialAmount);
        tv_order_discount_money.setText(manual);
        // The slip is rebuilt from the order and the adapter's current goods, then editing is
        // locked because the order already exists.
        mPrintGoodsSalesSlipEntity = TransformEntityHelper.createPrintGoodsSalesSlipEntityByList(mNewStoreOrderTabEntity, mAdapter.getData());
        updateUI();
    }

    private void showMember(String name, String mobilePhone) {
        mQclMember.setVisibility(View.VISIBLE);
        mLineMember.setVisibility(View.VISIBLE);
        // The name and phone are joined with full-width parentheses, for example Name（phone）.
        mQclMember.setRightContent(name + "（" + mobilePhone + "）");
    }

    /**
     * Shows the order number and disables the remark, the discount and the guide rows, because
     * those values are fixed once an order exists.
     */
    private void updateUI() {
        tv_order_no_title.setVisibility(View.VISIBLE);
        tv_order_no.setVisibility(View.VISIBLE);
        tv_remark_limit.setVisibility(View.GONE);
        et_remark.setEnabled(false);
        ll_order_discount.setEnabled(false);
        tv_order_discount.setVisibility(View.GONE);
        iv_arrow_discount.setVisibility(View.GONE);
        ll_shopping_guide.setEnabled(false);
        iv_arrow_guide.setVisibility(View.GONE);
    }

    /**
     * On success, it builds the receipt data and opens the receipt screen, then finishes this
     * screen so going back does not return to checkout. The cash branch needs mCashAmountActual
     * and mAmountInput set, since Double.parseDouble throws on null.
     */
    private void toSuccessfulReceiptAct(PaymentDetailEntity entity, PaymentItemEntity paymentItem, int comeType, boolean requestUpdate) {
        String payWayGroupBaseId = paymentItem.getPayWayGroupBaseId();
        if (entity.isPaySuccess()) {
            PayResultEntity payResultEntity = new PayResultEntity();
            switch (payWayGroupBaseId) {
                case "100006":
                    payResultEntity.setVoiceContent(mCashVoiceContent);
                    payResultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mCashAmountActual)));
                    payResultEntity.setFormatAmount(mCashAmountActual);
                    payResultEntity.setInputAmount(AmountUtils.changeY2F(Double.parseDouble(mAmountInput)));
                    payResultEntity.setGiveChange(mGiveChangeVoiceAmount);
                    payResultEntity.setPayMethod("cash");
                    payResultEntity.setPayMethodPrintDesc(getString(R.string.cash));
                    break;
                default:
                    // Non-cash receipts use mOrderAmount, which getInitiatePaymentSuccess may have
                    // replaced with this payment's amount.
                    payResultEntity.setVoiceContent(PayHelper.getVoiceContent(entity.getPayWayName(), mOrderAmount));
                    payResultEntity.setAmount(AmountUtils.changeY2F(Double.parseDouble(mOrderAmount)));
                    payResultEntity.setFormatAmount(mOrderAmount);
                    payResultEntity.setPayMethod(entity.getPayWayName());
                    payResultEntity.setPayMethodPrintDesc(entity.getPayWayName());
                    break;
            }
            UserEntity userEntity = SPHelper.getUserEntity();
            payResultEntity.setMerchantName(SPHelper.getStoreName());
            payResultEntity.setOperatorNo(userEntity.getAccount());
            payResultEntity.setRemark(et_remark.getText().toString());
            payResultEntity.setDateTimeFormat(TimeUtils.getPrintDateTime(entity.getCompleteTime(), "yyyy-MM-dd HH:mm:ss"));
            payResultEntity.setExtOrderId(entity.getPaymentNo());

            payResultEntity.setComeType(comeType);
            payResultEntity.setSlipEntity(mPrintGoodsSalesSlipEntity);
            NavigateHelper.startSuccessfulReceiptAct(this, payResultEntity);
            finish();
        } else {
            // On failure with requestUpdate, the page is locked and marked for reload before the
            // reason is shown.
            if (requestUpdate) {
                isRefresh = true;
                updateUI();
            }
            String errorMsg = entity.getRemark();
            showFailureReasonDialog(errorMsg, requestUpdate);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (null == event) return;
        if (event.getCode() == 1118480) {
            String remark = (String) event.getData();
            et_remark.setText(remark);
            et_remark.setSelection(remark.length());
            EditTextCountUtil.getInstance().textChange(et_remark.getEditableText());
        }
    }
}

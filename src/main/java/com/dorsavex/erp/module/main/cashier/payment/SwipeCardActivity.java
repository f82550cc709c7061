/*
 * Reads three things from the launching Intent: payment parameters, a transaction type code and a
 * source code (comeType). initView then starts at most one card SDK call, chosen by the type code.
 * Each SDK call receives the same mParams map and a listener that keeps mIsProcessing set from
 * card reading until the response arrives. Pay, pre-auth and completion responses go through
 * dealPayResult, which on success posts a source-specific event and opens the receipt screen, and
 * on failure prompts and reports the exception. For TYPE_PC the outcome is also written to the
 * socket server, and leaving the screen counts as failure.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.socket.NettyHelper;
import com.dorsavex.erp.app.socket.NettyJson;
import com.dorsavex.erp.app.socket.PayModel;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.onDialogClickListener;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.HashMap;

/**
 * Runs one card transaction on the RennemexPay terminal, picked by the "extra_type" code. Success
 * opens the receipt screen. For source 6 the outcome is also sent to the socket server.
 */
public class SwipeCardActivity extends BaseActivity<SwipeCardPresenter> implements SwipeCardContract.View {
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.qcl_store_name)
    QConstraintLayout qclStoreName;


    /**
     * Passed by reference to every SDK call and to exception reporting. It is null when the Intent
     * lacks the extra.
     */
    private HashMap<String, Object> mParams;
    /**
     * Transaction code from extra_type. initView switches on it, and dealPayResult checks it again
     * to pick the pre-auth event.
     */
    private String type;
    /**
     * Only displayed after a currency sign; it is neither parsed nor validated here.
     */
    private String amount;
    private int comeType;//来源 1会员充值 2普通收银 3选购开单 ,4预授权完成解冻 5批发开单（批发进货单）
    //6、零售销售单转入的预授权
    private PayModel.Content mPayModelContent;
    /**
     * Set only for the two shopping sources, and attached to the result entity only for them.
     */
    private PrintGoodsSalesSlipEntity mPrintGoodsSalesSlipEntity;
    /**
     * Set when the SDK reports the card-read type and cleared when the response arrives. While it
     * is true, back only shows a toast.
     */
    private boolean mIsProcessing = false;

    @Override
    public void initActivityComponent() {
        DaggerSwipeCardComponent
                .builder()
                .appComponent(getAppComponent())
                .swipeCardModule(new SwipeCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // Unchecked cast: the sender must put a HashMap<String, Object> under this key, or a
            // ClassCastException is thrown here.
            mParams = (HashMap<String, Object>) getIntent().getSerializableExtra("extra_payment_map");
            type = getIntent().getStringExtra("extra_type");
            amount = getIntent().getStringExtra("extra_payment_amount");
            // Defaults to 0 when the extra is absent.
            comeType = getIntent().getIntExtra("comeType", 0);
            // Only the shopping sources carry a sales slip and only TYPE_PC carries socket payment
            // content. For any other source both stay null.
            switch (comeType) {
                case Constants.TYPE_SHOPPING_CART:
                case Constants.TYPE_SHOPPING_ORDER_LIST:
                    mPrintGoodsSalesSlipEntity = getIntent().getParcelableExtra("extra_print_goods_entity");
                    break;
                case Constants.TYPE_PC:
                    mPayModelContent = getIntent().getParcelableExtra("extra_pay_model_content");
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        qclStoreName.setRightContent(SPHelper.getStoreName());
        String tv = "￥" + amount;
        // Passes the range from index 1 to the end, which leaves the leading currency sign at
        // index 0 out of the resized part.
        TextViewUtils.setDiffSizeText(mTvAmount, tv, 1, tv.length(), 27);
        mToolbar.setTitleColor(R.color.white);
        mToolbar.setTitleNavigationIcon(R.drawable.icon_white_arrow_left);
        // 8 is View.GONE, so the toolbar's line view is hidden.
        mToolbar.setLineViewVisibility(8);
        if (SystemHelper.isSunmiDevice()) {
            mIv.setImageResource(R.drawable.icon_shuaka);
        } else {
            mIv.setImageResource(R.drawable.icon_shuaka);
        }
        // A switch on a String throws NullPointerException if extra_type was absent. An unlisted
        // code starts no transaction and leaves the screen waiting.
        switch (type) {
            case "100004"://预授权
                mToolbar.setTextTitle(getString(R.string.pre_auth));
                preAuthPay();
                break;
            case "10"://解冻
                mToolbar.setTextTitle(getString(R.string.pre_auth_complete));
                preAuthComplete();
                break;
            case "13"://退款
                mToolbar.setTextTitle(getString(R.string.refund));
                xfRefund();
                break;
            case "14"://预授权解冻撤销
                mToolbar.setTextTitle(getString(R.string.pre_auth_revoke));
                ysqCompleteCancel();
                break;
            case "11"://预授权撤销
                mToolbar.setTextTitle(getString(R.string.pre_auth_cancel));
                preAuthCancel();
                break;
            case "12"://撤销
                mToolbar.setTextTitle(getString(R.string.revoke));
                xfCancel();
                break;
            case "100002"://消费
                mToolbar.setTextTitle(getString(R.string.swipe_card));
                xfPay();
                break;
        }
    }

    /**
     * 消费
     */
    public void xfPay() {
        // dealPayResult still inspects the JSON for failure, so reaching onSuccessCall alone does
        // not mean the payment succeeded. The flag is cleared before the response is handled.
        RennemexPay.getInstance().xfPay(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                mIsProcessing = false;
                dealPayResult(s, "xfPay");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                // From here until the response arrives, back presses are refused.
                mIsProcessing = true;
            }
        });
    }

    /**
     * 预授权
     */
    public void preAuthPay() {
        RennemexPay.getInstance().ysqPay(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                mIsProcessing = false;
                dealPayResult(s, "ysqPay");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    /**
     * 预授权完成 解冻
     */
    public void preAuthComplete() {
        RennemexPay.getInstance().ysqComplete(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                mIsProcessing = false;
                dealPayResult(s, "ysqComplete");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    /**
     * 预授权撤销
     */
    public void preAuthCancel() {
        RennemexPay.getInstance().ysqCancel(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                mIsProcessing = false;
                dealPayResult(s, "ysqCancel");
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    /**
     * 撤销
     */
    public void xfCancel() {
        RennemexPay.getInstance().xfCancel(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                // Unlike the pay actions, the response is handled before the flag is cleared, so
                // mIsProcessing stays true while dealRefundResult runs.
                dealRefundResult(s, mParams, "xfCancel");
                mIsProcessing = false;
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    /**
     * 退款
     */
    public void xfRefund() {
        RennemexPay.getInstance().xfRefund(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                dealRefundResult(s, mParams, "xfRefund");
                mIsProcessing = false;
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    /**
     * 预授权完成撤销
     */
    public void ysqCompleteCancel() {
        RennemexPay.getInstance().ysqCompleteCancel(getParamsMap(), new PayCallStateListener() {
            @Override
            public void onSuccessCall(String s, Object... objects) {
                dealRefundResult(s, mParams, "ysqCompleteCancel");
                mIsProcessing = false;
            }

            @Override
            public void onCallSwipeCardType(String s) {
                super.onCallSwipeCardType(s);
                mIsProcessing = true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_swipe_card;
    }

    @Override
    public void onBackPressed() {
        // While a card is being read, leaving is refused.
        if (mIsProcessing) {
            showToast(getString(R.string.data_processing));
        } else {
            super.onBackPressed();
            // Leaving a TYPE_PC payment the normal way reports failure to the socket server.
            if (comeType == Constants.TYPE_PC) {
                sendPayResult(false);
            }
        }
    }

    /**
     * 支付参数
     */
    private HashMap<String, Object> getParamsMap() {
        // Returns the stored map itself, not a copy. error() later reports that same map.
        return mParams;
    }

    /**
     * 处理支付result
     *
     * @param s
     * @param action
     */
    private void dealPayResult(String s, String action) {
        // A null parse falls to the last branch, which shows the raw JSON itself as the prompt
        // message.
        ResponseBuilder<PayResultEntity> responseBuilder = GsonUtils.fromJson(s, new TypeToken<ResponseBuilder<PayResultEntity>>() {
        }.getType());
        if (responseBuilder != null) {
            if (responseBuilder.isSuccess()) {
                PayResultEntity entity = responseBuilder.getResult();
                entity.setXYD(true);
                // The source code travels with the entity to the receipt screen.
                entity.setComeType(comeType);
                switch (comeType) {
                    case Constants.TYPE_MEMBER_RECHARGE_CONFIRM://会员充值 通知充值成功
                        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SUCCESS_RECHARGE));
                        break;
                    case Constants.TYPE_PREAUTH://授权管理
                        // Within the pre-auth source only codes "10" and "11" post an event. Any
                        // other code posts none but still reaches the receipt screen.
                        if ("10".equals(type)) {
                            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.PRE_AUTH_COMPLETE));
                        } else if ("11".equals(type)) {
                            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.PRE_AUTH_CANCEL));
                        }
                        break;
                    case Constants.TYPE_PC:
                        // Sent before navigation, so the server hears of success even though this
                        // screen then finishes.
                        sendPayResult(true);
                        break;
                }
                if (comeType == Constants.TYPE_SHOPPING_CART || comeType == Constants.TYPE_SHOPPING_ORDER_LIST) {//商品收银 选购开单 直接打印小票
                    entity.setSlipEntity(mPrintGoodsSalesSlipEntity);
                }
                // Reached for every successful response, after any event or socket message.
                // finish() removes this screen, so back cannot return to the terminal flow.
                NavigateHelper.startSuccessfulReceiptAct(this, entity);
                finish();
            } else {
                error(s, responseBuilder.getMsg(), action);
            }
        } else {
            error(s, s, action);
        }
    }

    public void dealRefundResult(String s, HashMap<String, Object> params, String action) {
    }

    /**
     * 支付 or 退款 失败
     *
     * @param msg
     * @param action
     */
    private void error(String json, String msg, String action) {
        // Runs for every failure whatever the source. sendPayResult sends only when
        // mPayModelContent exists, and initData sets that only for TYPE_PC.
        sendPayResult(false);
        showPrompt(msg, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Only confirming closes the screen. Cancelling the prompt keeps it open without
                // starting another transaction.
                finish();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
        // Reports the original params and raw JSON tagged with the action name, for example
        // "ysqCancel".
        PayHelper.postCatchedException(mParams, json, action);
    }

    //把支付结果发回socket服务端
    private void sendPayResult(boolean isSuccess) {
        // Sends nothing when the socket is disconnected or no socket payment content came with the
        // Intent.
        if (NettyHelper.getInstance().isConnect()
                && mPayModelContent != null) {
            String result = "false";
            String message = "支付失败";
            if (isSuccess) {
                result = "true";
                message = "支付成功";
            }
            // Builds the reply from the payment, amount and serial number received with the
            // request, plus the flag and message chosen above.
            String state = NettyJson.sendResult(mPayModelContent.getPayment(), result, message, mPayModelContent.getAmount(), mPayModelContent.getSerialNo(), mPayModelContent.getSerialNo());
            NettyHelper.getInstance().sendMsgToServer(state, new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the payment SDK singleton after the base teardown, so a later screen gets it
        // again via getInstance().
        RennemexPay.getInstance().destroy();
    }

    @Override
    protected void onToolBarNavigationOnClick() {
        super.onToolBarNavigationOnClick();
        // Navigating up from a TYPE_PC payment also reports failure to the socket server.
        if (comeType == Constants.TYPE_PC) {
            sendPayResult(false);
        }
    }
}

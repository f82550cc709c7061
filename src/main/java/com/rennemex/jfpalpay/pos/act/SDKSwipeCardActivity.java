/*
 * Drives one card payment screen from a HashMap passed in the "sdk.pay.info" extra. onCreate reads
 * the map, and refreshPayView shows the amount and title, then picks the RennemexPay operation
 * from "bizCode". callStateListener gets the outcome: it unpacks the result JSON for sendPayResult
 * and starts or stops the card animation on state codes 418 and 419. Back or the title's left
 * button reports SDK0002 until a result arrives. onDestroy stops the animation and the shared
 * payment instance.
 */
package com.rennemex.jfpalpay.pos.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.R;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.utils.ClickUtils;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class SDKSwipeCardActivity extends BaseActivity implements View.OnClickListener {
    private HashMap<String, Object> payInfo;
    private TranslateAnimation animation;
    /**
     * Once true, the back key and the left title button stop sending the SDK0002 cancel result.
     */
    private boolean callbackReceived = false;
    PayCallStateListener callStateListener = new PayCallStateListener() {
        @Override
        public void onSuccessCall(String msg, Object... object) {
            // Set before the null check, so even a null msg blocks a later cancel result.
            callbackReceived = true;
            if (null != msg) {
                try {
                    JSONObject json = new JSONObject(msg);
                    // A failure carries no "result" (PayCallStateListener leaves it out when empty).
                    // An empty varargs array makes object[0] throw, which lands in the catch and
                    // is reported as SDK0008 with the raw msg.
                    if (null != object && null != object[0]) {
                        sendPayResult(json.getString("code"), json.getString("msg"), json.optString("result"), (byte[]) object[0]);
                    } else {
                        sendPayResult(json.getString("code"), json.getString("msg"), json.optString("result"), null);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                    sendPayResult(BizCode.SDK0008.getCode(), BizCode.SDK0008.formatMessage(t.getMessage()), msg, null);
                }
            }
        }

        @Override
        public void onStateCall(int code, String msg) {
            super.onStateCall(code, msg);
            // Each 418 builds a new animation and replaces the field, so cancelAnimation only
            // stops the latest one.
            if (418 == code) {
                startCardAnimation(findViewById(R.id.iv_card));
            } else if (419 == code) {
                cancelAnimation();
            }
        }

    };
    private TextView titleView;

    private void startCardAnimation(View view) {
        // Slides the view 100 px to the right over 2000 ms, repeating without end; fillAfter keeps
        // it at the end position between runs.
        animation = new TranslateAnimation(0, 100, 0, 0);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }

    /**
     * Only these seven codes start an operation. A code that matched a PaymentParams entry in
     * refreshPayView but is not listed here starts nothing and sends no result.
     */
    private void dispatchPayment(String code) {
        if (PaymentParams.AUTH_REVOCATION.getCode().equals(code)) {
            RennemexPay.getInstance().ysqCancel(payInfo, callStateListener);
        } else if (PaymentParams.AUTHORIZATION.getCode().equals(code)) {
            RennemexPay.getInstance().ysqPay(payInfo, callStateListener);
        } else if (PaymentParams.YK_PAYMENT.getCode().equals(code)) {
            RennemexPay.getInstance().xfPay(payInfo, callStateListener);
        } else if (PaymentParams.YK_REVOCATION.getCode().equals(code)) {
            RennemexPay.getInstance().xfCancel(payInfo, callStateListener);
        } else if (PaymentParams.YK_REFUND.getCode().equals(code)) {
            RennemexPay.getInstance().xfRefund(payInfo, callStateListener);
        } else if (PaymentParams.AUTH_COMPLETE.getCode().equals(code)) {
            RennemexPay.getInstance().ysqComplete(payInfo, callStateListener);
        } else if (PaymentParams.AUTH_COMPLETE_REVOCATION.getCode().equals(code)) {
            RennemexPay.getInstance().ysqCompleteCancel(payInfo, callStateListener);
        }
    }

    private void refreshPayView() {
        String reason;
        BizCode bizCode;
        if (null != payInfo) {
            String amount = (String) payInfo.get("amount");
            // If "amount" is missing or empty, "tradeAmount" is used and written back under
            // "amount", so later readers of the map see it there.
            if (TextUtils.isEmpty(amount)) {
                amount = (String) payInfo.get("tradeAmount");
                payInfo.put("amount", amount);
            }
            TextView amountView = (TextView) findViewById(R.id.pay_sdk_swipe_amount);
            amountView.setText("\uffe5" + CommonUtil.formatAmount(amount));
            boolean matched = false;
            // A missing bizCode becomes the text "null" and falls through to SDK0024 unless some
            // PaymentParams code equals it.
            String type = payInfo.get("bizCode") + "";
            for (PaymentParams params : PaymentParams.values()) {
                if (params.getCode().equals(type)) {
                    titleView.setText(params.getTitle());
                    // The title is set before dispatch, so it shows even if the operation calls
                    // back at once.
                    dispatchPayment(type);
                    matched = true;
                    break;
                }
            }
            if (matched) {
                return;
            }
            // Reached only when no PaymentParams code matched; a null payInfo goes to SDK0006
            // instead, and both end in sendResult.
            reason = BizCode.SDK0024.getCode();
            bizCode = BizCode.SDK0024;
        } else {
            reason = BizCode.SDK0006.getCode();
            bizCode = BizCode.SDK0006;
        }
        sendResult(reason, bizCode.getMessage());
    }

    private void cancelAnimation() {
        if (null != animation) {
            animation.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped by ClickUtils before the id check.
        if (ClickUtils.isFastDoubleClick(v)) return;
        if (v.getId() == R.id.pay_sdk_title_left_tv && !callbackReceived) {
            sendResult(BizCode.SDK0002.getCode(), BizCode.SDK0002.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_sdk_swipecard);
        // Unchecked cast: the extra must be a HashMap<String, Object>, and if it is absent payInfo
        // is null and refreshPayView reports SDK0006.
        payInfo = (HashMap<String, Object>) getIntent().getSerializableExtra("sdk.pay.info");
        findViewById(R.id.pay_sdk_title_left_tv).setOnClickListener(this);
        titleView = ((TextView) findViewById(R.id.pay_sdk_title_title_tv));
        refreshPayView();
    }

    protected void onDestroy() {
        super.onDestroy();
        cancelAnimation();
        // Tears down the shared RennemexPay instance, so any payment still running stops with this
        // screen.
        RennemexPay.getInstance().destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && !callbackReceived) {
            sendResult(BizCode.SDK0002.getCode(), BizCode.SDK0002.getMessage());
        }
        // Returning false leaves every key, back included, to the default handling after any
        // cancel result is sent.
        return false;
    }
}

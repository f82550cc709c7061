/*
 * Collects the card PIN on a keypad built in code and turns a six-digit PIN into a format 0 PIN
 * block in cardPwd. It then hands payInfo to RennemexPay.submitCardTrade and forwards the host
 * result through sendPayResult. Once submit sets submitting, the keypad freezes and cancel is
 * blocked, so only the host result closes the page. Confirming an empty PIN submits without
 * cardPwd.
 */
package com.rennemex.jfpalpay.pos.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.R;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.utils.ClickUtils;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;
import com.rennemex.jfpalpay.pos.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 输密页面：屏幕数字键盘输入6位密码（不输直接确认为无密交易），确认后上送交易，
 * 主机结果以广播交回 PayManager。免密免签生效时不显示键盘直接上送。
 * 密码以 ISO 9564 格式0 的PIN块放入 cardPwd（设备接口没有PIN加密，PIN块不加密）。
 */
public class SDKCFCAKeyBoardActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Confirm accepts only this exact length, or no digits at all.
     */
    private static final int PIN_LENGTH = 6;
    private static final String KEY_DELETE = "清除";
    private static final String KEY_CONFIRM = "确认";

    private HashMap<String, Object> payInfo;
    /**
     * Digits typed so far, never more than PIN_LENGTH. submit empties it once the block is built.
     */
    private final StringBuilder pin = new StringBuilder();
    /**
     * Every keypad button, kept so submit can disable them all at once.
     */
    private final List<Button> keys = new ArrayList<>();
    private TextView pinView;
    /**
     * Set once by submit and never cleared; after that, key taps and cancel are ignored.
     */
    private boolean submitting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_sdk_keyboard);
        payInfo = (HashMap<String, Object>) getIntent().getSerializableExtra("com.rennemex.jfpalpay.pos.pos.payInfo");
        findViewById(R.id.pay_sdk_title_left_tv).setOnClickListener(this);
        pinView = (TextView) findViewById(R.id.pay_sdk_pin_tv);
        // Without payInfo the page reports SDK0006 and closes before the keypad is built.
        if (payInfo == null) {
            sendResult(BizCode.SDK0006.getCode(), BizCode.SDK0006.getMessage());
            return;
        }
        PaymentParams type = (PaymentParams) payInfo.get("payType");
        ((TextView) findViewById(R.id.pay_sdk_title_title_tv)).setText(type == null ? "输入密码" : type.getTitle());
        ((TextView) findViewById(R.id.pay_sdk_swipe_amount)).setText("\uffe5" + CommonUtil.formatAmount(CommonUtil.toStr(payInfo.get("amount"))));
        ((TextView) findViewById(R.id.pay_sdk_card_no_tv)).setText(CommonUtil.maskCardNo(CommonUtil.toStr(payInfo.get("cardNo"))));
        buildKeyboard((LinearLayout) findViewById(R.id.pay_sdk_keyboard));
        // 免密免签：PayManager 读到闪付小额交易时置位；手输卡号不经过读卡，旧值不算数
        if (SpUtils.getBoolean(this, "freePinFreeSign", false) && "QuickPass".equals(payInfo.get("payMethod"))) {
            submit();
        } else {
            refreshPin();
        }
    }

    private void buildKeyboard(LinearLayout keyboard) {
        // Four rows of three keys. Each button's tag is its label, and onClick reads the tag.
        String[][] rows = {{"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {KEY_DELETE, "0", KEY_CONFIRM}};
        for (String[] row : rows) {
            LinearLayout line = new LinearLayout(this);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (String key : row) {
                Button button = new Button(this);
                button.setText(key);
                button.setTag(key);
                button.setOnClickListener(this);
                // Width 0 with weight 1 gives the three keys in a row equal widths.
                line.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                keys.add(button);
            }
            keyboard.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        // The title back button is the only non-key view handled here, and the only one that is
        // debounced.
        if (v.getId() == R.id.pay_sdk_title_left_tv) {
            if (!ClickUtils.isFastDoubleClick(v)) cancel();
            return;
        }
        // Views without a String tag are ignored, and so are all keys once submitting is set.
        if (submitting || !(v.getTag() instanceof String)) return;
        String key = (String) v.getTag();
        if (KEY_DELETE.equals(key)) {
            if (pin.length() > 0) pin.deleteCharAt(pin.length() - 1);
        } else if (KEY_CONFIRM.equals(key)) {
            // Confirm submits with 0 or 6 digits. With 1 to 5 digits it only shows a toast, and
            // the digits stay.
            if (pin.length() == 0 || pin.length() == PIN_LENGTH) {
                submit();
                return;
            }
            Toast.makeText(this, "请输入6位密码", Toast.LENGTH_SHORT).show();
        } else if (pin.length() < PIN_LENGTH) {
            pin.append(key);
        }
        refreshPin();
    }

    private void refreshPin() {
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < pin.length(); i++) {
            dots.append('●');
        }
        // Three digits show "●●●". An empty PIN shows the prompt saying confirm without a PIN is
        // allowed.
        pinView.setText(pin.length() == 0 ? "请输入密码，无密码直接确认" : dots.toString());
    }

    private void submit() {
        submitting = true;
        for (Button key : keys) {
            key.setEnabled(false);
        }
        // Only a full PIN produces cardPwd; an empty PIN leaves payInfo without that key.
        if (pin.length() == PIN_LENGTH) {
            payInfo.put("cardPwd", pinBlock(pin.toString(), CommonUtil.toStr(payInfo.get("cardNo"))));
        }
        // The typed digits are discarded right after the PIN block is built.
        pin.setLength(0);
        pinView.setText("交易处理中，请稍候…");
        RennemexPay.getInstance().submitCardTrade(payInfo, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String json, Object... data) {
            }

            @Override
            public void onSuccessCallInterceptor(String code, String message, String result, Object... data) {
                // The host code, message and slip json are broadcast with no signature image,
                // which also closes this page.
                sendPayResult(code, message, result, null);
            }
        });
    }

    /**
     * ISO 9564 格式0：0+密码长度+密码补F 与 0000+卡号去掉校验位的右12位 异或
     */
    private String pinBlock(String pinText, String cardNo) {
        // For PIN "123456", "06123456" is padded with F to 16 hex digits, giving
        // "06123456FFFFFFFF".
        String pinField = CommonUtil.pad("0" + pinText.length() + pinText, 'F', "R", 16, true);
        String panField = "0000000000000000";
        if (cardNo.length() >= 13) {
            // Takes the 12 digits before the check digit. For "6222021234567890" that is
            // "202123456789", giving "0000202123456789"; numbers shorter than 13 digits keep all
            // zeros.
            panField = "0000" + cardNo.substring(cardNo.length() - 13, cardNo.length() - 1);
        }
        byte[] a = DataUtils.hexToBytes(pinField);
        byte[] b = DataUtils.hexToBytes(panField);
        // Both 16-hex-digit fields become 8 bytes and are XORed byte by byte into the PIN field's
        // array, which is returned as hex.
        for (int i = 0; i < a.length; i++) {
            a[i] ^= b[i];
        }
        return DataUtils.bytesToHex(a);
    }

    private void cancel() {
        // Once submitted, the trade is already with the host, so cancel does nothing rather than
        // also reporting SDK0002.
        if (!submitting) {
            sendResult(BizCode.SDK0002.getCode(), BizCode.SDK0002.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        cancel();
    }
}

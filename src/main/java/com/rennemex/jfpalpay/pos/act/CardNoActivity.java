/*
 * Collects a manually typed card number for a card trade. The page reads payInfo from the intent,
 * shows the title and amount, checks the number on confirm and passes the updated payInfo on to
 * the PIN page. Back key and title button both cancel with SDK0002 through the base class.
 */
package com.rennemex.jfpalpay.pos.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rennemex.jfpalpay.pos.R;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.utils.ClickUtils;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;

import java.util.HashMap;

/**
 * 手输卡号页面（不刷卡的交易）：卡号确认后进入输密页面
 */
public class CardNoActivity extends BaseActivity implements View.OnClickListener {
    private HashMap<String, Object> payInfo;
    private EditText cardNoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pos_sdk_cardno);
        payInfo = (HashMap<String, Object>) getIntent().getSerializableExtra("com.rennemex.jfpalpay.pos.pos.payInfo");
        // An explicit title extra takes priority; otherwise the trade type's title is used, or a
        // fixed text when payType is missing.
        String title = getIntent().getStringExtra("com.rennemex.jfpalpay.pos.act.title");
        cardNoView = (EditText) findViewById(R.id.pay_sdk_card_no_et);
        findViewById(R.id.pay_sdk_title_left_tv).setOnClickListener(this);
        findViewById(R.id.pay_sdk_confirm_btn).setOnClickListener(this);
        // Without payInfo the page reports SDK0006 and closes at once, before the title and amount
        // are filled in.
        if (payInfo == null) {
            sendResult(BizCode.SDK0006.getCode(), BizCode.SDK0006.getMessage());
            return;
        }
        PaymentParams type = (PaymentParams) payInfo.get("payType");
        if (CommonUtil.isEmpty(title)) {
            title = type == null ? "输入卡号" : type.getTitle();
        }
        ((TextView) findViewById(R.id.pay_sdk_title_title_tv)).setText(title);
        ((TextView) findViewById(R.id.pay_sdk_swipe_amount)).setText("\uffe5" + CommonUtil.formatAmount(CommonUtil.toStr(payInfo.get("amount"))));
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped, so one confirm cannot open two PIN pages.
        if (ClickUtils.isFastDoubleClick(v)) return;
        if (v.getId() == R.id.pay_sdk_title_left_tv) {
            sendResult(BizCode.SDK0002.getCode(), BizCode.SDK0002.getMessage());
        } else if (v.getId() == R.id.pay_sdk_confirm_btn) {
            confirm();
        }
    }

    private void confirm() {
        // Spaces are removed first, so "6222 0212 3456 7890" is checked as 16 digits and passes;
        // 12 or 20 digits are refused.
        String cardNo = cardNoView.getText().toString().replace(" ", "");
        // 银行卡号为13-19位数字
        if (!CommonUtil.isNumeric(cardNo) || cardNo.length() < 13 || cardNo.length() > 19) {
            Toast.makeText(this, "请输入正确的卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The card number goes into payInfo, which travels to the PIN page as the same intent
        // extra this page read.
        payInfo.put("cardNo", cardNo);
        Intent intent = new Intent(this, SDKCFCAKeyBoardActivity.class);
        intent.putExtra("com.rennemex.jfpalpay.pos.pos.payInfo", payInfo);
        startActivity(intent);
        // 结果由输密页面发出
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key cancels with SDK0002, the same as the title back button.
        sendResult(BizCode.SDK0002.getCode(), BizCode.SDK0002.getMessage());
    }
}

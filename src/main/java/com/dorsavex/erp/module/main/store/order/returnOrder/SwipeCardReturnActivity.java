/*
 * Handles the refund step of a goods return paid by card swipe, reusing the card-swipe screen and
 * layout of its parent class. initData reads the return type and the return record from the
 * launching Intent. When a refund response arrives, dealRefundResult parses it and either opens
 * the return-success screen or shows the failure and reports it. The success branch reads both
 * fields set in initData, so initData must run before a refund result is handled.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.DialogInterface;
import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.cashier.payment.SwipeCardActivity;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;

/**
 * description : 退货刷卡
 */
public class SwipeCardReturnActivity extends SwipeCardActivity {

    /**
     * Value of the "return_type" extra, or -1 when absent; it is only compared with 0 when the
     * success screen is opened.
     */
    private int          mReturnType;
    /**
     * Return record from the "data" extra, passed on to the success screen.
     */
    private ReturnEntity mReturnData;

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without an Intent both fields keep their defaults (0 and null), and the user is asked to
        // try again.
        if (intent != null) {
            mReturnType = intent.getIntExtra("return_type", -1);
            mReturnData = intent.getParcelableExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void dealRefundResult(String result, final HashMap<String, Object> params, final String willingToPayNo) {
        // A null parse result falls to the outer else branch, which shows the raw response text
        // instead of a server message.
        ResponseBuilder<PayResultEntity> responseBuilder = GsonUtils.fromJson(result, new TypeToken<ResponseBuilder<PayResultEntity>>() {
        }.getType());
        if (responseBuilder != null) {
            if (responseBuilder.isSuccess()) {
                PayResultEntity resultEntity = responseBuilder.getResult();
                resultEntity.setXYD(true);
                // Any return type other than 0 passes true: return_type 2 gives true, 0 gives
                // false, and the -1 default also gives true.
                NavigateHelper.startReturnGoodsSuccessAct(this, mReturnData, mReturnType != 0, resultEntity, false);
                finish();
            } else {
                // On a failed refund the response goes to PayHelper.sendReturnResult and the
                // server message is shown. Only confirming the dialog closes the screen;
                // cancelling leaves it open.
                PayHelper.sendReturnResult(responseBuilder);
                showPrompt(responseBuilder.getMsg(), new onDialogClickListener() {
                    @Override
                    public void onSure(DialogInterface dialog, int which) {
                        finish();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog, int which) {
                    }
                });
                // Both failure branches report the request params, the raw response and
                // willingToPayNo as a caught exception.
                PayHelper.postCatchedException(params, result, willingToPayNo);
            }
        } else {
            showPrompt(result, new onDialogClickListener() {
                @Override
                public void onSure(DialogInterface dialog, int which) {
                    finish();
                }

                @Override
                public void onCancel(DialogInterface dialog, int which) {
                }
            });
            PayHelper.postCatchedException(params, result, willingToPayNo);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_swipe_card;
    }
}

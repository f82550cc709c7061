/*
 * Centered dialog that can be left only through its three buttons, because outside taps and the
 * back key are both disabled. Each button reports to CallBack when one is set: payment query,
 * switch to cash, and return to cashier.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 *
 * Action：扫码失败窗口
 *
 */

public class NotReceivedPopup extends BasePopupWindow implements View.OnClickListener{

    private CallBack mCallBack;

    public NotReceivedPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_not_received));

        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);

        findViewById(R.id.btn_payment_enquiry).setOnClickListener(this);
        findViewById(R.id.btn_transfer_to_cash).setOnClickListener(this);
        findViewById(R.id.btn_back_to_cashier).setOnClickListener(this);

    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Query and return-to-cashier dismiss the dialog before calling back.
            case R.id.btn_payment_enquiry:
                dismiss();
                if(mCallBack!=null){
                    mCallBack.onQuery();
                }
                 break;
            // Switching to cash calls back without dismissing, so the dialog stays on screen after
            // this handler.
            case R.id.btn_transfer_to_cash:
                if(mCallBack!=null){
                    mCallBack.onTransferToCash();
                }
                break;
            case R.id.btn_back_to_cashier:
                dismiss();
                if(mCallBack!=null){
                    mCallBack.onUnPayBack();
                }
                break;
        }
    }
    /**
     * Each method matches one button; nothing is called when no callback has been set.
     */
    public interface CallBack{

        void onQuery();

        void onTransferToCash();

        void onUnPayBack();
    }
}

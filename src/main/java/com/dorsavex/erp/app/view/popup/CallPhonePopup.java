/*
 * Centered confirmation dialog showing a phone number with cancel and call buttons. setPhone fills
 * in the number. Call passes whatever text is displayed to the CallClick callback and leaves the
 * popup open, while cancel only dismisses it.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;

public class CallPhonePopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_phone, tv_cancel, tv_call;
    private CallClick mCallClick;

    public CallPhonePopup(Context context) {
        super(context);
        this.setContentView(createPopupById(R.layout.view_popup_call_phone));
        setPopupGravity(Gravity.CENTER);
        tv_phone = findViewById(R.id.tv_phone);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_call = findViewById(R.id.tv_call);

        tv_cancel.setOnClickListener(this);
        tv_call.setOnClickListener(this);
    }

    public void setPhone(String phone) {
        tv_phone.setText(phone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_call:
                // With no callback set, the call button does nothing.
                if (mCallClick != null) {
                    // The number is read back from the view, so it is the last value passed to
                    // setPhone, or the layout's own text if setPhone was never called.
                    mCallClick.tellClick(tv_phone.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public interface CallClick {
        void tellClick(String mellphone);
    }


    public void setCallClick(CallClick callClick) {
        this.mCallClick = callClick;
    }
}

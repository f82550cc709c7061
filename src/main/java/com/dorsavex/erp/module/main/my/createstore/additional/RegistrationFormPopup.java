/*
 * Shows a popup anchored to the bottom of the screen, built from the registration-form layout,
 * which dismisses itself when its close icon is tapped.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 底部弹出的商户注册登记表样例说明 (同 AgreementPopup 的用法)。
 */
public class RegistrationFormPopup extends BasePopupWindow {

    public RegistrationFormPopup(Context context) {
        super(context);
        // The content view must be set before findViewById, because the close icon is looked up
        // inside it.
        setContentView(createPopupById(R.layout.createstore_registration_form_popup));
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}

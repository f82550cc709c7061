/*
 * Finds the phone form's views in the given root and stores them on the activity. It also attaches
 * debounced click listeners to the send-code button and the confirm button. unbind reverses all of
 * it. The two clickable views are also kept in fields so that unbind can remove their listeners.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.SendValidateButton;

/**
 * Binds the form and sends clicks on the code button and the confirm button to onViewClicked.
 */
public class ModifyPhoneNumActivity_ViewBinding implements Unbinder {
    private ModifyPhoneNumActivity target;

    private View svbCodeView;
    private View btnConfirmView;

    public ModifyPhoneNumActivity_ViewBinding(ModifyPhoneNumActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can call back into it.
     */
    public ModifyPhoneNumActivity_ViewBinding(final ModifyPhoneNumActivity target, View source) {
        this.target = target;

        View view;
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // The send-code view is both the mSvbCode field and a click source, so it is found once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.svb_code, "field 'mSvbCode' and method 'onViewClicked'");
        target.mSvbCode = Utils.castView(view, R.id.svb_code, "field 'mSvbCode'", SendValidateButton.class);
        svbCodeView = view;
        // DebouncingOnClickListener ignores clicks until the previous one has been handled, so a
        // fast double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The confirm button has no field on the activity; it is only a click source.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ModifyPhoneNumActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvMobile = null;
        target.mEtPhone = null;
        target.mEtCode = null;
        target.mSvbCode = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        svbCodeView.setOnClickListener(null);
        svbCodeView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

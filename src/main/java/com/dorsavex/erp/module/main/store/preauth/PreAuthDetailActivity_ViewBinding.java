/*
 * Connects PreAuthDetailActivity's fields and click handler to a view tree with ButterKnife. The
 * constructor looks up each of the twelve detail rows by id and casts it. It then attaches
 * debounced listeners to the three buttons, and each listener forwards to the activity's single
 * onClick, which switches on the view id. unbind reverses this: it clears the row fields, detaches
 * the listeners and drops its own references, so each binding can be unbound only once.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class PreAuthDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as spent.
     */
    private PreAuthDetailActivity target;

    /**
     * Button references are kept only so unbind can detach their listeners.
     */
    private View view7f090091;
    private View view7f090090;
    private View view7f090092;

    public PreAuthDetailActivity_ViewBinding(PreAuthDetailActivity target) {
        // Binds against the activity's whole window, so the layout must already be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public PreAuthDetailActivity_ViewBinding(final PreAuthDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the view is missing or has the wrong type, and the
        // message names the field it was meant for.
        target.cl_payType = Utils.findRequiredViewAsType(source, R.id.cl_pay_type, "field 'cl_payType'", QConstraintLayout.class);
        target.cl_amount = Utils.findRequiredViewAsType(source, R.id.cl_amount, "field 'cl_amount'", QConstraintLayout.class);
        target.cl_cardType = Utils.findRequiredViewAsType(source, R.id.cl_card_type, "field 'cl_cardType'", QConstraintLayout.class);
        target.cl_cardNo = Utils.findRequiredViewAsType(source, R.id.cl_card_no, "field 'cl_cardNo'", QConstraintLayout.class);
        target.cl_voucherNo = Utils.findRequiredViewAsType(source, R.id.cl_voucher_no, "field 'cl_voucherNo'", QConstraintLayout.class);
        target.cl_time = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'cl_time'", QConstraintLayout.class);
        target.cl_batch = Utils.findRequiredViewAsType(source, R.id.cl_batch, "field 'cl_batch'", QConstraintLayout.class);
        target.cl_deviceNo = Utils.findRequiredViewAsType(source, R.id.cl_device_no, "field 'cl_deviceNo'", QConstraintLayout.class);
        target.cl_businessName = Utils.findRequiredViewAsType(source, R.id.cl_business_name, "field 'cl_businessName'", QConstraintLayout.class);
        target.cl_payBusinessNo = Utils.findRequiredViewAsType(source, R.id.cl_pay_business_no, "field 'cl_payBusinessNo'", QConstraintLayout.class);
        target.cl_remark = Utils.findRequiredViewAsType(source, R.id.cl_remark, "field 'cl_remark'", QConstraintLayout.class);
        target.cl_tradeNo3 = Utils.findRequiredViewAsType(source, R.id.cl_tradeNo3, "field 'cl_tradeNo3'", QConstraintLayout.class);
        View view;
        // 预授权完成
        view = Utils.findRequiredView(source, R.id.btn_pre_complete, "method 'onClick'");
        view7f090091 = view;
        // All three buttons share the activity's onClick, which tells them apart by id. The
        // debouncing listener drops a click that arrives right after another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // 预授权撤销
        view = Utils.findRequiredView(source, R.id.btn_pre_cancel, "method 'onClick'");
        view7f090090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // 打印
        view = Utils.findRequiredView(source, R.id.btn_print, "method 'onClick'");
        view7f090092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PreAuthDetailActivity target = this.target;
        // A second call throws instead of clearing an already cleared binding.
        if (null == target)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cl_payType = null;
        target.cl_amount = null;
        target.cl_cardType = null;
        target.cl_cardNo = null;
        target.cl_voucherNo = null;
        target.cl_time = null;
        target.cl_batch = null;
        target.cl_deviceNo = null;
        target.cl_businessName = null;
        target.cl_payBusinessNo = null;
        target.cl_remark = null;
        target.cl_tradeNo3 = null;

        // Removing the listeners stops the buttons from calling into the activity after unbind.
        view7f090091.setOnClickListener(null);
        view7f090091 = null;
        view7f090090.setOnClickListener(null);
        view7f090090 = null;
        view7f090092.setOnClickListener(null);
        view7f090092 = null;
    }
}

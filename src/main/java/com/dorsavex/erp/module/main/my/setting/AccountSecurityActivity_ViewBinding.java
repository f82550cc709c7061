/*
 * Binds the phone row to mQclPhoneNum and gives the phone, login password and refund password rows
 * debounced click listeners that all call onViewClicked. The three row views are kept so unbind
 * can remove those listeners.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

/**
 * Binds the phone row and sends clicks on the three rows to onViewClicked.
 */
public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    /**
     * Held only for unbind; the two password rows have no field on the activity.
     */
    private View qclPhoneNumView;
    private View qclLoginPasswordView;
    private View qclRefundPasswordView;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the row is not a
        // QConstraintLayout.
        view = Utils.findRequiredView(source, R.id.qcl_phone_num, "field 'mQclPhoneNum' and method 'onViewClicked'");
        target.mQclPhoneNum = Utils.castView(view, R.id.qcl_phone_num, "field 'mQclPhoneNum'", QConstraintLayout.class);
        qclPhoneNumView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap calls onViewClicked once and opens one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_login_password, "method 'onViewClicked'");
        qclLoginPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_refund_password, "method 'onViewClicked'");
        qclRefundPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Unbinding twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQclPhoneNum = null;

        // Listeners are cleared as well, since each one holds the activity.
        qclPhoneNumView.setOnClickListener(null);
        qclPhoneNumView = null;
        qclLoginPasswordView.setOnClickListener(null);
        qclLoginPasswordView = null;
        qclRefundPasswordView.setOnClickListener(null);
        qclRefundPasswordView = null;
    }
}

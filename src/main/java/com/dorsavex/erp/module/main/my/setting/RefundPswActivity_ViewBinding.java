/*
 * Binds the refund password screen's two fields, two eye icons and confirm button to the activity,
 * and routes clicks on the icons and the button to its single onViewClicked handler. The
 * constructor looks up each view by id under the given root and keeps the clickable ones. unbind
 * later clears the activity's fields and detaches those listeners, and it may run only once.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class RefundPswActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind call throws instead of clearing fields again.
     */
    private RefundPswActivity target;

    private View ivOriginalPasswordView;
    private View ivNewPasswordView;
    private View btnConfirmView;

    public RefundPswActivity_ViewBinding(RefundPswActivity target) {
        // Without an explicit root, views are found under the window's decor view, so the layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RefundPswActivity_ViewBinding(final RefundPswActivity target, View source) {
        this.target = target;

        View view;
        target.mEtOriginalPassword = Utils.findRequiredViewAsType(source, R.id.et_original_password, "field 'mEtOriginalPassword'", EditText.class);
        // A missing id makes findRequiredView throw, so layout and activity must keep these ids in
        // step.
        view = Utils.findRequiredView(source, R.id.iv_original_password, "field 'mIvOriginalPassword' and method 'onViewClicked'");
        target.mIvOriginalPassword = Utils.castView(view, R.id.iv_original_password, "field 'mIvOriginalPassword'", ImageView.class);
        ivOriginalPasswordView = view;
        // Each debounced listener forwards to the same onViewClicked, which switches on the view
        // id to pick the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mEtNewPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_new_password, "field 'mIvNewPassword' and method 'onViewClicked'");
        target.mIvNewPassword = Utils.castView(view, R.id.iv_new_password, "field 'mIvNewPassword'", ImageView.class);
        ivNewPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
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
        RefundPswActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtOriginalPassword = null;
        target.mIvOriginalPassword = null;
        target.mEtNewPassword = null;
        target.mIvNewPassword = null;
        target.mBtnConfirm = null;

        // Detaching the listeners drops the views' references to the activity held by the
        // anonymous listeners.
        ivOriginalPasswordView.setOnClickListener(null);
        ivOriginalPasswordView = null;
        ivNewPasswordView.setOnClickListener(null);
        ivNewPasswordView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}

/*
 * Binds ReturnActivity's three views through ButterKnife. The constructor looks them up in the
 * given root (the decor view by default) and routes button clicks through a debouncing listener to
 * onViewClicked. unbind nulls the fields and detaches the listener.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

public class ReturnActivity_ViewBinding implements Unbinder {
    private ReturnActivity target;

    private View btnView;

    public ReturnActivity_ViewBinding(ReturnActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReturnActivity_ViewBinding(final ReturnActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type.
        target.mTvRefundableAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundable_amount, "field 'mTvRefundableAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
        // The button is kept so unbind can remove its listener after the target's fields are
        // cleared.
        btnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        ReturnActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRefundableAmount = null;
        target.mBtn = null;
        target.mCet = null;

        btnView.setOnClickListener(null);
        btnView = null;
    }
}

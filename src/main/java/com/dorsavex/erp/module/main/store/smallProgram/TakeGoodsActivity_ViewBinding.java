/*
 * Binds the text field of TakeGoodsActivity and routes clicks on the scan icon and the confirm
 * button to onViewClicked through debouncing listeners. Both views are kept in fields so that
 * unbind can remove their listeners later.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

public class TakeGoodsActivity_ViewBinding implements Unbinder {
    private TakeGoodsActivity target;

    private View view2131296388;

    private View view2131296841;

    /**
     * Uses the window's decor view as the root that all three views are looked up under.
     */
    public TakeGoodsActivity_ViewBinding(TakeGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TakeGoodsActivity_ViewBinding(final TakeGoodsActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field or method name if its view is missing from the
        // layout.
        target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
        view2131296841 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Can run only once; a second call throws. Removing the listeners stops the views from keeping
     * a reference to the activity.
     */
    @Override
    public void unbind() {
        TakeGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCet = null;

        view2131296388.setOnClickListener(null);
        view2131296388 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}

/*
 * Binds ScanCodePayActivity's scanner view, flashlight icon and amount text from the layout into
 * its fields by id, and routes flashlight clicks to the activity's onClick through a debouncing
 * listener. unbind reverses this once: it clears the fields, detaches the click listener and marks
 * the binding as used.
 */
package com.dorsavex.erp.app.socket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorsavex.erp.R;

public class ScanCodePayActivity_ViewBinding implements Unbinder {
    private ScanCodePayActivity target;

    /**
     * Holds the flashlight view so unbind can remove its click listener.
     */
    private View view2131296808;

    public ScanCodePayActivity_ViewBinding(ScanCodePayActivity target) {
        // Without an explicit root, the views are looked up under the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public ScanCodePayActivity_ViewBinding(final ScanCodePayActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing, naming the field in the message.
        target.mZXingView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mZXingView'", ZXingView.class);
        view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'iv_flashlight' and method 'onClick'");
        target.iv_flashlight = Utils.castView(view, R.id.iv_flashlight, "field 'iv_flashlight'", ImageView.class);
        view2131296808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_code_amount = Utils.findRequiredViewAsType(source, R.id.tv_code_amount, "field 'tv_code_amount'", TextView.class);
    }

    @Override
    public void unbind() {
        ScanCodePayActivity target = this.target;
        // A second unbind throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mZXingView = null;
        target.iv_flashlight = null;
        target.tv_code_amount = null;

        view2131296808.setOnClickListener(null);
        view2131296808 = null;
    }
}

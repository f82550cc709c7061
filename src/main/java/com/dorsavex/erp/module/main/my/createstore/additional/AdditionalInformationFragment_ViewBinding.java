/*
 * Binds the fragment's layout views into its fields and wires the button and the two preview text
 * views to onViewClicked. Each id must exist in the layout, or lookup fails with an error naming
 * the field. unbind reverses all of this once: it clears every field and click listener, and a
 * second call throws.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ImgMerchantEntryLatout;

public class AdditionalInformationFragment_ViewBinding implements Unbinder {
    private AdditionalInformationFragment target;

    /**
     * The three clickable views are kept here so unbind can remove their listeners after the
     * fragment's fields are cleared.
     */
    private View btnView;
    private View xyylView;
    private View shzcdjbylView;

    public AdditionalInformationFragment_ViewBinding(final AdditionalInformationFragment target, View source) {
        this.target = target;

        View view;
        target.mImelSdxyz1 = Utils.findRequiredViewAsType(source, R.id.imel_sdxyz1, "field 'mImelSdxyz1'", ImgMerchantEntryLatout.class);
        target.mImelSdxyz2 = Utils.findRequiredViewAsType(source, R.id.imel_sdxyz2, "field 'mImelSdxyz2'", ImgMerchantEntryLatout.class);
        target.mImelDmz = Utils.findRequiredViewAsType(source, R.id.imel_dmz, "field 'mImelDmz'", ImgMerchantEntryLatout.class);
        target.mImelSytz = Utils.findRequiredViewAsType(source, R.id.imel_sytz, "field 'mImelSytz'", ImgMerchantEntryLatout.class);
        target.mImelJycj1 = Utils.findRequiredViewAsType(source, R.id.imel_jycj1, "field 'mImelJycj1'", ImgMerchantEntryLatout.class);
        target.mImelJycj2 = Utils.findRequiredViewAsType(source, R.id.imel_jycj2, "field 'mImelJycj2'", ImgMerchantEntryLatout.class);
        // The same view serves as a field and as a click source, so it is looked up once, cast for
        // the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
        btnView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a double tap on save does not
        // start two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mLlMain'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_xyyl, "field 'mTvXyyl' and method 'onViewClicked'");
        target.mTvXyyl = Utils.castView(view, R.id.tv_xyyl, "field 'mTvXyyl'", TextView.class);
        xyylView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSdxyzHint = Utils.findRequiredViewAsType(source, R.id.tv_sdxyz_hint, "field 'mTvSdxyzHint'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        target.mTvShzcdjbHint = Utils.findRequiredViewAsType(source, R.id.tv_shzcdjb_hint, "field 'mTvShzcdjbHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_shzcdjbyl, "field 'mTvShzcdjbyl' and method 'onViewClicked'");
        target.mTvShzcdjbyl = Utils.castView(view, R.id.tv_shzcdjbyl, "field 'mTvShzcdjbyl'", TextView.class);
        shzcdjbylView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mImelShzcdjb = Utils.findRequiredViewAsType(source, R.id.imel_shzcdjb, "field 'mImelShzcdjb'", ImgMerchantEntryLatout.class);
    }

    @Override
    public void unbind() {
        AdditionalInformationFragment target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding no longer holds the fragment.
        this.target = null;

        target.mImelSdxyz1 = null;
        target.mImelSdxyz2 = null;
        target.mImelDmz = null;
        target.mImelSytz = null;
        target.mImelJycj1 = null;
        target.mImelJycj2 = null;
        target.mBtn = null;
        target.mLlMain = null;
        target.mTvXyyl = null;
        target.mTvSdxyzHint = null;
        target.mTvHint = null;
        target.mTvShzcdjbHint = null;
        target.mTvShzcdjbyl = null;
        target.mImelShzcdjb = null;

        // Listeners are removed so the detached views no longer call onViewClicked on the
        // fragment.
        btnView.setOnClickListener(null);
        btnView = null;
        xyylView.setOnClickListener(null);
        xyylView = null;
        shzcdjbylView.setOnClickListener(null);
        shzcdjbylView = null;
    }
}

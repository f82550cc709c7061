/*
 * Connects a MemberBindCardActivity to the views of its layout. The constructor looks up each
 * required view by resource id under a source view, casts it to the declared type and stores it in
 * the activity's fields. It also attaches debounced click listeners to three of those views, and
 * each listener forwards to the activity's onClick. unbind reverses this by nulling every field
 * and detaching the listeners, so the binding no longer keeps the views attached to the activity;
 * it may be called only once per binding.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.DiscountTextView;
import com.tgj.library.view.SimpleToolbar;

public class MemberBindCardActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; setting it to null on unbind is how a second
     * call is detected.
     */
    private MemberBindCardActivity target;

    /**
     * The three clickable views are held here so unbind can remove their listeners after the
     * activity's own fields have been cleared.
     */
    private View view7f0906de;
    private View view7f09075f;
    private View view7f090084;

    /**
     * Uses the window's decor view as the search root, so every bound id must exist in the
     * activity's content hierarchy.
     */
    public MemberBindCardActivity_ViewBinding(MemberBindCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MemberBindCardActivity_ViewBinding(final MemberBindCardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.ll_use_store = Utils.findRequiredViewAsType(source, R.id.ll_use_store, "field 'll_use_store'", LinearLayout.class);
        target.iv_use_store_arrow = Utils.findRequiredViewAsType(source, R.id.iv_use_store_arrow, "field 'iv_use_store_arrow'", ImageView.class);
        target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", DiscountTextView.class);
        target.tv_card_type = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tv_card_type'", TextView.class);
        target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        target.tv_card_id = Utils.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tv_card_id'", TextView.class);
        target.tv_term_of_validity = Utils.findRequiredViewAsType(source, R.id.tv_term_of_validity, "field 'tv_term_of_validity'", TextView.class);
        target.tv_card_open_time = Utils.findRequiredViewAsType(source, R.id.tv_card_open_time, "field 'tv_card_open_time'", TextView.class);
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
        // For clickable views, lookup and cast are separate steps so the raw view can also be
        // saved for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_see, "field 'mTvSee' and method 'onClick'");
        target.mTvSee = Utils.castView(view, R.id.tv_see, "field 'mTvSee'", TextView.class);
        view7f0906de = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks. All three listeners call the
        // same onClick, so the activity must tell the views apart by the View it receives, for
        // example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_use_store, "field 'mTvUseStore' and method 'onClick'");
        target.mTvUseStore = Utils.castView(view, R.id.tv_use_store, "field 'mTvUseStore'", TextView.class);
        view7f09075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFlCard = Utils.findRequiredViewAsType(source, R.id.fl_card, "field 'mFlCard'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'mTvStore'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local before nulling the field lets the clearing below proceed,
        // while a repeated call finds null and throws IllegalStateException.
        MemberBindCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_use_store = null;
        target.iv_use_store_arrow = null;
        target.tv_discount = null;
        target.tv_card_type = null;
        target.tv_card_name = null;
        target.tv_card_id = null;
        target.tv_term_of_validity = null;
        target.tv_card_open_time = null;
        target.mStToolbar = null;
        target.mEtCardNum = null;
        target.mTvSee = null;
        target.mTvUseStore = null;
        target.mFlCard = null;
        target.mBtnConfirm = null;
        target.mTvStore = null;
        target.mTvState = null;

        // The anonymous listeners capture target, so leaving them on the views would keep the
        // activity reachable; they are removed before the references are dropped.
        view7f0906de.setOnClickListener(null);
        view7f0906de = null;
        view7f09075f.setOnClickListener(null);
        view7f09075f = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}

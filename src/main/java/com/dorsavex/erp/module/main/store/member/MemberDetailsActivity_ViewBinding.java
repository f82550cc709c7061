/*
 * Binds MemberDetailsActivity's view fields to its layout, sends taps on four rows to its onClick,
 * and undoes all of it in unbind. The constructor looks up each id under the source view and casts
 * it to the field's type. For the four clickable rows it also keeps the found view, so the
 * listener can be removed later. Every lookup is required, so a layout without one of these ids,
 * or with a view of another type, fails during construction instead of leaving a null field.
 * unbind can succeed only once: it clears the target first and throws on a second call.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class MemberDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Set to null by unbind, which marks the bindings as cleared.
     */
    private MemberDetailsActivity target;

    /**
     * The row views are kept apart from the activity's fields so unbind can detach their listeners
     * after those fields are nulled.
     */
    private View rechargeRecordView;
    private View transactionRecordView;
    private View couponView;
    private View cardView;

    public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it. The quoted text names the
        // field in the error raised when the view is missing or has the wrong type.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        target.mTvMemberRank = Utils.findRequiredViewAsType(source, R.id.tv_member_rank, "field 'mTvMemberRank'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvMemberPhone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'mTvMemberPhone'", TextView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mIvMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mIvMember'", ImageView.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);

        // Clickable rows are first found as plain views and kept for unbind, then cast for the
        // activity field. The description names both the field and onClick, because both depend on
        // this id.
        rechargeRecordView = Utils.findRequiredView(source, R.id.ll_recharge_record, "field 'mLlRechargeRecord' and method 'onClick'");
        target.mLlRechargeRecord = Utils.castView(rechargeRecordView, R.id.ll_recharge_record, "field 'mLlRechargeRecord'", LinearLayout.class);
        // The debouncing listener forwards each accepted click to the activity's onClick. There,
        // the view id decides which screen opens.
        rechargeRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvMarketing = Utils.findRequiredViewAsType(source, R.id.iv_marketing, "field 'mIvMarketing'", ImageView.class);
        target.mTvMarketing = Utils.findRequiredViewAsType(source, R.id.tv_marketing, "field 'mTvMarketing'", TextView.class);

        transactionRecordView = Utils.findRequiredView(source, R.id.ll_transaction_record, "field 'mLlTransactionRecord' and method 'onClick'");
        target.mLlTransactionRecord = Utils.castView(transactionRecordView, R.id.ll_transaction_record, "field 'mLlTransactionRecord'", LinearLayout.class);
        transactionRecordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'mIvOrder'", ImageView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);

        couponView = Utils.findRequiredView(source, R.id.ll_coupon, "field 'mLlCoupon' and method 'onClick'");
        target.mLlCoupon = Utils.castView(couponView, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
        couponView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
        target.mTvCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodity, "field 'mTvCommodity'", TextView.class);

        cardView = Utils.findRequiredView(source, R.id.ll_card, "field 'mLlCard' and method 'onClick'");
        target.mLlCard = Utils.castView(cardView, R.id.ll_card, "field 'mLlCard'", LinearLayout.class);
        // All four row listeners call the same onClick. Its switch on the view id, not the
        // listener, picks the target screen.
        cardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The profile rows are library JConstraintLayout views. The activity fills them through
        // setTextContent.
        target.mJclMemberno = Utils.findRequiredViewAsType(source, R.id.jcl_memberno, "field 'mJclMemberno'", JConstraintLayout.class);
        target.mJclState = Utils.findRequiredViewAsType(source, R.id.jcl_state, "field 'mJclState'", JConstraintLayout.class);
        target.mJclIdNum = Utils.findRequiredViewAsType(source, R.id.jcl_id_num, "field 'mJclIdNum'", JConstraintLayout.class);
        target.mJclBirthday = Utils.findRequiredViewAsType(source, R.id.jcl_birthday, "field 'mJclBirthday'", JConstraintLayout.class);
        target.mJclPlaceOfResidence = Utils.findRequiredViewAsType(source, R.id.jcl_place_of_residence, "field 'mJclPlaceOfResidence'", JConstraintLayout.class);
        target.mJclRegisteredStores = Utils.findRequiredViewAsType(source, R.id.jcl_registered_stores, "field 'mJclRegisteredStores'", JConstraintLayout.class);
        target.mJclRechargeAmount = Utils.findRequiredViewAsType(source, R.id.jcl_recharge_amount, "field 'mJclRechargeAmount'", JConstraintLayout.class);
        target.mJclConsumptionAmount = Utils.findRequiredViewAsType(source, R.id.jcl_consumption_amount, "field 'mJclConsumptionAmount'", JConstraintLayout.class);
        target.mTvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'mTvLabelTitle'", TextView.class);
        target.mTvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'mTvLabel'", TextView.class);
        target.mTvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mTvMemberName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the view fields below can still be
        // reached.
        MemberDetailsActivity target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the activity's references into the view tree. Later access
        // to these fields sees null.
        target.mStToolbar = null;
        target.mTvMemberRank = null;
        target.mIvAvatar = null;
        target.mTvMemberPhone = null;
        target.mTvScore = null;
        target.mTvMoney = null;
        target.mIvMember = null;
        target.mTvMember = null;
        target.mLlRechargeRecord = null;
        target.mIvMarketing = null;
        target.mTvMarketing = null;
        target.mLlTransactionRecord = null;
        target.mIvOrder = null;
        target.mTvOrder = null;
        target.mLlCoupon = null;
        target.mIvCommodity = null;
        target.mTvCommodity = null;
        target.mLlCard = null;
        target.mJclMemberno = null;
        target.mJclState = null;
        target.mJclIdNum = null;
        target.mJclBirthday = null;
        target.mJclPlaceOfResidence = null;
        target.mJclRegisteredStores = null;
        target.mJclRechargeAmount = null;
        target.mJclConsumptionAmount = null;
        target.mTvLabelTitle = null;
        target.mTvLabel = null;
        target.mTvMemberName = null;

        // Each listener is detached before the view reference is dropped, so the rows no longer
        // hold a listener that points back at the activity.
        rechargeRecordView.setOnClickListener(null);
        rechargeRecordView = null;
        transactionRecordView.setOnClickListener(null);
        transactionRecordView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        cardView.setOnClickListener(null);
        cardView = null;
    }
}

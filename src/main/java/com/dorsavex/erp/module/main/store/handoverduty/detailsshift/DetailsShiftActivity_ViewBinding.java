/*
 * Looks up the views of the shift details screen inside a given root view and stores them in the
 * activity's fields. It also routes clicks on btn_sure to the activity's onViewClicked. The
 * constructor does every lookup once. unbind reverses it by nulling each assigned field and
 * detaching the click listener, so the activity no longer holds the views. Every lookup is
 * required: a missing id or wrong view type makes construction fail, and the error names the
 * quoted field. A binding instance can be unbound only once.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

@SuppressWarnings("all")
public class DetailsShiftActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get assigned; unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private DetailsShiftActivity target;

    /**
     * Keeps the btn_sure view apart from mBtnSure so unbind can still detach its listener after
     * the activity's fields are cleared.
     */
    private View view276a;

    /**
     * Binds against the window's decor view, which covers the whole activity window, so the
     * content layout must already be set or the required lookups fail.
     */
    public DetailsShiftActivity_ViewBinding(DetailsShiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the root view to search explicitly; all lookups below are scoped to source, not to the
     * activity.
     */
    public DetailsShiftActivity_ViewBinding(final DetailsShiftActivity target, View source) {
        this.target = target;

        // Reused local that holds the raw view for the one id that needs both a field and a click
        // listener.
        View view;
        // Required lookup: ButterKnife throws if the id is absent or the view is not an ImageView,
        // and uses the quoted text in the message.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvDateDeliveryHint = Utils.findRequiredViewAsType(source, R.id.tv_date_delivery_hint, "field 'mTvDateDeliveryHint'", TextView.class);
        target.mTvDateDelivery = Utils.findRequiredViewAsType(source, R.id.tv_date_delivery, "field 'mTvDateDelivery'", TextView.class);
        target.mTvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'mTvStartAmount'", TextView.class);
        target.mTvEndAmount0 = Utils.findRequiredViewAsType(source, R.id.tv_end_amount0, "field 'mTvEndAmount0'", TextView.class);
        target.mTvEndAmount = Utils.findRequiredViewAsType(source, R.id.tv_end_amount, "field 'mTvEndAmount'", TextView.class);
        target.mTvEndAmountUnit = Utils.findRequiredViewAsType(source, R.id.tv_end_amount_unit, "field 'mTvEndAmountUnit'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvStatisticalTime = Utils.findRequiredViewAsType(source, R.id.tv_statistical_time, "field 'mTvStatisticalTime'", TextView.class);
        target.mTvRemarksHint = Utils.findRequiredViewAsType(source, R.id.tv_remarks_hint, "field 'mTvRemarksHint'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mTvMyIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_my_income_num, "field 'mTvMyIncomeNum'", TextView.class);
        target.mTvMyIncomeAmount = Utils.findRequiredViewAsType(source, R.id.tv_my_income_amount, "field 'mTvMyIncomeAmount'", TextView.class);
        // Each of the four QRecyclerView fields is bound the same way; a layout lacking any of
        // these ids fails here rather than later with a null field.
        target.mRvTransactionInfo = Utils.findRequiredViewAsType(source, R.id.rv_transaction_info, "field 'mRvTransactionInfo'", QRecyclerView.class);
        target.mTvPreAuthSucceededNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_succeeded_num, "field 'mTvPreAuthSucceededNum'", TextView.class);
        target.mTvPreAuthSucceededAmount = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_succeeded_amount, "field 'mTvPreAuthSucceededAmount'", TextView.class);
        target.mTvPreAuthCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_complete_num, "field 'mTvPreAuthCompleteNum'", TextView.class);
        target.mTvPreAuthCompleteAmount = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_complete_amount, "field 'mTvPreAuthCompleteAmount'", TextView.class);
        target.mTvPreAuthCancelNum = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_cancel_num, "field 'mTvPreAuthCancelNum'", TextView.class);
        target.mTvPreAuthCancelAmount = Utils.findRequiredViewAsType(source, R.id.tv_pre_auth_cancel_amount, "field 'mTvPreAuthCancelAmount'", TextView.class);
        target.mTvTotalSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_sales_amount, "field 'mTvTotalSalesAmount'", TextView.class);
        target.mRvSalesInfo = Utils.findRequiredViewAsType(source, R.id.rv_sales_info, "field 'mRvSalesInfo'", QRecyclerView.class);
        target.mRvMemberInfo = Utils.findRequiredViewAsType(source, R.id.rv_member_info, "field 'mRvMemberInfo'", QRecyclerView.class);
        target.mRvIntegralCash = Utils.findRequiredViewAsType(source, R.id.rv_integral_cash, "field 'mRvIntegralCash'", QRecyclerView.class);
        // Fetched first as a plain View because the same view feeds both the field and the click
        // binding; the description string names both so either failure is traceable.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
        // castView checks that the found view is a Button before it is stored in the activity.
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        // Stored before the listener is attached so unbind has the exact view that carries it.
        view276a = view;
        // ButterKnife's debouncing listener ignores a further click that arrives before its reset
        // is posted, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so the activity can tell which view fired.
                target.onViewClicked(p0);
            }
        });
        // Container views are looked up independently of the button, so their order relative to it
        // does not matter.
        target.mClPreLicensing = Utils.findRequiredViewAsType(source, R.id.cl_pre_licensing, "field 'mClPreLicensing'", ConstraintLayout.class);
        target.mClSalesInfo = Utils.findRequiredViewAsType(source, R.id.cl_sales_info, "field 'mClSalesInfo'", ConstraintLayout.class);
        target.mClMemberInfo = Utils.findRequiredViewAsType(source, R.id.cl_member_info, "field 'mClMemberInfo'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy lets the fields be cleared after this.target has already been nulled.
        DetailsShiftActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clears every field the constructor assigned; a binding added to the constructor needs a
        // matching line here, or the activity keeps that view.
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvDateDeliveryHint = null;
        target.mTvDateDelivery = null;
        target.mTvStartAmount = null;
        target.mTvEndAmount0 = null;
        target.mTvEndAmount = null;
        target.mTvEndAmountUnit = null;
        target.mTvState = null;
        target.mTvStatisticalTime = null;
        target.mTvRemarksHint = null;
        target.mTvRemarks = null;
        target.mTvMyIncomeNum = null;
        target.mTvMyIncomeAmount = null;
        target.mRvTransactionInfo = null;
        target.mTvPreAuthSucceededNum = null;
        target.mTvPreAuthSucceededAmount = null;
        target.mTvPreAuthCompleteNum = null;
        target.mTvPreAuthCompleteAmount = null;
        target.mTvPreAuthCancelNum = null;
        target.mTvPreAuthCancelAmount = null;
        target.mTvTotalSalesAmount = null;
        target.mRvSalesInfo = null;
        target.mRvMemberInfo = null;
        target.mRvIntegralCash = null;
        target.mBtnSure = null;
        target.mClPreLicensing = null;
        target.mClSalesInfo = null;
        target.mClMemberInfo = null;

        // The listener's anonymous class captures target, so it is removed before the reference is
        // dropped; otherwise the button would keep the activity reachable.
        view276a.setOnClickListener(null);
        view276a = null;

    }
}

/*
 * Binds the report activity's views by id, wires click handling for its two section headers, and
 * undoes all of it on unbind. The constructor looks up each view under the given root, casts it to
 * the field's type and stores it on the activity. The two header layouts are also kept here so
 * their listeners can be removed later. Clicks on either header go to the activity's
 * onViewClicked, which tells them apart by view id; after unbind the target is null and a second
 * unbind throws.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class ReportDetailsShiftActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, which is how a repeated unbind is
     * detected.
     */
    private ReportDetailsShiftActivity target;

    /**
     * Kept only so unbind can detach the click listener from the receipt header; the refund field
     * below serves the same purpose.
     */
    private View viewReceiptInformation;
    private View viewRefundInformation;

    public ReportDetailsShiftActivity_ViewBinding(ReportDetailsShiftActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found; the layout must already be set, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ReportDetailsShiftActivity_ViewBinding(final ReportDetailsShiftActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, with a message quoting the description string
        // and so naming the field, if the id is absent under source; a view of the wrong type
        // fails the cast in the same way.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", com.tgj.library.view.SimpleToolbar.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvDateDeliveryHint = Utils.findRequiredViewAsType(source, R.id.tv_date_delivery_hint, "field 'mTvDateDeliveryHint'", TextView.class);
        target.mTvDateDelivery = Utils.findRequiredViewAsType(source, R.id.tv_date_delivery, "field 'mTvDateDelivery'", TextView.class);
        target.mTvWorkBalance = Utils.findRequiredViewAsType(source, R.id.tv_work_balance, "field 'mTvWorkBalance'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        target.mTvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'mTvY'", TextView.class);
        target.mTvWorkBalance2 = Utils.findRequiredViewAsType(source, R.id.tv_work_balance2, "field 'mTvWorkBalance2'", TextView.class);
        target.mTvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'mTvAmount2'", TextView.class);
        target.mTvY2 = Utils.findRequiredViewAsType(source, R.id.tv_y2, "field 'mTvY2'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mTvStatisticalTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_statistical_time_hint, "field 'mTvStatisticalTimeHint'", TextView.class);
        target.mTvStatisticalTime = Utils.findRequiredViewAsType(source, R.id.tv_statistical_time, "field 'mTvStatisticalTime'", TextView.class);
        target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        // Plain View fields need no cast, so findRequiredView is enough here.
        target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
        target.mTvInitialTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_initial_time_hint, "field 'mTvInitialTimeHint'", TextView.class);
        target.mTvInitialTime = Utils.findRequiredViewAsType(source, R.id.tv_initial_time, "field 'mTvInitialTime'", TextView.class);
        target.mTvFinalWritingTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_final_writing_time_hint, "field 'mTvFinalWritingTimeHint'", TextView.class);
        target.mTvFinalWritingTime = Utils.findRequiredViewAsType(source, R.id.tv_final_writing_time, "field 'mTvFinalWritingTime'", TextView.class);
        target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", com.tgj.library.view.QRecyclerView.class);
        target.mTvReceiptInformation = Utils.findRequiredViewAsType(source, R.id.tv_receipt_information, "field 'mTvReceiptInformation'", TextView.class);
        target.mTvReceiptBi = Utils.findRequiredViewAsType(source, R.id.tv_receipt_bi, "field 'mTvReceiptBi'", TextView.class);
        target.mTvReceiptAmount = Utils.findRequiredViewAsType(source, R.id.tv_receipt_amount, "field 'mTvReceiptAmount'", TextView.class);
        target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
        target.mRvReceipt = Utils.findRequiredViewAsType(source, R.id.rv_receipt, "field 'mRvReceipt'", com.tgj.library.view.QRecyclerView.class);
        // The description names both the field and onViewClicked, so a missing header reports that
        // the click method cannot be bound either.
        view = Utils.findRequiredView(source, R.id.cl_receipt_information, "field 'mClReceiptInformation' and method 'onViewClicked'");
        // Cast separately because the same view is also needed untyped to attach the listener.
        target.mClReceiptInformation = Utils.castView(view, R.id.cl_receipt_information, "field 'mClReceiptInformation'", ConstraintLayout.class);
        viewReceiptInformation = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first, so a fast double tap flips the section only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        target.mTvRefundInformation = Utils.findRequiredViewAsType(source, R.id.tv_refund_information, "field 'mTvRefundInformation'", TextView.class);
        target.mTvRefundBi = Utils.findRequiredViewAsType(source, R.id.tv_refund_bi, "field 'mTvRefundBi'", TextView.class);
        target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
        target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
        target.mRvRefund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'mRvRefund'", com.tgj.library.view.QRecyclerView.class);
        // Same pattern as the receipt header: the field, the kept view and the debounced listener
        // all refer to one view object.
        view = Utils.findRequiredView(source, R.id.cl_refund_information, "field 'mClRefundInformation' and method 'onViewClicked'");
        target.mClRefundInformation = Utils.castView(view, R.id.cl_refund_information, "field 'mClRefundInformation'", ConstraintLayout.class);
        viewRefundInformation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mNsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNsView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ReportDetailsShiftActivity target = this.target;
        // Reading and then clearing target before anything else makes a second unbind throw
        // instead of writing nulls into a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field lets the activity drop its references to the view tree once
        // unbound.
        target.mStToolbar = null;
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNumber = null;
        target.mTvDateDeliveryHint = null;
        target.mTvDateDelivery = null;
        target.mTvWorkBalance = null;
        target.mTvAmount = null;
        target.mTvY = null;
        target.mTvWorkBalance2 = null;
        target.mTvAmount2 = null;
        target.mTvY2 = null;
        target.mTvState = null;
        target.mTvStatisticalTimeHint = null;
        target.mTvStatisticalTime = null;
        target.mTvRemarks = null;
        target.mView1 = null;
        target.mTvInitialTimeHint = null;
        target.mTvInitialTime = null;
        target.mTvFinalWritingTimeHint = null;
        target.mTvFinalWritingTime = null;
        target.mView2 = null;
        target.mRvView = null;
        target.mTvReceiptInformation = null;
        target.mTvReceiptBi = null;
        target.mTvReceiptAmount = null;
        target.mView4 = null;
        target.mRvReceipt = null;
        target.mClReceiptInformation = null;
        target.mTvRefundInformation = null;
        target.mTvRefundBi = null;
        target.mTvRefundAmount = null;
        target.mView5 = null;
        target.mRvRefund = null;
        target.mClRefundInformation = null;
        target.mNsView = null;

        // Removing the listeners breaks the link from each header, through the anonymous listener,
        // back to the activity.
        viewReceiptInformation.setOnClickListener(null);
        viewReceiptInformation = null;
        viewRefundInformation.setOnClickListener(null);
        viewRefundInformation = null;
    }
}

/*
 * Finds the add screen's list, footer text views and buttons in the given root and assigns them to
 * the activity's bound fields. Clicks on next, scan and manual selection are routed to
 * onViewClicked through debouncing listeners. unbind reverses this: it nulls the fields, detaches
 * the three listeners and clears the target, throwing if it is called a second time.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class AddWarehouseAddActivity_ViewBinding implements Unbinder
{

    private AddWarehouseAddActivity target;

    public AddWarehouseAddActivity_ViewBinding(AddWarehouseAddActivity target)
    {
        // The root is the window's decor view, so binding must follow setting the content view, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddWarehouseAddActivity_ViewBinding(AddWarehouseAddActivity target, View source)
    {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
        target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
        // tv_next is both a bound field and a click source, so one lookup serves both. The view is
        // cast for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view7f090650 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // tv_total1 has no click handler, so it is only assigned and needs no kept view.
        target.mTvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'mTvTotal1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
        view7f0902c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selection_of_commodities, "method 'onViewClicked'");
        view7f0902cc = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        // Copied into a local before this.target is cleared, so the fields can still be nulled
        // through it.
        AddWarehouseAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mTvTotal = null;
        target.mTvAmount = null;
        target.mTvNext = null;
        target.mTvTotal1 = null;

        // Listeners are removed because each anonymous listener holds a reference to the target
        // activity.
        view7f090650.setOnClickListener(null);
        view7f090650 = null;

        view7f0902c9.setOnClickListener(null);
        view7f0902c9 = null;

        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
    }

    private View view7f090650;
    private View view7f0902c9;
    private View view7f0902cc;
}

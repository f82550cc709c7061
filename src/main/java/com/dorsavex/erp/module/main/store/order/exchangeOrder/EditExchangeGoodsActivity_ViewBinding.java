/*
 * Binds the activity's views by id and sends taps on the next button to onViewClicked, as a Butter
 * Knife Unbinder. The one-argument constructor looks up views in the window's decor view. Each
 * lookup throws if the id is missing or the view has the wrong type. unbind clears every bound
 * field and the click listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class EditExchangeGoodsActivity_ViewBinding implements Unbinder {
    private EditExchangeGoodsActivity target;

    /**
     * Kept so unbind can still remove the listener after the target's field has been cleared.
     */
    private View tvNextView;

    public EditExchangeGoodsActivity_ViewBinding(EditExchangeGoodsActivity target) {
        // The decor view covers the whole window, so views can be found anywhere in the activity's
        // layout.
        this(target,target.getWindow().getDecorView());
    }

    public EditExchangeGoodsActivity_ViewBinding(final EditExchangeGoodsActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
        target.mTvExchangeNum0 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num0, "field 'mTvExchangeNum0'", TextView.class);
        target.mTvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mTvExchangeNum'", TextView.class);
        target.mTvTotalSalesPrice0 = Utils.findRequiredViewAsType(source, R.id.tv_total_sales_price0, "field 'mTvTotalSalesPrice0'", TextView.class);
        target.mTvTotalSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_sales_price, "field 'mTvTotalSalesPrice'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        tvNextView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not
        // start onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EditExchangeGoodsActivity target = this.target;
        if (target == null) {
            // A second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRv = null;
        target.mTvExchangeNum0 = null;
        target.mTvExchangeNum = null;
        target.mTvTotalSalesPrice0 = null;
        target.mTvTotalSalesPrice = null;
        target.mTvNext = null;

        // Removing the listener drops its reference to the target activity.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}

/*
 * Binds GoodsSalesAnalysisActivity's view fields and its search-icon click to the views of its
 * layout with ButterKnife, on top of the filter bindings made by the base binding class. The
 * constructor looks up each view by id and stores it in the activity. unbind() may then run once:
 * it detaches the click listener, drops every reference and finally hands off to the base class's
 * unbind().
 */
package com.dorsavex.erp.module.main.store.report.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class GoodsSalesAnalysisActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private GoodsSalesAnalysisActivity target;

    private View ivSearchView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's content.
     */
    public GoodsSalesAnalysisActivity_ViewBinding(GoodsSalesAnalysisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSalesAnalysisActivity_ViewBinding(final GoodsSalesAnalysisActivity target, View source) {
        // The base binding runs first, so its views are bound before this class's.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, quoting the
        // field description in the message, so a layout change fails at bind time rather than
        // later.
        target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
        target.ll_sales_num = Utils.findRequiredViewAsType(source, R.id.ll_sales_num, "field 'll_sales_num'", LinearLayout.class);
        target.ll_sales_money = Utils.findRequiredViewAsType(source, R.id.ll_sales_money, "field 'll_sales_money'", LinearLayout.class);
        target.tv_sales_num = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tv_sales_num'", TextView.class);
        target.tv_sales_money = Utils.findRequiredViewAsType(source, R.id.tv_sales_money, "field 'tv_sales_money'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);

        View view;
        // The icon is kept in ivSearchView only so unbind() can remove its listener; the
        // debouncing listener ignores clicks that arrive before the current frame has passed, so
        // one touch does not run onViewClicked twice.
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSalesAnalysisActivity target = this.target;
        // A second call fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_default = null;
        target.ll_sales_num = null;
        target.ll_sales_money = null;
        target.tv_sales_num = null;
        target.tv_sales_money = null;
        target.mRecyclerView = null;
        target.mSrl = null;

        // Removing the listener breaks the link from the view back to the activity, which the
        // anonymous listener holds.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;

        super.unbind();
    }
}

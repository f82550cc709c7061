/*
 * Connects the activity's view fields to views in its layout and clears them again. The
 * two-argument constructor looks up each required view by id and checks its type. unbind nulls
 * those fields before handing off to the base binding, which handles the fields it binds itself.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.dorsavex.erp.app.view.FreeViewt;
import com.tgj.library.view.QRecyclerView;

public class BillFlowActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private BillFlowActivity target;

    public BillFlowActivity_ViewBinding(BillFlowActivity target) {
        // Without an explicit root view, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BillFlowActivity_ViewBinding(BillFlowActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
        target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
        target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mIvPrinting = Utils.findRequiredViewAsType(source, R.id.iv_printing, "field 'mIvPrinting'", FreeViewt.class);
    }

    @Override
    public void unbind() {
        BillFlowActivity target = this.target;
        // A second unbind fails because the target reference has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mFlRightMenu = null;
        target.mDl = null;
        target.mSrl = null;
        target.mIvPrinting = null;

        super.unbind();
    }
}

/*
 * Looks up the list and refresh views in the fragment's inflated layout and assigns them to its
 * fields; a missing or mistyped view makes the lookup fail and names the field. unbind sets both
 * fields to null again.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SmallProgramTabFragment_ViewBinding implements Unbinder {
    private SmallProgramTabFragment target;

    public SmallProgramTabFragment_ViewBinding(SmallProgramTabFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SmallProgramTabFragment target = this.target;
        // A second unbind call throws, because the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSrl = null;
    }
}

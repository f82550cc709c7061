/*
 * Binds the report list and refresh layout of CashierDeviceActivity on top of the views its base
 * filter activity binds, and clears them again in unbind.
 */
package com.dorsavex.erp.module.main.store.receivables;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class CashierDeviceActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private CashierDeviceActivity target;

  public CashierDeviceActivity_ViewBinding(CashierDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashierDeviceActivity_ViewBinding(CashierDeviceActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's own.
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashierDeviceActivity target = this.target;
    // A repeat call throws here, before reaching the base unbind; otherwise this class's fields
    // are cleared and then the base bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;

    super.unbind();
  }
}

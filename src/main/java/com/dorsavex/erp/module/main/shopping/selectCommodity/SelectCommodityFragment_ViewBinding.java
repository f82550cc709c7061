/*
 * Looks up the fragment's search box, category list, goods list and refresh layout in the given
 * root view and stores them on the fragment; unbind clears them again. Each lookup is required, so
 * a layout that lacks one of these ids, or holds a different view type under it, fails at binding
 * time.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.QRecyclerView;

public class SelectCommodityFragment_ViewBinding implements Unbinder {
  private SelectCommodityFragment target;

  public SelectCommodityFragment_ViewBinding(SelectCommodityFragment target, View source) {
    this.target = target;

    target.mCet = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mCet'", ClearEditText.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", QRecyclerView.class);
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", QRecyclerView.class);
    target.srf_goods = Utils.findRequiredViewAsType(source, R.id.srf_goods, "field 'srf_goods'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectCommodityFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCet = null;
    target.rv_category = null;
    target.rv_goods = null;
    target.srf_goods = null;
  }
}

/*
 * Binds a PreViewFragment's store name row, two recycler lists and radio group to views found
 * under the given root, and clears those fields again on unbind. Each lookup throws if the id is
 * missing or the view has another type, so the fragment's view must exist before construction.
 * unbind may run only once.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class PreViewFragment_ViewBinding implements Unbinder {
  private PreViewFragment target;

  @UiThread
  public PreViewFragment_ViewBinding(PreViewFragment target, View source) {
    this.target = target;

    target.cl_store_name = Utils.findRequiredViewAsType(source, R.id.cl_store_name, "field 'cl_store_name'", JConstraintLayout.class);
    target.rv_goods_rank = Utils.findRequiredViewAsType(source, R.id.rv_goods_rank, "field 'rv_goods_rank'", QRecyclerView.class);
    target.rv_classify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rv_classify'", QRecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreViewFragment target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_store_name = null;
    target.rv_goods_rank = null;
    target.rv_classify = null;
    target.mRadioGroup = null;
  }
}

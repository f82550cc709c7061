/*
 * Binds the list activity's recycler view and refresh layout by id after the base class binds its
 * own views, and clears them on unbind. The one-argument constructor searches from the window's
 * decor view. A missing or wrongly typed view fails at bind time.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class PreAuthListActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private PreAuthListActivity target;

  public PreAuthListActivity_ViewBinding(PreAuthListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreAuthListActivity_ViewBinding(PreAuthListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreAuthListActivity target = this.target;
    // unbind works once: a second call finds target null and throws. This class's fields are
    // cleared before the base class's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    super.unbind();
  }
}

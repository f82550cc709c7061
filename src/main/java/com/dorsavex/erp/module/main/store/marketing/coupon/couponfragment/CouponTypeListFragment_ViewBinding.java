/*
 * Binds the fragment's recycler view and swipe layout by id from the given root view, throwing
 * with the field name if either is absent or of the wrong type. unbind clears both fields and
 * throws on a second call. Unlike the activity binding there is no decor-view constructor, so a
 * root view must always be passed.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class CouponTypeListFragment_ViewBinding implements Unbinder {
  private CouponTypeListFragment target;

  public CouponTypeListFragment_ViewBinding(CouponTypeListFragment target, View source) {
    this.target = target;

    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponTypeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
    target.mSwipeLayout = null;
  }
}

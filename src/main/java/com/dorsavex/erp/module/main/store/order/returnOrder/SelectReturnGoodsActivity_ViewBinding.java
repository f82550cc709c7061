/*
 * Finds the required views of a SelectReturnGoodsActivity under a root view and stores them in the
 * activity's fields. It also sends clicks on the next button to the activity's onViewClicked,
 * through a debounced listener. unbind clears those fields and removes the listener, and it may
 * run only once: a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SelectReturnGoodsActivity_ViewBinding implements Unbinder {
  private SelectReturnGoodsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View tvNextView;

  public SelectReturnGoodsActivity_ViewBinding(SelectReturnGoodsActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReturnGoodsActivity_ViewBinding(final SelectReturnGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", TextView.class);
    // Fetched as a plain View first because it is both a field and the click source; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, so the handler can tell which view fired.
        target.onViewClicked(clicked);
      }
    });
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvSeveralGoods = Utils.findRequiredViewAsType(source, R.id.tv_several_goods, "field 'mTvSeveralGoods'", TextView.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectReturnGoodsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target before the field clears makes a repeat call fail at the check above.
    this.target = null;

    target.mRv = null;
    target.mCbCheck = null;
    target.mTvNext = null;
    target.mTvSelected = null;
    target.mTvNum = null;
    target.mTvSeveralGoods = null;
    target.mClBottom = null;

    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

/*
 * Connects SelectExchangeOrderGoodsActivity to its layout. The constructor finds seven views by id
 * under the given root, stores them in the activity's fields, and sends clicks on the select-all
 * box and the next button to onViewClicked. unbind clears those fields and listeners and may run
 * only once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SelectExchangeOrderGoodsActivity_ViewBinding implements Unbinder {
  private SelectExchangeOrderGoodsActivity target;

  private View cbView;

  private View tvNextView;

  public SelectExchangeOrderGoodsActivity_ViewBinding(SelectExchangeOrderGoodsActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectExchangeOrderGoodsActivity_ViewBinding(
      final SelectExchangeOrderGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb, "field 'mCb' and method 'onViewClicked'");
    target.mCb = Utils.castView(view, R.id.cb, "field 'mCb'", CheckBox.class);
    // Kept so unbind can detach the listener after the activity's field has been nulled.
    cbView = view;
    // Both listeners call the same onViewClicked, which switches on view id; the debouncing
    // listener suppresses rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvSeveralGoods = Utils.findRequiredViewAsType(source, R.id.tv_several_goods, "field 'mTvSeveralGoods'", TextView.class);
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectExchangeOrderGoodsActivity target = this.target;
    // Calling unbind twice fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCb = null;
    target.mTvNext = null;
    target.mTvSelected = null;
    target.mTvNum = null;
    target.mTvSeveralGoods = null;
    target.mClBottom = null;

    // Listeners are removed so these views no longer hold a reference back to the activity.
    cbView.setOnClickListener(null);
    cbView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

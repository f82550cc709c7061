/*
 * Binds SelectNewGoodsActivity's annotated fields to views in its layout and wires four clickable
 * views to onViewClicked. The constructor looks up each id under the given root and fails if a
 * required view is missing or has the wrong type. The clickable views are also kept in this
 * class's own fields, so unbind() can detach their listeners after the activity's references are
 * cleared. unbind() nulls every bound field and listener and may run only once.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SelectNewGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null target marks the binding as released.
   */
  private SelectNewGoodsActivity target;

  /**
   * The four clickable views are stored here so that unbind can remove their listeners once the
   * activity's fields are null.
   */
  private View view2131296797;

  private View view2131296969;

  private View view2131296972;

  private View view2131298080;

  public SelectNewGoodsActivity_ViewBinding(SelectNewGoodsActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectNewGoodsActivity_ViewBinding(final SelectNewGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the id is absent or the view is not a SimpleToolbar.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    // The description names both the field and the method, so an error for a missing view shows
    // every binding that depends on it.
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'mLlScan' and method 'onViewClicked'");
    target.mLlScan = Utils.castView(view, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
    view2131296969 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to onViewClicked.
    // This matters most for tv_sure, which submits the exchange.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Divider views are bound as plain View, with no type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.ll_selection_of_commodities, "field 'mLlSelectionOfCommodities' and method 'onViewClicked'");
    target.mLlSelectionOfCommodities = Utils.castView(view, R.id.ll_selection_of_commodities, "field 'mLlSelectionOfCommodities'", LinearLayout.class);
    view2131296972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here, views without a click binding are simply found and cast.
    target.mTvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods, "field 'mTvSelectedGoods'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mQclOriginalTotalPrice = Utils.findRequiredViewAsType(source, R.id.qcl_original_total_price, "field 'mQclOriginalTotalPrice'", QConstraintLayout.class);
    target.mQclTotalPrice = Utils.findRequiredViewAsType(source, R.id.qcl_total_price, "field 'mQclTotalPrice'", QConstraintLayout.class);
    target.mQclChangeAmount = Utils.findRequiredViewAsType(source, R.id.qcl_change_amount, "field 'mQclChangeAmount'", QConstraintLayout.class);
    target.mQclCompensation = Utils.findRequiredViewAsType(source, R.id.qcl_compensation, "field 'mQclCompensation'", QConstraintLayout.class);
    target.mTvAmount0 = Utils.findRequiredViewAsType(source, R.id.tv_amount0, "field 'mTvAmount0'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // The compensation icon opens the popup through onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_compensation, "field 'mIvCompensation' and method 'onViewClicked'");
    target.mIvCompensation = Utils.castView(view, R.id.iv_compensation, "field 'mIvCompensation'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_sure also receives setActivated calls from the activity as items are added.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lines, the scroll view and the bottom bar are bound without listeners.
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mNsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNsv'", NestedScrollView.class);
    target.mLine6 = Utils.findRequiredView(source, R.id.line6, "field 'mLine6'");
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectNewGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.mStToolbar = null;
    target.mLlScan = null;
    target.mLine = null;
    target.mLlSelectionOfCommodities = null;
    target.mTvSelectedGoods = null;
    target.mRv = null;
    target.mQclOriginalTotalPrice = null;
    target.mQclTotalPrice = null;
    target.mQclChangeAmount = null;
    target.mQclCompensation = null;
    target.mTvAmount0 = null;
    target.mTvAmount = null;
    target.mIvCompensation = null;
    target.mTvSure = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.mLine4 = null;
    target.mNsv = null;
    target.mLine6 = null;
    target.mClBottom = null;

    // The stored views are used to remove listeners, because the activity's fields were nulled
    // above.
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296972.setOnClickListener(null);
    view2131296972 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
  }
}

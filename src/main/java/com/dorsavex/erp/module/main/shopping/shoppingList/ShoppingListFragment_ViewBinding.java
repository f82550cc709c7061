/*
 * Wires the shopping list fragment's recycler view and two total text views into its fields. Taps
 * on the clear text and the settlement button go to the fragment's onViewClicked through debounced
 * listeners. The constructor does every lookup at once, and unbind reverses them. unbind may run
 * only once and throws IllegalStateException on a second call.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds the shopping list page's views and sends clicks on clear and settlement to onViewClicked.
 */
public class ShoppingListFragment_ViewBinding implements Unbinder {
  private ShoppingListFragment target;

  /**
   * The two clickable views are kept so unbind can detach their listeners, which hold the fragment
   * through the captured target.
   */
  private View view7f0905b2;

  private View view7f09008c;

  public ShoppingListFragment_ViewBinding(final ShoppingListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from source or the view has
    // another type; the quoted text only names the field in that message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f0905b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settlement, "method 'onViewClicked'");
    view7f09008c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShoppingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTotalCount = null;
    target.mTvTotalPrice = null;

    view7f0905b2.setOnClickListener(null);
    view7f0905b2 = null;
    view7f09008c.setOnClickListener(null);
    view7f09008c = null;
  }
}

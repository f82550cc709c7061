/*
 * Binds EditReturnGoodsActivity's views from a layout root: the list, the amount text and the Next
 * button, whose clicks pass through a debouncing listener to onViewClicked. unbind nulls those
 * fields and detaches the click listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class EditReturnGoodsActivity_ViewBinding implements Unbinder {
  private EditReturnGoodsActivity target;

  private View view2131297872;

  public EditReturnGoodsActivity_ViewBinding(EditReturnGoodsActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditReturnGoodsActivity_ViewBinding(final EditReturnGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, using the
    // quoted field description in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    // The button is kept so unbind can remove its click listener.
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EditReturnGoodsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvAmount = null;
    target.mTvNext = null;

    view2131297872.setOnClickListener(null);
    view2131297872 = null;
  }
}

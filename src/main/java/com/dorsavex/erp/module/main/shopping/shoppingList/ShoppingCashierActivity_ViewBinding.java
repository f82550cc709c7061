/*
 * Looks up the checkout screen's views in a root view and assigns them to the activity's fields,
 * failing at once if a required view is absent or has another type. Four views also get debounced
 * click listeners that call the activity's onClick, and the binding keeps those four views so
 * unbind can take the listeners off again. unbind may run only once: it nulls the activity's
 * fields and removes the listeners.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.app.view.MoneyTextView;
import com.dorsavex.erp.app.view.PaymentView;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds the checkout screen's views and sends clicks on the list title, shopping guide, scan and
 * order discount views to onClick. unbind releases all of it.
 */
public class ShoppingCashierActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind sees the null and throws.
   */
  private ShoppingCashierActivity target;

  /**
   * Holds the list title view so unbind can remove its listener. The other three view fields do
   * the same for the guide row, the scan icon and the order discount row.
   */
  private View view7f0900a1;

  private View view7f0902b6;

  private View view7f090231;

  private View view7f0902b9;

  public ShoppingCashierActivity_ViewBinding(ShoppingCashierActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is found in source. The description string names the field or method and is used in
   * the error raised when the view is missing or has the wrong type.
   */
  public ShoppingCashierActivity_ViewBinding(final ShoppingCashierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cl_shopping_list_title, "field 'cl_shopping_list_title' and method 'onClick'");
    target.cl_shopping_list_title = Utils.castView(view, R.id.cl_shopping_list_title, "field 'cl_shopping_list_title'", ConstraintLayout.class);
    view7f0900a1 = view;
    // The debouncing listener drops a rapid second click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the id: iv_order_list_arrow is bound to iv_list_arrow.
    target.iv_order_list_arrow = Utils.findRequiredViewAsType(source, R.id.iv_list_arrow, "field 'iv_order_list_arrow'", ImageView.class);
    // findRequiredViewAsType also checks the type, so if the layout switches to another widget
    // class it fails here instead of where the field is used.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'mRecyclerView'", QRecyclerView.class);
    target.iv_arrow_guide = Utils.findRequiredViewAsType(source, R.id.iv_arrow_guide, "field 'iv_arrow_guide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shopping_guide, "field 'll_shopping_guide' and method 'onClick'");
    target.ll_shopping_guide = Utils.castView(view, R.id.ll_shopping_guide, "field 'll_shopping_guide'", LinearLayout.class);
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_guide_name = Utils.findRequiredViewAsType(source, R.id.tv_guide_name, "field 'tv_guide_name'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", ClearEditText.class);
    target.iv_arrow_discount = Utils.findRequiredViewAsType(source, R.id.iv_arrow_discount, "field 'iv_arrow_discount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_discount, "field 'll_order_discount' and method 'onClick'");
    target.ll_order_discount = Utils.castView(view, R.id.ll_order_discount, "field 'll_order_discount'", LinearLayout.class);
    view7f0902b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_order_discount = Utils.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tv_order_discount'", TextView.class);
    target.mPaymentView = Utils.findRequiredViewAsType(source, R.id.view_payment, "field 'mPaymentView'", PaymentView.class);
    target.tv_receivable_price = Utils.findRequiredViewAsType(source, R.id.tv_receivable_price, "field 'tv_receivable_price'", MoneyTextView.class);
    target.tv_remark_limit = Utils.findRequiredViewAsType(source, R.id.tv_remark_limit, "field 'tv_remark_limit'", TextView.class);
    // view_line3 and view_line4 are bound as plain View, with no type check.
    target.view_line3 = Utils.findRequiredView(source, R.id.view_line3, "field 'view_line3'");
    target.view_line4 = Utils.findRequiredView(source, R.id.view_line4, "field 'view_line4'");
    target.mQclMember = Utils.findRequiredViewAsType(source, R.id.qcl_member, "field 'mQclMember'", QConstraintLayout.class);
    target.mLineMember = Utils.findRequiredView(source, R.id.line_member, "field 'mLineMember'");
    target.mCl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'mCl'", ConstraintLayout.class);
    target.tv_order_no_title = Utils.findRequiredViewAsType(source, R.id.tv_order_no_title, "field 'tv_order_no_title'", TextView.class);
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_title_total_num = Utils.findRequiredViewAsType(source, R.id.tv_title_total_num, "field 'tv_title_total_num'", TextView.class);
    target.tv_member_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_member_discount_money, "field 'tv_member_discount_money'", TextView.class);
    target.tv_order_discount_money = Utils.findRequiredViewAsType(source, R.id.tv_order_discount_money, "field 'tv_order_discount_money'", TextView.class);
    // The scan icon is bound only for its click; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the activity's fields below can
    // still be nulled.
    ShoppingCashierActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity no longer holds the old views.
    target.cl_shopping_list_title = null;
    target.iv_order_list_arrow = null;
    target.mRecyclerView = null;
    target.iv_arrow_guide = null;
    target.ll_shopping_guide = null;
    target.tv_guide_name = null;
    target.et_remark = null;
    target.iv_arrow_discount = null;
    target.ll_order_discount = null;
    target.tv_order_discount = null;
    target.mPaymentView = null;
    target.tv_receivable_price = null;
    target.tv_remark_limit = null;
    target.view_line3 = null;
    target.view_line4 = null;
    target.mQclMember = null;
    target.mLineMember = null;
    target.mCl = null;
    target.tv_order_no_title = null;
    target.tv_order_no = null;
    target.tv_total_num = null;
    target.tv_title_total_num = null;
    target.tv_member_discount_money = null;
    target.tv_order_discount_money = null;

    // Each listener captures the activity, so removing it means the views no longer hold the
    // activity; the view field is then dropped.
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
  }
}

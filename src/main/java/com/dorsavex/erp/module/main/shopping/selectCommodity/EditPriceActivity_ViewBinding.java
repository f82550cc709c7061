/*
 * Binds the edit-price activity's nine view fields from a root view and clears them again in
 * unbind. Each field is looked up by its layout id and cast to the declared widget type.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

/**
 * Binds the edit-price screen's views by id; every view is required.
 */
public class EditPriceActivity_ViewBinding implements Unbinder {
  private EditPriceActivity target;

  public EditPriceActivity_ViewBinding(EditPriceActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditPriceActivity_ViewBinding(EditPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the id is missing or the view has
    // a different type.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_barcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tv_barcode'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_discount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'et_discount'", EditText.class);
    target.et_goods_count = Utils.findRequiredViewAsType(source, R.id.et_goods_count, "field 'et_goods_count'", EditText.class);
    target.btn_modify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btn_modify'", Button.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before the views are cleared; a second
    // unbind finds null and throws instead of running twice.
    EditPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every field is null, so activity code touching these views afterwards gets
    // null.
    target.iv = null;
    target.tv_barcode = null;
    target.tv_name = null;
    target.tv_price = null;
    target.et_price = null;
    target.et_discount = null;
    target.et_goods_count = null;
    target.btn_modify = null;
    target.tv_discount_price = null;
  }
}

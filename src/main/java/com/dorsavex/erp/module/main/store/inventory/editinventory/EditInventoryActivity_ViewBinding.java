/*
 * ButterKnife binding for EditInventoryActivity. The constructor looks up every annotated view
 * under the given root and stores it in the activity's fields. It also routes clicks on btn_sure
 * to onViewClicked. unbind reverses all of this once.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.app.view.TopTitleView;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class EditInventoryActivity_ViewBinding implements Unbinder {
  private EditInventoryActivity target;

  private View btnSureClickView;

  public EditInventoryActivity_ViewBinding(EditInventoryActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EditInventoryActivity_ViewBinding(final EditInventoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected type.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvInventoryMethod = Utils.findRequiredViewAsType(source, R.id.tv_inventory_method, "field 'mTvInventoryMethod'", TextView.class);
    target.mTtvInventoryMethod = Utils.findRequiredViewAsType(source, R.id.ttv_inventory_method, "field 'mTtvInventoryMethod'", TopTitleView.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mNsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNsView'", NestedScrollView.class);
    // The button is looked up once, kept in btnSureClickView so unbind can detach its listener,
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureClickView = view;
    // DebouncingOnClickListener drops clicks that come in a rapid burst, which limits repeated
    // saves from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.mAwe = Utils.findRequiredViewAsType(source, R.id.awe, "field 'mAwe'", AddWidgetEditDecimal.class);
    target.mTvPc = Utils.findRequiredViewAsType(source, R.id.tv_pc, "field 'mTvPc'", TextView.class);
  }

  @Override
  public void unbind() {
    EditInventoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mIvCommodity = null;
    target.mTvCommodityName = null;
    target.mTvCode = null;
    target.mTvType = null;
    target.mTvInventoryMethod = null;
    target.mTtvInventoryMethod = null;
    target.mRvView = null;
    target.mNsView = null;
    target.mBtnSure = null;
    target.mAwe = null;
    target.mTvPc = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}

/*
 * Connects BindDeviceActivity's annotated fields to the views in its layout and wires the bind
 * button's click. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in source and throws if a view is missing or has the wrong
 * type. unbind clears every field and the click listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View btnDetermineBindingView;

  public BindDeviceActivity_ViewBinding(BindDeviceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BindDeviceActivity_ViewBinding(final BindDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mQclCurrentShopName = Utils.findRequiredViewAsType(source, R.id.qcl_current_shop_name, "field 'mQclCurrentShopName'", QConstraintLayout.class);
    target.mQclPaymentStoreName = Utils.findRequiredViewAsType(source, R.id.qcl_payment_store_name, "field 'mQclPaymentStoreName'", QConstraintLayout.class);
    target.mQclPaymentStoreId = Utils.findRequiredViewAsType(source, R.id.qcl_payment_store_id, "field 'mQclPaymentStoreId'", QConstraintLayout.class);
    target.mQclLocalEquipmentSn = Utils.findRequiredViewAsType(source, R.id.qcl_local_equipment_sn, "field 'mQclLocalEquipmentSn'", QConstraintLayout.class);
    target.mQclLocalEquipmentPn = Utils.findRequiredViewAsType(source, R.id.qcl_local_equipment_pn, "field 'mQclLocalEquipmentPn'", QConstraintLayout.class);
    target.mQclEquipmentStatus = Utils.findRequiredViewAsType(source, R.id.qcl_equipment_status, "field 'mQclEquipmentStatus'", QConstraintLayout.class);
    // Looked up once and used both for the button field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_determine_binding, "field 'mBtnDetermineBinding' and method 'onViewClicked'");
    target.mBtnDetermineBinding = Utils.castView(view, R.id.btn_determine_binding, "field 'mBtnDetermineBinding'", Button.class);
    btnDetermineBindingView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindDeviceActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQclCurrentShopName = null;
    target.mQclPaymentStoreName = null;
    target.mQclPaymentStoreId = null;
    target.mQclLocalEquipmentSn = null;
    target.mQclLocalEquipmentPn = null;
    target.mQclEquipmentStatus = null;
    target.mBtnDetermineBinding = null;

    // Removing the listener drops its reference to the activity.
    btnDetermineBindingView.setOnClickListener(null);
    btnDetermineBindingView = null;
  }
}

/*
 * Butter Knife binding for the PC connection screen. The constructor finds six required rows in
 * the given root and stores them on the activity's fields. unbind sets each field back to null. No
 * click listeners are attached here.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class ConnectPCActivity_ViewBinding implements Unbinder {
  private ConnectPCActivity target;

  /**
   * Only this two-argument constructor exists, so the caller must pass the root view to search.
   * Any missing id throws at once from findRequiredViewAsType.
   */
  public ConnectPCActivity_ViewBinding(ConnectPCActivity target, View source) {
    this.target = target;

    target.qclCashierMachineIp = Utils.findRequiredViewAsType(source, R.id.qcl_cashier_machine_ip, "field 'qclCashierMachineIp'", QConstraintLayout.class);
    target.qclPortNum = Utils.findRequiredViewAsType(source, R.id.qcl_port_num, "field 'qclPortNum'", QConstraintLayout.class);
    // socketSwitch is bound as a QConstraintLayout row, not as a Switch widget.
    target.socketSwitch = Utils.findRequiredViewAsType(source, R.id.socket_switch, "field 'socketSwitch'", QConstraintLayout.class);
    target.qclMchName = Utils.findRequiredViewAsType(source, R.id.qcl_mch_name, "field 'qclMchName'", QConstraintLayout.class);
    target.qclCashierMachineNumber = Utils.findRequiredViewAsType(source, R.id.qcl_cashier_machine_number, "field 'qclCashierMachineNumber'", QConstraintLayout.class);
    target.qclStoreNum = Utils.findRequiredViewAsType(source, R.id.qcl_store_num, "field 'qclStoreNum'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ConnectPCActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qclCashierMachineIp = null;
    target.qclPortNum = null;
    target.socketSwitch = null;
    target.qclMchName = null;
    target.qclCashierMachineNumber = null;
    target.qclStoreNum = null;
  }
}

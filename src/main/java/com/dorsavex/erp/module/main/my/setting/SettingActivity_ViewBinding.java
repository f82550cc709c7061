/*
 * Wires SettingActivity's view fields and its onViewClicked handler to the inflated layout. The
 * constructor looks up each required view by id and casts the row fields to QConstraintLayout. It
 * stores the divider lines as plain Views and gives each of the sixteen clickable rows a
 * debouncing listener that forwards to onViewClicked. Each clickable view is also kept in a
 * private field so unbind can detach it later. unbind clears everything the constructor set and
 * works only once; a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as "already unbound".
   */
  private SettingActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. For the eight rows
   * that have no activity field, this is the binding's only reference to the view.
   */
  private View viewClearCache;

  private View viewPaySign;

  private View viewShopPositioning;

  private View viewConnectPcCashier;

  private View viewConnectBluetoothPrinter;

  private View viewPermissionSettings;

  private View viewStandbyMode;

  private View viewDensityFree;

  private View viewTerminalManagement;

  private View viewTicketManagement;

  private View viewDetectionUpdate;

  private View viewInvoiceSetting;

  private View viewAboutUs;

  private View viewAccountNumberAndSecurity;

  private View viewStoreFun;

  private View viewStorePaymentManagement;

  /**
   * Binds against the window's decor view, so the activity's layout must already be in that
   * hierarchy or the lookups fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method. If the id is missing from the layout,
    // findRequiredView's error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.qcl_clear_cache, "field 'mQclClearCache' and method 'onViewClicked'");
    // castView checks that the view really is a QConstraintLayout before it is stored in the
    // activity field.
    target.mQclClearCache = Utils.castView(view, R.id.qcl_clear_cache, "field 'mQclClearCache'", QConstraintLayout.class);
    viewClearCache = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled.
    // It passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_pay_sign, "field 'qcl_pay_sign' and method 'onViewClicked'");
    target.qcl_pay_sign = Utils.castView(view, R.id.qcl_pay_sign, "field 'qcl_pay_sign'", QConstraintLayout.class);
    viewPaySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_shop_positioning, "field 'mQclShopPositioning' and method 'onViewClicked'");
    target.mQclShopPositioning = Utils.castView(view, R.id.qcl_shop_positioning, "field 'mQclShopPositioning'", QConstraintLayout.class);
    viewShopPositioning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Divider lines are only shown or hidden, never clicked, so they are bound as plain Views with
    // no cast and no listener.
    target.mLineQclPaySign = Utils.findRequiredView(source, R.id.line_qcl_pay_sign, "field 'mLineQclPaySign'");
    view = Utils.findRequiredView(source, R.id.qcl_connect_pc_cashier, "field 'qcl_connect_pc_cashier' and method 'onViewClicked'");
    target.qcl_connect_pc_cashier = Utils.castView(view, R.id.qcl_connect_pc_cashier, "field 'qcl_connect_pc_cashier'", QConstraintLayout.class);
    viewConnectPcCashier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_connect_bluetooth_printer, "field 'mQclConnectBluetoothPrinter' and method 'onViewClicked'");
    target.mQclConnectBluetoothPrinter = Utils.castView(view, R.id.qcl_connect_bluetooth_printer, "field 'mQclConnectBluetoothPrinter'", QConstraintLayout.class);
    viewConnectBluetoothPrinter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLinePermissionSettings = Utils.findRequiredView(source, R.id.line_permission_settings, "field 'mLinePermissionSettings'");
    view = Utils.findRequiredView(source, R.id.qcl_permission_settings, "field 'mQclPermissionSettings' and method 'onViewClicked'");
    target.mQclPermissionSettings = Utils.castView(view, R.id.qcl_permission_settings, "field 'mQclPermissionSettings'", QConstraintLayout.class);
    viewPermissionSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLineStandbyMode = Utils.findRequiredView(source, R.id.line_standby_mode, "field 'mLineStandbyMode'");
    view = Utils.findRequiredView(source, R.id.qcl_standby_mode, "field 'mQclStandbyMode' and method 'onViewClicked'");
    target.mQclStandbyMode = Utils.castView(view, R.id.qcl_standby_mode, "field 'mQclStandbyMode'", QConstraintLayout.class);
    viewStandbyMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_density_free, "field 'qcl_density_free' and method 'onViewClicked'");
    target.qcl_density_free = Utils.castView(view, R.id.qcl_density_free, "field 'qcl_density_free'", QConstraintLayout.class);
    viewDensityFree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.line_density_free = Utils.findRequiredView(source, R.id.line_density_free, "field 'line_density_free'");
    // From here on, the rows exist in the activity only as click targets, with no field in the
    // activity. The view is held only by the binding.
    view = Utils.findRequiredView(source, R.id.qcl_terminal_management, "method 'onViewClicked'");
    viewTerminalManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_ticket_management, "method 'onViewClicked'");
    viewTicketManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_invoice_setting, "method 'onViewClicked'");
    viewInvoiceSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_detection_update, "method 'onViewClicked'");
    viewDetectionUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_about_us, "method 'onViewClicked'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_account_number_and_security, "method 'onViewClicked'");
    viewAccountNumberAndSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_store_fun, "method 'onViewClicked'");
    viewStoreFun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_store_payment_management, "method 'onViewClicked'");
    viewStorePaymentManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and nulled first, so a repeat call fails fast at the null check
    // instead of clearing views twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, including the four divider lines.
    target.mQclClearCache = null;
    target.qcl_pay_sign = null;
    target.mQclShopPositioning = null;
    target.mLineQclPaySign = null;
    target.qcl_connect_pc_cashier = null;
    target.mQclConnectBluetoothPrinter = null;
    target.mLinePermissionSettings = null;
    target.mQclPermissionSettings = null;
    target.mLineStandbyMode = null;
    target.mQclStandbyMode = null;
    target.qcl_density_free = null;
    target.line_density_free = null;

    // Each listener captures target, so the listener is removed before the reference is dropped. A
    // listener left attached would keep the activity reachable from its view.
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewPaySign.setOnClickListener(null);
    viewPaySign = null;
    viewShopPositioning.setOnClickListener(null);
    viewShopPositioning = null;
    viewConnectPcCashier.setOnClickListener(null);
    viewConnectPcCashier = null;
    viewConnectBluetoothPrinter.setOnClickListener(null);
    viewConnectBluetoothPrinter = null;
    viewPermissionSettings.setOnClickListener(null);
    viewPermissionSettings = null;
    viewStandbyMode.setOnClickListener(null);
    viewStandbyMode = null;
    viewDensityFree.setOnClickListener(null);
    viewDensityFree = null;
    viewTerminalManagement.setOnClickListener(null);
    viewTerminalManagement = null;
    viewTicketManagement.setOnClickListener(null);
    viewTicketManagement = null;
    viewInvoiceSetting.setOnClickListener(null);
    viewInvoiceSetting = null;
    viewDetectionUpdate.setOnClickListener(null);
    viewDetectionUpdate = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewAccountNumberAndSecurity.setOnClickListener(null);
    viewAccountNumberAndSecurity = null;
    viewStoreFun.setOnClickListener(null);
    viewStoreFun = null;
    viewStorePaymentManagement.setOnClickListener(null);
    viewStorePaymentManagement = null;
  }
}

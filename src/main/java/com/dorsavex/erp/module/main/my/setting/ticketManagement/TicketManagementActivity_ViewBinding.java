/*
 * Connects TicketManagementActivity's view fields and click handler to its layout using
 * ButterKnife. The constructor looks up each view by id and casts it to the field's type. For the
 * four clickable rows it also keeps the view and attaches a debouncing listener that forwards to
 * onViewClicked. unbind undoes this once: it drops the target, nulls every bound field and
 * detaches the four listeners.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class TicketManagementActivity_ViewBinding implements Unbinder {
  private TicketManagementActivity target;

  private View view7f0903f3;

  private View view7f090446;

  private View view7f090447;

  private View view7f09040a;

  public TicketManagementActivity_ViewBinding(TicketManagementActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TicketManagementActivity_ViewBinding(final TicketManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is not
    // in the layout, so a layout change cannot quietly leave a field null.
    view = Utils.findRequiredView(source, R.id.qcl_operator_num, "field 'mQclOperatorNum' and method 'onViewClicked'");
    target.mQclOperatorNum = Utils.castView(view, R.id.qcl_operator_num, "field 'mQclOperatorNum'", QConstraintLayout.class);
    view7f0903f3 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot open the target screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_ticket_end_info, "field 'mQclTicketEndInfo' and method 'onViewClicked'");
    target.mQclTicketEndInfo = Utils.castView(view, R.id.qcl_ticket_end_info, "field 'mQclTicketEndInfo'", QConstraintLayout.class);
    view7f090446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows without a click handler are looked up and cast in one step, and no reference to them is
    // kept.
    target.mQclAutoPrint = Utils.findRequiredViewAsType(source, R.id.qcl_auto_print, "field 'mQclAutoPrint'", QConstraintLayout.class);
    target.mLineQclAutoPrint = Utils.findRequiredView(source, R.id.line_qcl_auto_print, "field 'mLineQclAutoPrint'");
    view = Utils.findRequiredView(source, R.id.qcl_ticket_first, "field 'mQclTicketFirst' and method 'onViewClicked'");
    target.mQclTicketFirst = Utils.castView(view, R.id.qcl_ticket_first, "field 'mQclTicketFirst'", QConstraintLayout.class);
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineQclTicketFirst = Utils.findRequiredView(source, R.id.line_qcl_ticket_first, "field 'mLineQclTicketFirst'");
    view = Utils.findRequiredView(source, R.id.qcl_print_font_size, "field 'mQclPrintFontSize' and method 'onViewClicked'");
    target.mQclPrintFontSize = Utils.castView(view, R.id.qcl_print_font_size, "field 'mQclPrintFontSize'", QConstraintLayout.class);
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclShowMchFullName = Utils.findRequiredViewAsType(source, R.id.qcl_show_mch_full_name, "field 'mQclShowMchFullName'", QConstraintLayout.class);
    target.mQclPrintCollectionRecords = Utils.findRequiredViewAsType(source, R.id.qcl_print_collection_records, "field 'mQclPrintCollectionRecords'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    TicketManagementActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclOperatorNum = null;
    target.mQclTicketEndInfo = null;
    target.mQclAutoPrint = null;
    target.mLineQclAutoPrint = null;
    target.mQclTicketFirst = null;
    target.mLineQclTicketFirst = null;
    target.mQclPrintFontSize = null;
    target.mQclShowMchFullName = null;
    target.mQclPrintCollectionRecords = null;

    // Removing the listeners stops the kept views from holding on to the activity through the
    // anonymous listeners that capture target.
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f090446.setOnClickListener(null);
    view7f090446 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
  }
}

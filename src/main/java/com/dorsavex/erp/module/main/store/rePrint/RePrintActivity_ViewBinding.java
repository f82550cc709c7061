/*
 * Connects RePrintActivity's input layout and print button to its fields, and routes taps on the
 * button to onViewClicked through a debouncing listener. unbind reverses all of this and may run
 * only once.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class RePrintActivity_ViewBinding implements Unbinder {
  private RePrintActivity target;

  private View btnPrintView;

  public RePrintActivity_ViewBinding(RePrintActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RePrintActivity_ViewBinding(final RePrintActivity target, View source) {
    this.target = target;

    target.mQclReferenceNum = Utils.findRequiredViewAsType(source, R.id.qcl_reference_num, "field 'mQclReferenceNum'", QConstraintLayout.class);
    // Throws if the button is missing from the layout; the view is also kept in btnPrintView so
    // unbind can detach its listener.
    View view = Utils.findRequiredView(source, R.id.btn_print, "field 'mBtnPrint' and method 'onViewClicked'");
    target.mBtnPrint = Utils.castView(view, R.id.btn_print, "field 'mBtnPrint'", Button.class);
    btnPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RePrintActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclReferenceNum = null;
    target.mBtnPrint = null;

    btnPrintView.setOnClickListener(null);
    btnPrintView = null;
  }
}

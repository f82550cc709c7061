/*
 * Binds a PosScanActivity's fields to views in its layout and sends clicks on three of those views
 * to its onClick; unbind undoes all of it. The constructor finds each required view by id under
 * the source view and stores it in the activity's field. For the three clickable views it also
 * keeps the view in a private field, so unbind can remove the listener later. unbind nulls the
 * target first, so it can run only once.
 */
package com.dorsavex.erp.app.view.posScan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class PosScanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and the null also marks the binding as already
   * cleared.
   */
  private PosScanActivity target;

  /**
   * Clickable views are kept only so unbind can remove their click listeners; views without a
   * listener need no such handle.
   */
  private View view7f090228;

  private View view7f090762;

  private View view7f090764;

  public PosScanActivity_ViewBinding(PosScanActivity target) {
    // Searches from the window's decor view, so the views must be in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public PosScanActivity_ViewBinding(final PosScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so a field is
    // never left silently null.
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'iv_flashlight' and method 'onClick'");
    target.iv_flashlight = Utils.castView(view, R.id.iv_flashlight, "field 'iv_flashlight'", ImageView.class);
    view7f090228 = view;
    // DebouncingOnClickListener turns rapid repeated taps into one doClick, so onClick is not
    // called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cl_scan = Utils.findRequiredViewAsType(source, R.id.cl_scan, "field 'cl_scan'", ConstraintLayout.class);
    target.cl_qr_code = Utils.findRequiredViewAsType(source, R.id.cl_qr_code, "field 'cl_qr_code'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_active, "field 'tv_user_active' and method 'onClick'");
    target.tv_user_active = Utils.castView(view, R.id.tv_user_active, "field 'tv_user_active'", TextView.class);
    view7f090762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_passive, "field 'tv_user_passive' and method 'onClick'");
    target.tv_user_passive = Utils.castView(view, R.id.tv_user_passive, "field 'tv_user_passive'", TextView.class);
    view7f090764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_receivables = Utils.findRequiredViewAsType(source, R.id.tv_receivables, "field 'tv_receivables'", TextView.class);
    target.iv_receipt_code = Utils.findRequiredViewAsType(source, R.id.iv_receipt_code, "field 'iv_receipt_code'", ImageView.class);
    target.tv_code_amount = Utils.findRequiredViewAsType(source, R.id.tv_code_amount, "field 'tv_code_amount'", TextView.class);
    target.cl_top_btn = Utils.findRequiredViewAsType(source, R.id.cl_top_btn, "field 'cl_top_btn'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    PosScanActivity target = this.target;
    // Clearing target before the fields means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_flashlight = null;
    target.cl_scan = null;
    target.cl_qr_code = null;
    target.tv_user_active = null;
    target.tv_user_passive = null;
    target.tv_receivables = null;
    target.iv_receipt_code = null;
    target.tv_code_amount = null;
    target.cl_top_btn = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f090762.setOnClickListener(null);
    view7f090762 = null;
    view7f090764.setOnClickListener(null);
    view7f090764 = null;
  }
}

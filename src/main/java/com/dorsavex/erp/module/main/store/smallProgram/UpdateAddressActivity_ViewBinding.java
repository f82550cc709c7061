/*
 * Binds UpdateAddressActivity's views and click handlers from a root view and clears them again on
 * unbind. The constructor looks up each required view by id and assigns it to the activity's
 * field. It also routes clicks on the address row and the confirm button through
 * DebouncingOnClickListener to the activity's onClick. unbind nulls those fields and detaches both
 * listeners.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class UpdateAddressActivity_ViewBinding implements Unbinder {
  private UpdateAddressActivity target;

  private View addressClickView;

  private View confirmClickView;

  public UpdateAddressActivity_ViewBinding(UpdateAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateAddressActivity_ViewBinding(final UpdateAddressActivity target, View source) {
    this.target = target;

    View view;
    target.qclName = Utils.findRequiredViewAsType(source, R.id.qcl_name, "field 'qclName'", QConstraintLayout.class);
    target.qclPhone = Utils.findRequiredViewAsType(source, R.id.qcl_phone, "field 'qclPhone'", QConstraintLayout.class);
    // The address row is both a bound field and a click target, so it is looked up once and reused
    // for both.
    view = Utils.findRequiredView(source, R.id.qcl_address, "field 'qclAddress' and method 'onClick'");
    target.qclAddress = Utils.castView(view, R.id.qcl_address, "field 'qclAddress'", QConstraintLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The confirm button is found only to attach the click listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateAddressActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qclName = null;
    target.qclPhone = null;
    target.qclAddress = null;
    target.etAddress = null;

    addressClickView.setOnClickListener(null);
    addressClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}

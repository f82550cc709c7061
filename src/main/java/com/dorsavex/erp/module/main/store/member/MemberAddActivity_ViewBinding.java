/*
 * Binds MemberAddActivity's annotated fields to views found in the layout and sends clicks on the
 * sex row and the confirm button to the activity's onClick. The one-argument constructor uses the
 * window's decor view as the root to search. unbind clears every field and both listeners; it may
 * run only once, and a second call throws.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.SendValidateButton;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class MemberAddActivity_ViewBinding implements Unbinder {
  private MemberAddActivity target;

  private View sexClickView;

  private View confirmClickView;

  public MemberAddActivity_ViewBinding(MemberAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this field description if the id is missing or the view has another type.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mClBirthday = Utils.findRequiredViewAsType(source, R.id.cl_birthday, "field 'mClBirthday'", JConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_sex, "field 'mClSex' and method 'onClick'");
    target.mClSex = Utils.castView(view, R.id.cl_sex, "field 'mClSex'", JConstraintLayout.class);
    // Kept so unbind can remove the listener later.
    sexClickView = view;
    // ButterKnife's debouncing listener ignores a click that follows another within the same
    // frame, so a fast double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mClAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'mClAddress'", JConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mJclName = Utils.findRequiredViewAsType(source, R.id.jcl_name, "field 'mJclName'", JConstraintLayout.class);
    target.mJclPhone = Utils.findRequiredViewAsType(source, R.id.jcl_phone, "field 'mJclPhone'", JConstraintLayout.class);
    target.mSvbView = Utils.findRequiredViewAsType(source, R.id.svb_view, "field 'mSvbView'", SendValidateButton.class);
    target.mJclHyh = Utils.findRequiredViewAsType(source, R.id.cl_hyh, "field 'mJclHyh'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MemberAddActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mClBirthday = null;
    target.mClSex = null;
    target.mClAddress = null;
    target.mBtnConfirm = null;
    target.mJclName = null;
    target.mJclPhone = null;
    target.mSvbView = null;
    target.mJclHyh = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}

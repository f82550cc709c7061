/*
 * Binds MemberEditActivity's annotated fields to views found under a root view and sends clicks on
 * the birthday, sex, address and confirm views to the activity's onClick through debouncing
 * listeners. The one-argument constructor uses the window's decor view as that root. The four
 * clickable views are also kept in their own fields so unbind can detach their listeners. unbind
 * clears every bound field and may run only once.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.JConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class MemberEditActivity_ViewBinding implements Unbinder {
  private MemberEditActivity target;

  /**
   * The four view fields hold the clickable views, in order birthday, sex, address and confirm,
   * for unbind.
   */
  private View view7f0900d5;

  private View view7f090109;

  private View view7f0900ce;

  private View view7f090084;

  public MemberEditActivity_ViewBinding(MemberEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberEditActivity_ViewBinding(MemberEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not in the layout, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.cl_birthday, "field 'cl_birthday' and method 'onClick'");
    target.cl_birthday = Utils.castView(view, R.id.cl_birthday, "field 'cl_birthday'", JConstraintLayout.class);
    view7f0900d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sex, "field 'cl_sex' and method 'onClick'");
    target.cl_sex = Utils.castView(view, R.id.cl_sex, "field 'cl_sex'", JConstraintLayout.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'cl_address' and method 'onClick'");
    target.cl_address = Utils.castView(view, R.id.cl_address, "field 'cl_address'", JConstraintLayout.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", QRecyclerView.class);
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mJclName = Utils.findRequiredViewAsType(source, R.id.jcl_name, "field 'mJclName'", JConstraintLayout.class);
    target.mClPhone = Utils.findRequiredViewAsType(source, R.id.cl_phone, "field 'mClPhone'", JConstraintLayout.class);
    target.mJclIdNum = Utils.findRequiredViewAsType(source, R.id.jcl_id_num, "field 'mJclIdNum'", JConstraintLayout.class);
    target.mTvLabelTitle = Utils.findRequiredViewAsType(source, R.id.tv_label_title, "field 'mTvLabelTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberEditActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_birthday = null;
    target.cl_sex = null;
    target.cl_address = null;
    target.tv_label = null;
    target.rv_label = null;
    target.mStToolbar = null;
    target.mJclName = null;
    target.mClPhone = null;
    target.mJclIdNum = null;
    target.mTvLabelTitle = null;
    target.mBtnConfirm = null;

    // Listeners are removed so the views no longer hold the activity.
    view7f0900d5.setOnClickListener(null);
    view7f0900d5 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}

/*
 * Binds the views of a MyFragment layout to the fragment's fields and sends clicks on eleven views
 * to the fragment's one onViewClicked handler. The constructor looks up each view by resource id
 * inside the given source view and assigns the typed ones to the target's fields. It also stores
 * every clickable view in a private field of this binding. unbind can run only once: it nulls the
 * fragment's view fields, removes each stored listener and drops the stored views.
 */
package com.dorsavex.erp.module.main.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, and that null marks the
   * binding as already cleared.
   */
  private MyFragment target;

  /**
   * This field and the next ten hold one clickable view each. They exist only so that unbind can
   * remove the listener it set on that view.
   */
  private View view7f09024f;

  private View view7f0903be;

  private View view7f0903a2;

  private View view7f0903dd;

  private View view7f09042c;

  private View view7f09045f;

  private View view7f09024d;

  private View view7f090072;

  private View view7f0903ea;

  private View view7f0905d8;

  private View viewQclOpeningApplication;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing from source or the view has the wrong type.
    // The quoted text names the field in that failure.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvJobNum = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'mTvJobNum'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, untyped, and then cast.
    // The same View object gets the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_sign_in, "field 'mIvSignIn' and method 'onViewClicked'");
    target.mIvSignIn = Utils.castView(view, R.id.iv_sign_in, "field 'mIvSignIn'", ImageView.class);
    view7f09024f = view;
    // DebouncingOnClickListener drops a second click that comes before the first has finished on
    // the main thread, so a quick double tap reaches onViewClicked once. p0 is the tapped view,
    // and the handler can tell the eleven sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_current_shop, "field 'mQclCurrentShop' and method 'onViewClicked'");
    target.mQclCurrentShop = Utils.castView(view, R.id.qcl_current_shop, "field 'mQclCurrentShop'", QConstraintLayout.class);
    view7f0903be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with no listener, such as this one, get no stored reference, because unbind only
    // has to null the fragment's field.
    target.mQclHandOverDutyInfo = Utils.findRequiredViewAsType(source, R.id.qcl_hand_over_duty_info, "field 'mQclHandOverDutyInfo'", QConstraintLayout.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    target.mLine5 = Utils.findRequiredView(source, R.id.line5, "field 'mLine5'");
    view = Utils.findRequiredView(source, R.id.qcl_bind_device, "field 'qcl_bind_device' and method 'onViewClicked'");
    target.qcl_bind_device = Utils.castView(view, R.id.qcl_bind_device, "field 'qcl_bind_device'", QConstraintLayout.class);
    view7f0903a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_jb_status, "field 'mQclJbStatus' and method 'onViewClicked'");
    target.mQclJbStatus = Utils.castView(view, R.id.qcl_jb_status, "field 'mQclJbStatus'", QConstraintLayout.class);
    view7f0903dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.qcl_shift_management, "field 'mQclShiftManagement' and method 'onViewClicked'");
    target.mQclShiftManagement = Utils.castView(view, R.id.qcl_shift_management, "field 'mQclShiftManagement'", QConstraintLayout.class);
    view7f09042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLineShiftManagement = Utils.findRequiredView(source, R.id.line_shift_management, "field 'mLineShiftManagement'");
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    // From here on each view only gets a click listener. It is kept in this binding's own field
    // and is never assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.qcl_wx, "method 'onViewClicked'");
    view7f09045f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    view7f09024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_user, "method 'onViewClicked'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_my_customer_service, "method 'onViewClicked'");
    view7f0903ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_opening_application, "method 'onViewClicked'");
    viewQclOpeningApplication = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied to a local and nulled before any other work. A second unbind call then
    // throws IllegalStateException instead of touching cleared fields.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds any of the bound views, even if it
    // outlives its view hierarchy.
    target.mTvName = null;
    target.mTvJobNum = null;
    target.mIvSignIn = null;
    target.mQclCurrentShop = null;
    target.mQclHandOverDutyInfo = null;
    target.mLine4 = null;
    target.mLine5 = null;
    target.qcl_bind_device = null;
    target.mQclJbStatus = null;
    target.iv_head = null;
    target.mQclShiftManagement = null;
    target.mLineShiftManagement = null;
    target.mSrl = null;

    // Each stored view can be dereferenced safely here because every lookup in the constructor was
    // required, so none of these fields can be null until this point.
    view7f09024f.setOnClickListener(null);
    view7f09024f = null;
    view7f0903be.setOnClickListener(null);
    view7f0903be = null;
    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0903dd.setOnClickListener(null);
    view7f0903dd = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
    view7f09045f.setOnClickListener(null);
    view7f09045f = null;
    view7f09024d.setOnClickListener(null);
    view7f09024d = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f0903ea.setOnClickListener(null);
    view7f0903ea = null;
    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
    viewQclOpeningApplication.setOnClickListener(null);
    viewQclOpeningApplication = null;
  }
}

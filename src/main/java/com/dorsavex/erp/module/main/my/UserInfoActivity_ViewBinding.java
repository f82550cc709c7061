/*
 * Binds the views of a UserInfoActivity layout to its fields with ButterKnife and forwards clicks
 * on the head-portrait and nickname rows to the activity's onClick. The constructor finds each
 * required view by id under a source view, casts it to QConstraintLayout and stores it on the
 * target. The two clickable views are also kept here so unbind can detach their listeners. unbind
 * may run only once, and afterwards all ten view fields on the target are null.
 */
package com.dorsavex.erp.module.main.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0903d9;

  private View view7f0903ee;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * when this runs.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.qcl_head_portrait, "field 'mQclHeadPortrait' and method 'onClick'");
    target.mQclHeadPortrait = Utils.castView(view, R.id.qcl_head_portrait, "field 'mQclHeadPortrait'", QConstraintLayout.class);
    view7f0903d9 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_nickname, "field 'mQclNickname' and method 'onClick'");
    target.mQclNickname = Utils.castView(view, R.id.qcl_nickname, "field 'mQclNickname'", QConstraintLayout.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQclFullName = Utils.findRequiredViewAsType(source, R.id.qcl_full_name, "field 'mQclFullName'", QConstraintLayout.class);
    target.mQclDepartment = Utils.findRequiredViewAsType(source, R.id.qcl_department, "field 'mQclDepartment'", QConstraintLayout.class);
    target.mQclJobNum = Utils.findRequiredViewAsType(source, R.id.qcl_job_num, "field 'mQclJobNum'", QConstraintLayout.class);
    target.mQclStoreRole = Utils.findRequiredViewAsType(source, R.id.qcl_store_role, "field 'mQclStoreRole'", QConstraintLayout.class);
    target.mQclBackgroundRole = Utils.findRequiredViewAsType(source, R.id.qcl_background_role, "field 'mQclBackgroundRole'", QConstraintLayout.class);
    target.mQclPhoneNum = Utils.findRequiredViewAsType(source, R.id.qcl_phone_num, "field 'mQclPhoneNum'", QConstraintLayout.class);
    target.mQclWechatNum = Utils.findRequiredViewAsType(source, R.id.qcl_wechat_num, "field 'mQclWechatNum'", QConstraintLayout.class);
    target.mQclRecentLogin = Utils.findRequiredViewAsType(source, R.id.qcl_recent_login, "field 'mQclRecentLogin'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclHeadPortrait = null;
    target.mQclNickname = null;
    target.mQclFullName = null;
    target.mQclDepartment = null;
    target.mQclJobNum = null;
    target.mQclStoreRole = null;
    target.mQclBackgroundRole = null;
    target.mQclPhoneNum = null;
    target.mQclWechatNum = null;
    target.mQclRecentLogin = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
  }
}

/*
 * Connects LoginActivity's annotated view fields and its onViewClicked handler to the views of the
 * inflated layout. The constructor looks up each id under a root view, assigns the view to the
 * matching activity field, and gives each of the ten clickable views a DebouncingOnClickListener
 * that forwards to onViewClicked. It keeps its own reference to each of those ten views, so that
 * unbind can remove their listeners after setting the activity's fields to null; unbind refuses to
 * run a second time.
 */
package com.dorsavex.erp.module.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of these ten fields holds one view that was given a click listener, so unbind can detach
   * it, including fl_show_psw, which has no activity field.
   */
  private View view7f090216;

  private View view7f090192;

  private View view7f090626;

  private View view7f090238;

  private View view7f090627;

  private View view7f09061f;

  private View view7f090767;

  private View view7f090763;

  private View view7f09068c;

  private View view7f090198;

  /**
   * Uses the window's decor view as the root, so any id in the activity's layout can be found.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type, so a layout mismatch fails during binding instead of leaving a null field.
    target.cb_remember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cb_remember'", CheckBox.class);
    // Only assigned here; its tap listener for the environment list is set in
    // LoginActivity.initView and is not debounced.
    target.mIvLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'mIvLoginIcon'", ImageView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_u, "field 'mIvClearU' and method 'onViewClicked'");
    target.mIvClearU = Utils.castView(view, R.id.iv_clear_u, "field 'mIvClearU'", ImageView.class);
    view7f090216 = view;
    // Every accepted click goes to the single onViewClicked, which tells the views apart by id;
    // the debouncing base class ignores a click that comes too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvAccountMore = Utils.findRequiredViewAsType(source, R.id.iv_account_more, "field 'mIvAccountMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_account_more, "field 'mFlAccountMore' and method 'onViewClicked'");
    target.mFlAccountMore = Utils.castView(view, R.id.fl_account_more, "field 'mFlAccountMore'", FrameLayout.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mIvShowPsw = Utils.findRequiredViewAsType(source, R.id.iv_show_psw, "field 'mIvShowPsw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_enter, "field 'mTvLoginEnter' and method 'onViewClicked'");
    target.mTvLoginEnter = Utils.castView(view, R.id.tv_login_enter, "field 'mTvLoginEnter'", TextView.class);
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_type, "field 'mIvLoginType' and method 'onViewClicked'");
    target.mIvLoginType = Utils.castView(view, R.id.iv_login_type, "field 'mIvLoginType'", ImageView.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'mTvLoginType' and method 'onViewClicked'");
    target.mTvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'mTvLoginType'", TextView.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language_switching, "field 'mTvLanguageSwitching' and method 'onViewClicked'");
    target.mTvLanguageSwitching = Utils.castView(view, R.id.tv_language_switching, "field 'mTvLanguageSwitching'", TextView.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version_num, "field 'mTvVersionNum' and method 'onViewClicked'");
    target.mTvVersionNum = Utils.castView(view, R.id.tv_version_num, "field 'mTvVersionNum'", TextView.class);
    view7f090767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "field 'mTvUserAgreement' and method 'onViewClicked'");
    target.mTvUserAgreement = Utils.castView(view, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    view7f090763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy' and method 'onViewClicked'");
    target.mTvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'mTvPrivacyPolicy'", TextView.class);
    view7f09068c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbReadAndAgree = Utils.findRequiredViewAsType(source, R.id.cb_read_and_agree, "field 'mCbReadAndAgree'", CheckBox.class);
    // fl_show_psw has only a click binding, so no activity field is set and unbind has only its
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.fl_show_psw, "method 'onViewClicked'");
    view7f090198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; code in the activity that
    // runs after this must allow for them being null.
    target.cb_remember = null;
    target.mIvLoginIcon = null;
    target.mEtAccount = null;
    target.mIvClearU = null;
    target.mIvAccountMore = null;
    target.mFlAccountMore = null;
    target.mEtPassword = null;
    target.mIvShowPsw = null;
    target.mTvLoginEnter = null;
    target.mIvLoginType = null;
    target.mTvLoginType = null;
    target.mTvLanguageSwitching = null;
    target.mTvVersionNum = null;
    target.mTvUserAgreement = null;
    target.mTvPrivacyPolicy = null;
    target.mCbReadAndAgree = null;

    // Removing the listeners breaks each view's reference back to the activity, which every
    // listener holds through target.
    view7f090216.setOnClickListener(null);
    view7f090216 = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f090767.setOnClickListener(null);
    view7f090767 = null;
    view7f090763.setOnClickListener(null);
    view7f090763 = null;
    view7f09068c.setOnClickListener(null);
    view7f09068c = null;
    view7f090198.setOnClickListener(null);
    view7f090198 = null;
  }
}

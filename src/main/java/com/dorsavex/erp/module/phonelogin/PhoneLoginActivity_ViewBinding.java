/*
 * Connects PhoneLoginActivity's fields and click handler to the views under a given root. The
 * constructor looks up each required view, assigns it to the activity's field as its checked type,
 * and gives seven clickable views a debouncing listener that forwards to onViewClicked, keeping
 * those views for later. unbind reverses this exactly once: it nulls the activity's fields,
 * removes the listeners and drops its own references.
 */
package com.dorsavex.erp.module.phonelogin;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.SendValidateButton;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null here to detect a second call.
   */
  private PhoneLoginActivity target;

  /**
   * Each of these view fields holds a view that was given a click listener, so unbind can remove
   * it; views bound only to activity fields are not kept here.
   */
  private View view2131297830;

  private View view2131298147;

  private View view2131297931;

  private View view2131297829;

  private View view2131297932;

  private View view2131297831;

  private View view2131297778;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under the root or the view has another
    // type, so a layout change that drops or retypes a view fails here at bind time.
    target.mIvLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'mIvLoginIcon'", ImageView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // then given the listener; the description string is used in the error if it is missing.
    view = Utils.findRequiredView(source, R.id.iv_clear_u, "field 'mIvClearU' and method 'onViewClicked'");
    target.mIvClearU = Utils.castView(view, R.id.iv_clear_u, "field 'mIvClearU'", ImageView.class);
    view2131297830 = view;
    // The debouncing listener ignores further debounced clicks until the main thread runs the
    // re-enable it posts, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_enter, "field 'mTvLoginEnter' and method 'onViewClicked'");
    target.mTvLoginEnter = Utils.castView(view, R.id.tv_login_enter, "field 'mTvLoginEnter'", TextView.class);
    view2131298147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRegister = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'mLlRegister'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_login_type, "field 'mIvLoginType' and method 'onViewClicked'");
    target.mIvLoginType = Utils.castView(view, R.id.iv_login_type, "field 'mIvLoginType'", ImageView.class);
    view2131297931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'mTvLoginType' and method 'onViewClicked'");
    target.mTvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'mTvLoginType'", TextView.class);
    view2131297829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mSvbView = Utils.findRequiredViewAsType(source, R.id.svb_view, "field 'mSvbView'", SendValidateButton.class);
    target.mCbReadAndAgree = Utils.findRequiredViewAsType(source, R.id.cb_read_and_agree, "field 'mCbReadAndAgree'", CheckBox.class);
    // The agreement, privacy and register views have no field in the activity; they are bound only
    // so their clicks reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onViewClicked'");
    view2131297932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_register, "method 'onViewClicked'");
    view2131297778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call fails the check above.
    this.target = null;

    // After this, any use of these activity fields throws NullPointerException, so nothing may
    // touch the views once unbind has run.
    target.mIvLoginIcon = null;
    target.mEtAccount = null;
    target.mIvClearU = null;
    target.mTvLoginEnter = null;
    target.mLlRegister = null;
    target.mIvLoginType = null;
    target.mTvLoginType = null;
    target.mEtCode = null;
    target.mSvbView = null;
    target.mCbReadAndAgree = null;

    // Removing each listener drops the reference to the activity that the listener holds, so the
    // view no longer keeps the activity reachable.
    view2131297830.setOnClickListener(null);
    view2131297830 = null;
    view2131298147.setOnClickListener(null);
    view2131298147 = null;
    view2131297931.setOnClickListener(null);
    view2131297931 = null;
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297932.setOnClickListener(null);
    view2131297932 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297778.setOnClickListener(null);
    view2131297778 = null;
  }
}

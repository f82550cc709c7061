/*
 * Connects RegisterStateActivity's annotated view fields and click handler to the inflated layout,
 * and removes those links on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. It routes both buttons to onViewClicked through debouncing listeners.
 * The two button views are kept so that unbind can detach their listeners.
 */
package com.dorsavex.erp.module.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class RegisterStateActivity_ViewBinding implements Unbinder {
  private RegisterStateActivity target;

  private View btnLoginView;
  private View btnBackView;

  public RegisterStateActivity_ViewBinding(RegisterStateActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterStateActivity_ViewBinding(final RegisterStateActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw with the quoted description if an id is missing or has the
    // wrong type, so a layout mismatch fails at bind time.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    RegisterStateActivity target = this.target;
    // A second unbind is rejected; target is cleared just after this check, so the check holds on
    // the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mBtnLogin = null;
    target.mBtnBack = null;
    target.mTvState = null;
    target.mTvReason = null;

    // Removing the listeners means the buttons no longer call back into the activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}

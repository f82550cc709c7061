/*
 * ButterKnife binding for the bind-phone activity. It finds every field in the given view tree,
 * failing if an id is missing or has the wrong type, and wraps confirm clicks in a debouncing
 * listener. unbind nulls each bound field and detaches the click listener, and it may run only
 * once per binding.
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
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the current and new phone rows, the code row and its send button; confirm goes to onClick.
 */
public class MemberBindPhoneActivity_ViewBinding implements Unbinder {
  private MemberBindPhoneActivity target;

  private View viewBtnConfirm;

  public MemberBindPhoneActivity_ViewBinding(MemberBindPhoneActivity target) {
    // Uses the window's decor view as the root, so every id must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MemberBindPhoneActivity_ViewBinding(final MemberBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mJclOldPhone = Utils.findRequiredViewAsType(source, R.id.jcl_old_phone, "field 'mJclOldPhone'", JConstraintLayout.class);
    target.mJclPhone = Utils.findRequiredViewAsType(source, R.id.jcl_phone, "field 'mJclPhone'", JConstraintLayout.class);
    target.mSvbView = Utils.findRequiredViewAsType(source, R.id.svb_view, "field 'mSvbView'", SendValidateButton.class);
    target.mJclCode = Utils.findRequiredViewAsType(source, R.id.jcl_code, "field 'mJclCode'", JConstraintLayout.class);
    // The confirm button is first looked up as a plain View because it serves both the field
    // binding and the click binding.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before handing
    // the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberBindPhoneActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mJclOldPhone = null;
    target.mJclPhone = null;
    target.mSvbView = null;
    target.mJclCode = null;
    target.mBtnConfirm = null;

    // The listener is removed through the stored view reference, which is why viewBtnConfirm is
    // kept after binding.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}

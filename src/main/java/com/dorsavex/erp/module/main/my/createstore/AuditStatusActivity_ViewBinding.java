/*
 * Looks up the activity's four view fields by id and routes the button's click to onViewClicked.
 * On unbind it clears those fields and the listener. Each lookup throws if the view is missing or
 * has the wrong type, so the layout must contain all four ids.
 */
package com.dorsavex.erp.module.main.my.createstore;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class AuditStatusActivity_ViewBinding implements Unbinder {
  private AuditStatusActivity target;

  private View btnView;

  public AuditStatusActivity_ViewBinding(AuditStatusActivity target) {
    // This form binds against the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AuditStatusActivity_ViewBinding(final AuditStatusActivity target, View source) {
    this.target = target;

    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    // The button is kept here so unbind can remove its listener after the activity's fields are
    // cleared.
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuditStatusActivity target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvState = null;
    target.mTvReason = null;
    target.mBtn = null;
    target.mIv = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}

/*
 * Connects MembershipFilterFragment's annotated fields to views found under a given root, and
 * routes clicks on five of them to onViewClicked. The constructor looks up each view by id and
 * fails if one is missing or has the wrong type. It keeps the clickable views in its own fields so
 * that unbind() can detach their listeners. unbind() may run only once; it nulls the fragment's
 * fields and removes every listener this class set.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class MembershipFilterFragment_ViewBinding implements Unbinder {
  private MembershipFilterFragment target;

  /**
   * These five fields hold only the views that got a click listener, so unbind() can clear those
   * listeners. The other bound views are not kept here.
   */
  private View view7f0906fb;

  private View view7f0905d1;

  private View view7f09062d;

  private View view7f0906bc;

  private View view7f0905a5;

  public MembershipFilterFragment_ViewBinding(final MembershipFilterFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, so the same object is both cast into the fragment
    // field and stored for unbinding.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source, and
    // uses the quoted description in its message.
    target.mTvMonthHint = Utils.findRequiredViewAsType(source, R.id.tv_month_hint, "field 'mTvMonthHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view7f0906fb = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // quick double tap reaches onViewClicked once. Every button passes the tapped view, and the
    // fragment switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    // mView1 and mView2 are bound as plain View, so no type cast is checked for them.
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mTvMemberHint = Utils.findRequiredViewAsType(source, R.id.tv_member_hint, "field 'mTvMemberHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member, "field 'mTvMember' and method 'onViewClicked'");
    target.mTvMember = Utils.castView(view, R.id.tv_member, "field 'mTvMember'", TextView.class);
    view7f09062d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MembershipFilterFragment target = this.target;
    // A second unbind() throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its references to the bound views.
    target.mTvMonthHint = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlTime = null;
    target.mView1 = null;
    target.mTvMemberHint = null;
    target.mTvMember = null;
    target.mView2 = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Each listener is removed before its stored view is dropped, so clicks after unbinding no
    // longer reach the fragment.
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f09062d.setOnClickListener(null);
    view7f09062d = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}

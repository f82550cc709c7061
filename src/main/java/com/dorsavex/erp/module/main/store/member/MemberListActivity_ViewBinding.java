/*
 * Connects MemberListActivity to its layout. Five fields are found by id and filled, and the clear
 * icon and the search text both get click listeners that call onViewClicked. The clickable views
 * are kept in their own fields because the search text has no matching activity field, and unbind
 * needs both to remove the listeners. unbind clears everything once and throws if called again.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the search box, the list and its refresh layout; the clear and search buttons go to onViewClicked.
 */
public class MemberListActivity_ViewBinding implements Unbinder {
  private MemberListActivity target;

  private View viewIvClear;

  private View viewTvSeartch;

  public MemberListActivity_ViewBinding(MemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // The icon is found once and used as both the field value and the click source; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    // tv_seartch is looked up only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.tv_seartch, "method 'onViewClicked'");
    viewTvSeartch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mSrl = null;
    target.mRv = null;

    // Removing the listeners drops the inner classes that hold the final target, so the views no
    // longer reach the activity.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvSeartch.setOnClickListener(null);
    viewTvSeartch = null;
  }
}

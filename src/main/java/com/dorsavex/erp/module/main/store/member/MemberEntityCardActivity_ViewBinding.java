/*
 * Looks up the toolbar, swipe-refresh layout and recycler view of MemberEntityCardActivity by id
 * and writes them into its fields, then nulls them on unbind. The one-argument constructor
 * searches the window's decor view, so the layout must already be set. The two-argument
 * constructor searches any root view that holds these ids.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the toolbar, the card list and its refresh layout.
 */
public class MemberEntityCardActivity_ViewBinding implements Unbinder {
  private MemberEntityCardActivity target;

  public MemberEntityCardActivity_ViewBinding(MemberEntityCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberEntityCardActivity_ViewBinding(MemberEntityCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberEntityCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind reaches the throw
    // above.
    this.target = null;

    target.mStToolbar = null;
    target.mSrl = null;
    target.mRv = null;
  }
}

/*
 * Binds the transaction activity's toolbar, recycler view and swipe-refresh layout by id, after
 * the base filter binding has run for the same activity and root. When no root is given, it
 * searches the window's decor view. unbind() clears this class's three fields and then has the
 * base binding clear its own.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class MemberTransactionRecordActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private MemberTransactionRecordActivity target;

  public MemberTransactionRecordActivity_ViewBinding(MemberTransactionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberTransactionRecordActivity_ViewBinding(MemberTransactionRecordActivity target,
      View source) {
    // The base binding runs first, so views declared by BaseFilterActivity are bound before the
    // three fields below.
    super(target, source);

    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MemberTransactionRecordActivity target = this.target;
    // A second unbind() fails here, before the base class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRv = null;
    target.mSrl = null;

    // The base fields are cleared last, after this class has dropped its own references.
    super.unbind();
  }
}

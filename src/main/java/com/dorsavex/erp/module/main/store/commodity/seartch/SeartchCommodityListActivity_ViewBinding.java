/*
 * Connects a SeartchCommodityListActivity to its layout. The constructor looks up each bound view
 * by id in the source view, which defaults to the window's decor view, and stores it in the
 * matching activity field. The clear icon and the search button get debouncing click listeners
 * that forward to onViewClicked. unbind reverses all of this, nulling the fields and removing the
 * listeners, and it can run only once; a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.commodity.seartch;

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

public class SeartchCommodityListActivity_ViewBinding implements Unbinder {
  private SeartchCommodityListActivity target;

  private View view7f090215;

  private View view7f0906dd;

  public SeartchCommodityListActivity_ViewBinding(SeartchCommodityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeartchCommodityListActivity_ViewBinding(final SeartchCommodityListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // The clear icon is both a field and a click target, so it is found once as a plain View, kept
    // for unbind, and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // The search button has no field; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_seartch, "method 'onViewClicked'");
    view7f0906dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeartchCommodityListActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mRvView = null;
    target.mSwipeLayout = null;

    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0906dd.setOnClickListener(null);
    view7f0906dd = null;
  }
}

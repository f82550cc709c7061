/*
 * Connects a BatchProcessInfoActivity to its layout. The constructor looks up eight views by id,
 * stores them in the activity's fields and sends clicks on five of them to onViewClicked. Those
 * five clickable views are also kept here so unbind can clear their listeners. unbind can run
 * once; after it the activity's view fields are null.
 */
package com.dorsavex.erp.module.main.store.commodity.batch;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class BatchProcessInfoActivity_ViewBinding implements Unbinder {
  private BatchProcessInfoActivity target;

  private View cbCheckView;

  private View tvTmView;

  private View tvLsjView;

  private View tvCbjView;

  private View tvKcView;

  public BatchProcessInfoActivity_ViewBinding(BatchProcessInfoActivity target) {
    // With no explicit root, views are searched in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchProcessInfoActivity_ViewBinding(final BatchProcessInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text only labels that error.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'",
            SimpleToolbar.class);
    target.mQvView = Utils.findRequiredViewAsType(source, R.id.qv_view, "field 'mQvView'",
            QRecyclerView.class);
    target.mTvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
    // A clickable view is found once and then cast, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'mCbAll' and method 'onViewClicked'");
    target.mCbAll = Utils.castView(view, R.id.cb_check, "field 'mCbAll'", TextView.class);
    cbCheckView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tm, "field 'mTvTm' and method 'onViewClicked'");
    target.mTvTm = Utils.castView(view, R.id.tv_tm, "field 'mTvTm'", TextView.class);
    tvTmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lsj, "field 'mTvLsj' and method 'onViewClicked'");
    target.mTvLsj = Utils.castView(view, R.id.tv_lsj, "field 'mTvLsj'", TextView.class);
    tvLsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cbj, "field 'mTvCbj' and method 'onViewClicked'");
    target.mTvCbj = Utils.castView(view, R.id.tv_cbj, "field 'mTvCbj'", TextView.class);
    tvCbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kc, "field 'mTvKc' and method 'onViewClicked'");
    target.mTvKc = Utils.castView(view, R.id.tv_kc, "field 'mTvKc'", TextView.class);
    tvKcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BatchProcessInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQvView = null;
    target.mTvCheckNum = null;
    target.mCbAll = null;
    target.mTvTm = null;
    target.mTvLsj = null;
    target.mTvCbj = null;
    target.mTvKc = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // callbacks into the activity.
    cbCheckView.setOnClickListener(null);
    cbCheckView = null;
    tvTmView.setOnClickListener(null);
    tvTmView = null;
    tvLsjView.setOnClickListener(null);
    tvLsjView = null;
    tvCbjView.setOnClickListener(null);
    tvCbjView = null;
    tvKcView.setOnClickListener(null);
    tvKcView = null;
  }
}

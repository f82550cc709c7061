/*
 * Butter Knife binding for the goods search screen. The constructor looks up each annotated view
 * under the source view and stores it in the activity's fields. It also wires the clear icon and
 * the search text to onViewClicked through debouncing listeners. unbind nulls those fields and
 * detaches both listeners, so the binding no longer holds the views.
 */
package com.dorsavex.erp.module.main.store.report.goods.seartch;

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

public class SeartchGoodsSalesAnalysisActivity_ViewBinding implements Unbinder {
  private SeartchGoodsSalesAnalysisActivity target;

  private View ivClearView;

  private View tvSeartchView;

  /**
   * Binds against the window's decor view, so every id must be present in the activity's content.
   */
  public SeartchGoodsSalesAnalysisActivity_ViewBinding(SeartchGoodsSalesAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeartchGoodsSalesAnalysisActivity_ViewBinding(final SeartchGoodsSalesAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    // iv_clear is both a field and a click target, so it is looked up once, cast, and kept in
    // ivClearView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSrl'", SwipeRefreshLayout.class);
    // tv_seartch has no field in the activity; it is found only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_seartch, "method 'onViewClicked'");
    tvSeartchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeartchGoodsSalesAnalysisActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mRvView = null;
    target.mSrl = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSeartchView.setOnClickListener(null);
    tvSeartchView = null;
  }
}

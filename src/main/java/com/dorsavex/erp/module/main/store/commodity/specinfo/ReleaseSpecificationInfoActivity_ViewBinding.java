/*
 * Connects the activity's annotated fields to views found in its layout, and sends clicks on the
 * two text views to onViewClicked. The constructor throws if a required view is missing or has the
 * wrong type, and the message names the field. The two clickable views are kept so that unbind can
 * remove their listeners. unbind clears every bound field and may be called only once.
 */
package com.dorsavex.erp.module.main.store.commodity.specinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class ReleaseSpecificationInfoActivity_ViewBinding implements Unbinder {
  private ReleaseSpecificationInfoActivity target;

  private View view2131298015;

  private View view2131297908;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public ReleaseSpecificationInfoActivity_ViewBinding(ReleaseSpecificationInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseSpecificationInfoActivity_ViewBinding(final ReleaseSpecificationInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mQvView = Utils.findRequiredViewAsType(source, R.id.qv_view, "field 'mQvView'", QRecyclerView.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    view = Utils.findRequiredView(source, R.id.tv_select_gg, "field 'mTvSelectGg' and method 'onViewClicked'");
    target.mTvSelectGg = Utils.castView(view, R.id.tv_select_gg, "field 'mTvSelectGg'", TextView.class);
    view2131298015 = view;
    // DebouncingOnClickListener drops clicks that come too quickly after one another; both views
    // share onViewClicked, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_plcl, "field 'mTvPlcl' and method 'onViewClicked'");
    target.mTvPlcl = Utils.castView(view, R.id.tv_plcl, "field 'mTvPlcl'", TextView.class);
    view2131297908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseSpecificationInfoActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQvView = null;
    target.mView1 = null;
    target.mTvSelectGg = null;
    target.mTvPlcl = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131298015.setOnClickListener(null);
    view2131298015 = null;
    view2131297908.setOnClickListener(null);
    view2131297908 = null;
  }
}

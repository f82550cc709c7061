/*
 * ButterKnife binding for NewStoreActivity that finds both views by id and writes them straight
 * into its public fields.
 */
package com.dorsavex.erp.module.main.my.createstore;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.MerchantEntryTopView;
import com.tgj.library.view.NoScrollViewPager;

/**
 * Binds the step header and the page pager onto NewStoreActivity; unbind() may run once only.
 */
public class NewStoreActivity_ViewBinding implements Unbinder {
  private NewStoreActivity target;

  public NewStoreActivity_ViewBinding(NewStoreActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreActivity_ViewBinding(NewStoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.mSelectedView = Utils.findRequiredViewAsType(source, R.id.mev_top, "field 'mSelectedView'", MerchantEntryTopView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_new_store, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;

    target.mSelectedView = null;
    target.mViewPager = null;
  }
}

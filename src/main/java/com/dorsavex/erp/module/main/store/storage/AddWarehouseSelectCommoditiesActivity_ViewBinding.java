/*
 * Binds the selection screen's search field, list, count label and confirm label by id, and sends
 * confirm clicks through a debouncing listener to onViewClicked. The one-argument constructor
 * searches from the activity window's decor view. unbind clears the fields and the click listener
 * and can run only once; a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.QRecyclerView;

public class AddWarehouseSelectCommoditiesActivity_ViewBinding implements Unbinder {
  private AddWarehouseSelectCommoditiesActivity target;

  /**
   * Kept so unbind can remove the click listener from the confirm view.
   */
  private View view7f09076f;

  public AddWarehouseSelectCommoditiesActivity_ViewBinding(
      AddWarehouseSelectCommoditiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWarehouseSelectCommoditiesActivity_ViewBinding(
      final AddWarehouseSelectCommoditiesActivity target, View source) {
    this.target = target;

    View view;
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The confirm view is looked up once and serves both as the bound field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_well_chosen, "field 'mTvWellChosen' and method 'onViewClicked'");
    target.mTvWellChosen = Utils.castView(view, R.id.tv_well_chosen, "field 'mTvWellChosen'", TextView.class);
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddWarehouseSelectCommoditiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCet = null;
    target.mRv = null;
    target.mTvNum = null;
    target.mTvWellChosen = null;

    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
  }
}

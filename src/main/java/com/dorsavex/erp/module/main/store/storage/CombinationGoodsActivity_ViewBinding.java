/*
 * Connects CombinationGoodsActivity's annotated fields to views in the layout and routes clicks
 * from btn_save, tv_delete and tv_save to onViewClicked. unbind reverses all of this. Each lookup
 * throws if its view is missing or has the wrong type, and the error message names the field or
 * method. Clicks pass through DebouncingOnClickListener, which drops rapid repeat clicks.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;

public class CombinationGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null state is what makes a second unbind throw.
   */
  private CombinationGoodsActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View btnSaveView;

  private View deleteView;

  private View saveView;

  public CombinationGoodsActivity_ViewBinding(CombinationGoodsActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CombinationGoodsActivity_ViewBinding(final CombinationGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitleA = Utils.findRequiredViewAsType(source, R.id.tv_title_a, "field 'mTvTitleA'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mAwe = Utils.findRequiredViewAsType(source, R.id.awe, "field 'mAwe'", AddWidgetEditDecimal.class);
    // btn_save is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", Group.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CombinationGoodsActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitleA = null;
    target.mTvCode = null;
    target.mTvSpecifications = null;
    target.mAwe = null;
    target.mBtnSave = null;
    target.mGroup = null;
    target.mTvUnit = null;

    // Removing the listeners drops the anonymous listeners that hold references to the target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}

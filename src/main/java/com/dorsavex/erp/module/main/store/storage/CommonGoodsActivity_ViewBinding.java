/*
 * Connects CommonGoodsActivity's fields to the views in its layout and routes clicks on five of
 * those views to onViewClicked. The constructor that takes only the target looks views up under
 * the window's decor view. The content view must therefore already be set when that constructor
 * runs. unbind reverses all of this and may only be called once.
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
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class CommonGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private CommonGoodsActivity target;

  /**
   * This field and the four below keep the five click sources, so unbind can detach their
   * listeners.
   */
  private View view2131297217;

  private View view2131297720;

  private View view2131296409;

  private View view2131298008;

  private View view2131297327;

  public CommonGoodsActivity_ViewBinding(CommonGoodsActivity target) {
    // Looks views up from the window's decor view, so every required id must already be in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommonGoodsActivity_ViewBinding(final CommonGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view has a different type. The quoted
    // text names the field in that error.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_a, "field 'mTvTitle'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'mTvSpecifications'", TextView.class);
    target.mQclBatch = Utils.findRequiredViewAsType(source, R.id.qcl_batch, "field 'mQclBatch'", QConstraintLayout.class);
    // Views that are both a field and a click source are looked up once, then cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.qcl_date_of_manufacture, "field 'mQclDateOfManufacture' and method 'onViewClicked'");
    target.mQclDateOfManufacture = Utils.castView(view, R.id.qcl_date_of_manufacture, "field 'mQclDateOfManufacture'", QConstraintLayout.class);
    view2131297217 = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_sign, "field 'mQclSign' and method 'onViewClicked'");
    target.mQclSign = Utils.castView(view, R.id.qcl_sign, "field 'mQclSign'", QConstraintLayout.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExchangeNum = Utils.findRequiredViewAsType(source, R.id.tv_exchange_num, "field 'mTvExchangeNum'", TextView.class);
    target.mAwe = Utils.findRequiredViewAsType(source, R.id.awe, "field 'mAwe'", AddWidgetEditDecimal.class);
    target.mQclPurchasingUnitPrice = Utils.findRequiredViewAsType(source, R.id.qcl_purchasing_unit_price, "field 'mQclPurchasingUnitPrice'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view2131296409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroup = Utils.findRequiredViewAsType(source, R.id.group, "field 'mGroup'", Group.class);
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    // These three are bound as plain View, so no type check is made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mBatchLine = Utils.findRequiredView(source, R.id.batch_line, "field 'mBatchLine'");
    target.mDateLine = Utils.findRequiredView(source, R.id.date_line, "field 'mDateLine'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view2131298008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonGoodsActivity target = this.target;
    // A second call fails here rather than touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
    target.mTvCode = null;
    target.mTvSpecifications = null;
    target.mQclBatch = null;
    target.mQclDateOfManufacture = null;
    target.mQclSign = null;
    target.mTvExchangeNum = null;
    target.mAwe = null;
    target.mQclPurchasingUnitPrice = null;
    target.mBtnSave = null;
    target.mGroup = null;
    target.mStToolbar = null;
    target.mLine = null;
    target.mBatchLine = null;
    target.mDateLine = null;
    target.mTvDelete = null;
    target.mTvSave = null;
    target.mTvUnit = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // listener objects.
    view2131297217.setOnClickListener(null);
    view2131297217 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131296409.setOnClickListener(null);
    view2131296409 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131298008.setOnClickListener(null);
    view2131298008 = null;
  }
}

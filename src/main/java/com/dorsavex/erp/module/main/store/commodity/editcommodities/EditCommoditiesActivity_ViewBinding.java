/*
 * Binds the edit-commodity screen's layout views into fields of an EditCommoditiesActivity, wires
 * five of them to its onViewClicked handler, and reverses all of it on unbind. The constructor
 * looks up each view by id under a root view, stores it on the activity, and keeps its own
 * reference to each clickable view. Unbind nulls the activity's fields, detaches those listeners
 * and drops the target. Binding must happen after the activity's layout is in place, and unbind
 * may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class EditCommoditiesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. Unbind sets it to null, and that is how a second unbind is detected.
   */
  private EditCommoditiesActivity target;

  /**
   * Kept apart from the activity's mBtnSure so that unbind can still remove the click listener
   * after it has nulled the activity's field. The four similar fields below exist for the same
   * reason.
   */
  private View btnSureView;

  private View qclSpecificationInformationView;

  private View tvPriceAdjustmentView;

  private View tvAdjustingInventoryView;

  private View tvUpperLowerView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. If this is called before the content view is set, the first required lookup finds
   * nothing and throws.
   */
  public EditCommoditiesActivity_ViewBinding(EditCommoditiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCommoditiesActivity_ViewBinding(final EditCommoditiesActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent or the view is not of the given class. A layout change that drops or retypes
    // one of these ids therefore fails here at bind time rather than later as a null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mToolbar'", SimpleToolbar.class);
    target.mIvCommodity = Utils.findRequiredViewAsType(source, R.id.iv_commodity, "field 'mIvCommodity'", ImageView.class);
    target.mTvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'mTvCommodityName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mQclRetailPrice = Utils.findRequiredViewAsType(source, R.id.qcl_retail_price, "field 'mQclRetailPrice'", QConstraintLayout.class);
    target.mQclStock = Utils.findRequiredViewAsType(source, R.id.qcl_stock, "field 'mQclStock'", QConstraintLayout.class);
    target.mQclSimpleCombinationCommodities = Utils.findRequiredViewAsType(source, R.id.qcl_simple_combination_commodities, "field 'mQclSimpleCombinationCommodities'", QConstraintLayout.class);
    target.mQclBusinessCode = Utils.findRequiredViewAsType(source, R.id.qcl_business_code, "field 'mQclBusinessCode'", QConstraintLayout.class);
    target.mQclClassificationCommodities = Utils.findRequiredViewAsType(source, R.id.qcl_classification_commodities, "field 'mQclClassificationCommodities'", QConstraintLayout.class);
    target.mQclCommodityBrand = Utils.findRequiredViewAsType(source, R.id.qcl_commodity_brand, "field 'mQclCommodityBrand'", QConstraintLayout.class);
    target.mQclCommodityOrigin = Utils.findRequiredViewAsType(source, R.id.qcl_commodity_origin, "field 'mQclCommodityOrigin'", QConstraintLayout.class);
    target.mQclgg = Utils.findRequiredViewAsType(source, R.id.qcl_gg, "field 'mQclgg'", QConstraintLayout.class);
    target.mQclSmallUnitsMeasurement = Utils.findRequiredViewAsType(source, R.id.qcl_small_units_measurement, "field 'mQclSmallUnitsMeasurement'", QConstraintLayout.class);
    target.mQclSfkt = Utils.findRequiredViewAsType(source, R.id.qcl_sfkt, "field 'mQclSfkt'", QConstraintLayout.class);
    target.mQclState = Utils.findRequiredViewAsType(source, R.id.qcl_state, "field 'mQclState'", QConstraintLayout.class);
    target.mNsView = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'mNsView'", NestedScrollView.class);
    // Reused for each clickable view: it is fetched once as a plain View, then cast for the field
    // and also given the listener.
    View view;
    // The description names both the field and the handler, so a missing id reports both in its
    // error.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread. A rapid double tap on confirm therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same handler and pass the clicked view, so the
        // activity has to tell them apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    // These view_ ids pair with the qcl_ rows of the same suffix. They are bound untyped, so only
    // their presence is checked.
    target.mViewRetailPrice = Utils.findRequiredView(source, R.id.view_retail_price, "field 'mViewRetailPrice'");
    target.mViewSimpleCombinationCommodities = Utils.findRequiredView(source, R.id.view_simple_combination_commodities, "field 'mViewSimpleCombinationCommodities'");
    target.mViewBusinessCode = Utils.findRequiredView(source, R.id.view_business_code, "field 'mViewBusinessCode'");
    target.mViewClassificationCommodities = Utils.findRequiredView(source, R.id.view_classification_commodities, "field 'mViewClassificationCommodities'");
    target.mViewCommodityBrand = Utils.findRequiredView(source, R.id.view_commodity_brand, "field 'mViewCommodityBrand'");
    target.mViewCommodityOrigin = Utils.findRequiredView(source, R.id.view_commodity_origin, "field 'mViewCommodityOrigin'");
    target.mViewgg = Utils.findRequiredView(source, R.id.view_gg, "field 'mViewgg'");
    target.mViewSmallUnitsMeasurement = Utils.findRequiredView(source, R.id.view_small_units_measurement, "field 'mViewSmallUnitsMeasurement'");
    target.mViewsfkt = Utils.findRequiredView(source, R.id.view_sfkt, "field 'mViewsfkt'");
    target.mViewState = Utils.findRequiredView(source, R.id.view_state, "field 'mViewState'");
    // Unlike the other qcl_ rows, the specification-information row is clickable and shares the
    // common click handler.
    view = Utils.findRequiredView(source, R.id.qcl_specification_information, "field 'mQclSpecificationInformation' and method 'onViewClicked'");
    target.mQclSpecificationInformation = Utils.castView(view, R.id.qcl_specification_information, "field 'mQclSpecificationInformation'", QConstraintLayout.class);
    qclSpecificationInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mLlContainingGoods = Utils.findRequiredViewAsType(source, R.id.ll_containing_goods, "field 'mLlContainingGoods'", LinearLayout.class);
    target.mQclSplx = Utils.findRequiredViewAsType(source, R.id.qcl_splx, "field 'mQclSplx'", QConstraintLayout.class);
    target.mViewSplx = Utils.findRequiredView(source, R.id.view_splx, "field 'mViewSplx'");
    target.mQclSplm = Utils.findRequiredViewAsType(source, R.id.qcl_splm, "field 'mQclSplm'", QConstraintLayout.class);
    target.mViewSplm = Utils.findRequiredView(source, R.id.view_splm, "field 'mViewSplm'");
    view = Utils.findRequiredView(source, R.id.tv_price_adjustment, "field 'mTvPriceAdjustment' and method 'onViewClicked'");
    target.mTvPriceAdjustment = Utils.castView(view, R.id.tv_price_adjustment, "field 'mTvPriceAdjustment'", TextView.class);
    tvPriceAdjustmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjusting_inventory, "field 'mTvAdjustingInventory' and method 'onViewClicked'");
    target.mTvAdjustingInventory = Utils.castView(view, R.id.tv_adjusting_inventory, "field 'mTvAdjustingInventory'", TextView.class);
    tvAdjustingInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upper_lower, "field 'mTvUpperLower' and method 'onViewClicked'");
    target.mTvUpperLower = Utils.castView(view, R.id.tv_upper_lower, "field 'mTvUpperLower'", TextView.class);
    tvUpperLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field before clearing anything else. A second call
    // then fails the check and throws IllegalStateException instead of working on an activity that
    // is already cleared.
    EditCommoditiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops referencing the view
    // hierarchy. Any activity code that runs after unbind will see null here.
    target.mToolbar = null;
    target.mIvCommodity = null;
    target.mTvCommodityName = null;
    target.mTvCode = null;
    target.mQclRetailPrice = null;
    target.mQclStock = null;
    target.mQclSimpleCombinationCommodities = null;
    target.mQclBusinessCode = null;
    target.mQclClassificationCommodities = null;
    target.mQclCommodityBrand = null;
    target.mQclCommodityOrigin = null;
    target.mQclgg = null;
    target.mQclSmallUnitsMeasurement = null;
    target.mQclSfkt = null;
    target.mQclState = null;
    target.mNsView = null;
    target.mBtnSure = null;
    target.mViewRetailPrice = null;
    target.mViewSimpleCombinationCommodities = null;
    target.mViewBusinessCode = null;
    target.mViewClassificationCommodities = null;
    target.mViewCommodityBrand = null;
    target.mViewCommodityOrigin = null;
    target.mViewgg = null;
    target.mViewSmallUnitsMeasurement = null;
    target.mViewsfkt = null;
    target.mViewState = null;
    target.mQclSpecificationInformation = null;
    target.mRvView = null;
    target.mLlContainingGoods = null;
    target.mQclSplx = null;
    target.mViewSplx = null;
    target.mQclSplm = null;
    target.mViewSplm = null;
    target.mTvPriceAdjustment = null;
    target.mTvAdjustingInventory = null;
    target.mTvUpperLower = null;
    target.mClBottom = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // are already null. Each anonymous listener captures target, so leaving it attached would keep
    // the activity reachable from its views.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    qclSpecificationInformationView.setOnClickListener(null);
    qclSpecificationInformationView = null;
    tvPriceAdjustmentView.setOnClickListener(null);
    tvPriceAdjustmentView = null;
    tvAdjustingInventoryView.setOnClickListener(null);
    tvAdjustingInventoryView = null;
    tvUpperLowerView.setOnClickListener(null);
    tvUpperLowerView = null;
  }
}

/*
 * Looks up every view CouponDetailsActivity uses to show a coupon or a promotion, by resource id,
 * and assigns each one to the matching activity field. unbind sets the same fields to null in the
 * same order. The rows for both kinds of detail are bound from one source view, so every id must
 * exist in that layout or binding fails.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the coupon rows, the promotion rows and the product, category and swap lists.
 */
public class CouponDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a repeated call.
   */
  private CouponDetailsActivity target;

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponDetailsActivity_ViewBinding(CouponDetailsActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent or the view is not of the given
    // class. The quoted field name is used only in that error message.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    // The fields from mQclTitleCoupon to mQclApplicableMembers are QConstraintLayout rows, and
    // most of them have a plain View with the same suffix bound further down.
    target.mQclTitleCoupon = Utils.findRequiredViewAsType(source, R.id.qcl_title_coupon, "field 'mQclTitleCoupon'", QConstraintLayout.class);
    target.mQclType = Utils.findRequiredViewAsType(source, R.id.qcl_type, "field 'mQclType'", QConstraintLayout.class);
    target.mQclCirculation = Utils.findRequiredViewAsType(source, R.id.qcl_circulation, "field 'mQclCirculation'", QConstraintLayout.class);
    target.mQclConditionsUse = Utils.findRequiredViewAsType(source, R.id.qcl_conditions_use, "field 'mQclConditionsUse'", QConstraintLayout.class);
    target.mQclTermValidity = Utils.findRequiredViewAsType(source, R.id.qcl_term_validity, "field 'mQclTermValidity'", QConstraintLayout.class);
    target.mQclLimitationCollarPerPerson = Utils.findRequiredViewAsType(source, R.id.qcl_limitation_collar_per_person, "field 'mQclLimitationCollarPerPerson'", QConstraintLayout.class);
    target.mQclApplicableMembers = Utils.findRequiredViewAsType(source, R.id.qcl_applicable_members, "field 'mQclApplicableMembers'", QConstraintLayout.class);
    // Two TextViews and a QRecyclerView for the applicable stores and commodities; their hint
    // TextView is bound near the end.
    target.mTvApplicableStores = Utils.findRequiredViewAsType(source, R.id.tv_applicable_stores, "field 'mTvApplicableStores'", TextView.class);
    target.mTvApplicableCommodities = Utils.findRequiredViewAsType(source, R.id.tv_applicable_commodities, "field 'mTvApplicableCommodities'", TextView.class);
    target.mRvApplicableCommodities = Utils.findRequiredViewAsType(source, R.id.rv_applicable_commodities, "field 'mRvApplicableCommodities'", QRecyclerView.class);
    // Plain View lookups have no class check, so only a missing id fails here. Each of these
    // pairs, by suffix, with a row bound above.
    target.mVConditionsUse = Utils.findRequiredView(source, R.id.v_conditions_use, "field 'mVConditionsUse'");
    target.mVTermValidity = Utils.findRequiredView(source, R.id.v_term_validity, "field 'mVTermValidity'");
    target.mVLimitationCollarPerPerson = Utils.findRequiredView(source, R.id.v_limitation_collar_per_person, "field 'mVLimitationCollarPerPerson'");
    target.mVCirculation = Utils.findRequiredView(source, R.id.v_circulation, "field 'mVCirculation'");
    target.mVTitleCoupon = Utils.findRequiredView(source, R.id.v_title_coupon, "field 'mVTitleCoupon'");
    target.mVType = Utils.findRequiredView(source, R.id.v_type, "field 'mVType'");
    // From here the bindings cover the promotion state, the category list, the swap hint and list,
    // the giving method and the rules.
    target.mQclPromotionState = Utils.findRequiredViewAsType(source, R.id.qcl_promotion_state, "field 'mQclPromotionState'", QConstraintLayout.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", QRecyclerView.class);
    target.mTvCommoditySwapHint = Utils.findRequiredViewAsType(source, R.id.tv_commodity_swap_hint, "field 'mTvCommoditySwapHint'", TextView.class);
    target.mRvCommoditySwap = Utils.findRequiredViewAsType(source, R.id.rv_commodity_swap, "field 'mRvCommoditySwap'", QRecyclerView.class);
    target.mQclWayOfGiving = Utils.findRequiredViewAsType(source, R.id.qcl_way_of_giving, "field 'mQclWayOfGiving'", QConstraintLayout.class);
    target.mQclPromotionRules = Utils.findRequiredViewAsType(source, R.id.qcl_promotion_rules, "field 'mQclPromotionRules'", QConstraintLayout.class);
    // mVPromotionRules pairs with mQclPromotionRules just above, like the earlier row and View
    // pairs.
    target.mVPromotionRules = Utils.findRequiredView(source, R.id.v_promotion_rules, "field 'mVPromotionRules'");
    target.mTvApplicableCommoditiesHint = Utils.findRequiredViewAsType(source, R.id.tv_applicable_commodities_hint, "field 'mTvApplicableCommoditiesHint'", TextView.class);
    // Bound with the plain View lookup like the v_ fields, although it sits apart from them.
    target.mLineWayOfGiving = Utils.findRequiredView(source, R.id.line_way_of_giving, "field 'mLineWayOfGiving'");
  }

  @Override
  public void unbind() {
    CouponDetailsActivity target = this.target;
    // A repeated unbind fails fast with IllegalStateException instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding holds no activity
    // reference afterwards.
    this.target = null;

    // Clears every field bound in the constructor, so the activity keeps no view references. Any
    // field added above needs a matching null here.
    target.mStToolbar = null;
    target.mQclTitleCoupon = null;
    target.mQclType = null;
    target.mQclCirculation = null;
    target.mQclConditionsUse = null;
    target.mQclTermValidity = null;
    target.mQclLimitationCollarPerPerson = null;
    target.mQclApplicableMembers = null;
    target.mTvApplicableStores = null;
    target.mTvApplicableCommodities = null;
    target.mRvApplicableCommodities = null;
    target.mVConditionsUse = null;
    target.mVTermValidity = null;
    target.mVLimitationCollarPerPerson = null;
    target.mVCirculation = null;
    target.mVTitleCoupon = null;
    target.mVType = null;
    target.mQclPromotionState = null;
    target.mRvCategory = null;
    target.mTvCommoditySwapHint = null;
    target.mRvCommoditySwap = null;
    target.mQclWayOfGiving = null;
    target.mQclPromotionRules = null;
    target.mVPromotionRules = null;
    target.mTvApplicableCommoditiesHint = null;
    target.mLineWayOfGiving = null;
  }
}

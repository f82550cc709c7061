/*
 * Shows the detail screen for either a coupon or a store promotion, depending on what the
 * launching Intent carries. initData reads the extras, and initView uses them to pick a path. A
 * passed CouponTypeEntity means the presenter is asked for that coupon; otherwise the title
 * follows the promotion type and the presenter is asked for the promotion by id. The presenter
 * answers through getFindCouponSuccess or getPromotionDetailSuccess. Each of these stores the
 * received entity in a field and then fills the rows, through showCouponView for coupons or
 * showView (with setData shared by types 2 to 9) for promotions. The injected presenter and both
 * adapters must be in place before initView runs, since every path uses them.
 */
package com.dorsavex.erp.module.main.store.marketing.coupondetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CouponDetailsEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.module.main.store.marketing.adapter.ApplicableCommoditiesAdapter;
import com.dorsavex.erp.module.main.store.marketing.adapter.CommodityClassificationAdapter;
import com.dorsavex.erp.module.main.store.marketing.adapter.CommoditySwapAdapter;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class CouponDetailsActivity extends BaseActivity<CouponDetailsPresenter> implements CouponDetailsContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qcl_title_coupon)
    QConstraintLayout mQclTitleCoupon;
    @BindView(R.id.qcl_type)
    QConstraintLayout mQclType;
    @BindView(R.id.qcl_circulation)
    QConstraintLayout mQclCirculation;
    @BindView(R.id.qcl_conditions_use)
    QConstraintLayout mQclConditionsUse;
    @BindView(R.id.qcl_term_validity)
    QConstraintLayout mQclTermValidity;
    @BindView(R.id.qcl_limitation_collar_per_person)
    QConstraintLayout mQclLimitationCollarPerPerson;
    @BindView(R.id.qcl_applicable_members)
    QConstraintLayout mQclApplicableMembers;
    @BindView(R.id.tv_applicable_stores)
    TextView mTvApplicableStores;
    @BindView(R.id.tv_applicable_commodities)
    TextView mTvApplicableCommodities;
    @Inject
    ApplicableCommoditiesAdapter mCommoditiesAdapter;
    @Inject
    CommoditySwapAdapter mSwapAdapter;
    @BindView(R.id.rv_applicable_commodities)
    QRecyclerView mRvApplicableCommodities;
    @BindView(R.id.v_conditions_use)
    View mVConditionsUse;
    @BindView(R.id.v_term_validity)
    View mVTermValidity;
    @BindView(R.id.v_limitation_collar_per_person)
    View mVLimitationCollarPerPerson;
    @BindView(R.id.v_circulation)
    View mVCirculation;
    @BindView(R.id.v_title_coupon)
    View mVTitleCoupon;
    @BindView(R.id.v_type)
    View mVType;
    @BindView(R.id.qcl_promotion_state)
    QConstraintLayout mQclPromotionState;
    @BindView(R.id.rv_category)
    QRecyclerView mRvCategory;
    @BindView(R.id.tv_commodity_swap_hint)
    TextView mTvCommoditySwapHint;
    @BindView(R.id.rv_commodity_swap)
    QRecyclerView mRvCommoditySwap;
    @BindView(R.id.qcl_way_of_giving)
    QConstraintLayout mQclWayOfGiving;
    @BindView(R.id.qcl_promotion_rules)
    QConstraintLayout mQclPromotionRules;
    @BindView(R.id.v_promotion_rules)
    View mVPromotionRules;
    @BindView(R.id.tv_applicable_commodities_hint)
    TextView mTvApplicableCommoditiesHint;
    @BindView(R.id.line_way_of_giving)
    View mLineWayOfGiving;
    /**
     * Promotion type from the "type" extra. It defaults to 0 when the extra is absent, and 0
     * matches no case in showTitle or showView, so neither sets anything.
     */
    private int type;
    /**
     * Promotion id passed to getPromotionDetail. initData overwrites the empty default with
     * getStringExtra, which returns null when the extra is missing.
     */
    private String id = "";
    /**
     * Starts as an empty entity. getPromotionDetailSuccess replaces it with the presenter's result
     * before showView reads it.
     */
    private CouponDetailsEntity mEntity = new CouponDetailsEntity();
    /**
     * Being non-null after initData selects the coupon path in initView. getFindCouponSuccess
     * later replaces it with the fetched coupon.
     */
    CouponTypeEntity mCouponTypeEntity;

    @Override
    public void initActivityComponent() {
        DaggerCouponDetailsComponent.builder().appComponent(getAppComponent())
                .couponDetailsModule(new CouponDetailsModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_details;
    }

    @Override
    protected void initData() {
        // The "selectedData" extra decides the branch in initView. When there is no Intent,
        // pleaseTryAgain is called and type, id and mCouponTypeEntity keep their defaults.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            type = mIntent.getIntExtra("type", 0);
            id = mIntent.getStringExtra("id");
            mCouponTypeEntity = (CouponTypeEntity) mIntent.getSerializableExtra("selectedData");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {

        // The coupon from the Intent is used only for its id; the screen is filled from the
        // refetched coupon delivered to getFindCouponSuccess.
        if (mCouponTypeEntity != null) {
            //优惠券的详情
            setTitleText(getString(R.string.coupon_details));
            mPresenter.getFindCoupon(mCouponTypeEntity.getId());
        } else {
            showTitle();
            mPresenter.getPromotionDetail(id);
        }
    }

    //展示优惠券详情的View
    private void showCouponView() {
        // Fills the rows from the fetched coupon. getCouponRuleDto is read without a null check,
        // so it must be non-null here.
        mQclTitleCoupon.setRightContent(mCouponTypeEntity.getCouponName());
        mQclType.setRightContent(mCouponTypeEntity.getCouponTypeName());
        mQclCirculation.setRightContent(mCouponTypeEntity.getSentNum());
        // Both texts are full_ plus the comma-formatted full amount. Rule type 1 ends with
        // full_available_y, and any other value ends with full_available_j.
        if (mCouponTypeEntity.getCouponRuleDto().getRuleType() == 1) {
            mQclConditionsUse.setRightContent(getString(R.string.full_) + AmountUtils.getCommaAmount(mCouponTypeEntity.getCouponRuleDto().getFullAmount()) + getString(R.string.full_available_y));
        } else {
            mQclConditionsUse.setRightContent(getString(R.string.full_) + AmountUtils.getCommaAmount(mCouponTypeEntity.getCouponRuleDto().getFullAmount()) + getString(R.string.full_available_j));
        }
        mQclTermValidity.setRightContent(mCouponTypeEntity.getTermOfValidity());
        mQclLimitationCollarPerPerson.setRightContent(mCouponTypeEntity.getLimitNum());
        mQclApplicableMembers.setRightContent(mCouponTypeEntity.getCustomerName());
        mTvApplicableStores.setText(mCouponTypeEntity.getStoresName());
        // Only store range 1 centres the store text; other values keep the layout's gravity.
        if (mCouponTypeEntity.getStoreRange() == 1) {
            mTvApplicableStores.setGravity(Gravity.CENTER);
        }
        // Product range 1 replaces the list with the centred range name. Range 2 fills the list
        // through the commodities adapter. Range 3 replaces the list with the category name, not
        // centred. Any other value leaves both views as laid out.
        if (mCouponTypeEntity.getProductRange() == 1) {
            mRvApplicableCommodities.setVisibility(View.GONE);
            mTvApplicableCommodities.setVisibility(View.VISIBLE);
            mTvApplicableCommodities.setText(mCouponTypeEntity.getProductRangeName());
            mTvApplicableCommodities.setGravity(Gravity.CENTER);
        } else if (mCouponTypeEntity.getProductRange() == 2) {
            mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
            mCommoditiesAdapter.setNewInstance(mCouponTypeEntity.getCouponProductDetailDto());
        } else if (mCouponTypeEntity.getProductRange() == 3) {
            mRvApplicableCommodities.setVisibility(View.GONE);
            mTvApplicableCommodities.setVisibility(View.VISIBLE);
            mTvApplicableCommodities.setText(mCouponTypeEntity.getCategoryName());
        }
    }

    private void showTitle() {
        // Type 1 gets the special-offer title and types 2 to 9 the activities title. Any other
        // value sets no title here.
        switch (type) {
            case 1:
                setTitleText(getString(R.string.special_offer_details));
                break;
            case 2:
                setTitleText(getString(R.string.details_activities));
                break;
            case 3:
                setTitleText(getString(R.string.details_activities));
                break;
            case 4:
                setTitleText(getString(R.string.details_activities));
                break;
            case 5:
                setTitleText(getString(R.string.details_activities));
                break;
            case 6:
                setTitleText(getString(R.string.details_activities));
                break;
            case 7:
                setTitleText(getString(R.string.details_activities));
                break;
            case 8:
                setTitleText(getString(R.string.details_activities));
                break;
            case 9:
                setTitleText(getString(R.string.details_activities));
                break;
        }
    }

    private void showView() {
        // The state row and the adapter's type are set for every promotion type, before any list
        // is handed to the adapter below.
        mQclPromotionState.setRightContent(mEntity.getPromotionStateName());
        mCommoditiesAdapter.setType(type);
        switch (type) {
            //特价活动详情
            case 1:
                mQclTitleCoupon.setLeftTextContent(getString(R.string.promotion_theme));
                mQclTitleCoupon.setRightContent(mEntity.getPromotionName());
                mQclType.setLeftTextContent(getString(R.string.promotion_time));
                mQclType.setRightContent(mEntity.getTermOfValidity());
                mQclCirculation.setVisibility(View.GONE);
                mVCirculation.setVisibility(View.GONE);
                mQclConditionsUse.setVisibility(View.GONE);
                mVConditionsUse.setVisibility(View.GONE);
                mQclTermValidity.setVisibility(View.GONE);
                mVTermValidity.setVisibility(View.GONE);
                mQclLimitationCollarPerPerson.setVisibility(View.GONE);
                mVLimitationCollarPerPerson.setVisibility(View.GONE);
                mQclApplicableMembers.setRightContent(mEntity.getCustomerName());
                mTvApplicableStores.setText(mEntity.getStoresName());
                if (mEntity.getStoreRange() == 1) {
                    mTvApplicableStores.setGravity(Gravity.CENTER);
                }
                mTvApplicableCommoditiesHint.setText(getString(R.string.active_goods));
                mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
                mRvApplicableCommodities.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_gray_bg));
                //商品
                mCommoditiesAdapter.setNewInstance(mEntity.getPromotionSpecialProductDtos());
                break;
            case 2:
            // Types 2 and 3 share one layout: the common rows plus the discounted product list.
            case 3://单商品、多商品折扣、多件折扣
                setData();
                mTvApplicableCommoditiesHint.setText(getString(R.string.list_commodities));
                mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
                mCommoditiesAdapter.setNewInstance(mEntity.getPromotionDiscountProductDtos());
                break;
            case 4://分类折扣、分类多件折扣
            // Types 4 and 7 show categories instead of products. The product list is hidden, and a
            // category list with its own new adapter is shown.
            case 7://部分商品满减
                setData();
                mTvApplicableCommoditiesHint.setText(getString(R.string.classification_commodities));
                mRvApplicableCommodities.setVisibility(View.GONE);
                mRvCategory.setVisibility(View.VISIBLE);
                CommodityClassificationAdapter mCategoryAdapter = new CommodityClassificationAdapter();
                mRvCategory.setAdapter(mCategoryAdapter);
                // The 1dp line divider is given a 15dp value converted to pixels for the current
                // screen density.
                mRvCategory.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15f));
                mCategoryAdapter.setNewInstance(mEntity.getPromotionProductCategoryDtos());
                break;
            // Type 5 has no goods list at all, so both the hint and the list are hidden.
            case 5://整单折扣
                setData();
                mTvApplicableCommoditiesHint.setVisibility(View.GONE);
                mRvApplicableCommodities.setVisibility(View.GONE);
                break;
            case 6://整单满减
                setData();
                mTvApplicableCommoditiesHint.setText(getString(R.string.list_commodities));
                mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
                mCommoditiesAdapter.setNewInstance(mEntity.getPromotionFullProductDtos());
                break;
            // Type 8 shows the exchange-mode row and two lists. The main list holds the change
            // products, and the swap list holds the buy products with swap type 0.
            case 8://等价兑换、加价兑换
                setData();
                mQclWayOfGiving.setLeftTextContent(getString(R.string.exchange_mode));
                mQclWayOfGiving.setRightContent(mEntity.getChangeTypeName());
                mQclWayOfGiving.setVisibility(View.VISIBLE);
                mLineWayOfGiving.setVisibility(View.VISIBLE);

                mTvApplicableCommoditiesHint.setText(getString(R.string.list_commodities));
                mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
                mCommoditiesAdapter.setNewInstance(mEntity.getPromotionChangeProductDtos());

                mTvCommoditySwapHint.setVisibility(View.VISIBLE);
                mRvCommoditySwap.setVisibility(View.VISIBLE);
                mRvCommoditySwap.setAdapter(mSwapAdapter);
                mSwapAdapter.setType(0);
                mSwapAdapter.setNewInstance(mEntity.getPromotionChangeBuyProductDtos());
                break;
            // Type 9 uses the same layout as type 8, but with gift labels and swap type 1.
            case 9://赠品
                setData();
                mQclWayOfGiving.setLeftTextContent(getString(R.string.way_of_giving));
                mQclWayOfGiving.setRightContent(mEntity.getChangeTypeName());
                mQclWayOfGiving.setVisibility(View.VISIBLE);
                mLineWayOfGiving.setVisibility(View.VISIBLE);

                mTvApplicableCommoditiesHint.setText(getString(R.string.active_goods));
                mRvApplicableCommodities.setAdapter(mCommoditiesAdapter);
                mCommoditiesAdapter.setNewInstance(mEntity.getPromotionChangeProductDtos());

                mTvCommoditySwapHint.setVisibility(View.VISIBLE);
                mTvCommoditySwapHint.setText(getString(R.string.store_marketing_gift));
                mRvCommoditySwap.setVisibility(View.VISIBLE);
                mRvCommoditySwap.setAdapter(mSwapAdapter);
                mSwapAdapter.setType(1);
                mSwapAdapter.setNewInstance(mEntity.getPromotionChangeBuyProductDtos());
                break;
        }
    }

    private void setData() {
        // Common promotion layout for types 2 to 9. It relabels the first two rows as theme and
        // time, hides the coupon-only rows and shows the rules row. getRuleStr must be non-null,
        // since getPromotionRules calls size on it.
        mQclTitleCoupon.setLeftTextContent(getString(R.string.promotion_theme));
        mQclTitleCoupon.setRightContent(mEntity.getPromotionName());
        mQclType.setLeftTextContent(getString(R.string.promotion_time));
        mQclType.setRightContent(mEntity.getTermOfValidity());
        mQclCirculation.setVisibility(View.GONE);
        mVCirculation.setVisibility(View.GONE);
        mVPromotionRules.setVisibility(View.VISIBLE);
        mQclPromotionRules.setVisibility(View.VISIBLE);
        mQclPromotionRules.setRightContent(getPromotionRules(mEntity.getRuleStr()));
        mQclConditionsUse.setVisibility(View.GONE);
        mVConditionsUse.setVisibility(View.GONE);
        mQclTermValidity.setVisibility(View.GONE);
        mVTermValidity.setVisibility(View.GONE);
        mQclLimitationCollarPerPerson.setVisibility(View.GONE);
        mVLimitationCollarPerPerson.setVisibility(View.GONE);

        mQclApplicableMembers.setRightContent(mEntity.getCustomerName());
        mTvApplicableStores.setText(mEntity.getStoresName());
        if (mEntity.getStoreRange() == 1) {
            mTvApplicableStores.setGravity(Gravity.CENTER);
        }
    }

    public SpannableStringBuilder setTextColor(String images, int start, int end) {
        // Places the wd drawable, sized 29 by 14 dp, as an image span over characters start to end
        // of the given text. start and end must lie within the text, or setSpan throws.
        SpannableStringBuilder builder = new SpannableStringBuilder(images);
        Drawable drawable = getResources().getDrawable(R.drawable.wd);
        drawable.setBounds(0, 0, SizeUtils.dp2px(29), SizeUtils.dp2px(14));
        ImageSpan imageSpan = new ImageSpan(drawable);
        builder.setSpan(imageSpan, start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void getPromotionDetailSuccess(CouponDetailsEntity mEntity) {
        // The field is assigned first because showView reads mEntity, not the parameter.
        this.mEntity = mEntity;
        showView();
    }

    private String getPromotionRules(List<String> list) {
        // Joins the lines with a newline between them and none at the end. For example, ["A", "B",
        // "C"] gives "A\nB\nC", and an empty list gives "".
        String string = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                string = string + list.get(i);
            } else {
                string = string + list.get(i) + "\n";
            }
        }
        return string;
    }

    @Override
    public void getFindCouponSuccess(CouponTypeEntity mCouponTypeEntity) {
        // The field is assigned first because showCouponView reads mCouponTypeEntity.
        this.mCouponTypeEntity = mCouponTypeEntity;
        showCouponView();
    }
}
